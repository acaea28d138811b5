// Stand-in for Localization (com.akexorcist.localizationactivity), which no registry serves: told
// before and after an activity changes its language.
package com.akexorcist.localizationactivity.core

interface OnLocaleChangedListener {
    fun onBeforeLocaleChanged()

    fun onAfterLocaleChanged()
}
