/*
 * A compound view that inflates a sex icon and an age label into itself and fills them in.
 * bindSexAge sets both views' selected state, so any state-list drawable or colour on them can
 * follow it, and writes the age as text. The other two bind methods only adapt their arguments to
 * it.
 */
package com.vallelia.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.vallelia.common.base.dpToPxInt
import app.binding.SexAgeInfoBinding
import kotlin.jvm.JvmOverloads

class SexAgeInfoView @JvmOverloads constructor(
    context: Context,
    attrs:AttributeSet?=null,
    defStyleAttr:Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr){
    val binding: SexAgeInfoBinding

    init {
        binding = SexAgeInfoBinding.inflate(LayoutInflater.from(context), this, true)

    }
    fun bindSexAge(sex:Int,age:Int) {
        binding.run {
            // Only 1 selects. 0, 2 or any other value, including a gender passed as null to
            // setGenderAge, shows the unselected look.
            sexImg.isSelected = sex == 1
            ageText.isSelected = sex == 1
            ageText.text = "$age"
        }
    }

    /** bindSexAge under the name the admin list calls. */
    fun bindGenderAge(gender: Int, age: Int) = bindSexAge(gender, age)

    /** bindSexAge, as called with a gender or age that may be missing (then 0). */
    fun setGenderAge(gender: Int?, age: Int?) = bindSexAge(gender ?: 0, age ?: 0)

    fun resizeSexImage(){
        binding.let {
            val layoutParams = it.sexImg.layoutParams
            // Fixed at 32×14 dp; assigning the params back asks for a new layout.
            layoutParams.width = 32.dpToPxInt()
            layoutParams.height = 14.dpToPxInt()
            it.sexImg.layoutParams = layoutParams
        }
    }
}
