/*
 * Offers View-receiver accessors for the same change-password ids, searching through
 * KaceViewUtils.findViewById instead of an AndroidExtensionsBase owner. No cast is involved, and
 * every result type is nullable, so callers must handle a view that the lookup does not find.
 */
package kotlinx.android.synthetic.main.change_password_fragment.view

import android.view.View
import android.widget.TextView

import com.dorrefen.foreoapp.presentation.R
import com.dorrefen.foreoasianapp.appresourcelib.customview.CustomTextInputLayout
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.google.android.material.textfield.TextInputEditText
import com.kanyun.kace.KaceViewUtils

/**
 * The receiver view is passed as the first argument to start the search, and the Class argument
 * types the result as GlobalToolbar?.
 */
fun View.getToolbar(): GlobalToolbar? = KaceViewUtils.findViewById(this, R.id.toolbar, GlobalToolbar::class.java)

fun View.getLayout_old_password(): CustomTextInputLayout? =
        KaceViewUtils.findViewById(this, R.id.layout_old_password, CustomTextInputLayout::class.java)

fun View.getEdit_text_old_password(): TextInputEditText? =
        KaceViewUtils.findViewById(this, R.id.edit_text_old_password, TextInputEditText::class.java)

fun View.getLayout_new_password(): CustomTextInputLayout? =
        KaceViewUtils.findViewById(this, R.id.layout_new_password, CustomTextInputLayout::class.java)

fun View.getEdit_text_new_password(): TextInputEditText? =
        KaceViewUtils.findViewById(this, R.id.edit_text_new_password, TextInputEditText::class.java)

fun View.getLayout_retype_password(): CustomTextInputLayout? =
        KaceViewUtils.findViewById(this, R.id.layout_retype_password, CustomTextInputLayout::class.java)

fun View.getEdit_text_retype_password(): TextInputEditText? =
        KaceViewUtils.findViewById(this, R.id.edit_text_retype_password, TextInputEditText::class.java)

/**
 * The button again comes back as a TextView, here nullable, matching the Activity and Fragment
 * accessors.
 */
fun View.getButton_change_password(): TextView? =
        KaceViewUtils.findViewById(this, R.id.button_change_password, TextView::class.java)
