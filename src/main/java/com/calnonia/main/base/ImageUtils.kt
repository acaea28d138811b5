/*
 * Image helpers built on Coil, where every load passes String data through replaceDomain, builds
 * an ImageRequest targeting the ImageView and enqueues it on the context's image loader. The load
 * variants differ only in their placeholder and error drawables and the transformations they add,
 * such as rounded corners, circle crop or MirrorTransformation. MirrorTransformation is applied in
 * an Arabic locale, or always for icons. Bitmap mirroring, the locale check the mirror paths
 * share, and a count formatter also live here.
 */
package com.calnonia.main.base

import android.graphics.Bitmap
import android.graphics.Matrix
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.constraintlayout.core.widgets.analyzer.q_2
import coil.imageLoader
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation
import coil.transform.RoundedCornersTransformation
import com.calnonia.main.http.NetCallHelper
import com.vallelia.common.R
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

object ImageUtils {

    // 阿拉伯语环境下水平镜像位图
    fun Bitmap.mirrorBitmap(): Bitmap {
        // A -1 x scale flips left to right while keeping the size; outside Arabic locales the same
        // bitmap is returned, not a copy.
        return if (isRtlLocale()) {
            val matrix = Matrix().apply { setScale(-1f, 1f) }
            Bitmap.createBitmap(this, 0, 0, width, height, matrix, true)
        } else {
            this
        }
    }

    fun replaceDomain(url: String?): String? {
        return when {
            url != null && url.contains(".cdn-old.example") -> {
                // hostConfig is filled only on this old-domain path and only while it is still
                // null.
                if (NetCallHelper.hostConfig == null) NetCallHelper.hostConfig = q_2()
                // 将域名替换为新域名
                url.replace(".cdn-old.example", ".cdn-new.example")
            }
            else -> url
        }
    }

    // 当前语言是否为阿拉伯语
    fun isRtlLocale(): Boolean {
        val language = Locale.getDefault().language
        // Only language codes starting with "ar" count.
        return language.startsWith("ar")
    }

    // 公共资源加载方法
    private fun loadImageWithPlaceholder(
        imageView: ImageView,
        any: Any?,
        placeholderRes: Int = 0,
        errorRes: Int = 0,
        builder: ImageRequest.Builder.() -> Unit = {}
    ) {
        // Only String data has its domain rewritten; resource ids, Uris and other data pass
        // through unchanged.
        val any = if (any is String) replaceDomain(any) else any
        val imageLoader = imageView.context.imageLoader
        val request = ImageRequest.Builder(imageView.context)
            .data(any).target(imageView)
            .apply { if (placeholderRes != 0) placeholder(placeholderRes) }
            .apply { if (errorRes != 0) error(errorRes) }
            .apply(builder)
            .build()
        // Enqueueing returns at once, and the image is set on the view when the request finishes.
        imageLoader.enqueue(request)
    }

    fun loadImageWithBuilder(
        imageView: ImageView,
        any: Any?,
        builder: ImageRequest.Builder.() -> Unit
    ) {
        val any = if (any is String) replaceDomain(any) else any
        val imageLoader = imageView.context.imageLoader
        val request = ImageRequest.Builder(imageView.context)
            .data(any).target(imageView)
            .apply(builder)
            .build()
        imageLoader.enqueue(request)
    }

    // 先追加镜像变换，再执行原有配置
    private fun mirrorWrap(builder: ImageRequest.Builder.() -> Unit): ImageRequest.Builder.() -> Unit = {
        transformations(MirrorTransformation())
        builder()
    }

    /**
     * No placeholder or error drawable is set.
     */
    fun loadImage(imageView: ImageView, url: Any?) =
        loadImageWithBuilder(imageView, url) {}

    // 基础加载方法
    fun loadImageWithResources(
        imageView: ImageView,
        any: Any?,
        @DrawableRes placeholder: Int = R.drawable.ic_pre_status,
        @DrawableRes error: Int = R.drawable.ic_error_status,
        builder: ImageRequest.Builder.() -> Unit = {}
    ) = loadImageWithPlaceholder(imageView, any, placeholder, error, builder)



    /**
     * Placeholder and error stay at 0, so none are set; mirroring is added only in an Arabic
     * locale.
     */
    fun loadImageMirrored(imageView: ImageView, url: Any?, builder: ImageRequest.Builder.() -> Unit = {}) =
        loadImageWithPlaceholder(
            imageView,
            url,
            builder = if (isRtlLocale()) mirrorWrap(builder) else builder
        )


    /**
     * This always mirrors, whatever the locale, and uses the default placeholder and error
     * drawables.
     */
    fun loadImageWithIcons(
        imageView: ImageView,
        any: Int?,
    ) = loadImageWithPlaceholder(
        imageView,
        any,
        R.drawable.ic_pre_status,
        R.drawable.ic_error_status,
        mirrorWrap {}
    )

    /** Loads data with rounded corners of radius dp, showing errorResources on failure. */
    fun loadImageWithResources(imageView: ImageView, data: Any?, @DrawableRes errorResources: Int, radius: Int) =
        loadImageWithPlaceholder(imageView, data, R.drawable.ic_pre_status, errorResources) {
            // radius is in dp, so for example 8 dp at density 2.75 gives 22 px.
            transformations(RoundedCornersTransformation(radius * imageView.resources.displayMetrics.density))
        }

    /** Loads a user's portrait, round, with the default portrait until it is in. */
    fun loadPortrait(imageView: ImageView, url: Any?) =
        loadImageWithPlaceholder(imageView, url, R.drawable.ic_user_portrait, R.drawable.ic_user_portrait) {
            transformations(CircleCropTransformation())
        }

    /** loadImage with the caller's settings of the request. */
    fun loadImage(imageView: ImageView, url: Any?, builder: ImageRequest.Builder.() -> Unit) =
        loadImageWithBuilder(imageView, url, builder)

    /** The bitmap mirrored left to right. */
    @JvmName("mirrorBitmapOf")
    fun mirrorBitmap(bitmap: Bitmap): Bitmap = bitmap.mirrorBitmap()

    // 数字格式化
    fun formatCount(count: Long): String {
        return when {
            // Below 10,000 the full number prints, so 9999 gives 9999 and negatives such as -5
            // print as they are.
            count < 10_000L -> String.format(locale = Locale.US, "%d", count)
            // Divides by 1000 and rounds down to one decimal, so 12,345 gives 12.3K and 9,999,999
            // gives 9999.9K; Locale.US keeps the dot separator and ASCII digits whatever the
            // device locale.
            count < 10_000_000L -> String.format(locale = Locale.US, "%sK", DecimalFormat("#0.0", DecimalFormatSymbols.getInstance(Locale.US)).apply { roundingMode = RoundingMode.DOWN }.format(count / 1000.0))
            else -> {
                // From 10,000,000 on, this prints millions with one decimal rounded down, so
                // 15,678,900 gives 15.6M.
                String.format(locale = Locale.US, "%sM", DecimalFormat("#0.0", DecimalFormatSymbols.getInstance(Locale.US)).apply {
                    roundingMode = RoundingMode.DOWN
                }.format(count / 1_000_000.0))

            }
        }
    }

}
