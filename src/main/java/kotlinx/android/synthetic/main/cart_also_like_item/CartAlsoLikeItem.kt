/*
 * Provides Activity and Fragment accessors for nine views: an image, four text views, a
 * RecyclerView, a button and two barriers. Each view has one private AndroidExtensionsBase
 * property that calls findViewByIdCached with the receiver, its R.id and its widget class. Two
 * public properties then cast the Activity or Fragment to that type and read it, so the lookup for
 * each id lives in one place.
 */
package kotlinx.android.synthetic.main.cart_also_like_item

import android.app.Activity
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Barrier
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.dorrefen.foreoapp.shop.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Passes the receiver both as the object called and as the first argument. Being private, it is
 * reachable only through the two public wrappers below.
 */
private val AndroidExtensionsBase.alsoLike_Photo_ImageView: AppCompatImageView?
    get() = this.findViewByIdCached(this, R.id.alsoLike_Photo_ImageView,
            AppCompatImageView::class.java)

/**
 * This cast throws ClassCastException if the Activity does not implement AndroidExtensionsBase.
 * The result is still nullable, so callers must handle a missing view.
 */
public val Activity.alsoLike_Photo_ImageView: AppCompatImageView?
    get() = (this as AndroidExtensionsBase).alsoLike_Photo_ImageView

/**
 * The Fragment must implement AndroidExtensionsBase as well, or the cast fails on the first read.
 */
public val Fragment.alsoLike_Photo_ImageView: AppCompatImageView?
    get() = (this as AndroidExtensionsBase).alsoLike_Photo_ImageView

private val AndroidExtensionsBase.alsoLike_Title_TextView: AppCompatTextView?
    get() = this.findViewByIdCached(this, R.id.alsoLike_Title_TextView,
            AppCompatTextView::class.java)

public val Activity.alsoLike_Title_TextView: AppCompatTextView?
    get() = (this as AndroidExtensionsBase).alsoLike_Title_TextView

public val Fragment.alsoLike_Title_TextView: AppCompatTextView?
    get() = (this as AndroidExtensionsBase).alsoLike_Title_TextView

private val AndroidExtensionsBase.alsoLike_label_TextView: AppCompatTextView?
    get() = this.findViewByIdCached(this, R.id.alsoLike_label_TextView, AppCompatTextView::class.java)

public val Activity.alsoLike_label_TextView: AppCompatTextView?
    get() = (this as AndroidExtensionsBase).alsoLike_label_TextView

public val Fragment.alsoLike_label_TextView: AppCompatTextView?
    get() = (this as AndroidExtensionsBase).alsoLike_label_TextView

/**
 * Typed as RecyclerView, so callers can set its adapter and layout manager without casting.
 */
private val AndroidExtensionsBase.alsoLike_label_RecyclerView: RecyclerView?
    get() = this.findViewByIdCached(this, R.id.alsoLike_label_RecyclerView, RecyclerView::class.java)

public val Activity.alsoLike_label_RecyclerView: RecyclerView?
    get() = (this as AndroidExtensionsBase).alsoLike_label_RecyclerView

public val Fragment.alsoLike_label_RecyclerView: RecyclerView?
    get() = (this as AndroidExtensionsBase).alsoLike_label_RecyclerView

/**
 * Barrier is a ConstraintLayout helper, so this accessor yields a layout element rather than
 * something the user sees or taps.
 */
private val AndroidExtensionsBase.alsoLike_price_Barrier: Barrier?
    get() = this.findViewByIdCached(this, R.id.alsoLike_price_Barrier, Barrier::class.java)

public val Activity.alsoLike_price_Barrier: Barrier?
    get() = (this as AndroidExtensionsBase).alsoLike_price_Barrier

public val Fragment.alsoLike_price_Barrier: Barrier?
    get() = (this as AndroidExtensionsBase).alsoLike_price_Barrier

/**
 * The discounted and original prices each have their own id and text view, so setting one price
 * leaves the other untouched.
 */
private val AndroidExtensionsBase.alsoLike_discountedPrice_TextView: AppCompatTextView?
    get() = this.findViewByIdCached(this, R.id.alsoLike_discountedPrice_TextView,
            AppCompatTextView::class.java)

public val Activity.alsoLike_discountedPrice_TextView: AppCompatTextView?
    get() = (this as AndroidExtensionsBase).alsoLike_discountedPrice_TextView

public val Fragment.alsoLike_discountedPrice_TextView: AppCompatTextView?
    get() = (this as AndroidExtensionsBase).alsoLike_discountedPrice_TextView

private val AndroidExtensionsBase.alsoLike_originalPrice_TextView: AppCompatTextView?
    get() = this.findViewByIdCached(this, R.id.alsoLike_originalPrice_TextView,
            AppCompatTextView::class.java)

public val Activity.alsoLike_originalPrice_TextView: AppCompatTextView?
    get() = (this as AndroidExtensionsBase).alsoLike_originalPrice_TextView

public val Fragment.alsoLike_originalPrice_TextView: AppCompatTextView?
    get() = (this as AndroidExtensionsBase).alsoLike_originalPrice_TextView

/**
 * Returned as AppCompatButton, so a click listener can be attached through ?. on the nullable
 * result.
 */
private val AndroidExtensionsBase.alsoLike_addCart_ButtonView: AppCompatButton?
    get() = this.findViewByIdCached(this, R.id.alsoLike_addCart_ButtonView, AppCompatButton::class.java)

public val Activity.alsoLike_addCart_ButtonView: AppCompatButton?
    get() = (this as AndroidExtensionsBase).alsoLike_addCart_ButtonView

public val Fragment.alsoLike_addCart_ButtonView: AppCompatButton?
    get() = (this as AndroidExtensionsBase).alsoLike_addCart_ButtonView

/**
 * Adding a view means repeating all three properties with the new R.id and widget class.
 */
private val AndroidExtensionsBase.alsoLike_bottom_Barrier: Barrier?
    get() = this.findViewByIdCached(this, R.id.alsoLike_bottom_Barrier, Barrier::class.java)

public val Activity.alsoLike_bottom_Barrier: Barrier?
    get() = (this as AndroidExtensionsBase).alsoLike_bottom_Barrier

public val Fragment.alsoLike_bottom_Barrier: Barrier?
    get() = (this as AndroidExtensionsBase).alsoLike_bottom_Barrier
