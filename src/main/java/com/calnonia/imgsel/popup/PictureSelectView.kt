/*
 * Picture picker view that acts as its own lifecycle owner, so LiveData can be observed without a
 * fragment. After construction it posts its setup, which binds a paging data engine to the list,
 * wires back, load-more and confirm buttons, and colours the confirm text by the selection count.
 * Loading only happens when media permission is already granted. The host sets chooseMax,
 * onBackClick and onSelected. Confirming passes a snapshot of the selection to onSelected, then
 * fires the back action.
 */
package com.calnonia.imgsel.popup

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.MutableLiveData
import app.binding.PictureSelectBinding
import com.calnonia.imgsel.picture.PictureDataEngine
import com.calnonia.main.R
import com.vallelia.common.base.getColorRes
import com.vallelia.common.base.getDrawableRes
import com.vallelia.common.base.setDefaultDebounceClick
import com.vallelia.common.util.UiUtils
import com.vallelia.common.util.bean.PictureInfo

class PictureSelectView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(
    context, attrs, defStyleAttr
), LifecycleOwner {

    /**
     * Advanced by inflate, attach and detach below. The chooseSize observer depends on it reaching
     * RESUMED.
     */
    private val lifecycleRegistry = LifecycleRegistry(this)

    private val viewBinding by lazy {
        PictureSelectBinding.inflate(LayoutInflater.from(context), this@PictureSelectView)
    }

    /**
     * Number of selected pictures. It is fed by the engine's check callbacks and drives the
     * confirm text colour.
     */
    private val chooseSize by lazy {
        MutableLiveData(0)
    }


    /**
     * Read only when the engine is created lazily. Changes made after setup has run have no
     * effect.
     */
    var chooseMax = 1


    private val pictureDataEngine by lazy {
        PictureDataEngine(this, chooseMax)
    }


    init {
        // Posting defers setup until after the constructor returns, which gives the host time to
        // set chooseMax and the callbacks first.
        post {
            setupViews()
        }
    }

    /** Binds the list, the buttons and the selection count, and loads the first page. */
    private fun setupViews() {
        background = getDrawableRes(R.drawable.shape_chatroom_toolbox_bg)
        pictureDataEngine.bindRecyclerView(viewBinding.recyclerView)

        pictureDataEngine.selectState.checkCallbacks.add { updateChooseSize(it) }



        viewBinding.backImage.setDefaultDebounceClick {
            onBackClick()
        }


        viewBinding.refreshLayout.setOnLoadMoreListener {
            loadNextPage()
            // Loading is finished right after next() is requested, without waiting for the page to
            // arrive.
            it.finishLoadMore()
        }

        viewBinding.sureView.setOnClickListener {
            onConfirmClick()
        }


        // LiveData delivers only while this view's lifecycle is at least STARTED, so colour
        // updates begin once the view is attached and stop when it is detached.
        chooseSize.observe(this) {
            if (it > 0) {
                viewBinding.sureView.setTextColor(getColorRes(R.color.color_primary))
            } else {
                viewBinding.sureView.setTextColor(getColorRes(R.color.white))
            }
        }



        val hasMediaPermission = UiUtils.hasMediaPermission(context)

        // Without permission the list stays empty. Nothing here requests the permission.
        if (hasMediaPermission) {
            pictureDataEngine.loadFirstPage()
        }
    }


    private fun onConfirmClick() {

        if (pictureDataEngine.selectState.selectedPictures.isNotEmpty()) {

            // toList hands over a copy, so later selection changes do not alter what the callback
            // received.
            onSelected(pictureDataEngine.selectState.selectedPictures.toList())
            // Reuses the back button's click handling, so confirming also runs onBackClick.
            viewBinding.backImage.performClick()
        }
    }

    private fun updateChooseSize(chooseSize: Int) {
        this.chooseSize.value = chooseSize
    }


    var onBackClick: () -> Unit = {}

    var onSelected: (List<PictureInfo>) -> Unit = {}


    private fun loadNextPage() {
        val hasMediaPermission = UiUtils.hasMediaPermission(context)
        if (hasMediaPermission) {
            pictureDataEngine.next()
        }
    }

    override val lifecycle: Lifecycle get() {
        return lifecycleRegistry
    }

    /**
     * Jumps straight to RESUMED, which activates the chooseSize observer.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        lifecycleRegistry.currentState = Lifecycle.State.RESUMED
    }

    override fun onDetachedFromWindow() {
        // DESTROYED removes the observer registered with this owner.
        lifecycleRegistry.currentState = Lifecycle.State.DESTROYED
        super.onDetachedFromWindow()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Only called when the view is inflated from XML.
        lifecycleRegistry.currentState = Lifecycle.State.CREATED
    }

    companion object {
        /** The view's posted setup (see setupViews). */
        @JvmStatic
        fun setupViews(view: PictureSelectView) = view.setupViews()

        /** Loads the next page of pictures into view, as the list's load-more callback does. */
        @JvmStatic
        fun loadMore(view: PictureSelectView, refreshLayout: com.scwang.smart.refresh.layout.api.RefreshLayout?) =
            view.loadNextPage()
    }
}
