/*
 * A Flexbox row of single-character edit boxes for typing a code. The init block reads the styled
 * attributes once, which set the box count, size, text size and colour, background and input kind.
 * It then builds one CodeTextWatcher and one CodeKeyListener, each given this view, and adds the
 * boxes with both attached. Callers use clearCode to reset the boxes and focusFirstInput to focus
 * the first box and show the keyboard. The code screens register a listener through
 * setInputChangeLis.
 */
package com.calnonia.login.view.code

import android.content.Context
import android.graphics.Color
import android.text.InputFilter
import android.text.InputType
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.appcompat.widget.AppCompatEditText
import login.code.BaseCodeTextWatcher
import login.code.CodeKeyListener
import login.code.CodeTextWatcher
import login.code.InputChangeListener
import com.google.android.flexbox.FlexboxLayout
import com.calnonia.main.R
import com.vallelia.common.app.AppContext
import com.vallelia.common.base.dpToPx

class MultiCodeView(context: Context, attributeSet: AttributeSet?) : FlexboxLayout(context, attributeSet) {

    /**
     * This is the number of boxes built by addSon, with a default of 4 when the attribute is
     * absent.
     */
    val sonCount: Int
    private val sonInputType: String?
    private val sonWidth: Int
    private val sonHeight: Int
    private val sonTextSize: Int
    private val sonTextColor: Int
    private val sonDrawable: Int
    /**
     * A single instance is shared by every box. It is assigned in init before the boxes exist.
     */
    var textWatcher: BaseCodeTextWatcher?
    private val keyListener: CodeKeyListener

    // 定义接口回调，用来通知调用者具体的输入状况
    @set:JvmName("setInputChangeListener")
    var inputChangeLis: InputChangeListener? = null

    /** Sets the listener that is told the completed code, as the code screens call it. */
    fun setInputChangeLis(listener: InputChangeListener?) {
        inputChangeLis = listener
    }

    /** Empties every box and puts the focus back on the first. */
    fun clearCode() {
        // The safe cast skips any child that is not an EditText.
        for (i in 0 until childCount) {
            (getChildAt(i) as? EditText)?.setText("")
        }
        // With no children, getChildAt(0) would return null, so the focus call is guarded.
        if (childCount > DEFAULT_POSITION) {
            getChildAt(DEFAULT_POSITION).requestFocus()
        }
    }

    init {
        context.run {
            // The typed array is recycled after the last read.
            val ta = obtainStyledAttributes(attributeSet, R.styleable.MultiCodeView)
            sonCount = ta.getInt(R.styleable.MultiCodeView_sonCount, 4)
            sonInputType = ta.getString(R.styleable.MultiCodeView_sonInputType)
            // getDimension returns pixels, and toInt drops the fraction, so 40.5px becomes 40.
            sonWidth = ta.getDimension(R.styleable.MultiCodeView_sonWidth, 40f.dpToPx()).toInt()
            sonHeight = ta.getDimension(R.styleable.MultiCodeView_sonHeight, 40f.dpToPx()).toInt()
            sonTextSize = ta.getDimension(R.styleable.MultiCodeView_sonTextSize, 12f.dpToPx()).toInt()
            sonTextColor = ta.getColor(R.styleable.MultiCodeView_sonTextColor, Color.BLACK)
            sonDrawable = ta.getResourceId(R.styleable.MultiCodeView_sonDrawable, R.drawable.shape_gray_r12)
            ta.recycle()
        }
        // These must be built before addSon, which attaches both of them to every box.
        textWatcher = CodeTextWatcher(this)
        keyListener = CodeKeyListener(this)
        addSon(0)
    }

    override fun generateLayoutParams(attrs: AttributeSet): LayoutParams {
        return LayoutParams(context, attrs)
    }

    private fun addSon(index: Int) {
        // The range is empty when sonCount is index or less, so no boxes are added.
        for (i in index until sonCount) {
            val son = AppCompatEditText(context).apply {
                // The id equals the box position: the third box gets id 2.
                id = i
                setEms(1)
                setTextSize(TypedValue.COMPLEX_UNIT_PX, sonTextSize.toFloat())
                setTextColor(sonTextColor)
                gravity = Gravity.CENTER
                // Each box holds at most one character.
                filters = arrayOf(InputFilter.LengthFilter(1))
                setBackgroundResource(sonDrawable)
                // "password" only masks the text and keeps the default input type. A null or
                // unmatched value changes nothing.
                when (sonInputType) {
                    "number" -> inputType = InputType.TYPE_CLASS_NUMBER
                    "password" -> transformationMethod = PasswordTransformationMethod.getInstance()
                    "text" -> inputType = InputType.TYPE_CLASS_TEXT
                    "phone" -> inputType = InputType.TYPE_CLASS_PHONE
                }
                layoutParams = LayoutParams(ViewGroup.LayoutParams(sonWidth, sonHeight))
            }
            son.setOnKeyListener(keyListener)
            son.addTextChangedListener(textWatcher)
            // Inserting at index i keeps the child order equal to the ids.
            addView(son, i)
        }
    }

    /** focusFirstInput under the shrunk name the room's password popup calls. */
    fun w() = focusFirstInput()

    fun focusFirstInput() {
        if (childCount > DEFAULT_POSITION) {
            val child = getChildAt(DEFAULT_POSITION)
            child.requestFocus()
            //弹出键盘
            (AppContext.context!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .showSoftInput(child, DEFAULT_POSITION)
        }
    }

    companion object {
        private const val DEFAULT_POSITION = 0
    }
}
