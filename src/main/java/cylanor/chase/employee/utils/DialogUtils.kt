/*
 * Builds the app's modal popups and bottom sheets: a picker that dials one of up to four phone
 * numbers, a form that starts a support chat, a status filter sheet, a generic two-button dialog
 * and a one-button info popup. Each function inflates its own layout, finds views by id, wires
 * listeners that capture local variables, and shows the dialog itself. Results go back through
 * callbacks (onApplyFilter, OnHandleDialog, the products lambda) or straight into PreferenceUtils
 * and SupportChatActivity. Network calls go through APIService with RxJava, running on the io
 * scheduler and delivering to the main thread, so the callbacks can touch views and show toasts.
 */
package cylanor.chase.employee.utils

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.support.design.widget.TextInputLayout
import android.support.v4.app.ActivityCompat
import android.support.v4.content.ContextCompat
import android.support.v7.widget.AppCompatButton
import android.support.v7.widget.CardView
import android.text.Editable
import android.text.TextUtils
import android.util.Patterns
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.Toast
import com.learnpainless.core.utils.LPLUtils
import com.marcoscg.dialogsheet.DialogSheet
import `in`.galaxyofandroid.spinerdialog.SpinnerDialog
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import cylanor.chase.employee.R
import cylanor.chase.employee.admin.SupportChatActivity
import cylanor.chase.employee.api.APIService
import cylanor.chase.employee.models.FilterStatusModel
import cylanor.chase.employee.models.ProductListResponse

/**
 * A singleton object with no fields besides TAG, so every call builds fresh views and separate
 * calls never share state.
 */
object DialogUtils : CompoundButton.OnCheckedChangeListener {

  private const val TAG = "DialogUtils"

  @Throws(Exception::class)
  @SuppressLint("MissingPermission") fun showCallDialog(context: Context, numbers: Array<String?>) {
    val numbersArray: ArrayList<String> = ArrayList()
    // Null entries are dropped first, so the n-th non-null number fills the n-th radio button. For
    // example, [null, "111", "222"] puts "111" on number1 and "222" on number2.
    numbers.forEach { number -> number?.let { numbersArray.add(it) } }
    val dialog = Dialog(context)
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
    dialog.setContentView(R.layout.popup_doctor_call)
    val window = dialog.window
    window?.attributes?.width = ViewGroup.LayoutParams.MATCH_PARENT
    val screen = context as Activity
    M.getPopupWidth(screen, dialog)
    val call: TextView = dialog.findViewById(R.id.btn_ok)
    val cancel: TextView = dialog.findViewById(R.id.btn_cancel)
    val numberSelection = dialog.findViewById<RadioGroup>(R.id.container)
    val number1 = dialog.findViewById<RadioButton>(R.id.number1)
    val number2 = dialog.findViewById<RadioButton>(R.id.number2)
    val number3 = dialog.findViewById<RadioButton>(R.id.number3)
    val number4 = dialog.findViewById<RadioButton>(R.id.number4)

    // The when has cases only for indices 0 to 3, so any fifth or later number is ignored. Buttons
    // with no number keep whatever visibility the layout gives them.
    for (i in numbersArray.indices) {
      when (i) {
        0 -> {
          number1.visibility = View.VISIBLE
          number1.text = numbersArray[i]
        }
        1 -> {
          number2.visibility = View.VISIBLE
          number2.text = numbersArray[i]
        }
        2 -> {
          number3.visibility = View.VISIBLE
          number3.text = numbersArray[i]
        }
        3 -> {
          number4.visibility = View.VISIBLE
          number4.text = numbersArray[i]
        }
      }
    }

    cancel.setOnClickListener {
      dialog.dismiss()
    }

    call.setOnClickListener {
      // Dismissing does not destroy the content views, so the checked radio button can still be
      // read after this.
      dialog.dismiss()
      val checkedId = numberSelection.checkedRadioButtonId
      // With no radio button checked the id is -1, the lookup yields null, and the tap only closes
      // the dialog.
      val button: RadioButton = dialog.findViewById<RadioButton>(checkedId) ?: return@setOnClickListener
      val callIntent = Intent(Intent.ACTION_CALL)
      // The number is dialled exactly as it is displayed, taken from the checked button's text.
      callIntent.data = Uri.parse("tel:${button.text}")
      // Without the CALL_PHONE permission the call is silently skipped
      if (ActivityCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE)
        != PackageManager.PERMISSION_GRANTED
      ) {
        return@setOnClickListener
      }
      context.startActivity(callIntent)
    }

