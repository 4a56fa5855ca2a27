/*
 * Exposes 18 views of a login layout as read-only extension properties on Activity and Fragment,
 * each looked up by its resource id. For every view, a private inline getter on
 * AndroidExtensionsBase passes the id from the resource library's R class and the expected view
 * class to findViewByIdCached. Two public getters then cast their Activity or Fragment receiver to
 * AndroidExtensionsBase and delegate to that private getter. No state lives in this file: every
 * property read goes through findViewByIdCached. The JvmName annotation fixes LoginFragmentKt as
 * the Java-visible class that holds these top-level properties.
 */
@file:JvmName("LoginFragmentKt")

package kotlinx.android.synthetic.main.login_fragment

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatCheckBox
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.Fragment

import com.dorrefen.foreoasianapp.appresourcelib.R
import com.dorrefen.foreoasianapp.appresourcelib.customview.CustomTextInputLayout
import com.google.android.material.textfield.TextInputEditText
import com.kanyun.kace.AndroidExtensionsBase

/**
 * The Suppress silences the warning that inlining gains little without lambda parameters. Because
 * the getter is inline, its lookup call is copied into each public getter that reads it. The same
 * private-plus-two-public pattern repeats for every view below.
 */
@Suppress("NOTHING_TO_INLINE")
private inline val AndroidExtensionsBase.login_fragment: ConstraintLayout?
	get() = findViewByIdCached(this, R.id.login_fragment, ConstraintLayout::class.java)

/**
 * The `as` cast throws ClassCastException when the Activity does not implement
 * AndroidExtensionsBase, so only such Activities can read these properties. The result is
 * nullable, so callers must handle null, for example with `login_fragment?.let { ... }`.
 */
val Activity.login_fragment: ConstraintLayout?
	get() = (this as AndroidExtensionsBase).login_fragment

/**
 * The cast applies to the Fragment object itself, not to its host Activity. The Fragment class
 * therefore has to implement AndroidExtensionsBase, even when its Activity already does.
 */
val Fragment.login_fragment: ConstraintLayout?
	get() = (this as AndroidExtensionsBase).login_fragment

/**
 * Typed as plain View, so callers see only the View API and must cast further to reach a more
 * specific widget.
 */
@Suppress("NOTHING_TO_INLINE")
private inline val AndroidExtensionsBase.include: View?
	get() = findViewByIdCached(this, R.id.include, View::class.java)

val Activity.include: View?
	get() = (this as AndroidExtensionsBase).include

val Fragment.include: View?
	get() = (this as AndroidExtensionsBase).include

/**
 * Each property is its own lookup, so reading email_layout does not fetch email_view, and the
 * reverse also holds.
 */
@Suppress("NOTHING_TO_INLINE")
private inline val AndroidExtensionsBase.email_layout: CustomTextInputLayout?
	get() = findViewByIdCached(this, R.id.email_layout, CustomTextInputLayout::class.java)

val Activity.email_layout: CustomTextInputLayout?
	get() = (this as AndroidExtensionsBase).email_layout

val Fragment.email_layout: CustomTextInputLayout?
	get() = (this as AndroidExtensionsBase).email_layout

@Suppress("NOTHING_TO_INLINE")
private inline val AndroidExtensionsBase.email_view: TextInputEditText?
	get() = findViewByIdCached(this, R.id.email_view, TextInputEditText::class.java)

val Activity.email_view: TextInputEditText?
	get() = (this as AndroidExtensionsBase).email_view

val Fragment.email_view: TextInputEditText?
	get() = (this as AndroidExtensionsBase).email_view

/**
 * Requested as ImageView, so the widget declared under iv_delete_email must be an ImageView or a
 * subclass of it for this type to hold.
 */
@Suppress("NOTHING_TO_INLINE")
private inline val AndroidExtensionsBase.iv_delete_email: ImageView?
	get() = findViewByIdCached(this, R.id.iv_delete_email, ImageView::class.java)

val Activity.iv_delete_email: ImageView?
	get() = (this as AndroidExtensionsBase).iv_delete_email

val Fragment.iv_delete_email: ImageView?
	get() = (this as AndroidExtensionsBase).iv_delete_email

@Suppress("NOTHING_TO_INLINE")
private inline val AndroidExtensionsBase.password_layout: CustomTextInputLayout?
	get() = findViewByIdCached(this, R.id.password_layout, CustomTextInputLayout::class.java)

val Activity.password_layout: CustomTextInputLayout?
	get() = (this as AndroidExtensionsBase).password_layout

val Fragment.password_layout: CustomTextInputLayout?
	get() = (this as AndroidExtensionsBase).password_layout

@Suppress("NOTHING_TO_INLINE")
private inline val AndroidExtensionsBase.password_view: TextInputEditText?
	get() = findViewByIdCached(this, R.id.password_view, TextInputEditText::class.java)

val Activity.password_view: TextInputEditText?
	get() = (this as AndroidExtensionsBase).password_view

val Fragment.password_view: TextInputEditText?
	get() = (this as AndroidExtensionsBase).password_view

/**
 * Both button_login and forgot_password_button are typed and requested as TextView rather than
 * Button. Callers therefore get the TextView API, which still includes text and click listeners.
 */
@Suppress("NOTHING_TO_INLINE")
private inline val AndroidExtensionsBase.button_login: TextView?
	get() = findViewByIdCached(this, R.id.button_login, TextView::class.java)

