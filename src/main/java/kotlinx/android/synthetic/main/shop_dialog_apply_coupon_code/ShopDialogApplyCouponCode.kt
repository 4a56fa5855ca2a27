/*
 * Gives Activities and Fragments typed access to the views of the apply-coupon-code dialog layout.
 * For each view id there are three getters: a private one on AndroidExtensionsBase, and public
 * ones on Activity and Fragment. The public getters cast their receiver to AndroidExtensionsBase
 * and call findViewByIdCached with the id and the expected class. A host that does not implement
 * AndroidExtensionsBase therefore throws ClassCastException the first time one of these properties
 * is read. No state is held here, and each read calls findViewByIdCached again.
 */
package kotlinx.android.synthetic.main.shop_dialog_apply_coupon_code

import android.app.Activity
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.airbnb.lottie.LottieAnimationView
import com.dorrefen.foreoapp.shop.R
import com.dorrefen.foreoapp.shop.coupon.view.UsageConditionsListLayout
import com.kanyun.kace.AndroidExtensionsBase

/**
 * The private variant calls findViewByIdCached on the receiver directly. It passes the same object
 * twice: once as the callee and once as the first argument.
 */
private val AndroidExtensionsBase.dialog_layout: ConstraintLayout
  get() = this.findViewByIdCached(this, R.id.dialog_layout, ConstraintLayout::class.java)

/**
 * The cast is checked only at run time, when the getter runs. An Activity that is not an
 * AndroidExtensionsBase fails on the first read of the property, not when the class loads.
 */
val Activity.dialog_layout: ConstraintLayout
  get() {
    return (this as com.kanyun.kace.AndroidExtensionsBase).findViewByIdCached(this,
        R.id.dialog_layout, ConstraintLayout::class.java)
  }

/**
 * This is the same cast and call as the Activity getter, with the Fragment passed as both receiver
 * and argument. The same ClassCastException rule applies.
 */
val Fragment.dialog_layout: ConstraintLayout
  get() {
    return (this as com.kanyun.kace.AndroidExtensionsBase).findViewByIdCached(this,
        R.id.dialog_layout, ConstraintLayout::class.java)
  }

private val AndroidExtensionsBase.close_button: AppCompatImageView
  get() = this.findViewByIdCached(this, R.id.close_button, AppCompatImageView::class.java)

/**
 * The AppCompatImageView class token must match the type of the element with this id in the
 * layout.
 */
val Activity.close_button: AppCompatImageView
  get() {
    return (this as com.kanyun.kace.AndroidExtensionsBase).findViewByIdCached(this,
        R.id.close_button, AppCompatImageView::class.java)
  }

val Fragment.close_button: AppCompatImageView
  get() {
    return (this as com.kanyun.kace.AndroidExtensionsBase).findViewByIdCached(this,
        R.id.close_button, AppCompatImageView::class.java)
  }

private val AndroidExtensionsBase.title_text: TextView
  get() = this.findViewByIdCached(this, R.id.title_text, TextView::class.java)

/**
 * title_text and subtitle_text are both TextViews, so swapping their ids would still compile but
 * return the other view.
 */
val Activity.title_text: TextView
  get() {
    return (this as com.kanyun.kace.AndroidExtensionsBase).findViewByIdCached(this, R.id.title_text,
        TextView::class.java)
  }

val Fragment.title_text: TextView
  get() {
    return (this as com.kanyun.kace.AndroidExtensionsBase).findViewByIdCached(this, R.id.title_text,
        TextView::class.java)
  }

private val AndroidExtensionsBase.subtitle_text: TextView
  get() = this.findViewByIdCached(this, R.id.subtitle_text, TextView::class.java)

val Activity.subtitle_text: TextView
  get() {
    return (this as com.kanyun.kace.AndroidExtensionsBase).findViewByIdCached(this,
        R.id.subtitle_text, TextView::class.java)
  }

val Fragment.subtitle_text: TextView
  get() {
    return (this as com.kanyun.kace.AndroidExtensionsBase).findViewByIdCached(this,
        R.id.subtitle_text, TextView::class.java)
  }

/**
 * viewLine1 is requested as a plain View, so only View members are available without a further
 * cast.
 */
private val AndroidExtensionsBase.viewLine1: View
  get() = this.findViewByIdCached(this, R.id.viewLine1, View::class.java)

val Activity.viewLine1: View
  get() {
    return (this as com.kanyun.kace.AndroidExtensionsBase).findViewByIdCached(this, R.id.viewLine1,
        View::class.java)
  }

val Fragment.viewLine1: View
  get() {
    return (this as com.kanyun.kace.AndroidExtensionsBase).findViewByIdCached(this, R.id.viewLine1,
        View::class.java)
  }

/**
 * bg_condition is also requested as a plain View.
 */
private val AndroidExtensionsBase.bg_condition: View
  get() = this.findViewByIdCached(this, R.id.bg_condition, View::class.java)

val Activity.bg_condition: View
  get() {
    return (this as com.kanyun.kace.AndroidExtensionsBase).findViewByIdCached(this, R.id.bg_condition,
        View::class.java)
  }

val Fragment.bg_condition: View
  get() {
    return (this as com.kanyun.kace.AndroidExtensionsBase).findViewByIdCached(this, R.id.bg_condition,
        View::class.java)
  }

