// Stand-in for the currency picker (not served by any registry): a dialog listing the currencies java.util.Currency knows.
package com.mynameismidori.currencypicker

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.support.v4.app.DialogFragment
import java.util.Currency

/** Lists "CODE  name (symbol)" sorted by code; a tap reports the currency to the listener, which closes the dialog itself. */
class CurrencyPicker : DialogFragment() {
    private var listener: CurrencyPickerListener? = null

    fun setListener(listener: CurrencyPickerListener) {
        this.listener = listener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val currencies = Currency.getAvailableCurrencies().sortedBy { it.currencyCode }
        val labels = currencies.map { "${it.currencyCode}  ${it.displayName} (${it.symbol})" }.toTypedArray<CharSequence>()
        return AlertDialog.Builder(requireContext())
            .setTitle(arguments?.getString(TITLE))
            .setItems(labels) { _, which ->
                val currency = currencies[which]
                listener?.onSelectCurrency(currency.displayName, currency.currencyCode, currency.symbol, 0)
            }
            .create()
    }

    companion object {
        private const val TITLE = "title"

        @JvmStatic
        fun newInstance(title: String): CurrencyPicker {
            val picker = CurrencyPicker()
            picker.arguments = Bundle().apply { putString(TITLE, title) }
            return picker
        }
    }
}
