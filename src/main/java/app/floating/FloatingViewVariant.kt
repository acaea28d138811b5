/*
 * An FxAppControlImpl subclass that also implements FloatingControl. On cancel it runs the parent
 * cancel and then removes itself from FloatingRegistry.controls under its helper's tag. The
 * variant number only chooses a when branch.
 */
package app.floating

import ae.FloatingRegistry
import ce.FloatingXHelper
import com.petterp.floatingx.imp.FxAppControlImpl
import ee.FloatingControl

// 自定义变体类
class FloatingViewVariant(
    helper: FloatingXHelper,
    private val variant: Int
) : FxAppControlImpl(helper), FloatingControl {

    /**
     * Both branches do the same thing: run the parent cancel() first, then drop this control from
     * FloatingRegistry.
     */
    override fun cancel() {
        when (variant) {
            0 -> {
                // 使用FxAppControlImpl的实现
                super.cancel()
                // 从注册表移除
                val helper = this.helper as FloatingXHelper
                // The registry key is the helper's tag; the cast throws if the parent's helper is
                // not a FloatingXHelper.
                val tag = helper.tag
                // The test is on the values, not the key, so a control that is not registered
                // leaves the map unchanged.
                if (FloatingRegistry.controls.values.contains(this)) {
                    FloatingRegistry.controls.remove(tag)
                }
            }
            else -> {
                // 默认实现
                super.cancel()
                val helper = this.helper as FloatingXHelper
                val tag = helper.tag
                if (FloatingRegistry.controls.values.contains(this)) {
                    FloatingRegistry.controls.remove(tag)
                }
            }
        }
    }
}
