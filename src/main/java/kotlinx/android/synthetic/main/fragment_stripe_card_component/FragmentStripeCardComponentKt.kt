/*
 * Binds the card-payment layout's views to Activity and Fragment receivers: header and label
 * TextViews, a FlipImageView, a LinearLayout, Stripe's CardInputWidget, an errorView TextView and
 * a payButton. Ids resolve against the shop module's R class. Every view has three accessors: a
 * private one on AndroidExtensionsBase and public inline ones on Activity and Fragment. Each
 * public accessor casts its receiver and calls findViewByIdCached with that receiver as both
 * target and first argument. Nothing here inflates the layout.
 */
package kotlinx.android.synthetic.main.fragment_stripe_card_component

import android.app.Activity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.Fragment
import com.dorrefen.foreoapp.shop.R
import com.dorrefen.foreoapp.shop.checkout.payment.FlipImageView
import com.kanyun.kace.AndroidExtensionsBase
import com.stripe.android.view.CardInputWidget

/**
 * Private, so reachable only from this file, and not from the public inline getters below.
 */
private val AndroidExtensionsBase.header: TextView
    get() = findViewByIdCached(this, R.id.header, TextView::class.java)

/**
 * Being public inline, the body is copied into each caller, so every property access repeats the
 * cast and the lookup; keep the result in a local when using it several times.
 */
@Suppress("NOTHING_TO_INLINE", "EXTENSION_SHADOWED_BY_MEMBER")
public inline val Activity.header: TextView
    get() {
        // A ClassCastException here means the Activity does not implement AndroidExtensionsBase.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.header, TextView::class.java)
    }

@Suppress("NOTHING_TO_INLINE", "EXTENSION_SHADOWED_BY_MEMBER")
public inline val Fragment.header: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.header, TextView::class.java)
    }

/**
 * Typed to FlipImageView from the shop checkout payment package, so callers get that class without
 * a cast.
 */
private val AndroidExtensionsBase.flipImageView: FlipImageView
    get() = findViewByIdCached(this, R.id.flipImageView, FlipImageView::class.java)

@Suppress("NOTHING_TO_INLINE", "EXTENSION_SHADOWED_BY_MEMBER")
public inline val Activity.flipImageView: FlipImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.flipImageView, FlipImageView::class.java)
    }

@Suppress("NOTHING_TO_INLINE", "EXTENSION_SHADOWED_BY_MEMBER")
public inline val Fragment.flipImageView: FlipImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.flipImageView, FlipImageView::class.java)
    }

private val AndroidExtensionsBase.label: TextView
    get() = findViewByIdCached(this, R.id.label, TextView::class.java)

@Suppress("NOTHING_TO_INLINE", "EXTENSION_SHADOWED_BY_MEMBER")
public inline val Activity.label: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.label, TextView::class.java)
    }

@Suppress("NOTHING_TO_INLINE", "EXTENSION_SHADOWED_BY_MEMBER")
public inline val Fragment.label: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.label, TextView::class.java)
    }

/**
 * llCardInputWidget and cardInputWidget are separate ids: the first resolves to a LinearLayout,
 * the second to Stripe's CardInputWidget, and each is looked up on its own.
 */
private val AndroidExtensionsBase.llCardInputWidget: LinearLayout
    get() = findViewByIdCached(this, R.id.llCardInputWidget, LinearLayout::class.java)

@Suppress("NOTHING_TO_INLINE", "EXTENSION_SHADOWED_BY_MEMBER")
public inline val Activity.llCardInputWidget: LinearLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.llCardInputWidget, LinearLayout::class.java)
    }

@Suppress("NOTHING_TO_INLINE", "EXTENSION_SHADOWED_BY_MEMBER")
public inline val Fragment.llCardInputWidget: LinearLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.llCardInputWidget, LinearLayout::class.java)
    }

private val AndroidExtensionsBase.cardInputWidget: CardInputWidget
    get() = findViewByIdCached(this, R.id.cardInputWidget, CardInputWidget::class.java)

@Suppress("NOTHING_TO_INLINE", "EXTENSION_SHADOWED_BY_MEMBER")
public inline val Activity.cardInputWidget: CardInputWidget
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.cardInputWidget, CardInputWidget::class.java)
    }

@Suppress("NOTHING_TO_INLINE", "EXTENSION_SHADOWED_BY_MEMBER")
public inline val Fragment.cardInputWidget: CardInputWidget
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.cardInputWidget, CardInputWidget::class.java)
    }

/**
 * errorView, header and label are all TextViews, so only the id tells them apart; passing the
 * wrong R.id still compiles but yields a different view.
 */
private val AndroidExtensionsBase.errorView: TextView
    get() = findViewByIdCached(this, R.id.errorView, TextView::class.java)

@Suppress("NOTHING_TO_INLINE", "EXTENSION_SHADOWED_BY_MEMBER")
public inline val Activity.errorView: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.errorView, TextView::class.java)
    }

@Suppress("NOTHING_TO_INLINE", "EXTENSION_SHADOWED_BY_MEMBER")
public inline val Fragment.errorView: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.errorView, TextView::class.java)
    }

private val AndroidExtensionsBase.payButton: AppCompatButton
    get() = findViewByIdCached(this, R.id.payButton, AppCompatButton::class.java)

@Suppress("NOTHING_TO_INLINE", "EXTENSION_SHADOWED_BY_MEMBER")
public inline val Activity.payButton: AppCompatButton
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.payButton, AppCompatButton::class.java)
    }

@Suppress("NOTHING_TO_INLINE", "EXTENSION_SHADOWED_BY_MEMBER")
public inline val Fragment.payButton: AppCompatButton
    get() {
        // As with every Fragment accessor here, the Fragment itself is cast, so any Fragment using
        // these properties must implement AndroidExtensionsBase whatever its host activity is.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.payButton, AppCompatButton::class.java)
    }
