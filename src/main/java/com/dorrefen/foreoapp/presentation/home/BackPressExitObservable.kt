/*
 * Delegated property that reacts to each assignment by comparing the new and old numbers, then
 * either finishes the host activity or shows a toast.
 */
package com.dorrefen.foreoapp.presentation.home

import com.dorrefen.foreoapp.presentation.R
import com.dorrefen.foreoapp.shop.utils.toast
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

private class BackPressExitObservable(
    initialValue: Any?,
    private val fragment: HomeFragment
) : ObservableProperty<Any?>(initialValue) {

    override fun afterChange(
        property: KProperty<*>,
        oldValue: Any?,
        newValue: Any?
    ) {
        // A second back press within 2 seconds closes the activity
        if ((newValue as Number).toLong() - (oldValue as Number).toLong() < 2000L) {
            // Example: old 10000 and new 11500 differ by 1500, which is under 2000, so the
            // activity finishes; a new value of 13000 shows the toast instead.
            fragment.activity?.finish()
        } else {
            fragment.toast(fragment.getString(R.string.backpress_again_to_exit))
        }
    }
}
