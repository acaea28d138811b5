/*
 * Shows a PictureDataEngine's items as square thumbnails a third of the screen wide and keeps the
 * chosen pictures in the order they were picked. Each holder reuses one PictureClickListener kept
 * in its badge's tag. That listener gets the row's picture, its position and the enableCheck
 * lambda, which decides whether a tap may change the selection. The lambda refuses to add past
 * chooseMax and reports the new count to onCheckCallBacks. The enableCheck method refuses past the
 * engine's maxCount with a toast and reports to PictureEvent listeners. A "choose" payload redraws
 * only the badge.
 */
package com.calnonia.imgsel.picture

import com.vallelia.common.app.AppContext
import com.vallelia.common.util.ToastUtils2 as ToastUtils
import com.vallelia.common.util.bean.PictureInfo
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.internal.play_billing.LogUtils
import com.calnonia.main.base.ImageUtils
import com.vallelia.common.R
import com.vallelia.common.util.UiUtils

class PictureAdapter(
    private val source: PictureDataEngine,
    val chooseMax: Int,
) : RecyclerView.Adapter<PictureViewHolder>() {
    private val pictures = mutableListOf<PictureInfo>()
    val onCheckCallBacks = mutableSetOf<(Int) -> Unit>()
    /**
     * The lambda reads isChoose but never flips it. With chooseMax 9 and 9 chosen, an unchosen
     * picture returns false and nothing is reported, while a chosen one is removed and callbacks
     * get 8.
     */
    private val enableCheck: (PictureInfo) -> Boolean = check@{ pictureInfo ->
        if (pictureInfo.isChoose) {
            // 已经选择，取消选择
            pictures.remove(pictureInfo)
        } else {
            if (pictures.size >= chooseMax) {
                return@check false
            }
            pictures.add(pictureInfo)
        }
        onCheckCallBacks.forEach { it(pictures.size) }
        true
    }
    /**
     * The count comes from the engine's items, not from the chosen list.
     */
    override fun getItemCount(): Int {
        return source.items.size
    }

    override fun onBindViewHolder(holder: PictureViewHolder, position: Int) {
        // Can be null; the row then shows the unchosen badge and loads null data.
        val pictureInfo: PictureInfo? = source.get(position)

        // 选择图标
        val choose = pictureInfo?.isChoose ?: false
        holder.badge.setImageResource(if (choose) R.drawable.ic_choose else R.drawable.icon_choose_normal)

        // 图片
        val imageView = holder.thumbnail
        val drawable = imageView.drawable
        // The placeholder is set only while the view has no drawable, which happens on a fresh
        // holder's first bind. Recycled views keep their old image until loadImage replaces it.
        if (drawable == null && pictureInfo?.default != null) {
            imageView.setImageResource(pictureInfo.default)
        }
        ImageUtils.loadImage(imageView, pictureInfo?.data)

        val tag = holder.badge.tag

        // The listener is made on a holder's first bind and kept in the badge tag. Later binds
        // only update its picture and position, so the cast relies on that tag holding nothing
        // else.
        val clickListener: PictureClickListener = if (tag != null) {
            tag as PictureClickListener
        } else {
            val listener = PictureClickListener(
                this,
                enableCheck
            )
            holder.badge.tag = listener;
            listener
        }

        clickListener.pictureInfo = pictureInfo
        clickListener.position = position
        holder.itemView.setOnClickListener(clickListener)
        holder.itemView.setOnLongClickListener(clickListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PictureViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val itemView = inflater.inflate(R.layout.item_picture, parent, false)
        val holder = PictureViewHolder(itemView)

        // 设置图标大小1/3
        val imageView = itemView.findViewById<ImageView>(R.id.id_cover_iv)!!
        // For example, a 1080-pixel-wide screen gives 360-pixel square thumbnails.
        val screenWidth = UiUtils.screenWidth / 3
        LogUtils.w(
            "PictureHolderScreenWidth",
            "ScreenWidth/3 = $screenWidth"
        )
        imageView.layoutParams.width = screenWidth
        imageView.layoutParams.height = screenWidth

        holder.thumbnail = imageView
        holder.badge = itemView.findViewById<ImageView>(R.id.id_check_iv)
        return holder
    }

    override fun onBindViewHolder(
        holder: PictureViewHolder,
        position: Int,
        payloads: MutableList<Any>,
    ) {
        // With no payload, super falls back to the full two-argument bind.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
            return
        }
        // 通过判断载荷的类型，进行局部刷新
        // 减少闪烁，快速响应
        if (payloads.contains("choose")) {
            // Only the badge is redrawn; the image is left as it is, so it does not reload.
            val pictureInfo: PictureInfo? = source.get(position)
            // 选择图标
            val choose = pictureInfo?.isChoose ?: false
            holder.badge.setImageResource(if (choose) R.drawable.ic_choose else R.drawable.icon_choose_normal)
        }
    }

    /** A constructor of the older form: the pictures already chosen in [selected]. */
    constructor(engine: PictureDataEngine, selected: MutableList<PictureInfo>) : this(engine, engine.chooseMax) {
        pictures.addAll(selected)
    }

    private val engine: PictureDataEngine
        get() = source

    private val selected: MutableList<PictureInfo>
        get() = pictures

    /** The pictures chosen, in the order they were picked, and who is told of each change. */
    val selectedPictures: MutableList<PictureInfo>
        get() = pictures

    val checkCallbacks: MutableSet<(Int) -> Unit>
        get() = onCheckCallBacks

    /**
     * Read once, after the constructor's arguments are set; the engine's maxCount returns its
     * chooseMax.
     */
    private val maxCount = engine.maxCount
    /**
     * A LinkedHashSet, so each PictureEvent is told once, in the order it was added.
     */
    private val listeners = LinkedHashSet<PictureEvent>()
    fun enableCheck(info: PictureInfo): Boolean {

        // When full, only an unchosen picture is refused; removing a chosen one is still allowed.
        if (selected.size >= maxCount && !info.isChoose) {
            val userAlbumMaxTip = String.format(
                AppContext.context!!.getString(R.string.user_select_albums_max_tip),
                maxCount
            )
            ToastUtils.showShort(userAlbumMaxTip, null)
            return false
        }

        // remove returns false if the picture was not in the list, so a chosen picture missing
        // from it makes this method return false. add always returns true.
        val ins = if (info.isChoose) {
            selected.remove(info)
        } else {
            selected.add(info)
        }

        val listener = listeners
        listener.forEach {
            // Listeners get the new count and the isChoose value from before the tap, since this
            // method does not change it.
            it.onChooseChanged(selected.size, info.isChoose)
        }

        return ins
    }

}
