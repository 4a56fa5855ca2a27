package com.dorrefen.foreoapp.presentation.utils

import android.graphics.Rect
import android.view.View
import com.dorrefen.foreoasianapp.appresourcelib.utils.setVisible

fun View.isShowBySoftKeyboardStatus() {
    var isShow = false
    viewTreeObserver.addOnGlobalLayoutListener {
        val r = Rect()
        this.getWindowVisibleDisplayFrame(r)

        val screenHeight: Int = this.rootView.height

        // r.bottom is the position above soft keypad or device button.
        // if keypad is shown, the r.bottom is smaller than that before.
        val keypadHeight = screenHeight - r.bottom

        // Example: root height 2000 and frame bottom 1200 give 800 px, which is over 100, so the
        // keyboard counts as open. isShow makes the visibility change only on open/close
        // transitions.
        if (keypadHeight > SOFT_KEY_BOARD_MIN_HEIGHT) {
            // keyboard is opened
            if (!isShow) {
                isShow = true
                this.setVisible(false)
            }
        } else {
            // keyboard is closed
            if (isShow) {
                isShow = false
                this.setVisible(true)
            }
        }
    }
}

const val SOFT_KEY_BOARD_MIN_HEIGHT = 100
