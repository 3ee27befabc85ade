package ai.fenribex.gptsummary.base_lib.extension

import ai.fenribex.gptsummary.base_lib.R
import androidx.annotation.StringRes

/**
 * The kinds of store product: displayName is the plan's label, unitPrice the period a price is
 * for, perUnit the "per period" text, and multipleToYear how many periods make a year.
 */
enum class SkuProductType(
    @StringRes val displayName: Int,
    @StringRes val unitPrice: Int,
    @StringRes val perUnit: Int,
    val multipleToYear: Int,
) {
    WEEKLY(R.string.weekly, R.string.week, R.string.per_week, 52),
    WEEKLY_TRIAL(R.string.weekly_trial, R.string.week, R.string.per_week, 52),
    MONTHLY(R.string.monthly, R.string.month, R.string.per_month, 12),
    MONTHLY_TRIAL(R.string.monthly_trial, R.string.month, R.string.per_month, 12),
    HALF_YEAR(R.string.half_year_name, R.string.half_year_unit, R.string.per_half_year, 2),
    YEARLY(R.string.yearly, R.string.year, R.string.per_year, 1),
    YEARLY_TRIAL(R.string.yearly_trial, R.string.year, R.string.per_year, 1),
    LIFE_TIME(R.string.lifetime, R.string.lifetime, R.string.per_lifetime, 1),
    LIFE_TIME_TRIAL(R.string.lifetime_trial, R.string.lifetime, R.string.per_lifetime, 1),
}
