/*
 * Gives Activity and Fragment receivers typed access to five views: a toolbar, a Lottie animation
 * and three text views. Each pair of public getters funnels into one private inline getter, so
 * changing a view's id or type takes one edit. Every receiver must implement AndroidExtensionsBase
 * for any of these reads to succeed.
 */
package kotlinx.android.synthetic.main.global_find_device_fragment

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.airbnb.lottie.LottieAnimationView
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.kanyun.kace.AndroidExtensionsBase

/**
 * The as cast throws ClassCastException on any read if the Activity does not implement
 * AndroidExtensionsBase.
 */
public val Activity.toolbar: GlobalToolbar
    get() = (this as AndroidExtensionsBase).toolbar

public val Fragment.toolbar: GlobalToolbar
    get() = (this as AndroidExtensionsBase).toolbar

/**
 * This toolbar shares its name and receiver types with the one in the connection package, so a
 * file that imports both without an alias gets an ambiguity error.
 */
private inline val AndroidExtensionsBase.toolbar: GlobalToolbar
  get() = findViewByIdCached(this, R.id.toolbar, GlobalToolbar::class.java)

public val Activity.animationView: LottieAnimationView
    get() = (this as AndroidExtensionsBase).animationView

public val Fragment.animationView: LottieAnimationView
    get() = (this as AndroidExtensionsBase).animationView

private inline val AndroidExtensionsBase.animationView: LottieAnimationView
  get() = findViewByIdCached(this, R.id.animationView, LottieAnimationView::class.java)

public val Activity.text_view_message: TextView
    get() = (this as AndroidExtensionsBase).text_view_message

public val Fragment.text_view_message: TextView
    get() = (this as AndroidExtensionsBase).text_view_message

/**
 * All three text views are resolved with TextView::class.java, so callers see only TextView
 * members even where the layout element is a subclass.
 */
private inline val AndroidExtensionsBase.text_view_message: TextView
  get() = findViewByIdCached(this, R.id.text_view_message, TextView::class.java)

public val Activity.view_text_connecting: TextView
    get() = (this as AndroidExtensionsBase).view_text_connecting

public val Fragment.view_text_connecting: TextView
    get() = (this as AndroidExtensionsBase).view_text_connecting

private inline val AndroidExtensionsBase.view_text_connecting: TextView
  get() = findViewByIdCached(this, R.id.view_text_connecting, TextView::class.java)

public val Activity.cannot_connect_text: TextView
    get() = (this as AndroidExtensionsBase).cannot_connect_text

public val Fragment.cannot_connect_text: TextView
    get() = (this as AndroidExtensionsBase).cannot_connect_text

private inline val AndroidExtensionsBase.cannot_connect_text: TextView
  get() = findViewByIdCached(this, R.id.cannot_connect_text, TextView::class.java)
