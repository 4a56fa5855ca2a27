/*
 * Exposes the widgets of the no-menu empty-cart layout as properties on both Activity and
 * Fragment, with a private variant on AndroidExtensionsBase for each. Each public getter casts its
 * receiver to AndroidExtensionsBase and then calls findViewByIdCached on it, passing the same
 * object as the first argument along with the id and expected class. The Activity or Fragment must
 * therefore implement AndroidExtensionsBase, or reading any property here throws
 * ClassCastException. Java callers reach these as static getters on LayoutCartEmptyNoMenuKt.
 */
@file:JvmName("LayoutCartEmptyNoMenuKt")

package kotlinx.android.synthetic.main.layout_cart_empty_no_menu

import android.app.Activity
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.dorrefen.foreoapp.shop.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * The unqualified findViewByIdCached call resolves on the AndroidExtensionsBase receiver, which is
 * also passed as the first argument.
 */
private val AndroidExtensionsBase.no_menu_empty_layout: ConstraintLayout
    get() = findViewByIdCached(this, R.id.no_menu_empty_layout, ConstraintLayout::class.java)

public val Activity.no_menu_empty_layout: ConstraintLayout
    get() {
        // An Activity that does not implement AndroidExtensionsBase fails here with
        // ClassCastException, before any view lookup happens.
        val base = this as AndroidExtensionsBase
        // This uses the same id and class pair as the private and Fragment variants. Only the
        // receiver type differs between the three.
        val cached = base.findViewByIdCached(base, R.id.no_menu_empty_layout, ConstraintLayout::class.java)

        return cached
    }

public val Fragment.no_menu_empty_layout: ConstraintLayout
    get() {
        // The same cast rule as the Activity variant applies: the Fragment must implement
        // AndroidExtensionsBase, or this line throws ClassCastException.
        val base = this as AndroidExtensionsBase
        val cached = base.findViewByIdCached(base, R.id.no_menu_empty_layout, ConstraintLayout::class.java)

        return cached
    }

private val AndroidExtensionsBase.tvDeliveryEstimate: TextView
    get() = findViewByIdCached(this, R.id.tvDeliveryEstimate, TextView::class.java)

/**
 * This is typed as plain TextView, unlike the AppCompat types of the other text widgets here.
 * Without a further cast, only TextView members are reachable.
 */
public val Activity.tvDeliveryEstimate: TextView
    get() {
        val base = this as AndroidExtensionsBase
        val cached = base.findViewByIdCached(base, R.id.tvDeliveryEstimate, TextView::class.java)

        return cached
    }

public val Fragment.tvDeliveryEstimate: TextView
    get() {
        val base = this as AndroidExtensionsBase
        val cached = base.findViewByIdCached(base, R.id.tvDeliveryEstimate, TextView::class.java)

        return cached
    }

private val AndroidExtensionsBase.mascot: AppCompatImageView
    get() = findViewByIdCached(this, R.id.mascot, AppCompatImageView::class.java)

/**
 * This follows the same cast, lookup and return steps as every other getter in this file. Only the
 * id and the expected class change.
 */
public val Activity.mascot: AppCompatImageView
    get() {
        val base = this as AndroidExtensionsBase
        val cached = base.findViewByIdCached(base, R.id.mascot, AppCompatImageView::class.java)

        return cached
    }

public val Fragment.mascot: AppCompatImageView
    get() {
        val base = this as AndroidExtensionsBase
        val cached = base.findViewByIdCached(base, R.id.mascot, AppCompatImageView::class.java)

        return cached
    }

private val AndroidExtensionsBase.emptyCartTitle: AppCompatTextView
    get() = findViewByIdCached(this, R.id.emptyCartTitle, AppCompatTextView::class.java)

public val Activity.emptyCartTitle: AppCompatTextView
    get() {
        val base = this as AndroidExtensionsBase
        val cached = base.findViewByIdCached(base, R.id.emptyCartTitle, AppCompatTextView::class.java)

        return cached
    }

public val Fragment.emptyCartTitle: AppCompatTextView
    get() {
        val base = this as AndroidExtensionsBase
        val cached = base.findViewByIdCached(base, R.id.emptyCartTitle, AppCompatTextView::class.java)

        return cached
    }

private val AndroidExtensionsBase.emptyCartSubtitle: AppCompatTextView
    get() = findViewByIdCached(this, R.id.emptyCartSubtitle, AppCompatTextView::class.java)

public val Activity.emptyCartSubtitle: AppCompatTextView
    get() {
        val base = this as AndroidExtensionsBase
        val cached = base.findViewByIdCached(base, R.id.emptyCartSubtitle, AppCompatTextView::class.java)

        return cached
    }

public val Fragment.emptyCartSubtitle: AppCompatTextView
    get() {
        val base = this as AndroidExtensionsBase
        val cached = base.findViewByIdCached(base, R.id.emptyCartSubtitle, AppCompatTextView::class.java)

        return cached
    }

private val AndroidExtensionsBase.continueShopping: AppCompatButton
    get() = findViewByIdCached(this, R.id.continueShopping, AppCompatButton::class.java)

/**
 * Typed as AppCompatButton, so listeners and text can be set on the result directly, without a
 * cast at the call site.
 */
public val Activity.continueShopping: AppCompatButton
    get() {
        val base = this as AndroidExtensionsBase
        val cached = base.findViewByIdCached(base, R.id.continueShopping, AppCompatButton::class.java)

        return cached
    }

public val Fragment.continueShopping: AppCompatButton
    get() {
        val base = this as AndroidExtensionsBase
        val cached = base.findViewByIdCached(base, R.id.continueShopping, AppCompatButton::class.java)

        return cached
    }
