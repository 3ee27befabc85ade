package co.solvaza.library.objects

/** Result of the first start: remote config fetched and billing started, or the wait timed out. */
data class FirstInitResult(val isSuccess: Boolean, val isTimeout: Boolean)
