package com.dorrefen.foreoapp.shop.checkout.payment

import android.text.TextWatcher

/**
 * A TextWatcher for callers that only need afterTextChanged.
 */
abstract class AfterTextChangeWatcher : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
}
