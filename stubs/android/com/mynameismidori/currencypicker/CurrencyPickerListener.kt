// Stand-in for the currency picker (not served by any registry): told which currency was tapped.
package com.mynameismidori.currencypicker

interface CurrencyPickerListener {
    /** flagDrawableResID is 0: the stand-in has no flag images. */
    fun onSelectCurrency(name: String, code: String, symbol: String, flagDrawableResID: Int)
}
