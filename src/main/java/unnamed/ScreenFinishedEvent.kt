package unnamed

import ai.fenribex.gptsummary.base_lib.localevent.ScreenType

/** Posted on RxBus when a screen of the start flow (splash, onboarding, store) closes. */
data class ScreenFinishedEvent(val screenType: ScreenType?)