val Activity.button_login: TextView?
	get() = (this as AndroidExtensionsBase).button_login

val Fragment.button_login: TextView?
	get() = (this as AndroidExtensionsBase).button_login

@Suppress("NOTHING_TO_INLINE")
private inline val AndroidExtensionsBase.forgot_password_button: TextView?
	get() = findViewByIdCached(this, R.id.forgot_password_button, TextView::class.java)

val Activity.forgot_password_button: TextView?
	get() = (this as AndroidExtensionsBase).forgot_password_button

val Fragment.forgot_password_button: TextView?
	get() = (this as AndroidExtensionsBase).forgot_password_button

@Suppress("NOTHING_TO_INLINE")
private inline val AndroidExtensionsBase.or_layout: RelativeLayout?
	get() = findViewByIdCached(this, R.id.or_layout, RelativeLayout::class.java)

val Activity.or_layout: RelativeLayout?
	get() = (this as AndroidExtensionsBase).or_layout

val Fragment.or_layout: RelativeLayout?
	get() = (this as AndroidExtensionsBase).or_layout

@Suppress("NOTHING_TO_INLINE")
private inline val AndroidExtensionsBase.or_view: TextView?
	get() = findViewByIdCached(this, R.id.or_view, TextView::class.java)

val Activity.or_view: TextView?
	get() = (this as AndroidExtensionsBase).or_view

val Fragment.or_view: TextView?
	get() = (this as AndroidExtensionsBase).or_view

/**
 * The three social entries are FrameLayouts, so callers attach click handling to the container
 * rather than to a child view.
 */
@Suppress("NOTHING_TO_INLINE")
private inline val AndroidExtensionsBase.btn_social_google: FrameLayout?
	get() = findViewByIdCached(this, R.id.btn_social_google, FrameLayout::class.java)

val Activity.btn_social_google: FrameLayout?
	get() = (this as AndroidExtensionsBase).btn_social_google

val Fragment.btn_social_google: FrameLayout?
	get() = (this as AndroidExtensionsBase).btn_social_google

@Suppress("NOTHING_TO_INLINE")
private inline val AndroidExtensionsBase.btn_social_facebook: FrameLayout?
	get() = findViewByIdCached(this, R.id.btn_social_facebook, FrameLayout::class.java)

val Activity.btn_social_facebook: FrameLayout?
	get() = (this as AndroidExtensionsBase).btn_social_facebook

val Fragment.btn_social_facebook: FrameLayout?
	get() = (this as AndroidExtensionsBase).btn_social_facebook

@Suppress("NOTHING_TO_INLINE")
private inline val AndroidExtensionsBase.btn_social_twitter: FrameLayout?
	get() = findViewByIdCached(this, R.id.btn_social_twitter, FrameLayout::class.java)

val Activity.btn_social_twitter: FrameLayout?
	get() = (this as AndroidExtensionsBase).btn_social_twitter

val Fragment.btn_social_twitter: FrameLayout?
	get() = (this as AndroidExtensionsBase).btn_social_twitter

/**
 * create_account_button is the only property in this file typed as Button.
 */
@Suppress("NOTHING_TO_INLINE")
private inline val AndroidExtensionsBase.create_account_button: Button?
	get() = findViewByIdCached(this, R.id.create_account_button, Button::class.java)

val Activity.create_account_button: Button?
	get() = (this as AndroidExtensionsBase).create_account_button

val Fragment.create_account_button: Button?
	get() = (this as AndroidExtensionsBase).create_account_button

/**
 * AppCompatCheckBox exposes isChecked, which callers can read to get the policy agreement state.
 */
@Suppress("NOTHING_TO_INLINE")
private inline val AndroidExtensionsBase.checkbox_agree_policy: AppCompatCheckBox?
	get() = findViewByIdCached(this, R.id.checkbox_agree_policy, AppCompatCheckBox::class.java)

val Activity.checkbox_agree_policy: AppCompatCheckBox?
	get() = (this as AndroidExtensionsBase).checkbox_agree_policy

val Fragment.checkbox_agree_policy: AppCompatCheckBox?
	get() = (this as AndroidExtensionsBase).checkbox_agree_policy

@Suppress("NOTHING_TO_INLINE")
private inline val AndroidExtensionsBase.terms_view: TextView?
	get() = findViewByIdCached(this, R.id.terms_view, TextView::class.java)

val Activity.terms_view: TextView?
	get() = (this as AndroidExtensionsBase).terms_view

val Fragment.terms_view: TextView?
	get() = (this as AndroidExtensionsBase).terms_view

/**
 * A ConstraintLayout Group: its visibility and elevation settings apply to every view it
 * references. Toggling it therefore shows or hides those views together, without touching each
 * one.
 */
@Suppress("NOTHING_TO_INLINE")
private inline val AndroidExtensionsBase.group_policy: Group?
	get() = findViewByIdCached(this, R.id.group_policy, Group::class.java)

val Activity.group_policy: Group?
	get() = (this as AndroidExtensionsBase).group_policy

/**
 * This is the last of the 18 ids, and every id appears in exactly one private getter and its two
 * public getters.
 */
val Fragment.group_policy: Group?
	get() = (this as AndroidExtensionsBase).group_policy
