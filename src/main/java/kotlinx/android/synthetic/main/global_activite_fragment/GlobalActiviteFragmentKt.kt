/*
 * Gives an Activity or Fragment typed access to seven views of a layout, each looked up by an id
 * from the common resource module's R class. Every public getter casts its receiver to
 * AndroidExtensionsBase and calls findViewByIdCached with that receiver, the id and the expected
 * class. The Activity or Fragment must therefore implement AndroidExtensionsBase, or the cast
 * throws ClassCastException on first access. Each view has a private variant declared on
 * AndroidExtensionsBase, plus Activity and Fragment variants that share its name, id and class.
 * Because these are getters, the lookup call runs again on every read.
 */
package kotlinx.android.synthetic.main.global_activite_fragment

import android.app.Activity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.airbnb.lottie.LottieAnimationView
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Calls the member lookup on the receiver directly and passes the receiver as its own owner
 * argument; no cast is needed because the extension is already declared on AndroidExtensionsBase.
 */
private val AndroidExtensionsBase.toolbar: GlobalToolbar
  get() = findViewByIdCached(this, R.id.toolbar, GlobalToolbar::class.java)

public val Activity.toolbar: GlobalToolbar
  get() {
    // The explicit cast is what lets a plain Activity reach findViewByIdCached, and it is checked
    // only at run time, not at compile time.
    var containingView_ = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.toolbar, GlobalToolbar::class.java)
    return containingView_
  }

public val Fragment.toolbar: GlobalToolbar
  get() {
    // Same lookup as the Activity variant, except that the Fragment itself, not its root view, is
    // passed as the owner argument.
    var containingView_ = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.toolbar, GlobalToolbar::class.java)
    return containingView_
  }

private val AndroidExtensionsBase.cl_anim_view: ConstraintLayout
  get() = findViewByIdCached(this, R.id.cl_anim_view, ConstraintLayout::class.java)

public val Activity.cl_anim_view: ConstraintLayout
  get() {
    var containingView_ = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.cl_anim_view, ConstraintLayout::class.java)
    return containingView_
  }

public val Fragment.cl_anim_view: ConstraintLayout
  get() {
    var containingView_ = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.cl_anim_view, ConstraintLayout::class.java)
    return containingView_
  }

/**
 * Lottie views are fetched by the same lookup as plain widgets; only the class argument differs,
 * and it fixes the non-null type the getter returns.
 */
private val AndroidExtensionsBase.animation_view: LottieAnimationView
  get() = findViewByIdCached(this, R.id.animation_view, LottieAnimationView::class.java)

public val Activity.animation_view: LottieAnimationView
  get() {
    var containingView_ = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.animation_view, LottieAnimationView::class.java)
    return containingView_
  }

public val Fragment.animation_view: LottieAnimationView
  get() {
    var containingView_ = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.animation_view, LottieAnimationView::class.java)
    return containingView_
  }

private val AndroidExtensionsBase.faq_anim_view: LottieAnimationView
  get() = findViewByIdCached(this, R.id.faq_anim_view, LottieAnimationView::class.java)

public val Activity.faq_anim_view: LottieAnimationView
  get() {
    var containingView_ = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.faq_anim_view, LottieAnimationView::class.java)
    return containingView_
  }

public val Fragment.faq_anim_view: LottieAnimationView
  get() {
    var containingView_ = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.faq_anim_view, LottieAnimationView::class.java)
    return containingView_
  }

private val AndroidExtensionsBase.ll_active_success: LinearLayout
  get() = findViewByIdCached(this, R.id.ll_active_success, LinearLayout::class.java)

public val Activity.ll_active_success: LinearLayout
  get() {
    var containingView_ = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ll_active_success, LinearLayout::class.java)
    return containingView_
  }

public val Fragment.ll_active_success: LinearLayout
  get() {
    var containingView_ = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ll_active_success, LinearLayout::class.java)
    return containingView_
  }

private val AndroidExtensionsBase.tv_status: TextView
  get() = findViewByIdCached(this, R.id.tv_status, TextView::class.java)

public val Activity.tv_status: TextView
  get() {
    var containingView_ = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_status, TextView::class.java)
    return containingView_
  }

public val Fragment.tv_status: TextView
  get() {
    var containingView_ = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_status, TextView::class.java)
    return containingView_
  }

/**
 * tv_status2 has its own id, distinct from tv_status, so the two TextViews are looked up
 * independently.
 */
private val AndroidExtensionsBase.tv_status2: TextView
  get() = findViewByIdCached(this, R.id.tv_status2, TextView::class.java)

public val Activity.tv_status2: TextView
  get() {
    var containingView_ = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_status2, TextView::class.java)
    return containingView_
  }

public val Fragment.tv_status2: TextView
  get() {
    var containingView_ = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_status2, TextView::class.java)
    return containingView_
  }
