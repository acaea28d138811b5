/*
 * Shows a level number over a badge image loaded from a URL, with the background mirrored in
 * right-to-left layouts. The view hides itself when there is nothing to show: bindLevel with a
 * null result, or setLevelBadge and its three forwarding aliases with a blank badge URL.
 */
package com.calnonia.main.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.LevelLayoutBinding
import com.calnonia.main.base.ImageUtils
import com.calnonia.user.UserDataLevelRes
import com.vallelia.common.base.mirrorIfRtl

class UserLevelView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val viewBinding: LevelLayoutBinding by lazy { LevelLayoutBinding.inflate(LayoutInflater.from(context), this) }

    init {
        viewBinding.bgImage.mirrorIfRtl()

    }

    /**
     * Visibility is set before the null check, so a null result hides the view and a non-null one
     * shows it again.
     */
    fun bindLevel(res: UserDataLevelRes?) {
        visibility = if (res == null) GONE else VISIBLE
        res ?: return
        ImageUtils.loadImage(viewBinding.bgImage, res.levelLabel)
        viewBinding.levelView.text = res.level.toString()
    }
    /** setLevelBadge under the names the room's rows call: the level and its badge picture. */
    fun setLevel(level: Int?, badgeUrl: String?) = setLevelBadge(level, badgeUrl)

    fun setupLevel(level: Int?, badgeUrl: String?) = setLevelBadge(level, badgeUrl)

    fun bindLevel(level: Int?, badgeUrl: String?) = setLevelBadge(level, badgeUrl)

    // Shows the badge background and level only when a badge is given.
    fun setLevelBadge(level: Int?, badgeUrl: String?) {
        // A blank URL hides the view without touching the old image or text. A null level with a
        // badge still shows the badge, with empty text.
        if (badgeUrl.isNullOrBlank()) {
            visibility = GONE
            return
        }
        visibility = VISIBLE
        ImageUtils.loadImage(viewBinding.bgImage, badgeUrl)
        viewBinding.levelView.text = level?.toString().orEmpty()
    }
}
