/*
 * Gives an Activity or Fragment typed properties for the views of one layout: text views, three
 * containers, one Lottie animation view, a button and seven image views. Every public getter casts
 * its receiver to AndroidExtensionsBase and delegates to a private inline property. That property
 * calls findViewByIdCached with the receiver, an R.id and the class the caller gets back. Activity
 * and Fragment share one private property per view, so both resolve an id the same way. A receiver
 * that does not implement AndroidExtensionsBase fails the cast with ClassCastException.
 */
package kotlinx.android.synthetic.main.faq_fragment_find_faq_device

import android.app.Activity
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.airbnb.lottie.LottieAnimationView
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.utils.CommonResizableImageView
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.kanyun.kace.AndroidExtensionsBase

/**
 * The video-play file declares the same property in another package; a caller's import decides
 * which one it gets, and both pass R.id.toolbar from the same R class.
 */
private inline val AndroidExtensionsBase.toolbar: GlobalToolbar
    get() = findViewByIdCached(this, R.id.toolbar, GlobalToolbar::class.java)

/**
 * The cast is not checked at compile time, so a wrong receiver type shows up only when this getter
 * runs.
 */
val Activity.toolbar: GlobalToolbar
    get() = (this as AndroidExtensionsBase).toolbar

val Fragment.toolbar: GlobalToolbar
    get() = (this as AndroidExtensionsBase).toolbar

/**
 * Typed LinearLayout, so orientation and child-view methods can be used without a cast.
 */
private inline val AndroidExtensionsBase.llContent: LinearLayout
    get() = findViewByIdCached(this, R.id.llContent, LinearLayout::class.java)

val Activity.llContent: LinearLayout
    get() = (this as AndroidExtensionsBase).llContent

val Fragment.llContent: LinearLayout
    get() = (this as AndroidExtensionsBase).llContent

private inline val AndroidExtensionsBase.tv_title: TextView
    get() = findViewByIdCached(this, R.id.tv_title, TextView::class.java)

val Activity.tv_title: TextView
    get() = (this as AndroidExtensionsBase).tv_title

val Fragment.tv_title: TextView
    get() = (this as AndroidExtensionsBase).tv_title

private inline val AndroidExtensionsBase.tv_mid: TextView
    get() = findViewByIdCached(this, R.id.tv_mid, TextView::class.java)

val Activity.tv_mid: TextView
    get() = (this as AndroidExtensionsBase).tv_mid

val Fragment.tv_mid: TextView
    get() = (this as AndroidExtensionsBase).tv_mid

private inline val AndroidExtensionsBase.tv_desc: TextView
    get() = findViewByIdCached(this, R.id.tv_desc, TextView::class.java)

val Activity.tv_desc: TextView
    get() = (this as AndroidExtensionsBase).tv_desc

val Fragment.tv_desc: TextView
    get() = (this as AndroidExtensionsBase).tv_desc

/**
 * A RelativeLayout, while ll_found below is a LinearLayout; the two names differ only in prefix,
 * so check the type before changing either.
 */
private inline val AndroidExtensionsBase.rl_found: RelativeLayout
    get() = findViewByIdCached(this, R.id.rl_found, RelativeLayout::class.java)

val Activity.rl_found: RelativeLayout
    get() = (this as AndroidExtensionsBase).rl_found

val Fragment.rl_found: RelativeLayout
    get() = (this as AndroidExtensionsBase).rl_found

/**
 * Declared as CommonResizableImageView, not LottieAnimationView, so Lottie animation methods are
 * not available through this property.
 */
private inline val AndroidExtensionsBase.lottie_searchLeft: CommonResizableImageView
    get() = findViewByIdCached(this, R.id.lottie_searchLeft, CommonResizableImageView::class.java)

val Activity.lottie_searchLeft: CommonResizableImageView
    get() = (this as AndroidExtensionsBase).lottie_searchLeft

val Fragment.lottie_searchLeft: CommonResizableImageView
    get() = (this as AndroidExtensionsBase).lottie_searchLeft

/**
 * The only property here typed LottieAnimationView, so it is the one that exposes Lottie playback
 * methods.
 */
