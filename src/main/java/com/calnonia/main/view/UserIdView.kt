/*
 * Displays a numeric user ID in two stacked text views, a base one painted with a horizontal
 * colour gradient and a highlight one, plus a shimmer overlay, a level icon and a copy icon.
 * Callers go through bindUid or one of its four forwarding aliases. bindUid stores the ids and
 * sets the text through setTexts, then picks the icon, shimmer colours and gradient by level, and
 * the visible views by colour mode. baseColors is shared state: setBaseTextColor and bindUid write
 * it and applyTextGradient reads it, so it must be set before the gradient is rebuilt. A debounced
 * click copies the premium or plain id, and bindUid enables the view only on the pages that show
 * the copy icon.
 */
package com.calnonia.main.view

import android.content.Context
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import app.binding.UserIdBinding
import com.calnonia.main.R
import com.vallelia.common.app.AppContext
import com.vallelia.common.base.dpToPxInt
import com.vallelia.common.base.getDrawableRes
import com.vallelia.common.base.getStringRes
import com.vallelia.common.base.isRtl
import com.vallelia.common.base.setDebounceClick
import com.vallelia.common.util.ToastUtils2
import com.vallelia.common.util.UiUtils

/**
 * Shows a user ID, tinted by its premium level, with a shimmer overlay and copy on click.
 */
