/*
 * Exposes each view listed here as a typed property on Activity and Fragment, keyed by its R.id
 * constant and expected view class. Every public property casts its receiver to
 * AndroidExtensionsBase and calls one private getter. That getter passes the receiver, the ID and
 * the class to findViewByIdCached, so the Activity and Fragment versions of a view share a single
 * lookup path. Callers need a receiver that implements AndroidExtensionsBase. The property name,
 * ID and class in each getter must stay in step with the layout and with the View-based properties
 * in the sibling package.
 */
package kotlinx.android.synthetic.main.about_me_fragment

import android.app.Activity
import android.widget.EditText
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.dorrefen.foreoapp.presentation.R
import com.dorrefen.foreoapp.presentation.customview.menu_item.MyProfileSpinnerLayout
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Private, so only the Activity and Fragment properties below reach it. The Class argument is what
 * lets findViewByIdCached return a GlobalToolbar, so if the toolbar element in the layout changes
 * type, this argument and the return type must change together.
 */
private fun AndroidExtensionsBase.getToolbar(): GlobalToolbar =
        findViewByIdCached(this, R.id.toolbar, GlobalToolbar::class.java)

/**
 * The cast is unchecked against the declared receiver. An Activity that does not implement
 * AndroidExtensionsBase throws ClassCastException the first time this property is read.
 */
val Activity.toolbar: GlobalToolbar
    get() = (this as AndroidExtensionsBase).getToolbar()

/**
 * The same rule holds for Fragment: the fragment itself must implement AndroidExtensionsBase. The
 * lookup goes through the same private getter as the Activity version, so both resolve the same ID
 * to the same class.
 */
val Fragment.toolbar: GlobalToolbar
    get() = (this as AndroidExtensionsBase).getToolbar()

/**
 * Every remaining getter follows this pattern of one ID and one class. Adding a view means adding
 * a private getter plus an Activity and a Fragment property that delegate to it.
 */
private fun AndroidExtensionsBase.getLayout_user_image(): ConstraintLayout =
        findViewByIdCached(this, R.id.layout_user_image, ConstraintLayout::class.java)

val Activity.layout_user_image: ConstraintLayout
    get() = (this as AndroidExtensionsBase).getLayout_user_image()

val Fragment.layout_user_image: ConstraintLayout
    get() = (this as AndroidExtensionsBase).getLayout_user_image()

private fun AndroidExtensionsBase.getPhoto_cardview(): CardView =
        findViewByIdCached(this, R.id.photo_cardview, CardView::class.java)

val Activity.photo_cardview: CardView
    get() = (this as AndroidExtensionsBase).getPhoto_cardview()

val Fragment.photo_cardview: CardView
    get() = (this as AndroidExtensionsBase).getPhoto_cardview()

private fun AndroidExtensionsBase.getImage_profile_photo(): ImageView =
        findViewByIdCached(this, R.id.image_profile_photo, ImageView::class.java)

val Activity.image_profile_photo: ImageView
    get() = (this as AndroidExtensionsBase).getImage_profile_photo()

val Fragment.image_profile_photo: ImageView
    get() = (this as AndroidExtensionsBase).getImage_profile_photo()

private fun AndroidExtensionsBase.getText_email(): TextView =
        findViewByIdCached(this, R.id.text_email, TextView::class.java)

val Activity.text_email: TextView
    get() = (this as AndroidExtensionsBase).getText_email()

val Fragment.text_email: TextView
    get() = (this as AndroidExtensionsBase).getText_email()

private fun AndroidExtensionsBase.getEdit_text_first_name(): EditText =
        findViewByIdCached(this, R.id.edit_text_first_name, EditText::class.java)

val Activity.edit_text_first_name: EditText
    get() = (this as AndroidExtensionsBase).getEdit_text_first_name()

val Fragment.edit_text_first_name: EditText
    get() = (this as AndroidExtensionsBase).getEdit_text_first_name()

private fun AndroidExtensionsBase.getEdit_text_last_name(): EditText =
        findViewByIdCached(this, R.id.edit_text_last_name, EditText::class.java)

val Activity.edit_text_last_name: EditText
    get() = (this as AndroidExtensionsBase).getEdit_text_last_name()

val Fragment.edit_text_last_name: EditText
    get() = (this as AndroidExtensionsBase).getEdit_text_last_name()

private fun AndroidExtensionsBase.getSpinner_gender(): Spinner =
        findViewByIdCached(this, R.id.spinner_gender, Spinner::class.java)

val Activity.spinner_gender: Spinner
    get() = (this as AndroidExtensionsBase).getSpinner_gender()

val Fragment.spinner_gender: Spinner
    get() = (this as AndroidExtensionsBase).getSpinner_gender()

private fun AndroidExtensionsBase.getButton_choose_date_of_birth(): AppCompatButton =
        findViewByIdCached(this, R.id.button_choose_date_of_birth, AppCompatButton::class.java)

val Activity.button_choose_date_of_birth: AppCompatButton
    get() = (this as AndroidExtensionsBase).getButton_choose_date_of_birth()

val Fragment.button_choose_date_of_birth: AppCompatButton
    get() = (this as AndroidExtensionsBase).getButton_choose_date_of_birth()

/**
 * This ID is bound to MyProfileSpinnerLayout rather than Spinner. So spinner_country exposes that
 * custom layout's API, unlike spinner_gender and spinner_language.
 */
private fun AndroidExtensionsBase.getSpinner_country(): MyProfileSpinnerLayout =
        findViewByIdCached(this, R.id.spinner_country, MyProfileSpinnerLayout::class.java)

val Activity.spinner_country: MyProfileSpinnerLayout
    get() = (this as AndroidExtensionsBase).getSpinner_country()

val Fragment.spinner_country: MyProfileSpinnerLayout
    get() = (this as AndroidExtensionsBase).getSpinner_country()

private fun AndroidExtensionsBase.getSpinner_language(): Spinner =
        findViewByIdCached(this, R.id.spinner_language, Spinner::class.java)

val Activity.spinner_language: Spinner
    get() = (this as AndroidExtensionsBase).getSpinner_language()

val Fragment.spinner_language: Spinner
    get() = (this as AndroidExtensionsBase).getSpinner_language()

/**
 * Although named as a button, this view is requested as TextView, so callers only get TextView
 * members from this property.
 */
private fun AndroidExtensionsBase.getButton_save_changes(): TextView =
        findViewByIdCached(this, R.id.button_save_changes, TextView::class.java)

val Activity.button_save_changes: TextView
    get() = (this as AndroidExtensionsBase).getButton_save_changes()

val Fragment.button_save_changes: TextView
    get() = (this as AndroidExtensionsBase).getButton_save_changes()