private inline val AndroidExtensionsBase.lottie_search: LottieAnimationView
    get() = findViewByIdCached(this, R.id.lottie_search, LottieAnimationView::class.java)

val Activity.lottie_search: LottieAnimationView
    get() = (this as AndroidExtensionsBase).lottie_search

val Fragment.lottie_search: LottieAnimationView
    get() = (this as AndroidExtensionsBase).lottie_search

private inline val AndroidExtensionsBase.lottie_searchRight: CommonResizableImageView
    get() = findViewByIdCached(this, R.id.lottie_searchRight, CommonResizableImageView::class.java)

val Activity.lottie_searchRight: CommonResizableImageView
    get() = (this as AndroidExtensionsBase).lottie_searchRight

val Fragment.lottie_searchRight: CommonResizableImageView
    get() = (this as AndroidExtensionsBase).lottie_searchRight

private inline val AndroidExtensionsBase.ll_found: LinearLayout
    get() = findViewByIdCached(this, R.id.ll_found, LinearLayout::class.java)

val Activity.ll_found: LinearLayout
    get() = (this as AndroidExtensionsBase).ll_found

val Fragment.ll_found: LinearLayout
    get() = (this as AndroidExtensionsBase).ll_found

/**
 * The left, centre and right device images share one type, so code can treat them alike; each
 * still looks up its own R.id.
 */
private inline val AndroidExtensionsBase.iv_device_img_left: CommonResizableImageView
    get() = findViewByIdCached(this, R.id.iv_device_img_left, CommonResizableImageView::class.java)

val Activity.iv_device_img_left: CommonResizableImageView
    get() = (this as AndroidExtensionsBase).iv_device_img_left

val Fragment.iv_device_img_left: CommonResizableImageView
    get() = (this as AndroidExtensionsBase).iv_device_img_left

private inline val AndroidExtensionsBase.iv_device_img: CommonResizableImageView
    get() = findViewByIdCached(this, R.id.iv_device_img, CommonResizableImageView::class.java)

val Activity.iv_device_img: CommonResizableImageView
    get() = (this as AndroidExtensionsBase).iv_device_img

val Fragment.iv_device_img: CommonResizableImageView
    get() = (this as AndroidExtensionsBase).iv_device_img

private inline val AndroidExtensionsBase.iv_device_img_right: CommonResizableImageView
    get() = findViewByIdCached(this, R.id.iv_device_img_right, CommonResizableImageView::class.java)

val Activity.iv_device_img_right: CommonResizableImageView
    get() = (this as AndroidExtensionsBase).iv_device_img_right

val Fragment.iv_device_img_right: CommonResizableImageView
    get() = (this as AndroidExtensionsBase).iv_device_img_right

/**
 * Typed as plain ImageView, unlike the resizable images around it, so only ImageView methods
 * apply.
 */
private inline val AndroidExtensionsBase.iv_found_arrow: ImageView
    get() = findViewByIdCached(this, R.id.iv_found_arrow, ImageView::class.java)

val Activity.iv_found_arrow: ImageView
    get() = (this as AndroidExtensionsBase).iv_found_arrow

val Fragment.iv_found_arrow: ImageView
    get() = (this as AndroidExtensionsBase).iv_found_arrow

private inline val AndroidExtensionsBase.iv_found_iphone: CommonResizableImageView
    get() = findViewByIdCached(this, R.id.iv_found_iphone, CommonResizableImageView::class.java)

val Activity.iv_found_iphone: CommonResizableImageView
    get() = (this as AndroidExtensionsBase).iv_found_iphone

val Fragment.iv_found_iphone: CommonResizableImageView
    get() = (this as AndroidExtensionsBase).iv_found_iphone

/**
 * Typed Button although its name starts like a TextView's; Button extends TextView, so text
 * setters still work on it.
 */
private inline val AndroidExtensionsBase.tv_done: Button
    get() = findViewByIdCached(this, R.id.tv_done, Button::class.java)

val Activity.tv_done: Button
    get() = (this as AndroidExtensionsBase).tv_done

val Fragment.tv_done: Button
    get() = (this as AndroidExtensionsBase).tv_done
