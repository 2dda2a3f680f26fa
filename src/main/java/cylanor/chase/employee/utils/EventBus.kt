package cylanor.chase.employee.utils

import io.reactivex.subjects.PublishSubject

/**
 * App-wide events between screens. Subscribers only get events posted after they subscribe.
 */
class EventBus private constructor() {

    /** A check-in or check-out was saved; posted by sendCheckInStatus. */
    val checkUpdateObserver: PublishSubject<Boolean> = PublishSubject.create()

    /** An allowance was deleted, so allowance lists reload. */
    val allowanceDeleteObserver: PublishSubject<Boolean> = PublishSubject.create()

    /** Kilometres of a travel leg were added or changed, so the total is recalculated. */
    val kmsAddObserver: PublishSubject<String> = PublishSubject.create()

    /** A working location was saved; true when it is a new one rather than an edit. */
    val addWorkingLocationObserver: PublishSubject<Boolean> = PublishSubject.create()

    fun sendCheckInStatus() = checkUpdateObserver.onNext(true)

    companion object {
        private val instance = EventBus()

        fun getInstance(): EventBus = instance
    }
}
