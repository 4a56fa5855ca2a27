/*
 * Gives Activity and Fragment receivers typed access to the views of the addable-gift cart item
 * layout. Each id gets three properties: a private one on AndroidExtensionsBase and public ones on
 * Activity and Fragment. The public getters cast the receiver to AndroidExtensionsBase and call
 * its findViewByIdCached with the receiver, an id and the widget class, so the lookup itself lives
 * in that base type. Any Activity or Fragment that reads these properties must also implement
 * AndroidExtensionsBase, or the cast throws ClassCastException.
 */
package kotlinx.android.synthetic.main.cart_addable_gift_item

import android.app.Activity

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Barrier
import androidx.fragment.app.Fragment

import com.dorrefen.foreoapp.shop.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * The receiver is already AndroidExtensionsBase here, so findViewByIdCached is called directly,
 * without the cast the public variants need.
 */
private val AndroidExtensionsBase.addableGiftImage: androidx.appcompat.widget.AppCompatImageView
    get() = findViewByIdCached(this, R.id.addableGiftImage, AppCompatImageView::class.java)

/**
 * The cast is not checked at compile time: an Activity that does not implement
 * AndroidExtensionsBase still compiles, but it fails with ClassCastException when this property is
 * read.
 */
public val Activity.addableGiftImage: androidx.appcompat.widget.AppCompatImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.addableGiftImage, AppCompatImageView::class.java)

/**
 * This is the same lookup as the Activity variant, with the Fragment as both receiver and first
 * argument, so the Fragment must implement AndroidExtensionsBase as well.
 */
public val Fragment.addableGiftImage: androidx.appcompat.widget.AppCompatImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.addableGiftImage, AppCompatImageView::class.java)

private val AndroidExtensionsBase.addableGiftTitle: androidx.appcompat.widget.AppCompatTextView
    get() = findViewByIdCached(this, R.id.addableGiftTitle, AppCompatTextView::class.java)

public val Activity.addableGiftTitle: androidx.appcompat.widget.AppCompatTextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.addableGiftTitle, AppCompatTextView::class.java)

public val Fragment.addableGiftTitle: androidx.appcompat.widget.AppCompatTextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.addableGiftTitle, AppCompatTextView::class.java)

private val AndroidExtensionsBase.addableGiftVariation: androidx.appcompat.widget.AppCompatTextView
    get() = findViewByIdCached(this, R.id.addableGiftVariation, AppCompatTextView::class.java)

public val Activity.addableGiftVariation: androidx.appcompat.widget.AppCompatTextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.addableGiftVariation, AppCompatTextView::class.java)

public val Fragment.addableGiftVariation: androidx.appcompat.widget.AppCompatTextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.addableGiftVariation, AppCompatTextView::class.java)

/**
 * tvGiftPrice and addableGiftPrice are two distinct ids with the same widget type, so using one in
 * place of the other still compiles and only the name tells them apart.
 */
private val AndroidExtensionsBase.tvGiftPrice: androidx.appcompat.widget.AppCompatTextView
    get() = findViewByIdCached(this, R.id.tvGiftPrice, AppCompatTextView::class.java)

public val Activity.tvGiftPrice: androidx.appcompat.widget.AppCompatTextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tvGiftPrice, AppCompatTextView::class.java)

public val Fragment.tvGiftPrice: androidx.appcompat.widget.AppCompatTextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tvGiftPrice, AppCompatTextView::class.java)

private val AndroidExtensionsBase.addableGiftPrice: androidx.appcompat.widget.AppCompatTextView
    get() = findViewByIdCached(this, R.id.addableGiftPrice, AppCompatTextView::class.java)

public val Activity.addableGiftPrice: androidx.appcompat.widget.AppCompatTextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.addableGiftPrice, AppCompatTextView::class.java)

public val Fragment.addableGiftPrice: androidx.appcompat.widget.AppCompatTextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.addableGiftPrice, AppCompatTextView::class.java)

/**
 * The class argument and the declared type must agree, because the result is returned as the
 * declared type.
 */
private val AndroidExtensionsBase.addGiftButton: androidx.appcompat.widget.AppCompatButton
    get() = findViewByIdCached(this, R.id.addGiftButton, AppCompatButton::class.java)

public val Activity.addGiftButton: androidx.appcompat.widget.AppCompatButton
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.addGiftButton, AppCompatButton::class.java)

public val Fragment.addGiftButton: androidx.appcompat.widget.AppCompatButton
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.addGiftButton, AppCompatButton::class.java)

/**
 * A ConstraintLayout Barrier draws nothing and only positions itself against the views it
 * references. It is exposed and read exactly like the visible widgets.
 */
private val AndroidExtensionsBase.addableGiftActionsBarrier: androidx.constraintlayout.widget.Barrier
    get() = findViewByIdCached(this, R.id.addableGiftActionsBarrier, Barrier::class.java)

public val Activity.addableGiftActionsBarrier: androidx.constraintlayout.widget.Barrier
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.addableGiftActionsBarrier, Barrier::class.java)

public val Fragment.addableGiftActionsBarrier: androidx.constraintlayout.widget.Barrier
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.addableGiftActionsBarrier, Barrier::class.java)
