package ai.fenribex.gptsummary.features.trendofweek

import ai.fenribex.gptsummary.base_lib.base.BaseViewModel

/**
 * Holds no state. The fragment reads its books from the activity's shared view model.
 */
class TrendOfWeekViewModel : BaseViewModel()
