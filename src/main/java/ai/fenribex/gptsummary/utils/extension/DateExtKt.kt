/*
 * Compares moments by calendar day in the device's default time zone. It either formats both as
 * year-month-day strings or truncates each to midnight.
 */
package ai.fenribex.gptsummary.utils.extension

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

fun Long.isBelongThisDate(): Boolean {
    val format = SimpleDateFormat("yyyy-MM-dd")
    val dateString = format.format(Date(this))
    val dateString1 = format.format(Date())
    return dateString == dateString1
}

fun Date.isOnTheSameDayWith(anotherDate: Date): Boolean {
    return toStartOfDate() == anotherDate.toStartOfDate()
}

/**
 * Zeroes the hour, minute, second and millisecond fields, e.g. 14:35:12.250 becomes 00:00:00.000
 * on the same day.
 */
fun Date.toStartOfDate(): Date {
    val calendar = Calendar.getInstance()
    calendar.time = this
    calendar.set(Calendar.HOUR_OF_DAY, 0)
    calendar.set(Calendar.MINUTE, 0)
    calendar.set(Calendar.SECOND, 0)
    calendar.set(Calendar.MILLISECOND, 0)
    return calendar.time
}
