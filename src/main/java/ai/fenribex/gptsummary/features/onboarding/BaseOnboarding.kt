/*
 * Base for onboarding activities that closes onboarding once it is reported finished. On setup it
 * subscribes to ScreenFinishedEvent on the main thread, keeping the subscription under this view's
 * UUID in RxBus.tracking. When an ONBOARDING event arrives it opens the language chooser and
 * finishes itself. Subclasses that override setupView must call super to keep this listener.
 */
package ai.fenribex.gptsummary.features.onboarding

import ai.fenribex.gptsummary.base_lib.base.BaseActivity
import ai.fenribex.gptsummary.base_lib.localevent.ScreenType
import ai.fenribex.gptsummary.features.chooselang.firstapp.ChooseLanguageActivity
import android.os.Bundle
import androidx.viewbinding.ViewBinding
import co.solvaza.library.extension.logDebug
import co.solvaza.library.managers.RxBus
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.functions.Consumer
import unnamed.ScreenFinishedEvent

abstract class BaseOnboarding<VB : ViewBinding>(clazz: Class<VB>) :
    BaseActivity<VB>(clazz) {
    override fun setupView(savedInstanceState: Bundle?) {
        handleLocalEvent()
    }

    private fun handleLocalEvent() {
        // The container is created only if missing, so repeated setup adds to the same one for
        // this viewUUID.
        if (RxBus.tracking[viewUUID] == null) {
            RxBus.tracking[viewUUID] = CompositeDisposable()
        }
        "Rxbus, New event listener: $viewUUID".logDebug()
        RxBus.tracking[viewUUID]?.apply {
            add(
                RxBus.publisher.ofType(ScreenFinishedEvent::class.java)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        Consumer {
                            // Events for any other screen type are ignored.
                            if (it.screenType == ScreenType.ONBOARDING) {
                                ChooseLanguageActivity.start(this@BaseOnboarding)
                                finish()
                            }
                        }
                    )
            )
        }
    }
}
