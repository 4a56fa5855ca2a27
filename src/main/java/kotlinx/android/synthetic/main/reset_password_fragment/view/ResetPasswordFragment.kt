/*
 * Gives any View, such as an inflated root, typed access to the reset-password views. Each getter
 * hands the view itself, the id and the expected class to KaceViewUtils.findViewById. There is no
 * AndroidExtensionsBase cast here, so the receiver needs no special base type, and the lookup runs
 * on every read of a property.
 */
package kotlinx.android.synthetic.main.reset_password_fragment.view

import android.view.View
import android.widget.TextView

import com.dorrefen.foreoasianapp.appresourcelib.R
import com.dorrefen.foreoasianapp.appresourcelib.customview.AppResourceToolbar
import com.google.android.material.textfield.TextInputEditText
import com.kanyun.kace.KaceViewUtils

public val View.toolbar: AppResourceToolbar
    get() = KaceViewUtils.findViewById(this, R.id.toolbar, AppResourceToolbar::class.java)

public val View.code_view: TextInputEditText
    get() = KaceViewUtils.findViewById(this, R.id.code_view, TextInputEditText::class.java)

public val View.password_view: TextInputEditText
    get() = KaceViewUtils.findViewById(this, R.id.password_view, TextInputEditText::class.java)

public val View.password_retype_view: TextInputEditText
    get() = KaceViewUtils.findViewById(this, R.id.password_retype_view, TextInputEditText::class.java)

public val View.reset_password_button: TextView
    get() = KaceViewUtils.findViewById(this, R.id.reset_password_button, TextView::class.java)
