/*
 * Builds date strings and display labels relative to today: yyyy-MM-dd ranges between today and N
 * days back or ahead, the first and last second of one offset day, localised weekday plus
 * month-day labels, and conversions between epoch millis and text. Each relative value comes from
 * getPastDate or getFutureDate, which shift a fresh Calendar by whole days. Results use the
 * device's default time zone, except formatDateTime, which formats in GMT+08. No state is kept
 * between calls, and every SimpleDateFormat is created per call.
 */
package app.common

import android.annotation.SuppressLint
import android.content.Context
import app.res.ResourceIds2
import com.yh.dbj.AppBootstrap
import com.yh.dbj.constant.SupportedLocale
import com.yh.dbj.constant.sport.SportType
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

class DateTitles {
    companion object {
        /**
         * 获取从今天到过去若干天的日期范围
         * @param inputEndDay 往前的天数
         * @return List<String>
         */
        fun getPastDateRange(inputEndDay: Int): MutableList<String> {
            // The list is [today, N days ago], so the later date comes first. For example,
            // inputEndDay 7 gives today and the same weekday one week earlier.
            val startDate = SimpleDateFormat("yyyy-MM-dd").format(Calendar.getInstance().time)
            val endDate =
                SimpleDateFormat("yyyy-MM-dd").format(getPastDate(inputEndDay))



            return mutableListOf(startDate, endDate)
        }

        /**
         * 获取从今天到未来若干天的日期范围
         * @param inputEndDay 往后的天数
         * @return List<String>
         */
        fun getFutureDateRange(inputEndDay: Int): MutableList<String> {
            // The list is [today, today plus N]. A negative N moves the second date backwards.
            val startDate = SimpleDateFormat("yyyy-MM-dd").format(Calendar.getInstance().time)
            val endDate =
                SimpleDateFormat("yyyy-MM-dd").format(getFutureDate(inputEndDay))


            return mutableListOf(startDate, endDate)
        }

        private fun getPastDate(day: Int): Date {
            val calendar = Calendar.getInstance()
            // Adding to DAY_OF_YEAR rolls over month and year boundaries, so going back 3 days
            // from the 1st of a month lands in the previous month.
            calendar.add(Calendar.DAY_OF_YEAR, -day)
            return calendar.time
        }

        private fun getFutureDate(day: Int): Date {
            val calendar = Calendar.getInstance()
            calendar.add(Calendar.DAY_OF_YEAR, day)
            return calendar.time
        }

        /**
         * 获取日期的标签（基于给定的天数偏移量）
         * @param context 上下文，用于获取字符串资源
         * @param day 日期偏移量
         * @return String 格式化后的日期字符串
         */
        fun getDayLabel(context: Context, day: Int): String {
            val df = SimpleDateFormat("MM-dd")
            // Offset 0 returns only the "today" string, with no weekday or date.
            if (day == 0) {
                return context.resources.getString(ResourceIds2.today)
            }

            // The offset counts backwards, so day 1 is yesterday. Every label is two lines:
            // weekday, then date.
            val weekdayName = getWeekdayName(context, getPastDate(day))
            val dateStr = if (AppBootstrap.locale == SupportedLocale.ZH) {
                val dString2 = df.format(getPastDate(day))
                val spl2 = context.getString(ResourceIds2.monthSuffix)
                dString2.replace("-", spl2)
            } else {
                df.format(getPastDate(day))
            }

            // For ZH, the "-" in MM-dd is replaced by the month suffix resource and the day suffix
            // is appended. Other locales keep plain "MM-dd".
            return if (AppBootstrap.locale == SupportedLocale.ZH) {
                val dString = df.format(getPastDate(day))
                val spl = context.getString(ResourceIds2.monthSuffix)
                weekdayName + "\n" + dString.replace("-", spl) + context.getString(ResourceIds2.daySuffix)
            } else {
                "$weekdayName\n$dateStr"
            }
        }

        /**
         * 获取过去一天的时间范围
         * @param day 日期偏移量
         * @return List<String> 包含开始时间和结束时间的列表
         */
        fun getPastDayTimeRange(day: Int): MutableList<String> {
            val df = SimpleDateFormat("yyyy-MM-dd")
            // Both bounds fall on the same past day, covering its first and last second as plain
            // text with no zone.
            val pastDay: String = df.format(getPastDate(day)) + " 00:00:00"
            val currentDay: String = df.format(getPastDate(day)) + " 23:59:59"
            return mutableListOf(pastDay, currentDay)
        }

        /**
         * 将日期转换为 `Calendar` 实例
         * @param date 要转换的日期
         * @return Calendar 转换后的 Calendar 实例
         */
        private fun toCalendar(date: Date): Calendar {
            val calendar = Calendar.getInstance()
            calendar.time = date
            return calendar
        }

        /**
         * 获取日期对应的星期名称
         * @param context 上下文，用于获取字符串资源
         * @param date 要获取的日期
         * @return String 星期名称
         */
        fun getWeekdayName(context: Context, date: Date): String {
            val calendar = toCalendar(date)
            // Maps Calendar's 1–7 DAY_OF_WEEK value to a localised name from resources.
            val dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK)

            return when (dayOfWeek) {
                Calendar.SUNDAY -> context.resources.getString(ResourceIds2.sunday)
                Calendar.MONDAY -> context.resources.getString(ResourceIds2.monday)
                Calendar.TUESDAY -> context.resources.getString(ResourceIds2.tuesday)
                Calendar.WEDNESDAY -> context.resources.getString(ResourceIds2.wednesday)
                Calendar.THURSDAY -> context.resources.getString(ResourceIds2.thursday)
                Calendar.FRIDAY -> context.resources.getString(ResourceIds2.friday)
                Calendar.SATURDAY -> context.resources.getString(ResourceIds2.saturday)
                else -> ""
            }
        }


