/*
 * A TextInputLayout that applies an android:hint string resource from XML itself and centres the
 * error message whenever errors are enabled. The centring walks a fixed child path to reach the
 * error TextView. If the view tree has a different shape, the cast failure is caught and printed,
 * and the error area keeps its default layout.
 */
package com.dorrefen.foreoasianapp.appresourcelib.customview

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout

class CustomTextInputLayout(context: Context, attrs: AttributeSet) :
    TextInputLayout(context, attrs) {
    init {
        // A value of 0 means no resource reference, such as a literal hint or no hint, and the
        // hint is then left as the superclass set it.
        attrs.getAttributeResourceValue(
            "http://schemas.android.com/apk/res/android",
            "hint", 0
        ).takeIf { it != 0 }?.let {
            hint = resources.getString(it)
        }
    }

    public override fun setErrorEnabled(enabled: Boolean) {
        super.setErrorEnabled(enabled)
        if (!enabled) {
            return
        }

        // The error area is taken to be the second child, its first child a container, and that
        // container's first child the message.
        try {
            // getting the TextView of Error Message
            val errorMessageView: TextView = ((getChildAt(
                1
            ) as ViewGroup).getChildAt(0) as ViewGroup)
                .getChildAt(0) as TextView


            //        setting the error area width
            (getChildAt(1) as ViewGroup).layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            //        setting the width of its first child
            (getChildAt(1) as ViewGroup).getChildAt(0).layoutParams.width =
                ViewGroup.LayoutParams.MATCH_PARENT
            //        setting gravity
            errorMessageView.gravity = Gravity.CENTER_HORIZONTAL
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
        }
    }
}
