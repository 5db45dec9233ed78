/*
 * Stateless helpers that parse and format date and time strings with SimpleDateFormat and compute
 * millisecond gaps between them and the device clock. Each call builds fresh formatter objects, so
 * no formatter is shared between calls or threads. The convertUTC helpers treat yyyy-MM-dd
 * HH:mm:ss strings as UTC and print them in the device time zone, while most other methods parse
 * in the device zone. Depending on the method, a parse failure is either caught and turned into 0,
 * an empty string or a fallback value, or thrown to the caller.
 */
package com.minetra.faasos.library.utils

import android.content.Context
import android.text.format.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

object DateUtils {
    const val DATE_FORMAT = "yyyy-MM-dd"
    const val DATE_TERM="EEE, hh:mm aa"
    const val ISO8601DATE="yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
    const val SIMPLE_DATE_FORMAT = "dd MMM YYYY"
    const val DATE_TIME_FORMAT = "yyyy-MM-dd HH:mm:ss"
    const val UTC = "UTC"
    const val DOB_DATE_TIME_FORMAT = "yyyy-MM-dd"
    const val TIME_FORMAT = "HH:mm:ss"
     /**
      * Returns storeDate minus now in milliseconds, so a future store date gives a positive value
      * and a past one a negative value.
      */
     fun printDifference(storeDate: Date): Long {
        val current_date=System.currentTimeMillis()
        return storeDate.time - current_date
    }

    @JvmStatic
    fun getTimeDiff(data: String?): Long {
        // Both times are parsed onto the same epoch day in the device zone, so the result is only
        // the time-of-day gap: target 14:00:00 at current 13:30:00 gives 1,800,000 ms, and a
        // target earlier than now gives a negative value.
        val sdf = SimpleDateFormat("HH:mm:ss")
        val data1 = sdf.format(Date()).toString()
        val date1 = sdf.parse(data)
        val date2 = sdf.parse(data1)

        return date1.time - date2.time
    }

    @JvmStatic
    fun compareCurrentDateWithStoreDate(currentDateWithTime: String, storeOpenDate: String): Int {
        val sdf = SimpleDateFormat("dd-MM-yy")
        // Only the leading yyyy-MM-dd part is read, because parse stops after the pattern and
        // ignores a trailing time; the store date uses two-digit years in dd-MM-yy.
        val currentDate = SimpleDateFormat(DATE_FORMAT).parse(currentDateWithTime)
        val storeDate = sdf.parse(storeOpenDate)
         // Returns 1 when the current date is after the store date, 2 when it is before, and 0
         // when they are equal; both dates sit at midnight, so values on the same day compare
         // equal.
         return when {
             currentDate.after(storeDate)->1

                currentDate.before(storeDate) -> 2
                currentDate == storeDate -> 0
                else -> 0
            }
    }

