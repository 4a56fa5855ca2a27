/*
 * Exposes the views of the reset-password layout (a toolbar, three text inputs and a button) as
 * extension properties on Activity and Fragment, with each view looked up by its id from the
 * appresourcelib R class. The public getters cast the receiver to AndroidExtensionsBase, then pass
 * it, the id and the expected view class to findViewByIdCached. The private getters on
 * AndroidExtensionsBase make the same call without a cast. No getter keeps the view in a field of
 * its own, so the lookup call is made on every read.
 */
package kotlinx.android.synthetic.main.reset_password_fragment

import android.app.Activity
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.dorrefen.foreoasianapp.appresourcelib.R
import com.dorrefen.foreoasianapp.appresourcelib.customview.AppResourceToolbar
import com.google.android.material.textfield.TextInputEditText
import com.kanyun.kace.AndroidExtensionsBase

/**
 * The `as` cast throws ClassCastException when the Activity does not implement
 * AndroidExtensionsBase, so these properties work only on activities that do. The cast result is
 * passed both as the receiver and as the first argument of findViewByIdCached.
 */
public val Activity.toolbar: AppResourceToolbar
    get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.toolbar, AppResourceToolbar::class.java) }

public val Activity.code_view: TextInputEditText
    get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.code_view, TextInputEditText::class.java) }

public val Activity.password_view: TextInputEditText
    get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.password_view, TextInputEditText::class.java) }

public val Activity.password_retype_view: TextInputEditText
    get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.password_retype_view, TextInputEditText::class.java) }

public val Activity.reset_password_button: TextView
    get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.reset_password_button, TextView::class.java) }

/**
 * These use the same names as the Activity properties. Kotlin picks this set when the receiver's
 * static type is Fragment, and the same cast rule applies to the fragment.
 */
public val Fragment.toolbar: AppResourceToolbar
    get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.toolbar, AppResourceToolbar::class.java) }

public val Fragment.code_view: TextInputEditText
    get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.code_view, TextInputEditText::class.java) }

public val Fragment.password_view: TextInputEditText
    get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.password_view, TextInputEditText::class.java) }

public val Fragment.password_retype_view: TextInputEditText
    get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.password_retype_view, TextInputEditText::class.java) }

public val Fragment.reset_password_button: TextView
    get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.reset_password_button, TextView::class.java) }

/**
 * The receiver already has the base type, so no cast is needed here. Because these are private,
 * they are visible only inside this file.
 */
private val AndroidExtensionsBase.toolbar: AppResourceToolbar
    get() = findViewByIdCached(this, R.id.toolbar, AppResourceToolbar::class.java)

private val AndroidExtensionsBase.code_view: TextInputEditText
    get() = findViewByIdCached(this, R.id.code_view, TextInputEditText::class.java)

private val AndroidExtensionsBase.password_view: TextInputEditText
    get() = findViewByIdCached(this, R.id.password_view, TextInputEditText::class.java)

private val AndroidExtensionsBase.password_retype_view: TextInputEditText
    get() = findViewByIdCached(this, R.id.password_retype_view, TextInputEditText::class.java)

private val AndroidExtensionsBase.reset_password_button: TextView
    get() = findViewByIdCached(this, R.id.reset_password_button, TextView::class.java)
