/*
 * Maps each child of the cart gift item layout to a typed property on activities and fragments:
 * the image, titles, quantity controls, prices and delete icon. Every view comes in three forms: a
 * private one on AndroidExtensionsBase, plus public Activity and Fragment ones that cast the
 * receiver before calling findViewByIdCached with the resource ID and widget class. The properties
 * hold no state and do not depend on each other, so they can be read in any order.
 */
package kotlinx.android.synthetic.main.cart_gift_item

import android.app.Activity
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import com.dorrefen.foreoapp.shop.R
import com.dorrefen.foreoapp.shop.cart.ui.QuantityPlusOrMinusView
import com.dorrefen.foreoapp.shop.cart.ui.QuantitySpinner
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Being private, this form is visible only inside this file, and the public forms repeat its call
 * rather than delegating to it.
 */
private val AndroidExtensionsBase.giftImage: AppCompatImageView
    inline get() = this.findViewByIdCached(this, R.id.giftImage, AppCompatImageView::class.java)

// Activities and fragments are expected to implement AndroidExtensionsBase, which caches the lookups.
public val Activity.giftImage: AppCompatImageView
    /**
     * The inline getter copies the cast and the lookup into each caller, so changing an ID or type
     * here means recompiling the code that reads it.
     */
    inline get() {
        // The cast is checked only at run time, so an Activity that does not implement
        // AndroidExtensionsBase throws ClassCastException each time this is read.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.giftImage, AppCompatImageView::class.java)
    }

public val Fragment.giftImage: AppCompatImageView
    inline get() {
        // base is passed both as the receiver and as the first argument, matching the private form
        // above.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.giftImage, AppCompatImageView::class.java)
    }

/**
 * giftTitleTag and giftTitle share the type AppCompatTextView, so swapping them still compiles and
 * only the resource ID tells them apart.
 */
private val AndroidExtensionsBase.giftTitleTag: AppCompatTextView
    inline get() = this.findViewByIdCached(this, R.id.giftTitleTag, AppCompatTextView::class.java)

public val Activity.giftTitleTag: AppCompatTextView
    inline get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.giftTitleTag, AppCompatTextView::class.java)
    }

public val Fragment.giftTitleTag: AppCompatTextView
    inline get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.giftTitleTag, AppCompatTextView::class.java)
    }

private val AndroidExtensionsBase.giftTitle: AppCompatTextView
    inline get() = this.findViewByIdCached(this, R.id.giftTitle, AppCompatTextView::class.java)

public val Activity.giftTitle: AppCompatTextView
    inline get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.giftTitle, AppCompatTextView::class.java)
    }

public val Fragment.giftTitle: AppCompatTextView
    inline get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.giftTitle, AppCompatTextView::class.java)
    }

/**
 * In every form the declared type and the class argument are kept identical, so callers get the
 * view already typed and need no cast.
 */
private val AndroidExtensionsBase.giftVariation: AppCompatTextView
    inline get() = this.findViewByIdCached(this, R.id.giftVariation, AppCompatTextView::class.java)

public val Activity.giftVariation: AppCompatTextView
    inline get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.giftVariation, AppCompatTextView::class.java)
    }

public val Fragment.giftVariation: AppCompatTextView
    inline get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.giftVariation, AppCompatTextView::class.java)
    }

/**
 * The property name must match the R.id entry exactly, so renaming it here alone breaks the R.id
 * reference at compile time.
 */
private val AndroidExtensionsBase.ll_item_botom: LinearLayout
    inline get() = this.findViewByIdCached(this, R.id.ll_item_botom, LinearLayout::class.java)

public val Activity.ll_item_botom: LinearLayout
    inline get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.ll_item_botom, LinearLayout::class.java)
    }

public val Fragment.ll_item_botom: LinearLayout
    inline get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.ll_item_botom, LinearLayout::class.java)
    }

/**
 * currentQuantity is a plain text view, while productQuantity and giftCurrentQuantityLayout below
 * are project widget types, so pick the property whose type the calling code needs.
 */
