/*
 * Shows a date picker limited to days at least 18 years before today, opens it at the day stored
 * in currentDateStr, and hands the chosen day, at midnight, to dateCallback. Setting callback
 * wraps a string callback into dateCallback, so callers can use either one. The dialog closes
 * itself at once when no callback is set, and onDestroy drops the callback.
 */
package com.calnonia.mine.fragment

import android.os.Bundle
import android.view.View
import android.widget.NumberPicker
import app.binding.BirthCalendarDialogBinding
import com.calnonia.main.R
import com.vallelia.common.base.setDefaultDebounceClick
import com.vallelia.common.ui.BaseThemeDialogFragment
import com.vallelia.common.util.UiUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import views.ViewCollector

class BirthCalendarFgmDialog : BaseThemeDialogFragment() {

    var dateCallback: ((Date?) -> Unit)? = null

    /** Gets the picked day as yyyy-MM-dd, the form in which the dialog reads currentDateStr. */
    var callback: ((String) -> Unit)? = null
        set(value) {
            field = value
            // A null callback also clears dateCallback, and a null Date is dropped rather than
            // passed on. Assigning dateCallback afterwards replaces this wrapper.
            dateCallback = value?.let { onDate ->
                { date: Date? -> date?.let { onDate(SimpleDateFormat("yyyy-MM-dd", Locale.US).format(it)) } }
            }
        }
    private val currentDateStr: String by UiUtils.createKeyed(this, null)

    override fun getLayoutId(): Int = R.layout.fgm_dialog_birth_calendar

    override fun onDestroy() {
        super.onDestroy()
        dateCallback = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // dateCallback is held only in memory and cleared in onDestroy, so a dialog recreated by
        // the system has none and closes instead of showing.
        if (dateCallback == null){
            dismissAllowingStateLoss()
            return
        }
        val viewBinding = BirthCalendarDialogBinding.bind(view)
        val dp = viewBinding.datePicker

        try {
            val pickers = ArrayList<NumberPicker>()
            // Each picker gathered from dp gets a formatter built from its index. Any failure is
            // only printed, and the pickers keep their default text.
            ViewCollector(pickers, 9).collect(dp)
            pickers.forEachIndexed { i, p ->
                p.setFormatter(NumberPickerFormatter(i))
            }
        }catch (e: Exception){
            e.printStackTrace()
        }

        val calendarMax = Calendar.getInstance()
//      往前走18年
        calendarMax.add(Calendar.YEAR, -18)
        dp.maxDate = calendarMax.timeInMillis

        // parse sets sdf's own calendar to the stored day. If parsing fails, the picker opens at
        // the maximum date.
        val calendarMin = try {
            val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.US)
            sdf.parse(currentDateStr)
            sdf.calendar
        }catch (e: Exception){
            calendarMax
        }
        val y = calendarMin[Calendar.YEAR]
        val m = calendarMin[Calendar.MONTH]
        val d = calendarMin[Calendar.DAY_OF_MONTH]

        dp.updateDate(y, m, d)

        viewBinding.idCancel.setDefaultDebounceClick {
            dismissAllowingStateLoss()
        }
        viewBinding.idDone.setDefaultDebounceClick {
            val birthTime = Calendar.getInstance().also { c ->
                c[Calendar.YEAR] = dp.year
                c[Calendar.MONTH] = dp.month
                c[Calendar.DAY_OF_MONTH] = dp.dayOfMonth
                c[Calendar.HOUR_OF_DAY] = 0
                c[Calendar.MINUTE] = 0
                c[Calendar.SECOND] = 0
                c[Calendar.MILLISECOND] = 0
            }.time
            dismissAllowingStateLoss()
            dateCallback?.invoke(birthTime)
        }
    }

    companion object
}