    @JvmStatic
    fun getTimeDiffBetweenCurrentAndStoreDate(currentDate: String, storeDate: String): Long {
        val sdf = SimpleDateFormat("dd-MM-yyyy HH:mm")
        // Only storeDate is parsed, as dd-MM-yyyy HH:mm, and printDifference measures its gap to
        // the clock; a parse failure returns 0, the same value as a store time equal to now.
        try {
            val mStoreDate = sdf.parse(storeDate)
            return printDifference(mStoreDate)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return 0
    }

    @JvmStatic
    fun getMonthNameFromDate(date: String): String {
        var monthName = ""
        val sdf = SimpleDateFormat("dd-MM-yy")
        val monthNameFormat = SimpleDateFormat("dd MMMM")
        // Day 05 of month 03 gives "05 March" in an English locale; bad input throws
        // ParseException to the caller.
        monthName = monthNameFormat.format(sdf.parse(date))
        return monthName
    }

    @JvmStatic
    fun getDayFromDate(inputDateString: String): String {
        val inputFormat = SimpleDateFormat(DATE_FORMAT, Locale.getDefault())
        var date: Date? = null
        try {
            date = inputFormat.parse(inputDateString)
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        // Formats the full weekday name in the device locale, such as Tuesday.
        val outputFormat = SimpleDateFormat("EEEE", Locale.getDefault())
        return outputFormat.format(date)
    }

    @JvmStatic
    fun getTimeFromDate(timeInMillis: Long, format: String): String {
        val formatter = SimpleDateFormat(format, Locale.getDefault())
        // Calendar.getInstance uses the default zone, so the instant is shown in device local
        // time.
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = timeInMillis
        return formatter.format(calendar.time)
    }

    @JvmStatic
    fun getDateFromDateWithTimeZone(date: String): String {
        // The Z is a quoted literal, so the input is read in the device zone with no shift and
        // only the layout changes to dd-MM-yyyy HH:mm; parse errors propagate.
        val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSS'Z'")
        val outputFormat = SimpleDateFormat("dd-MM-yyyy HH:mm")
        return outputFormat.format(inputFormat.parse(date))
    }

    @JvmStatic
    fun getTimeWithAMPM(date: String): String? {
        val inputFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
        var timeWithAMPM = ""
        try {
            val date = inputFormat.parse(date)
            // For example 18:05 becomes 06:05 PM; on a parse failure the empty string is returned,
            // never null.
            timeWithAMPM = SimpleDateFormat("hh:mm aa").format(date)
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        return timeWithAMPM
    }

    /**
     * Formats an HH:mm time following the device's 12/24 hour setting.
     */
    @JvmStatic
    fun get12HourFormatTime(onTime: String, context: Context): String? {
        val is24HourFormat = DateFormat.is24HourFormat(context)
        val inputFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
        return if (is24HourFormat) {
            // Parsing and re-formatting normalises the text, so 9:5 comes back as 09:05;
            // unparseable input throws ParseException.
            inputFormat.format(inputFormat.parse(onTime))
        } else {
            SimpleDateFormat("hh:mm a", Locale.getDefault()).format(inputFormat.parse(onTime))
        }
    }

    /**
     * Hour from 0 to 23 in the device time zone.
     */
    @JvmStatic
    val hourOfDay: Int
        get() = Calendar.getInstance()[Calendar.HOUR_OF_DAY]

    @JvmStatic
    fun getOrderTimeDifferenceWithCurrentTimeForFeedback(promisedDateTime: String): Long {
        val sdf = SimpleDateFormat(DATE_TIME_FORMAT, Locale.getDefault())
        sdf.timeZone = TimeZone.getDefault()

        // Now is rendered to a string and read back, so both sides drop milliseconds and use the
        // same pattern.
        val currentTime = sdf.format(Date())
        return try {
            val sdf1 = SimpleDateFormat(DATE_TIME_FORMAT, Locale.getDefault())
            val date1 = sdf1.parse(promisedDateTime)
            val date2 = sdf1.parse(currentTime)
            // Positive once the promised time has passed: promised 18:00:00 with now at 18:10:00
            // on the same day gives 600,000 ms; a parse failure gives 0.
            date2.time - date1.time
        } catch (e: ParseException) {
            e.printStackTrace()
            0
        }
    }

    @JvmStatic
    fun getOrderTimeDifferenceWithCurrentTime(promisedDateTime: String): Long {
        val sdf = SimpleDateFormat(DATE_TIME_FORMAT, Locale.getDefault())
        sdf.timeZone = TimeZone.getDefault()

        val currentTime = sdf.format(Date())
        return try {
            val sdf1 = SimpleDateFormat(DATE_TIME_FORMAT, Locale.getDefault())
            val date1 = sdf1.parse(promisedDateTime)
            val date2 = sdf1.parse(currentTime)
            // Opposite sign to the feedback variant: promised minus now, positive while the
            // promised time is still ahead.
            date1.time - date2.time
        } catch (e: ParseException) {
            e.printStackTrace()
            0
        }
    }

    @JvmStatic
    fun getTotalOrderTimeInMin(promisedDateTime: String, actualOrderDateTime: String): Long {
        val sdf1 = SimpleDateFormat(DATE_TIME_FORMAT, Locale.getDefault())
        val sdf2 = SimpleDateFormat(DATE_TIME_FORMAT, Locale.getDefault())
        return try {
            val date1 = sdf1.parse(promisedDateTime)
            val date2 = sdf2.parse(actualOrderDateTime)
            // Returns promised minus actual in milliseconds, not minutes; getTotalOrderTimeMinLeft
            // does the conversion.
            date1.time - date2.time
        } catch (e: ParseException) {
            e.printStackTrace()
            0
        }
    }

    /**
     * get human readable date and time
     * @param orderDate String
     * @return String
     */
    fun convertDate(orderDate: String?): String? {
        val simpleDateFormat = SimpleDateFormat(DATE_TIME_FORMAT, Locale.getDefault())
        simpleDateFormat.timeZone = TimeZone.getTimeZone("UTC")
        // The input is read as UTC and printed in the device zone as weekday and 12-hour time,
        // such as Tue, 06:30 PM; parse errors propagate.
        val date = simpleDateFormat.parse(orderDate)
        val todayDate = SimpleDateFormat(DATE_TERM, Locale.getDefault())
        return todayDate.format(date)
    }

    fun convertSimpleDate(orderDate: String?): String? {
        var convertDateFormat=""
       try{
           val simpleDateFormat = SimpleDateFormat(ISO8601DATE, Locale.getDefault())
           // The trailing Z is a literal, so the ISO string is read in the device zone; any
           // failure leaves the empty string as the result.
           val date = simpleDateFormat.parse(orderDate)
           // calendar year (yyyy), not week-based year (YYYY)
           val convertSimpleDateFormat = SimpleDateFormat("dd MMM yyyy", Locale.getDefault())
           convertDateFormat=convertSimpleDateFormat.format(date)
    }catch (e:Exception){
        e.printStackTrace()
    }
        return convertDateFormat
    }

    @JvmStatic
    fun getCurrentTimeWithDateFormat(format: String): String {
        // Uses the default locale; an invalid pattern throws IllegalArgumentException.
        val df = SimpleDateFormat(format)
        return df.format(Date())
    }

    @JvmStatic
    fun getCurrentTimeWithDate(): String {
        val df = SimpleDateFormat(DATE_TIME_FORMAT, Locale.getDefault())
        return df.format(Date())
    }

    fun getCurrentDateIn24HrFormat(): String {
        // Date only, despite the name; Locale.ENGLISH keeps ASCII digits, so getDayAddedToDate can
        // parse the value back.
        val dateFormat = SimpleDateFormat(DOB_DATE_TIME_FORMAT, Locale.ENGLISH)
        dateFormat.timeZone = TimeZone.getDefault()
        val date = Date()
        return dateFormat.format(date)
    }

    /**
     * Get today's date plus the given number of days, as yyyy-MM-dd
     * @param noOfDayToAdd Int
     * @return String
     */
    fun getDayAddedToDate(noOfDayToAdd: Int): String {
        val sdf = SimpleDateFormat(DOB_DATE_TIME_FORMAT, Locale.ENGLISH)
        val calendar: Calendar = Calendar.getInstance()
        try {
            // Round-tripping today's date string resets the calendar to midnight before days are
            // added.
            calendar.setTime(sdf.parse(getCurrentDateIn24HrFormat()))
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        // Negative counts go back in time, and Calendar rolls over month and year ends.
        calendar.add(Calendar.DATE, noOfDayToAdd)
        return SimpleDateFormat(DOB_DATE_TIME_FORMAT, Locale.ENGLISH).format(calendar.time)
    }

    fun getCurrentTimeIn24Format(): Int {
           // Same value as hourOfDay, 0 to 23 in the device zone.
           val hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
        return hour
    }

    /**
     * Get the hour of an HH:mm time, or 0 if it can't be read
     * @param timeIn24Hr String
     * @return Int
     */
    fun getHourFromTime(timeIn24Hr: String): Int {
        var convertedTime = ""
        try {
            val sdf = SimpleDateFormat("HH:mm", Locale.ENGLISH)
            val date = sdf.parse(timeIn24Hr)
            val sdf2 = SimpleDateFormat("HH", Locale.ENGLISH)
            // For example 18:45 gives 18, and 7:05 gives 07, which toInt turns into 7.
            convertedTime = sdf2.format(date)
            if (convertedTime.isNullOrEmpty()) return 0
        } catch (e: ParseException) {
            e.printStackTrace()
            return 0
        }
        return try {
            convertedTime.toInt()
        } catch (ex: Exception) {
            0
        }

    }

    /**
     * Convert an HH:mm time to hh:mm a, or empty if it can't be parsed
     * @param timeIn24Hr String
     * @return String
     */
    fun getHourInTwelveHrFormat(timeIn24Hr: String): String {
        var convertedTime = ""
        try {
            val sdf = SimpleDateFormat("HH:mm", Locale.ENGLISH)
            val date = sdf.parse(timeIn24Hr)
            val sdf2 = SimpleDateFormat("hh:mm a", Locale.ENGLISH)
            // For example 18:00 gives 06:00 PM; on failure the empty string is returned.
            convertedTime = sdf2.format(date)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return convertedTime
    }

    /**
     * Get Human readable delivery time slot.
     *
     * @param deliverSlot data which we are getting from api.. in 24hr format with start time and end time
     * @return start time and end time in 12 format with separator -...
     */
    fun getHumanReadableDeliverySlots(deliverSlot: String?): String? {
        var slot = deliverSlot
        try {
            // A null slot is returned as it is.
            val slotArray = deliverSlot?.split("-")
                    ?: return deliverSlot
            // 18:00-19:30 becomes 06:00 PM - 07:30 PM; input without a dash fails on slotArray[1],
            // the exception is swallowed and the original text is returned.
            val startSlot = getHourInTwelveHrFormat(slotArray[0])
            val endSlot = getHourInTwelveHrFormat(slotArray[1])
            slot = "$startSlot - $endSlot"

        } catch (ex: Exception) {
        }
        return slot
    }

    fun getTotalOrderTimeMinLeft(mTotalOrderTimeMinLeft: Long, promisedDateTime: String, mActualOrderDateTime: String?): Long {
        var mTotalOrderTimeMinLeft = mTotalOrderTimeMinLeft
        if (null != mActualOrderDateTime) {
            // The actual time is converted from UTC to the device zone before the comparison, and
            // a ParseException from that conversion is not caught here.
            val totalOrderTimeInMin = getTotalOrderTimeInMin(promisedDateTime, DateUtils.convertUTCToDefaultTimeZone(mActualOrderDateTime))
            // Milliseconds are truncated to whole minutes, so 1,500,000 ms gives 25; with no
            // actual time the passed-in value is returned unchanged.
            mTotalOrderTimeMinLeft = TimeUnit.MILLISECONDS.toMinutes(totalOrderTimeInMin).toInt().toLong()
        }
        return mTotalOrderTimeMinLeft
    }

    @JvmStatic
    fun getOrderDayDateAndTime(date: String): Array<String> {
        // Expects the date and the time separated by one space, as in DATE_TIME_FORMAT.
        val orderDateAndTimeArray = date.split(" ".toRegex()).toTypedArray()

        var day = ""
        var orderDate = ""
        var orderTime = ""

        if (orderDateAndTimeArray!!.size == 2) {
            // The weekday is taken from the date part as written, without any time zone
            // conversion.
            day = DateUtils.getDayFromDate(orderDateAndTimeArray[0])!!
        }

        try {

            val dateFormat = SimpleDateFormat(DATE_TIME_FORMAT, Locale.ENGLISH)
            // The same formatter first reads the string as UTC, then switches pattern and zone to
            // print it in the device zone.
            dateFormat.timeZone = TimeZone.getTimeZone(UTC)
            val newDate = dateFormat.parse(date)
            dateFormat.applyPattern("d MMM yyyy, hh:mm a")
            dateFormat.timeZone = TimeZone.getDefault()

            // Splitting on the comma separates d MMM yyyy from hh:mm a; on any failure the date
            // and time stay empty and only the weekday may be filled.
            val orderDateTimeArray = dateFormat.format(newDate).split(", ".toRegex()).toTypedArray()

            if (orderDateTimeArray!!.size == 2) {
                orderDate = orderDateTimeArray[0]
                orderTime = orderDateTimeArray[1]
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Always three elements: weekday, date, time.
        return arrayOf(day, orderDate, orderTime)
    }

    @JvmStatic
    fun timeInMillis(time: String?): Long {
        // Expects three numeric parts split by colons: 01:02:03 gives 3,000 + 120,000 + 3,600,000
        // = 3,723,000 ms, and fewer parts throw.
        var orderTime=time!!.split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        return ((Integer.parseInt(orderTime[2]) * 1000)+(Integer.parseInt(orderTime[1]) * 60 * 1000)+(Integer.parseInt(orderTime[0]) * 60 * 60 * 1000)).toLong()
    }

    @JvmStatic
    @Throws(ParseException::class)
    fun convertUTCToDefaultTimeZone(dateStr: String?): String {
        // Assumes the default DATE_TIME_FORMAT layout.
        return convertUTCToDefaultTimeZone(dateStr, DATE_TIME_FORMAT)
    }

    @JvmStatic
    @Throws(ParseException::class)
    fun convertUTCToDefaultTimeZone(dateStr: String?, currentFormat: String): String {
        val input = SimpleDateFormat(currentFormat, Locale.getDefault())
        input.timeZone = TimeZone.getTimeZone(UTC)

        // The same pattern is used for input and output, so only the clock fields shift: 18:00:00
        // UTC prints as 23:30:00 on a device at UTC+05:30.
        val date = input.parse(dateStr)

        val output = SimpleDateFormat(currentFormat, Locale.getDefault())
        output.timeZone = TimeZone.getDefault()
        return output.format(date)
    }

    fun getDate(formattedDate: String, currentFormat: String):Date?{
        var date: Date? = Date()
        try {
            // Reading the converted local string back in the device zone gives the same instant
            // that the UTC text describes; on ParseException the current time set above is
            // returned.
            date= SimpleDateFormat(currentFormat,Locale.getDefault()).parse(convertUTCToDefaultTimeZone(formattedDate,currentFormat))
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return date
    }

    fun getDateInMillis(formattedDate: String, currentFormat: String=DATE_TIME_FORMAT): Long {
        // Epoch milliseconds of the instant that the UTC text describes.
        return getDate(formattedDate,currentFormat)?.time?:0L
    }

    /**
     * Seconds, not milliseconds, since the epoch.
     */
    fun getCurrentDateTime(): Long = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())

}
