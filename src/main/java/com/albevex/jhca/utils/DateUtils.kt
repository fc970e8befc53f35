/*
 * Converts between epoch milliseconds, date text in several patterns, and second counts shown as
 * clock text or Chinese hour, minute and second text. Each method builds a new SimpleDateFormat or
 * Calendar on every call, so no formatter is shared between calls. Patterns given without a locale
 * use the default locale, and every method formats in the default time zone. The methods that take
 * text with a 'T' separator parse it with a numeric offset, turn the Date into its toString text,
 * parse that text again with an English pattern, and then format or return the result. Both
 * private expiry checks read a yyyy-MM-dd day through dealStrToLong.
 */
package com.albevex.jhca.utils

import android.annotation.SuppressLint
import android.os.Build
import androidx.annotation.RequiresApi
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object DateUtils {
    /**
     * Day-only pattern used by both expiry checks; parsing it gives midnight at the start of that
     * day in the default time zone.
     */
    private const val dayFormat = "yyyy-MM-dd" //年月日格式

    /**
     * True only strictly after midnight at the start of the given day, so at that exact instant it
     * is still false.
     */
    private fun determineAfterExpiration(expiredTime: String): Boolean {
        val time = dealStrToLong(dayFormat, expiredTime)
        //比较时间是不是在时间后面
        return System.currentTimeMillis() > time
    }

    /**
     * True when now falls inside one of three one-day windows that start 7, 3 and 1 days before
     * expiry midnight T: [T-7d, T-6d], [T-3d, T-2d] or [T-1d, T], with both ends included; on any
     * other day it is false.
     */
    private fun determineBeforeExpiration(expiredTime: String): Boolean {
        val time = dealStrToLong(dayFormat, expiredTime)
        // Int arithmetic, 7 days is 604,800,000 ms, which fits in Int, and is widened to Long when
        // subtracted from time.
        val sevenTime = time - 7 * 24 * 60 * 60 * 1000
        val threeTime = time - 3 * 24 * 60 * 60 * 1000
        val oneTime = time - 1 * 24 * 60 * 60 * 1000
        val current = System.currentTimeMillis()
        //7天内的时间
        if (sevenTime <= current && current <= (sevenTime + 24 * 60 * 60 * 1000))
            return true
        //3天内的时间
        if (threeTime <= current && current <= (threeTime + 24 * 60 * 60 * 1000))
            return true
        //一天内的时间
        if (oneTime <= current && current <= (oneTime + 24 * 60 * 60 * 1000))
            return true
        return false
    }

    /**
     * 毫秒转字符串格式
     * @param dateStr
     * @param format
     * @return
     */
    fun dealLongToStr(dateStr: Long, format: String): String {
        val sd = Date(dateStr) //通过Long类型的时间戳来获取时间
        // Uses the default locale and time zone, so the same millis can give different text on
        // different devices.
        return SimpleDateFormat(format).format(sd)
    }

    /**
     * 字符串按照当前时间格转成毫秒
     * @param timeStr
     * @return
     */
    @Throws(ParseException::class)
    fun dealStrToLong(format: String, timeStr: String): Long {
        // Throws ParseException when the start of the text doesn't match the pattern; extra text
        // after a match is ignored.
        return SimpleDateFormat(format).parse(timeStr).time
    }

    /**
     * 毫秒转星期
     * @param timestamp
     * @return
     */
    fun getDayOfWeek(timestamp: Long): String {
        // Uses the default time zone, so the weekday is the local day for that instant.
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = timestamp

        val dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK)
        var weekname = ""
        // DAY_OF_WEEK is always one of the seven constants, so some branch always sets weekname.
        when (dayOfWeek) {
            Calendar.MONDAY -> weekname = "星期一"
            Calendar.TUESDAY -> weekname = "星期二"
            Calendar.WEDNESDAY -> weekname = "星期三"
            Calendar.THURSDAY -> weekname = "星期四"
            Calendar.FRIDAY -> weekname = "星期五"
            Calendar.SATURDAY -> weekname = "星期六"
            Calendar.SUNDAY -> weekname = "星期日"
        }
        return weekname
    }



    /**
     * 秒数转为 x时x分x秒 格式
     */
    fun timeConversion(time: Int): String {
        // Seconds left below a whole hour; the branches below split them into minutes and seconds.
        var hour = 0
        var minute = 0
        var second = time % 3600
        if (time >= 3600) {
            hour = time / 3600
            if (second != 0) {
                if (second >= 60) {
                    minute = second / 60
                    second %= 60
                }
                if (second == 0) {
                    second = 0
                }
            }
        } else {
            minute = time / 60
            second = time % 60
            if (second == 0) {
                second = 0
            }
        }
        // Zero parts are left out: 3725 gives hour 1, minute 2, second 5, so "1时2分5秒"; 3605 gives
        // "1时5秒"; 0 gives "".
        if (hour > 0) {
            return if (minute > 0) {
                if (second > 0) {
                    hour.toString() + "时" + minute + "分" + second + "秒"
                } else {
                    hour.toString() + "时" + minute + "分"
                }
            } else {
                if (second > 0) {
                    hour.toString() + "时" + second + "秒"
                } else {
                    hour.toString() + "时"
                }
            }
        } else {
            return if (minute > 0) {
                if (second > 0) {
                    minute.toString() + "分" + second + "秒"
                } else {
                    minute.toString() + "分"
                }
            } else {
                if (second > 0) {
                    second.toString() + "秒"
                } else {
                    ""
                }
            }
        }
    }

    /**
     * 讲旧时间格式转化成新时间格式
     * @param oldDateStr
     * @param oldDateFormat
     * @param newDateFormat
     * @return
     */
    fun dealOldStrToNewStr(oldDateStr: String, oldDateFormat: String, newDateFormat: String): String {
        // Both patterns use the default locale and time zone; a ParseException from the old
        // pattern reaches the caller.
        val sdf = SimpleDateFormat(oldDateFormat)
        val date = sdf.parse(oldDateStr)
        val pdf = SimpleDateFormat(newDateFormat)
        return pdf.format(date)
    }

    /**
     * 秒数转为 mm:ss，超过一小时转为 HH:mm:ss
     */
    fun progress2Time(progress: Int): String {
        // Example: 3725 gives minute 62, shown as "02", second "05", and hour 1, so "01:02:05";
        // 125 gives "02:05".
        val minute = progress / 60
        var minuteStr = minute.toString()
        if (minute < 10) {
            minuteStr = "0$minuteStr"

        } else if (minute >= 60) {//进度已超过一小时
            // Once an hour is reached, only the minutes within the current hour are shown.
            val minuteRemain = minute % 60
            minuteStr = if (minuteRemain < 10) {
                "0$minuteRemain"
            } else {
                minuteRemain.toString()
            }
        }
        var secondStr = (progress % 60).toString()
        if (progress % 60 < 10) {
            secondStr = "0$secondStr"
        }
        // Hours below 10 get a leading zero, and larger values are printed as they are, so 36000
        // gives "10:00:00".
        val hour = progress / 3600
        var hourStr = hour.toString()
        return if (hour == 0) {
            minuteStr + ":" + secondStr
        } else {
            if (hour < 10) {
                hourStr = "0$hourStr"
                hourStr + ":" + minuteStr + ":" + secondStr
            } else {
                hourStr + ":" + minuteStr + ":" + secondStr
            }
        }
    }

    @RequiresApi(Build.VERSION_CODES.N)
    @SuppressLint("SimpleDateFormat")
    fun dealDateFormat(oldDateStr: String): String {
        var date: Date? = null
        var date1: Date?
        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ")
        // The input needs milliseconds and a numeric offset, such as "+0800", after the time.
        date = sdf.parse(oldDateStr)
        val sdf1: SimpleDateFormat = SimpleDateFormat("EEE MMM dd HH:mm:ss Z yyyy", Locale.UK)
        // date.toString() writes English day and month names in the default zone, and the
        // UK-locale pattern reads them back; that text has no milliseconds.
        date1 = sdf1.parse(date.toString())
        val simpleDateFormat: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        // Shows local wall time, so "...T00:00:00.000+0000" on a device in a +08:00 zone gives
        // "... 08:00:00".
        val result = simpleDateFormat.format(date1)
        return result
    }

    @SuppressLint("SimpleDateFormat")
    fun dealDateFormatReverse(oldDateStr: String): String {
        var date: Date?
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val format: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ")
        date = sdf.parse(oldDateStr)
        // The input has no milliseconds, so they are always ".000", and the offset written is the
        // default zone's: 08:30:00 in a +08:00 zone becomes "T08:30:00.000+0800".
        val result = format.format(date)
        return result
    }

    /**
     * 从 yyyy-MM-dd 日期转换成 MM-dd
     */
    @RequiresApi(Build.VERSION_CODES.N)
    @SuppressLint("SimpleDateFormat")
    fun dealDateMD(oldDateStr: String): String {
        var date: Date? = null
        var date1: Date?
        val sdf: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
        // Parsed as local midnight of that day, which the round trip below keeps.
        date = sdf.parse(oldDateStr)
        val sdf1: SimpleDateFormat = SimpleDateFormat("EEE MMM dd HH:mm:ss Z yyyy", Locale.UK)
        date1 = sdf1.parse(date.toString())
        val simpleDateFormat: SimpleDateFormat = SimpleDateFormat("MM-dd")
        // Month and day are padded to two digits, so month 3, day 7 gives "03-07".
        val result = simpleDateFormat.format(date1)
        return result
    }

    /**
     * 从 long 日期转换成时间
     */
    @RequiresApi(Build.VERSION_CODES.N)
    @SuppressLint("SimpleDateFormat")
    fun dealLongTOMD(oldDateStr: Long): String {
        var date = Date(oldDateStr)
        val simpleDateFormat = SimpleDateFormat("MM-dd")
        // Month and day are taken in the default time zone.
        return simpleDateFormat.format(date)
    }


    /**
     * 毫秒转时间
     */
    fun long2HHMM(mm: Long): String {
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm")
        val date = Date(mm)
        // Zero is treated as no value and gives an empty string.
        return if (mm == 0L) {
            ""
        } else {
            format.format(date)
        }
    }

    /**
     * 毫秒转 yyyy-MM
     */
    fun long2Month(mm: Long): String {
        val format = SimpleDateFormat("yyyy-MM")
        val date = Date(mm)
        // Same zero rule as long2HHMM.
        return if (mm == 0L) {
            ""
        } else {
            format.format(date)
        }
    }

    /**
     * 从 T 日期转换成 yyyy-MM-dd
     */
    fun dealWithTDateToYMD(oldDateStr: String): String {
        var date: Date? = null
        var date1: Date?
        val sdf: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ")
        date = sdf.parse(oldDateStr)
        val sdf1: SimpleDateFormat = SimpleDateFormat("EEE MMM dd HH:mm:ss Z yyyy", Locale.UK)
        date1 = sdf1.parse(date.toString())
        val simpleDateFormat: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
        // The date is the local one, so "...T20:00:00.000+0000" in a +08:00 zone gives the next
        // day.
        val result = simpleDateFormat.format(date1)
        return result
    }

    @SuppressLint("NewApi")
    fun dealWithTDateToYMDHMS(oldDateStr: String): String {
        var date: Date? = null
        var date1: Date?
        val sdf: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ")
        date = sdf.parse(oldDateStr)
        val sdf1: SimpleDateFormat = SimpleDateFormat("EEE MMM dd HH:mm:ss Z yyyy", Locale.UK)
        date1 = sdf1.parse(date.toString())
        val simpleDateFormat: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        // Gives the same output as dealDateFormat for the same input.
        val result = simpleDateFormat.format(date1)
        return result
    }


    @RequiresApi(Build.VERSION_CODES.N)
    @SuppressLint("SimpleDateFormat")
    fun dealDateLong(oldDateStr: String): Long {
        var date: Date? = null
        var date1: Date?
        val sdf: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ")
        date = sdf.parse(oldDateStr)
        val sdf1: SimpleDateFormat = SimpleDateFormat("EEE MMM dd HH:mm:ss Z yyyy", Locale.UK)
        date1 = sdf1.parse(date.toString())

        // The round trip dropped milliseconds, so the value is in whole seconds.
        return date1.time
    }


}
