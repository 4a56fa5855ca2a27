/*
 * Exposes the views of the forgot-password layout (a toolbar, a text view, an email field and two
 * buttons) as typed extension properties on Activity and Fragment, keyed by ids from the resource
 * library's R class. Each public getter casts its receiver to AndroidExtensionsBase and asks it
 * for the view by id and expected class. The receiver must therefore implement that interface, or
 * the cast throws ClassCastException before any lookup happens.
 */
package kotlinx.android.synthetic.main.forgot_password_fragment

import android.app.Activity
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.dorrefen.foreoasianapp.appresourcelib.R
import com.dorrefen.foreoasianapp.appresourcelib.customview.AppResourceToolbar
import com.google.android.material.textfield.TextInputEditText
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Each private variant takes its receiver as an AndroidExtensionsBase directly, so it needs no
 * cast; the public getters below make their own call rather than going through it.
 */
private val AndroidExtensionsBase.`toolbar`: AppResourceToolbar
    get() = findViewByIdCached(this, R.id.toolbar, AppResourceToolbar::class.java)

/**
 * The property is declared as non-null AppResourceToolbar, so callers get the custom toolbar type
 * without a further cast.
 */
public val Activity.`toolbar`: AppResourceToolbar
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.toolbar, AppResourceToolbar::class.java)

public val Fragment.`toolbar`: AppResourceToolbar
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.toolbar, AppResourceToolbar::class.java)

private val AndroidExtensionsBase.`text_view`: TextView
    get() = findViewByIdCached(this, R.id.text_view, TextView::class.java)

public val Activity.`text_view`: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.text_view, TextView::class.java)

public val Fragment.`text_view`: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.text_view, TextView::class.java)

private val AndroidExtensionsBase.`email_view`: TextInputEditText
    get() = findViewByIdCached(this, R.id.email_view, TextInputEditText::class.java)

/**
 * The email field is typed as TextInputEditText rather than TextView, so callers get the Material
 * edit field's API; the class argument must agree with the view declared at this id.
 */
public val Activity.`email_view`: TextInputEditText
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.email_view, TextInputEditText::class.java)

public val Fragment.`email_view`: TextInputEditText
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.email_view, TextInputEditText::class.java)

private val AndroidExtensionsBase.`reset_password_button`: TextView
    get() = findViewByIdCached(this, R.id.reset_password_button, TextView::class.java)

/**
 * Both buttons are requested as plain TextView, so callers see only the TextView API for them.
 */
public val Activity.`reset_password_button`: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.reset_password_button, TextView::class.java)

public val Fragment.`reset_password_button`: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.reset_password_button, TextView::class.java)

private val AndroidExtensionsBase.`forgot_password_button`: TextView
    get() = findViewByIdCached(this, R.id.forgot_password_button, TextView::class.java)

public val Activity.`forgot_password_button`: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.forgot_password_button, TextView::class.java)

public val Fragment.`forgot_password_button`: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.forgot_password_button, TextView::class.java)
