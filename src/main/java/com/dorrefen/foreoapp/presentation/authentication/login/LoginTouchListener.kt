/*
 * Forwards each touch to LoginFragment's gestureDetector and reports whether it consumed the
 * event.
 */
package com.dorrefen.foreoapp.presentation.authentication.login

import android.view.MotionEvent
import android.view.View

internal class LoginTouchListener(private val fragment: LoginFragment) : View.OnTouchListener {

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        return fragment.gestureDetector.onTouchEvent(event)
    }
}
