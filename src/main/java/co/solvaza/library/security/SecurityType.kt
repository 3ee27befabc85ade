package co.solvaza.library.security

/** What to do when the app fails its security check. */
enum class SecurityType { CHECK_EVENT_POPUP_SECURITY, CHECK_EVENT_CRASH, CHECK_EVENT_POPUP }