    dialog.show()
  }

  /**
   * A stored support chat id of exactly 0 shows the sign-up form. Any other value, including null,
   * opens SupportChatActivity directly without asking for details.
   */
  fun showStartChat(context: Context) {
    val chatId = PreferenceUtils.getInstance().supportChatId
    if (chatId != null && chatId == 0) {
      val view = View.inflate(context, R.layout.sheet_start_chat, null)
      val sheet = DialogSheet(context)
      sheet.setView(view)
      // Negative and positive buttons
      val buttonNegative = view.findViewById<AppCompatButton>(R.id.buttonNegative)
      val buttonPositive = view.findViewById<AppCompatButton>(R.id.buttonPositive)
      val layoutName = view.findViewById<TextInputLayout>(R.id.layout_name)
      val layoutMobile = view.findViewById<TextInputLayout>(R.id.layout_mobile)
      val layoutEmail = view.findViewById<TextInputLayout>(R.id.layout_email)
      val editName = view.findViewById<EditText>(R.id.name)
      val editMobile = view.findViewById<EditText>(R.id.mobile)
      val editEmail = view.findViewById<EditText>(R.id.email)
      // Each watcher clears only its own field's error. An error set by the positive button
      // therefore stays until the user edits that field.
      editName.addTextChangedListener(object : MyTextWatcher() {
        override fun afterTextChanged(s: Editable) {
          layoutName.error = null
          layoutName.isErrorEnabled = false
        }
      })
      editEmail.addTextChangedListener(object : MyTextWatcher() {
        override fun afterTextChanged(s: Editable) {
          layoutEmail.error = null
          layoutEmail.isErrorEnabled = false
        }
      })
      editMobile.addTextChangedListener(object : MyTextWatcher() {
        override fun afterTextChanged(s: Editable) {
          layoutMobile.error = null
          layoutMobile.isErrorEnabled = false
        }
      })
      // Dismiss sheet
      buttonNegative.setOnClickListener {
        sheet.dismiss()
      }
      buttonPositive.setOnClickListener {
        // The checks run in order and stop at the first failure, so one tap shows at most one
        // error. For example, an empty name together with a bad email shows only the name error.
        when {
          TextUtils.isEmpty(editName.text) -> {
            layoutName.error = "Please enter your name"
            layoutName.isErrorEnabled = true
          }
          TextUtils.isEmpty(editMobile.text) -> {
            layoutMobile.error = "Please enter your mobile"
            layoutMobile.isErrorEnabled = true
          }
          TextUtils.isEmpty(editEmail.text) -> {
            layoutEmail.error = "Please enter your email"
            layoutEmail.isErrorEnabled = true
          }
          // The email is matched against the platform's email pattern only after the emptiness
          // check has passed.
          !Patterns.EMAIL_ADDRESS.matcher(editEmail.text.toString()).matches() -> {
            layoutEmail.error = "Please enter valid email"
            layoutEmail.isErrorEnabled = true
          }
          else -> {
            // The progress dialog is hidden in both the success and the error callback, so it
            // never stays on screen after the request ends.
            val progressDialog = LPLUtils.showProgress(context)
            val service = APIService.getEmployeeApi()
            // The arguments go in the order email, mobile, name, registration id, platform string.
            // All text values are trimmed, and the same trimmed values are saved on success.
            service.startSupportChat(
              editEmail.text.toString().trim(), editMobile.text.toString().trim(),
              editName.text.toString().trim(), PreferenceUtils.getInstance().regID, "android"
            )
              .observeOn(AndroidSchedulers.mainThread())
              .subscribeOn(Schedulers.io())
              .subscribe({ response ->
                LPLUtils.hideProgress(progressDialog)
                if (response != null) {
                  // Success means the string "1", compared ignoring case. Only then is the
                  // returned id stored and the chat opened. Any other value shows the server
                  // message and leaves the sheet open, so the user can retry.
                  if ("1".equals(response.success, ignoreCase = true)) {
                    PreferenceUtils.getInstance()
                      .saveSupportChatInfo(
                        response.id, editName.text.toString().trim(),
                        editEmail.text.toString().trim(), editMobile.text.toString().trim()
                      )
                    SupportChatActivity.start(context)
                    sheet.dismiss()
                  } else {
                    Toast.makeText(context, response.message, Toast.LENGTH_SHORT).show()
                  }
                } else {
                  Toast.makeText(context, R.string.unexpected_error, Toast.LENGTH_SHORT).show()
                }
              }, { error ->
                LPLUtils.hideProgress(progressDialog)
                L.e(TAG, "startSupportChat: ", error)
                Toast.makeText(context, error.localizedMessage, Toast.LENGTH_SHORT).show()
              })
          }
        }
      }
      // Because the sheet cannot be cancelled, it closes only through the negative button or a
      // successful start.
      sheet.setTitle("Start Support Chat")
        .setCancelable(false)
        .show()
    } else {
      SupportChatActivity.start(context)
    }
  }

  /**
   * Works on local copies of the incoming filter. Nothing is returned until the positive button
   * builds a new FilterStatusModel and passes it to onApplyFilter, and the negative button
   * discards every change.
   */
  fun showCheckBoxInBottomSheet(context: Context, filterStatusModel: FilterStatusModel, onApplyFilter: (FilterStatusModel) -> Unit) {
    // productId and productName are captured by several listeners. The spinner callback sets them,
    // unchecking registration-done clears them, and the positive button reads them.
    var productId = ""
    var productName = ""
    // Stays null until selectedProducts is checked and the product list has loaded. Until then,
    // tapping the product text does nothing because of the safe call.
    var spinnerProducts: SpinnerDialog<ProductListResponse.ProductListModel>? = null
    val view = View.inflate(context, R.layout.view_checkbox_filters, null)
    val sheet = DialogSheet(context)
    sheet.setView(view)
    val allCheckBox: CheckBox = view.findViewById(R.id.checkBoxAll)
    val allText: TextView = view.findViewById(R.id.textAll)
    val intrestedCheckBox: CheckBox = view.findViewById(R.id.checkBoxInterested)
    val intrestedText: TextView = view.findViewById(R.id.textInterested)
    val notIntrestedCheckBox: CheckBox = view.findViewById(R.id.checkBoxNotInterested)
    val notIntrestedText: TextView = view.findViewById(R.id.textNotInterested)
    val visitedCheckBox: CheckBox = view.findViewById(R.id.checkBoxVisited)
    val visitedText: TextView = view.findViewById(R.id.textVisited)
    val notVisitedCheckBox: CheckBox = view.findViewById(R.id.checkBoxNotVisited)
    val notVisitedText: TextView = view.findViewById(R.id.textNotVisited)
    val regDoneCheckBox: CheckBox = view.findViewById(R.id.checkBoxRegDone)
    val sortCheckBox: CheckBox = view.findViewById(R.id.sortByClosingDate)
    val regDoneText: TextView = view.findViewById(R.id.textRegDone)
    val buttonNegative: AppCompatButton = view.findViewById(R.id.buttonNegative)
    val buttonPositive: AppCompatButton = view.findViewById(R.id.buttonPositive)
    val backgroundAll: CardView = view.findViewById(R.id.backgroundColor)
    val backgroundInterested: CardView = view.findViewById(R.id.backgroundColor4)
    val backgroundNotVisited: CardView = view.findViewById(R.id.backgroundColor3)
    val backgroundNotInterested: CardView = view.findViewById(R.id.backgroundColor2)
    val backgroundVisited: CardView = view.findViewById(R.id.backgroundColor5)
    val backgroundRegDone: CardView = view.findViewById(R.id.backgroundColor6)

    val bottomFilterRadioGroup: RadioGroup = view.findViewById(R.id.radioGroupBotomFilter)
    val allProducts: RadioButton = view.findViewById(R.id.allProducts)
    val selectedProducts: RadioButton = view.findViewById(R.id.selectedProducts)
    val spinnerProductsTextView: TextView = view.findViewById(R.id.spinnerSelectedProducts)
    buttonNegative.setOnClickListener {
      sheet.dismiss()
    }
    buttonPositive.setOnClickListener {
      // Each flag is sent as "1" or "0". The product id and name are sent empty whenever
      // allProducts is checked, so a product chosen earlier counts only in selected-products mode.
      onApplyFilter.invoke(
        FilterStatusModel(
          if (intrestedCheckBox.isChecked) "1" else "0",
          if (notIntrestedCheckBox.isChecked) "1" else "0",
          if (regDoneCheckBox.isChecked) "1" else "0",
          if (allCheckBox.isChecked) "1" else "0",
          if (visitedCheckBox.isChecked) "1" else "0",
          if (notVisitedCheckBox.isChecked) "1" else "0",
          if (allProducts.isChecked) "" else productId, if (allProducts.isChecked) "" else productName, if(sortCheckBox.isChecked) "1" else "0"
        )
      )
      sheet.dismiss()
    }
    // Tapping a card flips its checkbox. That fires the checkbox's change listener, which restyles
    // the card, so the card handlers need no styling of their own.
    backgroundAll.setOnClickListener {
      allCheckBox.isChecked = !allCheckBox.isChecked
    }
    backgroundNotInterested.setOnClickListener {
      notIntrestedCheckBox.isChecked = !notIntrestedCheckBox.isChecked
    }
    backgroundNotVisited.setOnClickListener {
      notVisitedCheckBox.isChecked = !notVisitedCheckBox.isChecked
    }
    backgroundInterested.setOnClickListener {
      intrestedCheckBox.isChecked = !intrestedCheckBox.isChecked
    }
    backgroundVisited.setOnClickListener {
      visitedCheckBox.isChecked = !visitedCheckBox.isChecked
    }
    backgroundRegDone.setOnClickListener {
      regDoneCheckBox.isChecked = !regDoneCheckBox.isChecked
    }

    // Checking "all" sets the five statuses one by one, and each status listener briefly clears
    // "all" again while some boxes are still off. registration-done is set last: its listener
    // finds the other four checked and checks "all" again. The chain therefore always ends with
    // "all" checked and the product filter hidden.
    allCheckBox.setOnCheckedChangeListener { buttonView, isChecked ->
      if (isChecked) {
        backgroundAll.setCardBackgroundColor(ContextCompat.getColor(context, R.color.chkbox_tint_red))
        allText.setTextColor(ContextCompat.getColor(context, R.color.white))
        notIntrestedCheckBox.isChecked = true
        notVisitedCheckBox.isChecked = true
        visitedCheckBox.isChecked = true
        intrestedCheckBox.isChecked = true
        regDoneCheckBox.isChecked = true
        bottomFilterRadioGroup.visibility = View.GONE
      } else {
        // The five statuses are cleared only if all five are still checked, which means the user
        // unchecked "all" directly. When "all" drops because one status was unchecked (for example
        // visited), the other four stay checked.
        if (notIntrestedCheckBox.isChecked && notVisitedCheckBox.isChecked && visitedCheckBox.isChecked && intrestedCheckBox.isChecked && regDoneCheckBox.isChecked) {
          notIntrestedCheckBox.isChecked = false
          notVisitedCheckBox.isChecked = false
          visitedCheckBox.isChecked = false
          intrestedCheckBox.isChecked = false
          regDoneCheckBox.isChecked = false
        }
        // The product filter is hidden while "all" is on. It reappears here if registration-done
        // is still checked after "all" is cleared.
        if (regDoneCheckBox.isChecked) {
          bottomFilterRadioGroup.visibility = View.VISIBLE
          spinnerProductsTextView.visibility = View.VISIBLE
        }
        backgroundAll.setCardBackgroundColor(ContextCompat.getColor(context, R.color.white))
        allText.setTextColor(ContextCompat.getColor(context, R.color.black))
      }
    }
    // Each status listener follows one rule. Checking it sets "all" to the AND of the other four
    // statuses, and unchecking it always clears "all". Setting "all" to a value it already has
    // fires no change event.
    notVisitedCheckBox.setOnCheckedChangeListener { buttonView, isChecked ->
      if (isChecked) {
        backgroundNotVisited.setCardBackgroundColor(ContextCompat.getColor(context, R.color.chkbox_tint_orange))
        notVisitedText.setTextColor(ContextCompat.getColor(context, R.color.white))
        allCheckBox.isChecked = visitedCheckBox.isChecked && intrestedCheckBox.isChecked && notIntrestedCheckBox.isChecked && regDoneCheckBox.isChecked
      } else {
        backgroundNotVisited.setCardBackgroundColor(ContextCompat.getColor(context, R.color.white))
        notVisitedText.setTextColor(ContextCompat.getColor(context, R.color.black))
        allCheckBox.isChecked = false
      }
    }
    notIntrestedCheckBox.setOnCheckedChangeListener { buttonView, isChecked ->
      if (isChecked) {
        backgroundNotInterested.setCardBackgroundColor(ContextCompat.getColor(context, R.color.chkbox_tint_yellow))
        notIntrestedText.setTextColor(ContextCompat.getColor(context, R.color.white))
        allCheckBox.isChecked = visitedCheckBox.isChecked && intrestedCheckBox.isChecked && notVisitedCheckBox.isChecked && regDoneCheckBox.isChecked
      } else {
        backgroundNotInterested.setCardBackgroundColor(ContextCompat.getColor(context, R.color.white))
        notIntrestedText.setTextColor(ContextCompat.getColor(context, R.color.black))
        allCheckBox.isChecked = false
      }
    }
    visitedCheckBox.setOnCheckedChangeListener { buttonView, isChecked ->
      if (isChecked) {
        backgroundVisited.setCardBackgroundColor(ContextCompat.getColor(context, R.color.chkbox_tint_state_lightorange))
        visitedText.setTextColor(ContextCompat.getColor(context, R.color.white))
        allCheckBox.isChecked = notVisitedCheckBox.isChecked && intrestedCheckBox.isChecked && notIntrestedCheckBox.isChecked && regDoneCheckBox.isChecked
      } else {
        backgroundVisited.setCardBackgroundColor(ContextCompat.getColor(context, R.color.white))
        visitedText.setTextColor(ContextCompat.getColor(context, R.color.black))
        allCheckBox.isChecked = false
      }
    }
    // registration-done controls the product filter. The filter is shown only while
    // registration-done is on and "all" is off.
    regDoneCheckBox.setOnCheckedChangeListener { buttonView, isChecked ->
      if (isChecked) {
        backgroundRegDone.setCardBackgroundColor(ContextCompat.getColor(context, R.color.chkbox_tint_state_green))
        regDoneText.setTextColor(ContextCompat.getColor(context, R.color.white))
        allCheckBox.isChecked = visitedCheckBox.isChecked && intrestedCheckBox.isChecked && notIntrestedCheckBox.isChecked && notVisitedCheckBox.isChecked
        if (!allCheckBox.isChecked) {
          bottomFilterRadioGroup.visibility = View.VISIBLE
          spinnerProductsTextView.visibility = View.VISIBLE
        }
      } else {
        backgroundRegDone.setCardBackgroundColor(ContextCompat.getColor(context, R.color.white))
        regDoneText.setTextColor(ContextCompat.getColor(context, R.color.black))
        allCheckBox.isChecked = false
        bottomFilterRadioGroup.visibility = View.GONE
        spinnerProductsTextView.visibility = View.GONE
        // Clearing the product here means a product chosen earlier is not sent once
        // registration-done is turned off.
        productId = ""
        productName = ""
      }
    }
    // Loads the product list and binds it to the product spinner
    selectedProducts.setOnCheckedChangeListener { buttonView, isChecked ->
      if (isChecked) {
        // Every time this radio is checked, the product list is fetched again and the spinner
        // dialog is replaced with a new one. If the request fails, the previous spinner, if any,
        // stays in use.
        getProducts(context) { list ->
          if (TextUtils.isEmpty(productId)) {
            spinnerProductsTextView.text = "Select Product"
          }
          spinnerProducts = SpinnerDialog(context as Activity, list, "Select Product")
          spinnerProducts?.bindOnSpinnerListener { item, position ->
            productId = item.id ?: ""
            productName = item.name ?: ""
            spinnerProductsTextView.text = productName
          }
        }
      }
    }
    intrestedCheckBox.setOnCheckedChangeListener { buttonView, isChecked ->
      if (isChecked) {
        // The sort-by-closing-date checkbox is shown only while "interested" is checked.
        sortCheckBox.visibility = View.VISIBLE
        backgroundInterested.setCardBackgroundColor(ContextCompat.getColor(context, R.color.chkbox_tint_state_blue))
        intrestedText.setTextColor(ContextCompat.getColor(context, R.color.white))
        allCheckBox.isChecked = visitedCheckBox.isChecked && notVisitedCheckBox.isChecked && notIntrestedCheckBox.isChecked && regDoneCheckBox.isChecked
      } else {
        sortCheckBox.visibility = View.GONE
        backgroundInterested.setCardBackgroundColor(ContextCompat.getColor(context, R.color.white))
        intrestedText.setTextColor(ContextCompat.getColor(context, R.color.black))
        allCheckBox.isChecked = false
      }
    }
    // The initial values are applied after all listeners are registered, so each assignment runs
    // its listener, and colours and visibility match the incoming model. "all" is set last, so a
    // model with all == "1" ends with every status checked.
    intrestedCheckBox.isChecked = filterStatusModel.interested == "1"
    notIntrestedCheckBox.isChecked = filterStatusModel.notInterested == "1"
    regDoneCheckBox.isChecked = filterStatusModel.registrationDone == "1"
    visitedCheckBox.isChecked = filterStatusModel.visited == "1"
    sortCheckBox.isChecked = filterStatusModel.closingDate == "1"
    notVisitedCheckBox.isChecked = filterStatusModel.notVisited == "1"
    allCheckBox.isChecked = filterStatusModel.all == "1"
    spinnerProductsTextView.setOnClickListener { spinnerProducts?.showSpinerDialog() }
    // A product is restored only when both its id and name are non-empty. Checking
    // selectedProducts then triggers a product fetch through its listener.
    if (!TextUtils.isEmpty(filterStatusModel.productId) && !TextUtils.isEmpty(filterStatusModel.productName)) {
      spinnerProductsTextView.text = filterStatusModel.productName
      productId = filterStatusModel.productId
      productName = filterStatusModel.productName
      selectedProducts.isChecked = true
      allProducts.isChecked = false
    } else {
      // Any missing product id or name resets the sheet to all-products mode with the placeholder
      // text.
      spinnerProductsTextView.text = "Select Product"
      productId = ""
      productName = ""
      selectedProducts.isChecked = false
      allProducts.isChecked = true
    }
    sheet.setTitle("Select Filter Type")
      .setCancelable(false)
      .show()
  }

  /**
   * On a "1" success the callback runs on the main thread and gets the list, or an empty list when
   * data is null. Any other result, or an error, only shows a toast and never calls the callback.
   * A null admin id is sent as an empty string.
   */
  @SuppressLint("CheckResult") internal fun getProducts(context: Context, data: (products: ArrayList<ProductListResponse.ProductListModel>) -> Unit) {
    val service = APIService.getEmployeeApi()
    service.getProducts(
      PreferenceUtils.getInstance().realAdminId ?: ""
    ).observeOn(AndroidSchedulers.mainThread())
      .subscribeOn(Schedulers.io())
      .subscribe({ response ->
        if (response.success.equals("1", ignoreCase = true)) {
          data.invoke(response.data ?: arrayListOf())
        } else {
          Toast.makeText(context, response.message, Toast.LENGTH_SHORT).show()
        }
      }, { error ->
        L.e("ProductDetailActivity", "getProducts: ", error)
        Toast.makeText(context, error.localizedMessage, Toast.LENGTH_SHORT).show()
      })
  }

  override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
    if (isChecked) handleChanges(buttonView?.id)
  }

  private fun handleChanges(id: Int?) {
    when (id) {
      R.id.selectedProducts -> {

      }
      R.id.allProducts -> {

      }
    }
  }

  /**
   * The buttons do not dismiss the dialog themselves. They pass it to the OnHandleDialog
   * implementation, which must dismiss it. The dialog cannot be cancelled, so back presses and
   * outside taps leave it open. The context must be an Activity because of the cast below.
   */
  fun showGenericDialog(
    context: Context,
    onHandleDialog: OnHandleDialog,
    txtTitle: String,
    txtBody: String,
    negativeVisible: Boolean,
    positive: String,
    negative: String
  ) {
    val dialog = Dialog(context)
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
    dialog.setContentView(R.layout.popup_layout_generic)
    val window = dialog.window
    window?.attributes?.width = ViewGroup.LayoutParams.MATCH_PARENT
    val screen = context as Activity
    M.getPopupWidth(screen, dialog)
    val btnNegative: Button = dialog.findViewById(R.id.negative)
    val btnPositive: Button = dialog.findViewById(R.id.positive)
    btnPositive.text = positive
    btnNegative.text = negative
    val body: TextView = dialog.findViewById(R.id.body)
    val title: TextView = dialog.findViewById(R.id.title)
    body.text = txtBody
    title.text = txtTitle

    btnPositive.setOnClickListener {
      onHandleDialog.onPositive(dialog)
    }

    btnNegative.setOnClickListener {
      onHandleDialog.onNegative(dialog)
    }

    // Only visibility depends on negativeVisible. The negative label and click handler are set in
    // either case.
    if (!negativeVisible) {
      btnNegative.visibility = View.GONE
    } else {
      btnNegative.visibility = View.VISIBLE
    }
    dialog.setCancelable(false)
    dialog.show()
  }

  /**
   * Callback pair for showGenericDialog. Each method receives the open dialog and is responsible
   * for closing it.
   */
  public interface OnHandleDialog {
    fun onNegative(dialog: Dialog)
    fun onPositive(dialog: Dialog)
  }

  /**
   * Unlike the other dialogs, this one does not cast the context to Activity. Its single button is
   * the only way to close it, since cancelling is disabled.
   */
  fun helpSim(context: Context, content: String, title: String) {
    val dialog = Dialog(context)
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
    dialog.setContentView(R.layout.popup_help_sim)
    val window = dialog.window
    window?.attributes?.width = ViewGroup.LayoutParams.MATCH_PARENT
    val call: Button = dialog.findViewById(R.id.btn_ok)
    val body: TextView = dialog.findViewById(R.id.content)
    body.text = content
    val titleView: TextView = dialog.findViewById(R.id.title)
    titleView.text = title

    call.setOnClickListener {
      dialog.dismiss()
    }
    dialog.setCancelable(false)
    dialog.show()
  }
}
