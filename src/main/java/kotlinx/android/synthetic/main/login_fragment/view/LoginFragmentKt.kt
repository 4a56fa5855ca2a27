/*
 * Gives any View typed, read-only properties for the views of the login fragment layout, one per
 * id, so code holding the inflated root can write view.email_view instead of a lookup by id. Every
 * getter works the same way: it passes its receiver, an id from the resource library's R and the
 * expected class to KaceViewUtils.findViewById, and returns that result. Nothing is stored between
 * reads, so each access repeats the lookup. Call these on a view that contains the ids, such as
 * the inflated fragment root.
 */
package kotlinx.android.synthetic.main.login_fragment.view

import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatCheckBox
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group

import com.dorrefen.foreoasianapp.appresourcelib.R
import com.dorrefen.foreoasianapp.appresourcelib.customview.CustomTextInputLayout
import com.google.android.material.textfield.TextInputEditText
import com.kanyun.kace.KaceViewUtils

val View.login_fragment: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R.id.login_fragment, ConstraintLayout::class.java)

/**
 * Typed only as View, so callers reach members of the included layout only by casting it or by
 * looking up views inside it.
 */
val View.include: View
    get() = KaceViewUtils.findViewById(this, R.id.include, View::class.java)

val View.email_layout: CustomTextInputLayout
    get() = KaceViewUtils.findViewById(this, R.id.email_layout, CustomTextInputLayout::class.java)

val View.email_view: TextInputEditText
    get() = KaceViewUtils.findViewById(this, R.id.email_view, TextInputEditText::class.java)

val View.iv_delete_email: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.iv_delete_email, ImageView::class.java)

val View.password_layout: CustomTextInputLayout
    get() = KaceViewUtils.findViewById(this, R.id.password_layout, CustomTextInputLayout::class.java)

val View.password_view: TextInputEditText
    get() = KaceViewUtils.findViewById(this, R.id.password_view, TextInputEditText::class.java)

/**
 * The login and forgot-password actions are both typed as TextView, while create_account_button
 * further down is a Button, so only TextView members are available on these two without a cast.
 */
val View.button_login: TextView
    get() = KaceViewUtils.findViewById(this, R.id.button_login, TextView::class.java)

val View.forgot_password_button: TextView
    get() = KaceViewUtils.findViewById(this, R.id.forgot_password_button, TextView::class.java)

val View.or_layout: RelativeLayout
    get() = KaceViewUtils.findViewById(this, R.id.or_layout, RelativeLayout::class.java)

val View.or_view: TextView
    get() = KaceViewUtils.findViewById(this, R.id.or_view, TextView::class.java)

val View.btn_social_google: FrameLayout
    get() = KaceViewUtils.findViewById(this, R.id.btn_social_google, FrameLayout::class.java)

val View.btn_social_facebook: FrameLayout
    get() = KaceViewUtils.findViewById(this, R.id.btn_social_facebook, FrameLayout::class.java)

val View.btn_social_twitter: FrameLayout
    get() = KaceViewUtils.findViewById(this, R.id.btn_social_twitter, FrameLayout::class.java)

val View.create_account_button: Button
    get() = KaceViewUtils.findViewById(this, R.id.create_account_button, Button::class.java)

val View.checkbox_agree_policy: AppCompatCheckBox
    get() = KaceViewUtils.findViewById(this, R.id.checkbox_agree_policy, AppCompatCheckBox::class.java)

val View.terms_view: TextView
    get() = KaceViewUtils.findViewById(this, R.id.terms_view, TextView::class.java)

/**
 * Group is a ConstraintLayout helper. Setting its visibility applies to every view it references
 * in the layout, so hiding it hides all of those views together.
 */
val View.group_policy: Group
    get() = KaceViewUtils.findViewById(this, R.id.group_policy, Group::class.java)
