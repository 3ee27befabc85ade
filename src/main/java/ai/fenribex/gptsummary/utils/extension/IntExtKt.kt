/*
 * Estimates reading minutes as one per ten pages, never below 20; e.g. 350 pages gives 35, and 90
 * pages gives 9, which is raised to 20.
 */
package ai.fenribex.gptsummary.utils.extension

import ai.fenribex.gptsummary.R

import android.content.Context

fun Int.genDurationStringMinsFromPageCount(context: Context) =
    context.getString(R.string.number_minute).format(this.genDurationMinsFromPageCount())

fun Int.genDurationMinsFromPageCount() =
    (this.toFloat() / 10).toInt().coerceAtLeast(20)
