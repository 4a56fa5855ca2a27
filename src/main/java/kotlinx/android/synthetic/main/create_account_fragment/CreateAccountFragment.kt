/*
 * Exposes the views of the create-account screen as typed properties on Activity and Fragment,
 * each backed by AndroidExtensionsBase.findViewByIdCached. Each view id gets three getters: a
 * private one on AndroidExtensionsBase that calls the lookup directly, and public Activity and
 * Fragment ones that first cast their receiver to AndroidExtensionsBase. Every call passes the
 * receiver twice, together with an R.id from the app resource library and the expected view class.
 * Any caching belongs to AndroidExtensionsBase, since this file keeps no state of its own.
 */
package kotlinx.android.synthetic.main.create_account_fragment

import android.app.Activity
import android.widget.Button
import android.widget.Switch
import android.widget.TextView

import androidx.appcompat.widget.AppCompatCheckBox
import androidx.fragment.app.Fragment

import com.dorrefen.foreoasianapp.appresourcelib.R
import com.dorrefen.foreoasianapp.appresourcelib.customview.AppResourceToolbar
import com.dorrefen.foreoasianapp.appresourcelib.customview.CustomTextInputLayout
import com.google.android.material.textfield.TextInputEditText
import com.kanyun.kace.AndroidExtensionsBase

/**
 * This private variant needs no cast. It has the same name as the public getters, and Kotlin picks
 * among them by the static receiver type, so it is used only where code in this file holds an
 * AndroidExtensionsBase.
 */
private val AndroidExtensionsBase.toolbar: AppResourceToolbar
    get() = this.findViewByIdCached(this, R.id.toolbar, AppResourceToolbar::class.java)

/**
 * The unchecked `as` cast is a precondition: reading this on an Activity that does not implement
 * AndroidExtensionsBase throws ClassCastException rather than yielding null.
 */
public val Activity.toolbar: AppResourceToolbar
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.toolbar, AppResourceToolbar::class.java)

/**
 * The cast is applied to the Fragment itself, so the Fragment class must implement
 * AndroidExtensionsBase, not just its host Activity.
 */
public val Fragment.toolbar: AppResourceToolbar
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.toolbar, AppResourceToolbar::class.java)

/**
 * The first and last name fields have only their TextInputEditText getters, whereas email and
 * password below also get a CustomTextInputLayout getter under a separate id.
 */
private val AndroidExtensionsBase.first_name_view: TextInputEditText
    get() = this.findViewByIdCached(this, R.id.first_name_view, TextInputEditText::class.java)

public val Activity.first_name_view: TextInputEditText
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.first_name_view, TextInputEditText::class.java)

public val Fragment.first_name_view: TextInputEditText
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.first_name_view, TextInputEditText::class.java)

private val AndroidExtensionsBase.last_name_view: TextInputEditText
    get() = this.findViewByIdCached(this, R.id.last_name_view, TextInputEditText::class.java)

public val Activity.last_name_view: TextInputEditText
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.last_name_view, TextInputEditText::class.java)

public val Fragment.last_name_view: TextInputEditText
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.last_name_view, TextInputEditText::class.java)

/**
 * email_layout and email_view are distinct ids with distinct types, so code that touches both the
 * layout and the text field makes two separate lookups.
 */
private val AndroidExtensionsBase.email_layout: CustomTextInputLayout
    get() = this.findViewByIdCached(this, R.id.email_layout, CustomTextInputLayout::class.java)

public val Activity.email_layout: CustomTextInputLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.email_layout, CustomTextInputLayout::class.java)

public val Fragment.email_layout: CustomTextInputLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.email_layout, CustomTextInputLayout::class.java)

private val AndroidExtensionsBase.email_view: TextInputEditText
    get() = this.findViewByIdCached(this, R.id.email_view, TextInputEditText::class.java)

public val Activity.email_view: TextInputEditText
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.email_view, TextInputEditText::class.java)

public val Fragment.email_view: TextInputEditText
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.email_view, TextInputEditText::class.java)

private val AndroidExtensionsBase.password_layout: CustomTextInputLayout
    get() = this.findViewByIdCached(this, R.id.password_layout, CustomTextInputLayout::class.java)

public val Activity.password_layout: CustomTextInputLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.password_layout, CustomTextInputLayout::class.java)

public val Fragment.password_layout: CustomTextInputLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.password_layout, CustomTextInputLayout::class.java)

private val AndroidExtensionsBase.password_view: TextInputEditText
    get() = this.findViewByIdCached(this, R.id.password_view, TextInputEditText::class.java)

public val Activity.password_view: TextInputEditText
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.password_view, TextInputEditText::class.java)

public val Fragment.password_view: TextInputEditText
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.password_view, TextInputEditText::class.java)

private val AndroidExtensionsBase.newsletter_switch: Switch
    get() = this.findViewByIdCached(this, R.id.newsletter_switch, Switch::class.java)

public val Activity.newsletter_switch: Switch
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.newsletter_switch, Switch::class.java)

public val Fragment.newsletter_switch: Switch
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.newsletter_switch, Switch::class.java)

/**
 * The returned value is typed AppCompatCheckBox rather than CheckBox, so the view inflated for
 * this id must be that class or a subclass of it.
 */
private val AndroidExtensionsBase.checkbox_agree_policy: AppCompatCheckBox
    get() = this.findViewByIdCached(this, R.id.checkbox_agree_policy, AppCompatCheckBox::class.java)

public val Activity.checkbox_agree_policy: AppCompatCheckBox
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.checkbox_agree_policy, AppCompatCheckBox::class.java)

public val Fragment.checkbox_agree_policy: AppCompatCheckBox
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.checkbox_agree_policy, AppCompatCheckBox::class.java)

private val AndroidExtensionsBase.terms_view: TextView
    get() = this.findViewByIdCached(this, R.id.terms_view, TextView::class.java)

public val Activity.terms_view: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.terms_view, TextView::class.java)

public val Fragment.terms_view: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.terms_view, TextView::class.java)

/**
 * create_account_button is typed as TextView, not Button, so callers see only TextView members
 * unless they cast.
 */
private val AndroidExtensionsBase.create_account_button: TextView
    get() = this.findViewByIdCached(this, R.id.create_account_button, TextView::class.java)

public val Activity.create_account_button: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.create_account_button, TextView::class.java)

public val Fragment.create_account_button: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.create_account_button, TextView::class.java)

/**
 * As with every id above, the three getters here differ only in receiver type, and any change to
 * the id or view class has to be made in all three declarations.
 */
private val AndroidExtensionsBase.btn_already_have_account: Button
    get() = this.findViewByIdCached(this, R.id.btn_already_have_account, Button::class.java)

public val Activity.btn_already_have_account: Button
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.btn_already_have_account, Button::class.java)

public val Fragment.btn_already_have_account: Button
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.btn_already_have_account, Button::class.java)
