package com.calnonia.chr.ui.create.widget

import android.content.Context
import android.content.ContextWrapper
import android.util.AttributeSet
import androidx.activity.ComponentActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.lifecycleScope
import com.calnonia.imgsel.picture.PhotoSelectSupport
import com.calnonia.main.R
import com.calnonia.main.base.loadImage
import com.calnonia.signup.PictureUploadTask
import java.io.File

/**
 * A room's cover: a tap picks a picture from the albums, which is uploaded; the uploaded picture's
 * address is kept in the view's tag and shown. Each step (Init, Uploading, Cover(url)) is reported
 * to the listener set with setOnUploadState.
 */
open class CoverUploadView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private var onUploadState: ((UploadState, String?) -> Unit)? = null

    private val activity: ComponentActivity? =
        generateSequence(context) { (it as? ContextWrapper)?.baseContext }.filterIsInstance<ComponentActivity>().firstOrNull()

    /** Registered as the view is built: on the screen being created, or in a popup over a started one. */
    private val photoSelect: PhotoSelectSupport? = activity?.let { aty ->
        // One picture: the cover.
        PhotoSelectSupport(aty, { 1 }, {}) { pictures -> pictures.firstOrNull()?.data?.let(::upload) }
    }

    init {
        setImageResource(R.drawable.cover_placeholder)
        setOnClickListener { photoSelect?.pickLauncher?.launch(Unit) }
    }

    fun setOnUploadState(listener: (UploadState, String?) -> Unit) {
        onUploadState = listener
        listener(InitState.INSTANCE, getCover())
    }

    /** The uploaded cover's address, or null before an upload succeeded. */
    fun getCover(): String? = tag as? String

    /** Shows an uploaded cover, and keeps its address. */
    fun setCover(url: String) {
        tag = url
        loadImage(url)
    }

    private fun upload(path: String) {
        val aty = activity ?: return
        onUploadState?.invoke(UploadingState.INSTANCE, null)
        PictureUploadTask().startUploadTask(aty.lifecycleScope, File(path)) { url ->
            setCover(url)
            onUploadState?.invoke(CoverItem(url), url)
        }
    }
}
