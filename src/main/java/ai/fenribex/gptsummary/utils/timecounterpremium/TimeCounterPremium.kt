/*
 * Tracks how many seconds of use each key has had within one calendar day and reports the free
 * time left. startCounting stores a start time in mapTimeUsage and asks LimitationWithDayManager
 * for today's limit. endCounting closes that span and adds its seconds to the total saved in
 * Preferences under KEY_PREF plus "_" plus the key's value. A saved total counts only while its
 * lastTimeCounting is on the same day as the time being checked, so each new day starts from zero.
 * endCounting does nothing for a key that startCounting has not opened.
 */
package ai.fenribex.gptsummary.utils.timecounterpremium

import ai.fenribex.gptsummary.utils.extension.isOnTheSameDayWith
import ai.fenribex.gptsummary.utils.limitationwithday.LimitationWithDayManager
import ai.fenribex.gptsummary.utils.limitationwithday.LimitationWithDayManager.KeyLimitationWithDay

import java.util.Date

import unnamed.Preferences

class TimeCounterPremium(
    private val pref: Preferences,
    private val limitationWithDayManager: LimitationWithDayManager
) {
    val KEY_PREF = "TimeCounterPremium"
    val mapTimeUsage = hashMapOf<KeyLimitationWithDay, TimeUsage>()
    data class TimeUsage(
        var timeStart : Long = Date().time,
        var timeEnd : Long = Date().time)

    data class TimeUsagePref(
        val key: String,
        var timeUsageSecond : Long,
        var lastTimeCounting : Long)

    private fun saveToPref(day: KeyLimitationWithDay, timeUsageSecond : Long, lastTimeCounting: Long) {
        pref.putObject(KEY_PREF + "_" + day.value,
            TimeUsagePref(day.value, timeUsageSecond, lastTimeCounting))
    }

    fun endCounting(keyLimitationWithDay: KeyLimitationWithDay){
        mapTimeUsage[keyLimitationWithDay]?.let {
            it.timeEnd = Date().time

            // Whole seconds, truncated: a span of 2,999 ms adds 2.
            val timeCounting = (it.timeEnd - it.timeStart) / 1000
            // The total is read against timeEnd, so a total saved on an earlier day is replaced
            // rather than added to.
            val timePrevSave = getTimeUsageSecondCur(keyLimitationWithDay, it.timeEnd)

            saveToPref(keyLimitationWithDay, timePrevSave + timeCounting, it.timeEnd)
        }
    }

    fun getTimeUsageSecondCur(keyLimitationWithDay: KeyLimitationWithDay, timeChecking : Long = Date().time) : Long {
        val timeSecondUsage = getFromPref(keyLimitationWithDay)

        return if (timeSecondUsage != null) {
            if (Date(timeSecondUsage.lastTimeCounting).isOnTheSameDayWith(Date(timeChecking))) {
                timeSecondUsage.timeUsageSecond
            } else {
                0
            }
        } else {
            0
        }
    }

    fun startCounting(keyLimitationWithDay: KeyLimitationWithDay,
                      onLimitReached : (() -> Unit)? = null,
                      onTimeFreeRemainInSecond : ((Long) -> Unit)? = null
    ){
        val timeStart = Date().time
        // A second start for the same key overwrites the open span, and the earlier unsaved time
        // is lost.
        mapTimeUsage[keyLimitationWithDay] = TimeUsage(timeStart)

        limitationWithDayManager.interactWithLimitationToday(keyLimitationWithDay,
            onLimitReached) {
            val timeSecondPrevSave =
                getTimeUsageSecondCur(keyLimitationWithDay, timeStart)
            // The limit value is multiplied by 60 to get seconds. A value of 10 gives 600 s, so
            // with 650 s already saved the callback receives 0 instead of -50.
            val timeLimit = it * 60

            onTimeFreeRemainInSecond?.invoke((timeLimit - timeSecondPrevSave).coerceAtLeast(0))
        }
    }

    private fun getFromPref(key: KeyLimitationWithDay): TimeUsagePref? {
        return pref.getObject(KEY_PREF + "_" + key.value, TimeUsagePref::class.java)
    }

    companion object {
        const val OFFSET_SECOND = 5
    }
}
