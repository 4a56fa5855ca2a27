/*
 * Exposes the widgets of the create-account screen as read-only extension properties on any View,
 * so code that holds the inflated root can write root.email_view instead of looking the view up by
 * hand. Every getter calls KaceViewUtils.findViewById with an id from the appresourcelib R class
 * and the expected widget class. Nothing is stored here, so each read repeats the search under the
 * receiver.
 */
package kotlinx.android.synthetic.main.create_account_fragment.view

import android.view.View
import android.widget.Button
import android.widget.Switch
import android.widget.TextView

import androidx.appcompat.widget.AppCompatCheckBox

import com.dorrefen.foreoasianapp.appresourcelib.R
import com.dorrefen.foreoasianapp.appresourcelib.customview.AppResourceToolbar
import com.dorrefen.foreoasianapp.appresourcelib.customview.CustomTextInputLayout
import com.google.android.material.textfield.TextInputEditText
import com.kanyun.kace.KaceViewUtils

/**
 * The search starts at the receiver, so it must be a View whose subtree holds this id. The class
 * argument fixes the returned type as AppResourceToolbar.
 */
public val View.toolbar: AppResourceToolbar
    get() = KaceViewUtils.findViewById(this, R.id.toolbar, AppResourceToolbar::class.java)

public val View.first_name_view: TextInputEditText
    get() = KaceViewUtils.findViewById(this, R.id.first_name_view, TextInputEditText::class.java)

public val View.last_name_view: TextInputEditText
    get() = KaceViewUtils.findViewById(this, R.id.last_name_view, TextInputEditText::class.java)

/**
 * email_layout and email_view are distinct ids, so the container and the input field are looked up
 * and typed separately. The same split holds for password_layout and password_view.
 */
public val View.email_layout: CustomTextInputLayout
    get() = KaceViewUtils.findViewById(this, R.id.email_layout, CustomTextInputLayout::class.java)

public val View.email_view: TextInputEditText
    get() = KaceViewUtils.findViewById(this, R.id.email_view, TextInputEditText::class.java)

public val View.password_layout: CustomTextInputLayout
    get() = KaceViewUtils.findViewById(this, R.id.password_layout, CustomTextInputLayout::class.java)

public val View.password_view: TextInputEditText
    get() = KaceViewUtils.findViewById(this, R.id.password_view, TextInputEditText::class.java)

public val View.newsletter_switch: Switch
    get() = KaceViewUtils.findViewById(this, R.id.newsletter_switch, Switch::class.java)

public val View.checkbox_agree_policy: AppCompatCheckBox
    get() = KaceViewUtils.findViewById(this, R.id.checkbox_agree_policy, AppCompatCheckBox::class.java)

public val View.terms_view: TextView
    get() = KaceViewUtils.findViewById(this, R.id.terms_view, TextView::class.java)

/**
 * This property is typed as TextView rather than Button, so callers see only TextView members
 * through it.
 */
public val View.create_account_button: TextView
    get() = KaceViewUtils.findViewById(this, R.id.create_account_button, TextView::class.java)

public val View.btn_already_have_account: Button
    get() = KaceViewUtils.findViewById(this, R.id.btn_already_have_account, Button::class.java)
