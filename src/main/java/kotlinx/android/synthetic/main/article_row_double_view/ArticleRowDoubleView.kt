/*
 * Activity and Fragment accessors for seven ids: a guideline, plus a card, an image and a title on
 * both a left and a right side. They follow the same scheme as the other Activity and Fragment
 * lookups, with a private AndroidExtensionsBase variant and public variants that cast the receiver
 * and call findViewByIdCached. Left and right ids are distinct, so each half is reached on its
 * own. Swapping a left name for a right name reads the other side's widget with no compile error,
 * because their types match.
 */
package kotlinx.android.synthetic.main.article_row_double_view

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.Fragment

import com.dorrefen.foreoapp.presentation.R
import com.google.android.material.card.MaterialCardView
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Guideline is a ConstraintLayout helper that other views are constrained to; it draws nothing
 * itself.
 */
private val AndroidExtensionsBase.guideline: Guideline
    get() = findViewByIdCached(this, R.id.guideline, Guideline::class.java)

/**
 * The cast runs before any lookup, so an Activity that is not an AndroidExtensionsBase throws
 * ClassCastException here.
 */
public val Activity.guideline: Guideline
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.guideline, Guideline::class.java)

public val Fragment.guideline: Guideline
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.guideline, Guideline::class.java)

/**
 * Typed as MaterialCardView from the material components library, so card styling calls need no
 * further cast.
 */
private val AndroidExtensionsBase.card_left: MaterialCardView
    get() = findViewByIdCached(this, R.id.card_left, MaterialCardView::class.java)

public val Activity.card_left: MaterialCardView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.card_left, MaterialCardView::class.java)

public val Fragment.card_left: MaterialCardView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.card_left, MaterialCardView::class.java)

private val AndroidExtensionsBase.image_left: ImageView
    get() = findViewByIdCached(this, R.id.image_left, ImageView::class.java)

public val Activity.image_left: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.image_left, ImageView::class.java)

public val Fragment.image_left: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.image_left, ImageView::class.java)

private val AndroidExtensionsBase.title_left: TextView
    get() = findViewByIdCached(this, R.id.title_left, TextView::class.java)

public val Activity.title_left: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.title_left, TextView::class.java)

public val Fragment.title_left: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.title_left, TextView::class.java)

/**
 * Mirrors card_left under its own id; the right-side properties repeat the left-side pattern one
 * for one.
 */
private val AndroidExtensionsBase.card_right: MaterialCardView
    get() = findViewByIdCached(this, R.id.card_right, MaterialCardView::class.java)

public val Activity.card_right: MaterialCardView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.card_right, MaterialCardView::class.java)

public val Fragment.card_right: MaterialCardView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.card_right, MaterialCardView::class.java)

private val AndroidExtensionsBase.image_right: ImageView
    get() = findViewByIdCached(this, R.id.image_right, ImageView::class.java)

public val Activity.image_right: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.image_right, ImageView::class.java)

public val Fragment.image_right: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.image_right, ImageView::class.java)

private val AndroidExtensionsBase.title_right: TextView
    get() = findViewByIdCached(this, R.id.title_right, TextView::class.java)

public val Activity.title_right: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.title_right, TextView::class.java)

public val Fragment.title_right: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.title_right, TextView::class.java)