        /**
         * 获取未来某天的赛事日期标签
         * @param context 上下文，用于获取字符串资源
         * @param day 日期偏移量
         * @return String 格式化后的日期标签
         */
        fun getSportDateLabel(context: Context, day: Int, sportType: SportType): String {
            val df = SimpleDateFormat("MM-dd")
            if (day == 0) {
                // Offset 0 uses the sport-specific "today" string instead of a weekday label.
                return context.resources.getString(ResourceIds2.sportToday)
            } else {
                // The offset counts forward here, so day 1 is tomorrow. The ZH suffix rules match
                // getDayLabel.
                val weekdayName = getWeekdayName(context, getFutureDate(day))
                return if (AppBootstrap.locale == SupportedLocale.ZH) {
                    weekdayName + "\n" + df.format(getFutureDate(day)).replace(
                        "-",
                        context.getString(ResourceIds2.monthSuffix)
                    ) + context.getString(ResourceIds2.daySuffix)
                } else {
                    weekdayName + "\n" + df.format(getFutureDate(day))
                }
            }

        }

        /**
         * 获取未来一天的时间范围
         * @param day 日期偏移量
         * @return List<String> 包含开始时间和结束时间的列表
         */
        fun getFutureDayTimeRange(day: Int): MutableList<String> {
            // Mirrors getPastDayTimeRange but moves forward by day.
            val df2 = SimpleDateFormat("yyyy-MM-dd")
            return mutableListOf(
                "${df2.format(getFutureDate(day))} 00:00:00",
                "${df2.format(getFutureDate(day))} 23:59:59"
            )
        }

        /**
         * 创建一个时区设为 "GMT+08" 的 `SimpleDateFormat` 实例
         * @param pattern 日期格式字符串
         * @return SimpleDateFormat 日期格式化实例
         */
        private fun createGmt8Format(pattern: String): SimpleDateFormat {
            val sdf = SimpleDateFormat(pattern)
            // A fixed zone keeps the output the same whatever the device's own time zone is.
            sdf.timeZone = TimeZone.getTimeZone("GMT+08")
            return sdf
        }

        /**
         * 将日期时间戳格式化为完整的日期和时间字符串
         * @param dateTimeStamp 日期时间戳
         * @return String 格式化后的日期和时间字符串
         */
        @SuppressLint("SimpleDateFormat")
        fun formatDateTime(dateTimeStamp: Long): String {
            val simpleDateFormat = createGmt8Format("yyyy-MM-dd HH:mm:ss")
            // The stamp is read as epoch milliseconds, passed as a Number to
            // SimpleDateFormat.format.
            return simpleDateFormat.format(dateTimeStamp)
        }

        fun parseDateTime(dateString: String): Long {
            // Parsing uses the device's default time zone, not GMT+08.
            var dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            var dateTime = Date()
            try {
                dateTime = dateFormat.parse(dateString)
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            // If parsing fails, dateTime keeps the Date() created above, so the result is the
            // current time in milliseconds.
            return dateTime.time
        }

        @SuppressLint("SimpleDateFormat")
        fun parseDateToMillis(dateStr: String): Long {
            val df = SimpleDateFormat("yyyy-MM-dd")
            // There is no catch here, so a malformed string makes the ParseException reach the
            // caller.
            return df.parse(dateStr).time
        }


    }
}