class UserIdView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated into this layout on first access; init touches it, so inflation happens during
     * construction.
     */
    private val viewBinding: UserIdBinding by lazy { UserIdBinding.inflate(LayoutInflater.from(context), this) }

    /**
     * Last positive uid passed to bindUid; 0 means none has been bound yet, which makes the click
     * copy an empty text.
     */
    var userId: Int = 0
    /**
     * displayId and levelValue are kept from the last positive-uid bind; the click copies
     * displayId only when both are positive.
     */
    var displayId: Int? = null
    var levelValue: Int? = null
    /**
     * Gradient colours for baseText, read by applyTextGradient; an empty array clears the shader.
     */
    var baseColors = intArrayOf()
    var highlightColors = intArrayOf()
    /**
     * Ignores a null uid. The listed pages get the user_id_colon string followed by the uid,
     * passed with level 0 so setTexts never swaps in a display id. USER_CARD changes no text and
     * only adds an 18dp icon, a grey background, end padding and an 18dp height to baseText. Every
     * other page shows the bare number.
     */
    fun setUidText(page : UidShowPage, uid: Int?) {
        uid ?: return
        when (page) {
            UidShowPage.CHATROOM_CREATE,
            UidShowPage.BIND_PHONE,
            UidShowPage.USER_LEVEL,
            UidShowPage.CHATROOM_USER,
            UidShowPage.ABOUT_US -> {
                setTexts("${getStringRes(R.string.user_id_colon)}$uid","", 0)
            }

            UidShowPage.USER_CARD -> {
                val icon = getDrawableRes(R.drawable.ic_user_card_id)?.apply {
                    setBounds(0, 0, 18.dpToPxInt(), 18.dpToPxInt())
                }
                viewBinding.baseText.compoundDrawablePadding = 3.dpToPxInt()

                viewBinding.baseText.setCompoundDrawablesRelative(icon, null, null, null)
                viewBinding.baseText.background = getDrawableRes(R.drawable.shape_user_id_gray_bg)
                viewBinding.baseText.setPaddingRelative(0, 0, 6.dpToPxInt(), 0)
                viewBinding.baseText.updateLayoutParams { height = 18.dpToPxInt() }
            }

            else -> {
                setTexts(uid.toString(), "", 0)
            }
        }
    }

    /**
     * update text display
     */
    fun setTexts(text: String, displayId: String?, levelValue: Int?) {
        // Levels 1 to 3 show displayId when given, e.g. text "1234" with displayId "888" shows
        // "888"; any other level shows text even if displayId is set. Both views get the same text
        // so the highlight overlay lines up, and the gradient is rebuilt because its width depends
        // on the text length.
        when (levelValue) {
            PremiumUidStyle.LEVEL1.id, PremiumUidStyle.LEVEL2.id, PremiumUidStyle.LEVEL3.id -> {
                val displayText = displayId ?: text
                viewBinding.baseText.text = displayText
                viewBinding.highlightText.text = displayText
                applyTextGradient()
            }
            else -> {
                viewBinding.baseText.text = text
                viewBinding.highlightText.text = text

                applyTextGradient()
            }
        }
    }

    /** bindUid under the names the profile pages call it: the premium number, its level and colour mode. */
    fun setUidInfo(uid: Int?, premiumNum: Int?, level: Int?, changeColorLevel: Int?, page: UidShowPage) =
        bindUid(uid, premiumNum, level, changeColorLevel, page)

    fun showUserId(uid: Int?, premiumNum: Int?, level: Int?, changeColorLevel: Int?, page: UidShowPage) =
        bindUid(uid, premiumNum, level, changeColorLevel, page)

    fun setUserIdInfo(uid: Int?, premiumNum: Int?, level: Int?, changeColorLevel: Int?, page: UidShowPage) =
        bindUid(uid, premiumNum, level, changeColorLevel, page)

    fun bindUserId(uid: Int?, premiumNum: Int?, level: Int?, changeColorLevel: Int?, page: UidShowPage) =
        bindUid(uid, premiumNum, level, changeColorLevel, page)

    /**
     * A null uid returns before anything changes. Otherwise the level icon, copy icon and shimmer
     * are hidden and baseColors is reset first, so values from an earlier bind do not linger.
     * userIdType maps 1, 2 and 3 to TEXT, BASE and HIGHLIGHT, and anything else to TEXT. Example:
     * uid 1234, displayId 888, level LEVEL2.id and type 3 show "888" with the level-2 icon, that
     * level's colours and both text views visible.
     */
    fun bindUid(uid: Int?, displayId: Int?, levelValue: Int?, userIdType: Int?, page: UidShowPage) {
        uid ?: return
        this.baseColors = this.defaultColors
        viewBinding.premiumUidImg.visibility = GONE
        viewBinding.uidShimmer.visibility = GONE
        viewBinding.copyImg.visibility = GONE
        val showType = when (userIdType) {
            1 -> UidColorMode.TEXT
            2 -> UidColorMode.BASE
            3 -> UidColorMode.HIGHLIGHT
            else -> UidColorMode.TEXT
        }

        // A null level uses PremiumUidStyle.NONE.id for the shimmer decision, while the stored
        // levelValue stays null.
        val finalLevelValue = levelValue ?: PremiumUidStyle.NONE.id
        // A uid of 0 or less keeps the stored ids and text from the previous bind, and the
        // setUidText calls below then use those stored values.
        if (uid > 0) {

            this.userId = uid
            this.displayId = displayId
            this.levelValue = levelValue
            setTexts("$uid", displayId?.toString(), levelValue)
        }

        // Only these three pages enable the view and show the copy icon; init leaves it disabled.
        if (page == UidShowPage.CHATROOM_CREATE || page == UidShowPage.BIND_PHONE || page == UidShowPage.USER_CARD) {
            isEnabled = true
            viewBinding.copyImg.visibility = VISIBLE
        } else {
            isEnabled = false
            viewBinding.copyImg.visibility = GONE
        }
        // Only DEFAULT sets bold; no branch here sets the typeface back to normal.
        if (page == UidShowPage.DEFAULT) {
            viewBinding.baseText.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            viewBinding.highlightText.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        }
        // Any positive level shows the shimmer. A positive level with no matching branch below
        // still shows it but sets no icon or colours.
        if (finalLevelValue > 0) {
            viewBinding.uidShimmer.visibility = VISIBLE
            when (finalLevelValue) {
                PremiumUidStyle.LEVEL1.id -> {
                    viewBinding.premiumUidImg.setImageResource(0)
                    viewBinding.premiumUidImg.visibility = GONE
                    setHighlightColor(PremiumUidStyle.LEVEL1.highlightColors)
                    setBaseTextColor(PremiumUidStyle.LEVEL1.baseColors)
                    // Only level 1 rewrites the text by page, using the stored displayId; a null
                    // displayId leaves the text set by setTexts.
                    setUidText(page, this.displayId)
                }

                PremiumUidStyle.LEVEL2.id -> {
                    viewBinding.premiumUidImg.setImageResource(R.drawable.ic_uid_level2)
                    viewBinding.premiumUidImg.visibility = VISIBLE
                    setHighlightColor(PremiumUidStyle.LEVEL2.highlightColors)
                    setBaseTextColor(PremiumUidStyle.LEVEL2.baseColors)
                }

                PremiumUidStyle.LEVEL3.id -> {
                    viewBinding.premiumUidImg.setImageResource(R.drawable.ic_uid_level3)
                    viewBinding.premiumUidImg.visibility = VISIBLE
                    setHighlightColor(PremiumUidStyle.LEVEL3.highlightColors)
                    setBaseTextColor(PremiumUidStyle.LEVEL3.baseColors)

                }
            }
            // The icon is resized only when a level branch made it visible; other pages keep its
            // layout size.
            when (page) {
                UidShowPage.CHATROOM_USER -> {
                    if (viewBinding.premiumUidImg.visibility == VISIBLE) {
                        viewBinding.premiumUidImg.updateLayoutParams {
                            this.height = 16.dpToPxInt()
                            this.width = 16.dpToPxInt()
                        }
                    }
                }

                UidShowPage.USER_LEVEL -> {
                    if (viewBinding.premiumUidImg.visibility == VISIBLE) {
                        viewBinding.premiumUidImg.updateLayoutParams {
                            this.height = 14.dpToPxInt()
                            this.width = 14.dpToPxInt()
                        }
                    }
                }

                else -> {}
            }

            // TEXT shows only baseText and resets its gradient to defaultColors, replacing the
            // level's base colours set above. HIGHLIGHT shows both views, and BASE shows only
            // baseText with the level colours.
            when (showType) {
                UidColorMode.TEXT -> {
                    viewBinding.baseText.visibility = VISIBLE
                    baseColors = defaultColors
                    applyTextGradient()
                    viewBinding.highlightText.visibility = GONE
                }

                UidColorMode.HIGHLIGHT -> {
                    viewBinding.baseText.visibility = VISIBLE
                    viewBinding.highlightText.visibility = VISIBLE
                }

                else -> {
                    viewBinding.baseText.visibility = VISIBLE
                    viewBinding.highlightText.visibility = GONE
                }
            }
        } else {
            // Non-premium path: the text is rebuilt from the stored userId, e.g. 1234 on a plain
            // page becomes "1234".
            viewBinding.uidShimmer.visibility = GONE
            viewBinding.premiumUidImg.visibility = GONE
            setUidText(page, this.userId)
        }
    }

    // Colors from the uid_baseTextColor attribute; the base gradient is reset to these on bind.
    var defaultColors = intArrayOf()

    /**
     * Size in sp, from uid_textSize or 12; setTextSize compares against it to skip redundant
     * updates.
     */
    private var textSize = 12f

    init {
        // Read with resources.obtainAttributes, so only values set directly on the view in XML
        // apply, not theme or style defaults.
        val typedArray = resources.obtainAttributes(attrs, R.styleable.UidView)
        if (typedArray.hasValue(R.styleable.UidView_uid_textSize)) {
            textSize = typedArray.getFloat(R.styleable.UidView_uid_textSize, 12f)
        }
        if (typedArray.hasValue(R.styleable.UidView_uid_baseTextColor)) {
            val baseTextColor = typedArray.getColor(R.styleable.UidView_uid_baseTextColor, Color.parseColor("#808080"))
            // The single colour is repeated so the gradient gets the two stops it needs and paints
            // one flat colour.
            defaultColors = listOf(baseTextColor, baseTextColor).toIntArray()
            baseColors = defaultColors
        }
        typedArray.recycle()

        viewBinding.baseText.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)
        viewBinding.highlightText.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)
        // Clicks within 500 ms of each other are debounced. The premium displayId is copied only
        // when both it and levelValue are positive, and the plain userId otherwise.
        setDebounceClick(debounceTime = 500) {
            val uidText = if ((levelValue ?: 0) > 0 && (displayId ?: 0) > 0) {
                "$displayId"
            } else if (userId != 0) {
                "$userId"
            } else {
                // no id bound yet; an empty text is copied
                ""
            }
            UiUtils.copyToClipboard(uidText)
            ToastUtils2.show(getStringRes(R.string.copy_succed_tip), AppContext.application!!)
        }
        // Starts disabled; bindUid enables it for the copy pages.
        isEnabled = false
    }


    /**
     * Applies a horizontal [LinearGradient] of [baseColors] to the base text.
     */
    fun applyTextGradient() {
        // With no colours the shader is cleared, so the text is drawn in its normal text colour.
        if (baseColors.isEmpty()) {
            viewBinding.baseText.paint.shader = null
            viewBinding.baseText.invalidate()
            return
        }
        // Two colours blend over the first half, and CLAMP fills the rest with the second. Three
        // use stops 0, 0.35 and 0.65. Other counts are spaced by 0.2, e.g. four colours give 0,
        // 0.2, 0.4 and 0.6.
        val positions = when (baseColors.size) {
            2 -> floatArrayOf(0f, 0.5f)
            3 -> floatArrayOf(0f, 0.35f, 0.65f)
            else -> baseColors.mapIndexed { index, _ -> index * 0.2f }.toFloatArray()
        }
        viewBinding.baseText.apply {
            // The end x is the text size in pixels times the character count, e.g. 36px × 8 chars
            // = 288px.
            paint.shader = LinearGradient(
                0f, 0f,
                paint.textSize * length(), // The gradient width corresponds to the text's display length.
                0f,
                baseColors,
                positions,
                Shader.TileMode.CLAMP
            )
            invalidate()
        }
    }

    /**
     * Ignores null; otherwise replaces baseColors and repaints at once.
     */
    fun setBaseTextColor(colors: IntArray?) {
        colors ?: return
        this.baseColors = colors
        applyTextGradient()
    }

    /**
     * Ignores null colours. Otherwise it stores them and reapplies the shimmer's current
     * configuration with the new colours, keeping its other settings.
     */
    fun setHighlightColor(colors: IntArray?) {
        colors ?: return
        this.highlightColors = colors
        viewBinding.uidShimmer.apply {
            setShimmer(shimmer?.apply {
                this.baseColors = this@UserIdView.highlightColors
                // reversed direction for RTL layouts
                this.direction = if (isRtl()) 2 else 0
                updateColors()
            })
        }
    }

    /**
     * Ignores zero, negative and unchanged sizes. The gradient is not rebuilt here, so its width
     * keeps the old size until applyTextGradient runs again.
     */
    fun setTextSize(textSize: Float) {
        if (textSize <= 0) {
            return
        }
        if (textSize == this.textSize) {
            return
        }
        this.textSize = textSize
        viewBinding.baseText.setTextSize(TypedValue.COMPLEX_UNIT_SP, this.textSize)
        viewBinding.highlightText.setTextSize(TypedValue.COMPLEX_UNIT_SP, this.textSize)
    }

}
