/*
 * Exposes the views of the open-notification guide layout as extension properties on Activity and
 * Fragment, each found by an id in the common resource library's R class. Each public getter casts
 * its receiver to AndroidExtensionsBase and calls that base's findViewByIdCached with the base
 * itself, the id and the expected class. Any Activity or Fragment that reads these must therefore
 * be an AndroidExtensionsBase, or the cast throws ClassCastException. Each view name is declared
 * three times: privately on AndroidExtensionsBase, and as public inline properties on Activity and
 * Fragment with the same lookup body. Which view tree is searched, and whether a result is reused,
 * is left to the base's findViewByIdCached.
 */
package kotlinx.android.synthetic.main.fragment_open_notification_guider

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.airbnb.lottie.LottieAnimationView
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.AndroidExtensionsBase

private val AndroidExtensionsBase.cl_root: ConstraintLayout
    get() = findViewByIdCached(this, R.id.cl_root, ConstraintLayout::class.java)

/**
 * Being public inline, this body is copied into each caller and may use only public API, so it
 * calls findViewByIdCached on the cast base directly rather than going through the private
 * property above.
 */
public inline val Activity.cl_root: ConstraintLayout
    get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.cl_root, ConstraintLayout::class.java) }

/**
 * The fragment itself is passed as the base, so which view tree is searched depends on that
 * fragment's own findViewByIdCached.
 */
public inline val Fragment.cl_root: ConstraintLayout
    get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.cl_root, ConstraintLayout::class.java) }

private val AndroidExtensionsBase.iv_close: ImageView
    get() = findViewByIdCached(this, R.id.iv_close, ImageView::class.java)

public inline val Activity.iv_close: ImageView
    get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.iv_close, ImageView::class.java) }

public inline val Fragment.iv_close: ImageView
    get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.iv_close, ImageView::class.java) }

/**
 * The four text views (tv_title, tv_tip, tv_desc and tv_confirm) share the TextView type, so the
 * class check cannot catch a mixed-up id among them.
 */
private val AndroidExtensionsBase.tv_title: TextView
    get() = findViewByIdCached(this, R.id.tv_title, TextView::class.java)

public inline val Activity.tv_title: TextView
    get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.tv_title, TextView::class.java) }

public inline val Fragment.tv_title: TextView
    get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.tv_title, TextView::class.java) }

private val AndroidExtensionsBase.tv_tip: TextView
    get() = findViewByIdCached(this, R.id.tv_tip, TextView::class.java)

public inline val Activity.tv_tip: TextView
    get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.tv_tip, TextView::class.java) }

public inline val Fragment.tv_tip: TextView
    get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.tv_tip, TextView::class.java) }

private val AndroidExtensionsBase.view_lottie_animation: LottieAnimationView
    get() = findViewByIdCached(this, R.id.view_lottie_animation, LottieAnimationView::class.java)

/**
 * The expected class is the Lottie LottieAnimationView, so callers can drive the animation
 * directly on the returned view.
 */
public inline val Activity.view_lottie_animation: LottieAnimationView
    get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.view_lottie_animation, LottieAnimationView::class.java) }

public inline val Fragment.view_lottie_animation: LottieAnimationView
    get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.view_lottie_animation, LottieAnimationView::class.java) }

private val AndroidExtensionsBase.cl_bottom_root: ConstraintLayout
    get() = findViewByIdCached(this, R.id.cl_bottom_root, ConstraintLayout::class.java)

/**
 * cl_bottom_root and cl_root are both ConstraintLayouts and are told apart only by their ids.
 */
public inline val Activity.cl_bottom_root: ConstraintLayout
    get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.cl_bottom_root, ConstraintLayout::class.java) }

public inline val Fragment.cl_bottom_root: ConstraintLayout
    get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.cl_bottom_root, ConstraintLayout::class.java) }

private val AndroidExtensionsBase.tv_desc: TextView
    get() = findViewByIdCached(this, R.id.tv_desc, TextView::class.java)

public inline val Activity.tv_desc: TextView
    get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.tv_desc, TextView::class.java) }

public inline val Fragment.tv_desc: TextView
    get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.tv_desc, TextView::class.java) }

private val AndroidExtensionsBase.tv_confirm: TextView
    get() = findViewByIdCached(this, R.id.tv_confirm, TextView::class.java)

public inline val Activity.tv_confirm: TextView
    get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.tv_confirm, TextView::class.java) }

/**
 * As with every Fragment getter here, this casts the fragment to AndroidExtensionsBase before the
 * lookup.
 */
public inline val Fragment.tv_confirm: TextView
    get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.tv_confirm, TextView::class.java) }
