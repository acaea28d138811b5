/*
 * Counts down to the next daily, weekly or monthly boundary in a chosen time zone, picked by mode
 * 0, 1 or 2. Callers set timeZoneId and text before startCountdown. That method writes text into
 * zoneValue, works out the milliseconds left and replaces any running ExpireCountDownTimer with a
 * new one. cancelTimer stops and drops the current timer. Any other mode leaves both the view and
 * the timer untouched.
 */
package app.expire

import app.binding.RankCharmWealthSubBinding
import com.calnonia.login.ui.aty.expire.ExpireCountDownTimer
import java.util.Calendar
import java.util.TimeZone
import kotlin.ranges.coerceAtLeast

class ExpireCountdown(val mode: Int, val viewBinding: RankCharmWealthSubBinding) {
    var timer: ExpireCountDownTimer? = null
    var text: String = ""
    var timeZoneId: String = ""
    var startTime: Long = 0
    var endTime: Long = 0
    var delayMillis: Long = 0
    var tickCount: Long = 0

    fun startCountdown() {
        when (mode) {
            0 -> {
                //计算距离明天0点还有多少毫秒
                val timeZone = TimeZone.getTimeZone(timeZoneId)
                val nowCalendar = Calendar.getInstance(timeZone)
                val todayStartCalendar = Calendar.getInstance(timeZone).apply {
                    set(Calendar.MILLISECOND, 0)
                    set(Calendar.SECOND, 0)
                    set(Calendar.MINUTE, 0)
                    set(Calendar.HOUR_OF_DAY, 0)
                    add(Calendar.DAY_OF_MONTH, 1)
                }

                viewBinding.zoneValue.text = text
                // The wait is clamped to at least 1000 ms. For example, at 23:59:59.500 midnight
                // is 500 ms away, so the timer gets 1000.
                val remainingMillis = (1_000L).coerceAtLeast(todayStartCalendar.time.time - nowCalendar.time.time)

                // The old timer is cancelled before the new one is assigned, so a repeated call
                // does not leave it running.
                cancelTimer()
                timer = ExpireCountDownTimer(2, remainingMillis, this)
                timer?.start()
            }

            1 -> {
                //计算距离下周一0点还有多少毫秒
                val timeZone = TimeZone.getTimeZone(timeZoneId)
                val nowCalendar = Calendar.getInstance(timeZone)//timeZone当前地区的选中的时区的日历
                val thisWeekMondayCalendar = Calendar.getInstance(timeZone).apply {
                    firstDayOfWeek = Calendar.MONDAY
                    set(Calendar.MILLISECOND, 0)
                    set(Calendar.SECOND, 0)
                    set(Calendar.MINUTE, 0)
                    set(Calendar.HOUR_OF_DAY, 0)
                    set(Calendar.DAY_OF_WEEK, Calendar.MONDAY)
                    // With Monday as the first day, setting DAY_OF_WEEK moves back to this week's
                    // Monday, even from Sunday, and then one week is added. From Wednesday 15:00
                    // the target is next Monday 00:00, 4 days 9 hours ahead.
                    add(Calendar.WEEK_OF_YEAR, 1)
                }
                viewBinding.zoneValue.text = text
                val remainingMillis = (1_000L).coerceAtLeast(thisWeekMondayCalendar.time.time - nowCalendar.time.time)

                cancelTimer()
                timer = ExpireCountDownTimer(2, remainingMillis, this)
                timer?.start()
            }

            2 -> {
                //计算距离下个月1号0点还有多少毫秒
                val timeZone = TimeZone.getTimeZone(timeZoneId)
                val nowCalendar = Calendar.getInstance(timeZone)
                val nextMonthFirstCalendar = Calendar.getInstance(timeZone).apply {
                    set(Calendar.MILLISECOND, 0)
                    set(Calendar.SECOND, 0)
                    set(Calendar.MINUTE, 0)
                    set(Calendar.HOUR_OF_DAY, 0)
                    set(Calendar.DAY_OF_MONTH, 1)
                    // The day was set to 1 before this add, so from any day, even the 31st, the
                    // target is the 1st of next month.
                    add(Calendar.MONTH, 1)
                }

                viewBinding.zoneValue.text = text
                val remainingMillis = (1_000L).coerceAtLeast(nextMonthFirstCalendar.time.time - nowCalendar.time.time)

                cancelTimer()
                timer = ExpireCountDownTimer(2, remainingMillis, this)
                timer?.start()
            }
        }
    }


    fun cancelTimer() {
        timer?.cancel()
        timer = null
    }
}
