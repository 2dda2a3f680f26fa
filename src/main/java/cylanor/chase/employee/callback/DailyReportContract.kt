package cylanor.chase.employee.callback

/**
 * What a form's view model asks of its screen: picking an attachment, and (for the allowance form)
 * sending an accept or reject answer. Screens without answers keep the empty defaults.
 */
interface DailyReportContract {
    fun onClickAttachment()

    val filePath: String?
        get() = null

    fun sendData(status: String, reason: String, id: String, type: String, filePath: String?) {}
}
