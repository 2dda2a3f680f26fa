package cylanor.chase.employee.admin

import io.reactivex.functions.Consumer

//권한 요청 오류는 무시함
object ExportErrorConsumer : Consumer<Throwable> {
    /**
     * Passing this handler keeps RxJava from raising an error for a failed request; nothing is
     * shown to the user.
     */
    override fun accept(t: Throwable?) {

    }


}
