package app.floating

import ae.FloatingRegistry
import ce.FloatingXHelper
import com.petterp.floatingx.imp.c_2
import ee.FloatingControl

// 自定义变体类
class FloatingViewVariant(
    helper: FloatingXHelper,
    private val variant: Int
) : c_2(helper), FloatingControl {

    /**
     * Both branches do the same thing: run the parent e() first, then drop this control from
     * FloatingRegistry.
     */
    override fun e() {
        when (variant) {
            0 -> {
                // 使用c_2的实现
                super.e()
                // 从注册表移除
                val helper = a_2 as FloatingXHelper
                val tag = helper.tag
                // The tag entry is removed only when this instance appears among the registry's
                // values.
                if (FloatingRegistry.controls.values.contains(this)) {
                    FloatingRegistry.controls.remove(tag)
                }
            }
            else -> {
                // 默认实现
                super.e()
                val helper = a_2 as FloatingXHelper
                val tag = helper.tag
                if (FloatingRegistry.controls.values.contains(this)) {
                    FloatingRegistry.controls.remove(tag)
                }
            }
        }
    }
}
