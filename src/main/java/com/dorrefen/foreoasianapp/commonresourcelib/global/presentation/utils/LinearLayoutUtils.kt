/*
 * Swaps the positions of two children of a LinearLayout, and does nothing if either one is not a
 * child.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils

import android.view.View
import android.widget.LinearLayout

object LinearLayoutUtils {
    fun swapViews(linearLayout: LinearLayout, view1: View, view2: View) {
        val index1 = linearLayout.indexOfChild(view1)
        val index2 = linearLayout.indexOfChild(view2)

        if (index1 == -1 || index2 == -1) {
            return
        }

        // Removing the higher index first keeps the lower one valid; with indices 1 and 3, view2
        // ends at 1 and view1 at 3.
        if (index1 < index2) {
            linearLayout.removeViewAt(index2)
            linearLayout.removeViewAt(index1)

            linearLayout.addView(view2, index1)
            linearLayout.addView(view1, index2)
        } else {
            linearLayout.removeViewAt(index1)
            linearLayout.removeViewAt(index2)

            linearLayout.addView(view1, index2)
            linearLayout.addView(view2, index1)
        }
    }
}
