/*
 * Exposes the views of one screen layout (a toolbar, a text view, a code input, an activate button
 * and a resend text) as properties on Activity and Fragment, each tied to an id from the resource
 * library's R class. Every public getter casts its receiver to AndroidExtensionsBase and calls
 * findViewByIdCached with that same receiver, the id and the expected view class. The properties
 * have no backing field, so each read runs the lookup call again. The private
 * AndroidExtensionsBase variants make the same call without the cast.
 */
package kotlinx.android.synthetic.main.activate_user_fragment

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.dorrefen.foreoasianapp.appresourcelib.R
import com.dorrefen.foreoasianapp.appresourcelib.customview.AppResourceToolbar
import com.google.android.material.textfield.TextInputEditText
import com.kanyun.kace.AndroidExtensionsBase

private val AndroidExtensionsBase.toolbar: AppResourceToolbar
    get() = findViewByIdCached(this, R.id.toolbar, AppResourceToolbar::class.java)

/**
 * The cast uses as, so reading this from an Activity that does not implement AndroidExtensionsBase
 * throws ClassCastException rather than returning null.
 */
public val Activity.toolbar: AppResourceToolbar
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.toolbar, AppResourceToolbar::class.java)

/**
 * The Fragment itself, not its host Activity, is both the cast target and the first argument to
 * the lookup.
 */
public val Fragment.toolbar: AppResourceToolbar
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.toolbar, AppResourceToolbar::class.java)

private val AndroidExtensionsBase.text_view: TextView
    get() = findViewByIdCached(this, R.id.text_view, TextView::class.java)

public val Activity.text_view: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.text_view, TextView::class.java)

public val Fragment.text_view: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.text_view, TextView::class.java)

/**
 * TextInputEditText is narrower than the TextView used for the other text views, so the declared
 * type and the class argument must be changed together in all three getters.
 */
private val AndroidExtensionsBase.code_view: TextInputEditText
    get() = findViewByIdCached(this, R.id.code_view, TextInputEditText::class.java)

public val Activity.code_view: TextInputEditText
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.code_view, TextInputEditText::class.java)

public val Fragment.code_view: TextInputEditText
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.code_view, TextInputEditText::class.java)

private val AndroidExtensionsBase.activate_user_button: TextView
    get() = findViewByIdCached(this, R.id.activate_user_button, TextView::class.java)

public val Activity.activate_user_button: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.activate_user_button, TextView::class.java)

public val Fragment.activate_user_button: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.activate_user_button, TextView::class.java)

private val AndroidExtensionsBase.tv_resend_email_code: TextView
    get() = findViewByIdCached(this, R.id.tv_resend_email_code, TextView::class.java)

public val Activity.tv_resend_email_code: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_resend_email_code, TextView::class.java)

public val Fragment.tv_resend_email_code: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_resend_email_code, TextView::class.java)
