/*
 * Gives any View typed accessors for five child views, each found by resource id through
 * KaceViewUtils.findViewById and returned as the class named in its getter. Every property is
 * inline, so each read runs a new lookup from the receiver.
 */
package kotlinx.android.synthetic.main.dialog_success.view

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.KaceViewUtils

public inline val View.dialog_success: RelativeLayout
    get() = KaceViewUtils.findViewById(this, R.id.dialog_success, RelativeLayout::class.java)

public inline val View.dialog_title: TextView
    get() = KaceViewUtils.findViewById(this, R.id.dialog_title, TextView::class.java)

public inline val View.dialog_line: View
    get() = KaceViewUtils.findViewById(this, R.id.dialog_line, View::class.java)

public inline val View.dialog_message: TextView
    get() = KaceViewUtils.findViewById(this, R.id.dialog_message, TextView::class.java)

/**
 * btn_ok is declared as a plain TextView, so callers get only TextView members; changing the class
 * here changes what every caller receives.
 */
public inline val View.btn_ok: TextView
    get() = KaceViewUtils.findViewById(this, R.id.btn_ok, TextView::class.java)
