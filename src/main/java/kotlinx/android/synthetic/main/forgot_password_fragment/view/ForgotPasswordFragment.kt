/*
 * Offers the same forgot-password view ids as extension properties on any View, so they can be
 * read from an inflated layout root rather than from an Activity or Fragment. Each getter passes
 * the receiver view, an id and the expected class to KaceViewUtils.findViewById, and the receiver
 * needs no cast.
 */
package kotlinx.android.synthetic.main.forgot_password_fragment.view

import android.view.View
import android.widget.TextView

import com.dorrefen.foreoasianapp.appresourcelib.R
import com.dorrefen.foreoasianapp.appresourcelib.customview.AppResourceToolbar
import com.google.android.material.textfield.TextInputEditText
import com.kanyun.kace.KaceViewUtils

public val View.`toolbar`: AppResourceToolbar
    get() = KaceViewUtils.findViewById(this, R.id.toolbar, AppResourceToolbar::class.java)

public val View.`text_view`: TextView
    get() = KaceViewUtils.findViewById(this, R.id.text_view, TextView::class.java)

public val View.`email_view`: TextInputEditText
    get() = KaceViewUtils.findViewById(this, R.id.email_view, TextInputEditText::class.java)

public val View.`reset_password_button`: TextView
    get() = KaceViewUtils.findViewById(this, R.id.reset_password_button, TextView::class.java)

public val View.`forgot_password_button`: TextView
    get() = KaceViewUtils.findViewById(this, R.id.forgot_password_button, TextView::class.java)
