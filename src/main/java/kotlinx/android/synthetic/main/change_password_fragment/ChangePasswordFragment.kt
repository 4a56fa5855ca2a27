/*
 * Gives Activity and Fragment receivers typed, non-null accessors for the views of the
 * change-password screen: a toolbar, three input layouts with their edit texts, and a button. Each
 * public accessor casts its receiver to AndroidExtensionsBase and calls findViewByIdCached with
 * that same object as the owner argument, one id from the presentation module's R class, and the
 * expected view class. The private AndroidExtensionsBase overloads do the same lookup on a
 * receiver that already has that type, so they need no cast. Because of the cast, an Activity or
 * Fragment that does not implement AndroidExtensionsBase throws ClassCastException on the first
 * call.
 */
package kotlinx.android.synthetic.main.change_password_fragment

import android.app.Activity
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.dorrefen.foreoapp.presentation.R
import com.dorrefen.foreoasianapp.appresourcelib.customview.CustomTextInputLayout
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.google.android.material.textfield.TextInputEditText
import com.kanyun.kace.AndroidExtensionsBase

/**
 * The receiver already has the AndroidExtensionsBase type, so unlike the Activity and Fragment
 * versions there is no cast that can fail; the receiver is both the object called and the owner
 * argument.
 */
private fun AndroidExtensionsBase.getToolbar(): GlobalToolbar =
        findViewByIdCached(this, R.id.toolbar, GlobalToolbar::class.java)

/**
 * Resolves R.id.toolbar for the activity; the declared non-null GlobalToolbar result leaves
 * callers no null to check.
 */
fun Activity.getToolbar(): GlobalToolbar {
    // An unchecked Kotlin cast throws ClassCastException when this activity does not implement
    // AndroidExtensionsBase, before any lookup runs.
    val base: AndroidExtensionsBase = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.toolbar, GlobalToolbar::class.java)
}

fun Fragment.getToolbar(): GlobalToolbar {
    // Same cast rule as the activity version, applied to the fragment object itself rather than to
    // its host activity.
    val base: AndroidExtensionsBase = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.toolbar, GlobalToolbar::class.java)
}

/**
 * Looks up the wrapper layout of the old-password field; the edit text inside it has its own id
 * and accessor below.
 */
private fun AndroidExtensionsBase.getLayout_old_password(): CustomTextInputLayout =
        findViewByIdCached(this, R.id.layout_old_password, CustomTextInputLayout::class.java)

fun Activity.getLayout_old_password(): CustomTextInputLayout {
    val base: AndroidExtensionsBase = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.layout_old_password, CustomTextInputLayout::class.java)
}

fun Fragment.getLayout_old_password(): CustomTextInputLayout {
    val base: AndroidExtensionsBase = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.layout_old_password, CustomTextInputLayout::class.java)
}

private fun AndroidExtensionsBase.getEdit_text_old_password(): TextInputEditText =
        findViewByIdCached(this, R.id.edit_text_old_password, TextInputEditText::class.java)

fun Activity.getEdit_text_old_password(): TextInputEditText {
    val base: AndroidExtensionsBase = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.edit_text_old_password, TextInputEditText::class.java)
}

fun Fragment.getEdit_text_old_password(): TextInputEditText {
    val base: AndroidExtensionsBase = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.edit_text_old_password, TextInputEditText::class.java)
}

private fun AndroidExtensionsBase.getLayout_new_password(): CustomTextInputLayout =
        findViewByIdCached(this, R.id.layout_new_password, CustomTextInputLayout::class.java)

fun Activity.getLayout_new_password(): CustomTextInputLayout {
    val base: AndroidExtensionsBase = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.layout_new_password, CustomTextInputLayout::class.java)
}

fun Fragment.getLayout_new_password(): CustomTextInputLayout {
    val base: AndroidExtensionsBase = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.layout_new_password, CustomTextInputLayout::class.java)
}

private fun AndroidExtensionsBase.getEdit_text_new_password(): TextInputEditText =
        findViewByIdCached(this, R.id.edit_text_new_password, TextInputEditText::class.java)

fun Activity.getEdit_text_new_password(): TextInputEditText {
    val base: AndroidExtensionsBase = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.edit_text_new_password, TextInputEditText::class.java)
}

fun Fragment.getEdit_text_new_password(): TextInputEditText {
    val base: AndroidExtensionsBase = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.edit_text_new_password, TextInputEditText::class.java)
}

private fun AndroidExtensionsBase.getLayout_retype_password(): CustomTextInputLayout =
        findViewByIdCached(this, R.id.layout_retype_password, CustomTextInputLayout::class.java)

fun Activity.getLayout_retype_password(): CustomTextInputLayout {
    val base: AndroidExtensionsBase = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.layout_retype_password, CustomTextInputLayout::class.java)
}

fun Fragment.getLayout_retype_password(): CustomTextInputLayout {
    val base: AndroidExtensionsBase = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.layout_retype_password, CustomTextInputLayout::class.java)
}

/**
 * The retype field uses ids separate from the new-password field, so the two are looked up
 * independently and reading one never returns the other.
 */
private fun AndroidExtensionsBase.getEdit_text_retype_password(): TextInputEditText =
        findViewByIdCached(this, R.id.edit_text_retype_password, TextInputEditText::class.java)

fun Activity.getEdit_text_retype_password(): TextInputEditText {
    val base: AndroidExtensionsBase = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.edit_text_retype_password, TextInputEditText::class.java)
}

fun Fragment.getEdit_text_retype_password(): TextInputEditText {
    val base: AndroidExtensionsBase = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.edit_text_retype_password, TextInputEditText::class.java)
}

/**
 * The button is declared and fetched as a TextView, so callers get only TextView's API from this
 * accessor, and a layout element of any TextView subclass matches the requested class.
 */
private fun AndroidExtensionsBase.getButton_change_password(): TextView =
        findViewByIdCached(this, R.id.button_change_password, TextView::class.java)

fun Activity.getButton_change_password(): TextView {
    val base: AndroidExtensionsBase = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.button_change_password, TextView::class.java)
}

/**
 * Fragment variant of the button lookup; like the other accessors here, it passes the Class object
 * so the result comes back already typed.
 */
fun Fragment.getButton_change_password(): TextView {
    val base: AndroidExtensionsBase = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.button_change_password, TextView::class.java)
}
