/*
 * A RecyclerView that keeps the platform's top fading-edge strength but reports zero at the
 * bottom, so only the top edge fades when fading edges are enabled.
 */
package com.calnonia.chr.ui.room.stream.fgm.view.msg.dec

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

class FadingTopRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    // 重写这个方法来控制渐隐效果的强度
    override fun getTopFadingEdgeStrength(): Float {
        // 值范围是 0.0f 到 1.0f，1.0f 为最强
        return super.getTopFadingEdgeStrength()
    }

    // 也可以禁用底部渐隐效果
    override fun getBottomFadingEdgeStrength(): Float {
        return 0.0f // 示例：禁用底部渐隐
    }
}