private val AndroidExtensionsBase.currentQuantity: AppCompatTextView
    inline get() = this.findViewByIdCached(this, R.id.currentQuantity, AppCompatTextView::class.java)

public val Activity.currentQuantity: AppCompatTextView
    inline get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.currentQuantity, AppCompatTextView::class.java)
    }

public val Fragment.currentQuantity: AppCompatTextView
    inline get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.currentQuantity, AppCompatTextView::class.java)
    }

/**
 * Typed as QuantitySpinner, so callers use its own API directly without a cast at the call site.
 */
private val AndroidExtensionsBase.productQuantity: QuantitySpinner
    inline get() = this.findViewByIdCached(this, R.id.productQuantity, QuantitySpinner::class.java)

public val Activity.productQuantity: QuantitySpinner
    inline get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.productQuantity, QuantitySpinner::class.java)
    }

public val Fragment.productQuantity: QuantitySpinner
    inline get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.productQuantity, QuantitySpinner::class.java)
    }

/**
 * Same pattern as productQuantity, but typed as QuantityPlusOrMinusView; the private form only
 * wraps its arguments across two lines.
 */
private val AndroidExtensionsBase.giftCurrentQuantityLayout: QuantityPlusOrMinusView
    inline get() = this.findViewByIdCached(this, R.id.giftCurrentQuantityLayout,
        QuantityPlusOrMinusView::class.java)

public val Activity.giftCurrentQuantityLayout: QuantityPlusOrMinusView
    inline get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.giftCurrentQuantityLayout, QuantityPlusOrMinusView::class.java)
    }

public val Fragment.giftCurrentQuantityLayout: QuantityPlusOrMinusView
    inline get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.giftCurrentQuantityLayout, QuantityPlusOrMinusView::class.java)
    }

/**
 * priceContainer and ll_item_botom are both LinearLayout and differ only by resource ID.
 */
private val AndroidExtensionsBase.priceContainer: LinearLayout
    inline get() = this.findViewByIdCached(this, R.id.priceContainer, LinearLayout::class.java)

public val Activity.priceContainer: LinearLayout
    inline get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.priceContainer, LinearLayout::class.java)
    }

public val Fragment.priceContainer: LinearLayout
    inline get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.priceContainer, LinearLayout::class.java)
    }

/**
 * giftOldPrice and giftCurrentPrice have the same type, so, as with the titles, a mixed-up ID
 * would compile and show the wrong price.
 */
private val AndroidExtensionsBase.giftOldPrice: AppCompatTextView
    inline get() = this.findViewByIdCached(this, R.id.giftOldPrice, AppCompatTextView::class.java)

public val Activity.giftOldPrice: AppCompatTextView
    inline get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.giftOldPrice, AppCompatTextView::class.java)
    }

public val Fragment.giftOldPrice: AppCompatTextView
    inline get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.giftOldPrice, AppCompatTextView::class.java)
    }

private val AndroidExtensionsBase.giftCurrentPrice: AppCompatTextView
    inline get() = this.findViewByIdCached(this, R.id.giftCurrentPrice, AppCompatTextView::class.java)

public val Activity.giftCurrentPrice: AppCompatTextView
    inline get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.giftCurrentPrice, AppCompatTextView::class.java)
    }

public val Fragment.giftCurrentPrice: AppCompatTextView
    inline get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.giftCurrentPrice, AppCompatTextView::class.java)
    }

/**
 * deleteGift is an AppCompatImageView like giftImage, so any image or click setup meant for
 * deletion must use this property, not giftImage.
 */
private val AndroidExtensionsBase.deleteGift: AppCompatImageView
    inline get() = this.findViewByIdCached(this, R.id.deleteGift, AppCompatImageView::class.java)

public val Activity.deleteGift: AppCompatImageView
    inline get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.deleteGift, AppCompatImageView::class.java)
    }

/**
 * A Fragment that does not implement AndroidExtensionsBase fails on this cast just as an Activity
 * would.
 */
public val Fragment.deleteGift: AppCompatImageView
    inline get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.deleteGift, AppCompatImageView::class.java)
    }
