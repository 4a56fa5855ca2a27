/*
 * Gives an Activity or Fragment typed access to the order card's layout, text fields and divider.
 * Each public property casts its receiver to AndroidExtensionsBase and reads a private inline
 * property. That property's findViewByIdCached(this, id, class) body is copied into the public
 * getter, and ids come from the presentation module's R.
 */
package kotlinx.android.synthetic.main.card_order

import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.dorrefen.foreoapp.presentation.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Kept private so only the Activity and Fragment wrappers below reach it. The class argument fixes
 * the result type to LinearLayout.
 */
private val AndroidExtensionsBase.order_content_layout: LinearLayout inline get() =
    findViewByIdCached(this, R.id.order_content_layout, LinearLayout::class.java)

/**
 * Fails with ClassCastException when the Activity does not implement AndroidExtensionsBase, before
 * any lookup is made.
 */
public val Activity.order_content_layout: LinearLayout get() =
    (this as AndroidExtensionsBase).order_content_layout

/**
 * Same cast rule for a Fragment: the Fragment itself, cast, is what gets passed to
 * findViewByIdCached.
 */
public val Fragment.order_content_layout: LinearLayout get() =
    (this as AndroidExtensionsBase).order_content_layout

private val AndroidExtensionsBase.text_order_id: TextView inline get() =
    findViewByIdCached(this, R.id.text_order_id, TextView::class.java)

public val Activity.text_order_id: TextView get() = (this as AndroidExtensionsBase).text_order_id

public val Fragment.text_order_id: TextView get() = (this as AndroidExtensionsBase).text_order_id

private val AndroidExtensionsBase.text_order_date: TextView inline get() =
    findViewByIdCached(this, R.id.text_order_date, TextView::class.java)

public val Activity.text_order_date: TextView get() = (this as AndroidExtensionsBase).text_order_date

public val Fragment.text_order_date: TextView get() = (this as AndroidExtensionsBase).text_order_date

private val AndroidExtensionsBase.text_order_status: TextView inline get() =
    findViewByIdCached(this, R.id.text_order_status, TextView::class.java)

public val Activity.text_order_status: TextView get() = (this as AndroidExtensionsBase).text_order_status

public val Fragment.text_order_status: TextView get() = (this as AndroidExtensionsBase).text_order_status

/**
 * Typed as plain View, so callers get no widget-specific members without a further cast.
 */
private val AndroidExtensionsBase.divider: View inline get() =
    findViewByIdCached(this, R.id.divider, View::class.java)

public val Activity.divider: View get() = (this as AndroidExtensionsBase).divider

public val Fragment.divider: View get() = (this as AndroidExtensionsBase).divider

private val AndroidExtensionsBase.text_order_amount: TextView inline get() =
    findViewByIdCached(this, R.id.text_order_amount, TextView::class.java)

public val Activity.text_order_amount: TextView get() = (this as AndroidExtensionsBase).text_order_amount

public val Fragment.text_order_amount: TextView get() =
    (this as AndroidExtensionsBase).text_order_amount
