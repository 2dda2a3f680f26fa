package cylanor.chase.employee.fragments

import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import cylanor.chase.employee.R
import cylanor.chase.employee.utils.M
import cylanor.chase.employee.widgets.MyDatePicker

/**
 * Picks a date range. The "start" and "end" arguments ("yyyy-MM-dd") open it; each end is changed
 * through MyDatePicker, and Done hands both to the listener.
 */
class ChooseDateFragment : DialogFragment() {

    interface OnChooseDateListener {
        fun onDateSelect(startDate: String, endDate: String)
    }

    private var listener: OnChooseDateListener? = null
    private var start = ""
    private var end = ""

    fun setOnChooseDateListener(listener: OnChooseDateListener) {
        this.listener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_choose_date, container, false)
        start = arguments?.getString("start") ?: M.todayDate()
        end = arguments?.getString("end") ?: start
        val startButton = view.findViewById<Button>(R.id.startDate)
        val endButton = view.findViewById<Button>(R.id.endDate)
        startButton.text = M.getFormattedDate(start)
        endButton.text = M.getFormattedDate(end)
        startButton.setOnClickListener { pick { start = it; startButton.text = M.getFormattedDate(it) } }
        endButton.setOnClickListener { pick { end = it; endButton.text = M.getFormattedDate(it) } }
        view.findViewById<Button>(R.id.done).setOnClickListener {
            listener?.onDateSelect(start, end)
            dismiss()
        }
        return view
    }

    private fun pick(picked: (String) -> Unit) {
        val picker = MyDatePicker()
        picker.setDatePickerResultListener(object : MyDatePicker.DatePickerResultListener() {
            override fun onDateSelect(date: String) {
                picked(date)
            }
        })
        picker.show(childFragmentManager, "DATE_PICKER")
    }
}
