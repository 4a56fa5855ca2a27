/*
 * Gives Activity and Fragment code typed access to the views of the FAQ message completion layout
 * through extension properties keyed by resource id. Each public getter casts its receiver to
 * AndroidExtensionsBase and calls findViewByIdCached, passing the same object both as the call's
 * receiver and as its first argument. Because of that cast, the Activity or Fragment must
 * implement AndroidExtensionsBase, or the read throws ClassCastException. Each id also has a
 * private variant declared on AndroidExtensionsBase itself, which calls the helper directly
 * without a cast.
 */
package kotlinx.android.synthetic.main.common_faq202_message_fragment_complete_layout

import android.app.Activity
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.lottie.LottieAnimationView
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Private, so it is visible only inside this source unit. Its receiver is already
 * AndroidExtensionsBase, so it needs no cast before calling the helper.
 */
private val AndroidExtensionsBase.llTopLayout: LinearLayout
    get() = findViewByIdCached(this, R.id.llTopLayout, LinearLayout::class.java)

/**
 * The as cast is not checked at compile time. An Activity that does not implement
 * AndroidExtensionsBase still compiles but fails with ClassCastException on the first read of this
 * property.
 */
val Activity.llTopLayout: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.llTopLayout, LinearLayout::class.java)

/**
 * Works the same way as the Activity form above. Reading it needs the Fragment to implement
 * AndroidExtensionsBase, and the Fragment itself is passed as the lookup source.
 */
val Fragment.llTopLayout: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.llTopLayout, LinearLayout::class.java)

private val AndroidExtensionsBase.llCompleteTopLayout: LinearLayout
    get() = findViewByIdCached(this, R.id.llCompleteTopLayout, LinearLayout::class.java)

/**
 * Returns LinearLayout here, while the View-receiver property with the same id in the
 * common_faq202_message_fragment.view package returns plain View.
 */
val Activity.llCompleteTopLayout: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.llCompleteTopLayout, LinearLayout::class.java)

val Fragment.llCompleteTopLayout: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.llCompleteTopLayout, LinearLayout::class.java)

private val AndroidExtensionsBase.completed_lottie_animation: LottieAnimationView
    get() = findViewByIdCached(this, R.id.completed_lottie_animation, LottieAnimationView::class.java)

val Activity.completed_lottie_animation: LottieAnimationView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.completed_lottie_animation, LottieAnimationView::class.java)

val Fragment.completed_lottie_animation: LottieAnimationView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.completed_lottie_animation, LottieAnimationView::class.java)

private val AndroidExtensionsBase.tvCongrats: TextView
    get() = findViewByIdCached(this, R.id.tvCongrats, TextView::class.java)

val Activity.tvCongrats: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tvCongrats, TextView::class.java)

val Fragment.tvCongrats: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tvCongrats, TextView::class.java)

/**
 * The class argument sets the result type to RecyclerView, so adapters and layout managers can be
 * set on it without a further cast.
 */
private val AndroidExtensionsBase.rv_step2: RecyclerView
    get() = findViewByIdCached(this, R.id.rv_step2, RecyclerView::class.java)

val Activity.rv_step2: RecyclerView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.rv_step2, RecyclerView::class.java)

val Fragment.rv_step2: RecyclerView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.rv_step2, RecyclerView::class.java)

private val AndroidExtensionsBase.llBottomLayout: LinearLayout
    get() = findViewByIdCached(this, R.id.llBottomLayout, LinearLayout::class.java)

val Activity.llBottomLayout: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.llBottomLayout, LinearLayout::class.java)

val Fragment.llBottomLayout: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.llBottomLayout, LinearLayout::class.java)

private val AndroidExtensionsBase.tvSetUpReminder: TextView
    get() = findViewByIdCached(this, R.id.tvSetUpReminder, TextView::class.java)

val Activity.tvSetUpReminder: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tvSetUpReminder, TextView::class.java)

val Fragment.tvSetUpReminder: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tvSetUpReminder, TextView::class.java)
