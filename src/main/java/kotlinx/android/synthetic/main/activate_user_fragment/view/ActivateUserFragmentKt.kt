/*
 * Offers the same five lookups as properties on any View, so code that holds an inflated layout
 * root can reach its children without an Activity or Fragment. On every read, each getter passes
 * the receiver view, an id from the resource library's R class and the expected class to
 * KaceViewUtils.findViewById, and nothing is stored here.
 */
package kotlinx.android.synthetic.main.activate_user_fragment.view

import android.view.View
import android.widget.TextView
import com.dorrefen.foreoasianapp.appresourcelib.R
import com.dorrefen.foreoasianapp.appresourcelib.customview.AppResourceToolbar
import com.google.android.material.textfield.TextInputEditText
import com.kanyun.kace.KaceViewUtils

public val View.toolbar: AppResourceToolbar
    get() = KaceViewUtils.findViewById(this, R.id.toolbar, AppResourceToolbar::class.java)

public val View.text_view: TextView
    get() = KaceViewUtils.findViewById(this, R.id.text_view, TextView::class.java)

public val View.code_view: TextInputEditText
    get() = KaceViewUtils.findViewById(this, R.id.code_view, TextInputEditText::class.java)

public val View.activate_user_button: TextView
    get() = KaceViewUtils.findViewById(this, R.id.activate_user_button, TextView::class.java)

public val View.tv_resend_email_code: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_resend_email_code, TextView::class.java)
