package cylanor.chase.employee.callback

/** What a form screen offers its view model: the attachment chooser. */
interface DailyReportContract {
    fun onClickAttachment()
}
