/*
 * Lets activities and fragments reach the coupon-code dialog's views through typed extension
 * properties. For each id, a private inline getter on AndroidExtensionsBase calls
 * findViewByIdCached with that id and the expected class. Public Activity and Fragment properties
 * cast their receiver to AndroidExtensionsBase and delegate to that getter. Any activity or
 * fragment reading them must therefore implement AndroidExtensionsBase at runtime, or the
 * unchecked `as` cast throws ClassCastException on first access. Several names, such as
 * close_button and title_text, also exist as View extensions in the apply-coupon view package with
 * different types, so the import decides which one a call site gets.
 */
package kotlinx.android.synthetic.main.shop_dialog_coupon_code

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.Fragment
import com.dorrefen.foreoapp.shop.R
import com.kanyun.kace.AndroidExtensionsBase

// Activities and fragments are cast to AndroidExtensionsBase to use its cached view lookup.

private inline val AndroidExtensionsBase.dialogRoot: ConstraintLayout get() = findViewByIdCached(this, R.id.dialogRoot, ConstraintLayout::class.java)

val Activity.dialogRoot: ConstraintLayout get() = (this as AndroidExtensionsBase).dialogRoot

/**
 * The cast applies to the Fragment object itself, not to its host activity, so each fragment class
 * that reads these views needs AndroidExtensionsBase.
 */
val Fragment.dialogRoot: ConstraintLayout get() = (this as AndroidExtensionsBase).dialogRoot

private inline val AndroidExtensionsBase.ivBackground: AppCompatImageView get() = findViewByIdCached(this, R.id.ivBackground, AppCompatImageView::class.java)

val Activity.ivBackground: AppCompatImageView get() = (this as AndroidExtensionsBase).ivBackground

val Fragment.ivBackground: AppCompatImageView get() = (this as AndroidExtensionsBase).ivBackground

/**
 * Typed ImageView here but AppCompatImageView in the view-receiver package; since
 * AppCompatImageView extends ImageView, a layout using either class satisfies this getter.
 */
private inline val AndroidExtensionsBase.close_button: ImageView get() = findViewByIdCached(this, R.id.close_button, ImageView::class.java)

val Activity.close_button: ImageView get() = (this as AndroidExtensionsBase).close_button

val Fragment.close_button: ImageView get() = (this as AndroidExtensionsBase).close_button

private inline val AndroidExtensionsBase.subtitle_text: TextView get() = findViewByIdCached(this, R.id.subtitle_text, TextView::class.java)

val Activity.subtitle_text: TextView get() = (this as AndroidExtensionsBase).subtitle_text

val Fragment.subtitle_text: TextView get() = (this as AndroidExtensionsBase).subtitle_text

private inline val AndroidExtensionsBase.title_text: TextView get() = findViewByIdCached(this, R.id.title_text, TextView::class.java)

val Activity.title_text: TextView get() = (this as AndroidExtensionsBase).title_text

val Fragment.title_text: TextView get() = (this as AndroidExtensionsBase).title_text

/**
 * A ConstraintLayout Group only toggles visibility and elevation of the views it references; it is
 * not a parent container, so its children are not found through it.
 */
private inline val AndroidExtensionsBase.couponCodeGroup: Group get() = findViewByIdCached(this, R.id.couponCodeGroup, Group::class.java)

val Activity.couponCodeGroup: Group get() = (this as AndroidExtensionsBase).couponCodeGroup

val Fragment.couponCodeGroup: Group get() = (this as AndroidExtensionsBase).couponCodeGroup

private inline val AndroidExtensionsBase.viewLine1: View get() = findViewByIdCached(this, R.id.viewLine1, View::class.java)

val Activity.viewLine1: View get() = (this as AndroidExtensionsBase).viewLine1

val Fragment.viewLine1: View get() = (this as AndroidExtensionsBase).viewLine1

private inline val AndroidExtensionsBase.code_text: TextView get() = findViewByIdCached(this, R.id.code_text, TextView::class.java)

val Activity.code_text: TextView get() = (this as AndroidExtensionsBase).code_text

val Fragment.code_text: TextView get() = (this as AndroidExtensionsBase).code_text

private inline val AndroidExtensionsBase.code_value_text: TextView get() = findViewByIdCached(this, R.id.code_value_text, TextView::class.java)

val Activity.code_value_text: TextView get() = (this as AndroidExtensionsBase).code_value_text

val Fragment.code_value_text: TextView get() = (this as AndroidExtensionsBase).code_value_text

private inline val AndroidExtensionsBase.expires_time_text: TextView get() = findViewByIdCached(this, R.id.expires_time_text, TextView::class.java)

val Activity.expires_time_text: TextView get() = (this as AndroidExtensionsBase).expires_time_text

val Fragment.expires_time_text: TextView get() = (this as AndroidExtensionsBase).expires_time_text

/**
 * Unlike the AppCompatImageView-typed viewLine2 in the view package, this one is a plain View, so
 * only View members are available without a further cast.
 */
private inline val AndroidExtensionsBase.viewLine2: View get() = findViewByIdCached(this, R.id.viewLine2, View::class.java)

val Activity.viewLine2: View get() = (this as AndroidExtensionsBase).viewLine2

val Fragment.viewLine2: View get() = (this as AndroidExtensionsBase).viewLine2

/**
 * Read as TextView, so a Button or any other TextView subclass placed at this id fits the type.
 */
private inline val AndroidExtensionsBase.save_button: TextView get() = findViewByIdCached(this, R.id.save_button, TextView::class.java)

val Activity.save_button: TextView get() = (this as AndroidExtensionsBase).save_button

val Fragment.save_button: TextView get() = (this as AndroidExtensionsBase).save_button
