package co.solvaza.library.managers

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.subjects.PublishSubject

/** App-wide event bus; [tracking] keeps each screen's subscriptions by the screen's id. */
object RxBus {
    val publisher: PublishSubject<Any> = PublishSubject.create()

    val tracking: MutableMap<String, CompositeDisposable> = HashMap()

    fun post(event: Any) {
        publisher.onNext(event)
    }
}
