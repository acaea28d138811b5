/*
 * Shows pages of pictures from a PictureDataEngine in a pull-to-refresh list and colours the Done
 * button by the selection count. Loading happens only while media permission is held, and a first
 * refresh runs once the view is set up.
 */
package com.calnonia.imgsel.picture

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.calnonia.main.R
import com.vallelia.common.ui.BaseThemeFragment
import com.vallelia.common.util.UiUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import core.Pageable as PictureSelectController

class PictureSelectFragment : BaseThemeFragment(), PictureSelectController {
    private val chooseMax: Int? by UiUtils.createKeyed(this, "choose_max_key")

    /**
     * A missing choose_max_key argument gives the engine a limit of 9.
     */
    private val _pictureDataEngine by lazy {
        PictureDataEngine(this, chooseMax ?: 9)
    }

    /**
     * Starts at 0, so Done first shows color_999999 until something is checked.
     */
    private val chooseSizeLivedate by lazy {
        MutableLiveData(0)
    }

    val pictureDataEngine: PictureDataEngine
        get() = _pictureDataEngine

    override fun getLayoutId(): Int = R.layout.fgm_picture_select

    override fun onConfigChanged() {}

    /**
     * Without media permission nothing loads; otherwise the engine advances its page and then
     * fetches its current page.
     */
    override fun next() {
        val activity = requireActivity()
        val hasMediaPermission = UiUtils.hasMediaPermission(activity)
        if (!hasMediaPermission)
            return
        pictureDataEngine.next()
        pictureDataEngine.getCurrentPage()
    }

    /**
     * Same permission gate as next, but the engine's page state is reset before fetching.
     */
    override fun refresh() {
        val activity = requireActivity()
        val hasMediaPermission = UiUtils.hasMediaPermission(activity)
        if (!hasMediaPermission)
            return
        pictureDataEngine.refresh()
        pictureDataEngine.getCurrentPage()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        val rv = view.findViewById<RecyclerView>(R.id.id_recycleview)
        val smartRefreshLayout = view.findViewById<SmartRefreshLayout>(R.id.id_SmartRefreshLayout)
        val tvDone = view.findViewById<TextView>(R.id.id_done)!!
        val backIv = view.findViewById<View>(R.id.id_back)!!

        backIv.setOnClickListener {
            activity?.finish()
        }


        tvDone.setOnClickListener {
            PictureSelectClickListener(this, 1).onClick(it)
        }
        UiUtils.setupRefreshLayout(
            smartRefreshLayout,
            this
        )
        pictureDataEngine.bindRecycleView(rv)
        // Each check change in the adapter pushes the new count here; any count above 0 turns Done
        // to color_666666, and 0 turns it back to color_999999.
        pictureDataEngine.adapter.onCheckCallBacks.add { size ->
            chooseSizeLivedate.value = size
        }
        // Observing with viewLifecycleOwner stops colour updates once the view is destroyed.
        chooseSizeLivedate.observe(viewLifecycleOwner) { value ->

            if (value > 0) {
                tvDone.setTextColor(resources.getColor(com.vallelia.common.R.color.color_666666))
            } else {
                tvDone.setTextColor(resources.getColor(com.vallelia.common.R.color.color_999999))
            }
        }
        // Called after bindRecycleView, so the first loaded page reaches a bound adapter.
        refresh()
    }
}