private val AndroidExtensionsBase.code_text: TextView
  get() = this.findViewByIdCached(this, R.id.code_text, TextView::class.java)

val Activity.code_text: TextView
  get() {
    return (this as com.kanyun.kace.AndroidExtensionsBase).findViewByIdCached(this, R.id.code_text,
        TextView::class.java)
  }

val Fragment.code_text: TextView
  get() {
    return (this as com.kanyun.kace.AndroidExtensionsBase).findViewByIdCached(this, R.id.code_text,
        TextView::class.java)
  }

/**
 * code_text and code_value_text share the TextView type and differ only in their id. Passing the
 * wrong id compiles but returns the other view.
 */
private val AndroidExtensionsBase.code_value_text: TextView
  get() = this.findViewByIdCached(this, R.id.code_value_text, TextView::class.java)

val Activity.code_value_text: TextView
  get() {
    return (this as com.kanyun.kace.AndroidExtensionsBase).findViewByIdCached(this,
        R.id.code_value_text, TextView::class.java)
  }

val Fragment.code_value_text: TextView
  get() {
    return (this as com.kanyun.kace.AndroidExtensionsBase).findViewByIdCached(this,
        R.id.code_value_text, TextView::class.java)
  }

/**
 * viewLine2 is requested as AppCompatImageView, unlike viewLine1, which is a plain View. Changing
 * the type of either layout element means changing the class token passed here.
 */
private val AndroidExtensionsBase.viewLine2: AppCompatImageView
  get() = this.findViewByIdCached(this, R.id.viewLine2, AppCompatImageView::class.java)

val Activity.viewLine2: AppCompatImageView
  get() {
    return (this as com.kanyun.kace.AndroidExtensionsBase).findViewByIdCached(this, R.id.viewLine2,
        AppCompatImageView::class.java)
  }

val Fragment.viewLine2: AppCompatImageView
  get() {
    return (this as com.kanyun.kace.AndroidExtensionsBase).findViewByIdCached(this, R.id.viewLine2,
        AppCompatImageView::class.java)
  }

/**
 * The class token is the app's own UsageConditionsListLayout, so the element with this id must be
 * of that type or a subclass.
 */
private val AndroidExtensionsBase.conditions_layout: UsageConditionsListLayout
  get() = this.findViewByIdCached(this, R.id.conditions_layout, UsageConditionsListLayout::class.java)

val Activity.conditions_layout: UsageConditionsListLayout
  get() {
    return (this as com.kanyun.kace.AndroidExtensionsBase).findViewByIdCached(this,
        R.id.conditions_layout, UsageConditionsListLayout::class.java)
  }

val Fragment.conditions_layout: UsageConditionsListLayout
  get() {
    return (this as com.kanyun.kace.AndroidExtensionsBase).findViewByIdCached(this,
        R.id.conditions_layout, UsageConditionsListLayout::class.java)
  }

/**
 * apply_button is requested as a TextView rather than a button type, so only TextView members are
 * reachable through it.
 */
private val AndroidExtensionsBase.apply_button: TextView
  get() = this.findViewByIdCached(this, R.id.apply_button, TextView::class.java)

val Activity.apply_button: TextView
  get() {
    return (this as com.kanyun.kace.AndroidExtensionsBase).findViewByIdCached(this, R.id.apply_button,
        TextView::class.java)
  }

val Fragment.apply_button: TextView
  get() {
    return (this as com.kanyun.kace.AndroidExtensionsBase).findViewByIdCached(this, R.id.apply_button,
        TextView::class.java)
  }

/**
 * view_loading is requested as a ConstraintLayout, the same type as dialog_layout, but under its
 * own id.
 */
private val AndroidExtensionsBase.view_loading: ConstraintLayout
  get() = this.findViewByIdCached(this, R.id.view_loading, ConstraintLayout::class.java)

val Activity.view_loading: ConstraintLayout
  get() {
    return (this as com.kanyun.kace.AndroidExtensionsBase).findViewByIdCached(this, R.id.view_loading,
        ConstraintLayout::class.java)
  }

val Fragment.view_loading: ConstraintLayout
  get() {
    return (this as com.kanyun.kace.AndroidExtensionsBase).findViewByIdCached(this, R.id.view_loading,
        ConstraintLayout::class.java)
  }

/**
 * This view is requested as the Lottie library's LottieAnimationView, so animation calls can be
 * made on it without a cast.
 */
private val AndroidExtensionsBase.view_lottie_animation: LottieAnimationView
  get() = this.findViewByIdCached(this, R.id.view_lottie_animation, LottieAnimationView::class.java)

val Activity.view_lottie_animation: LottieAnimationView
  get() {
    return (this as com.kanyun.kace.AndroidExtensionsBase).findViewByIdCached(this,
        R.id.view_lottie_animation, LottieAnimationView::class.java)
  }

/**
 * Like every other public getter here, this one requires the host Fragment to implement
 * AndroidExtensionsBase.
 */
val Fragment.view_lottie_animation: LottieAnimationView
  get() {
    return (this as com.kanyun.kace.AndroidExtensionsBase).findViewByIdCached(this,
        R.id.view_lottie_animation, LottieAnimationView::class.java)
  }
