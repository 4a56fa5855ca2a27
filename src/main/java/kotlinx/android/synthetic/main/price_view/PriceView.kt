/*
 * Exposes the currentPrice and originPrice text views of the price layout as properties on
 * Activity and Fragment. Each public getter casts its receiver to AndroidExtensionsBase and hands
 * off to a private inline lookup that calls findViewByIdCached with the matching R.id and
 * AppCompatTextView class.
 */
package kotlinx.android.synthetic.main.price_view

import android.app.Activity
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import com.dorrefen.foreoapp.shop.R
import com.kanyun.kace.AndroidExtensionsBase

private inline val AndroidExtensionsBase.currentPrice: AppCompatTextView
  get() = findViewByIdCached(this, R.id.currentPrice, AppCompatTextView::class.java)

/**
 * The cast throws ClassCastException when the Activity does not implement AndroidExtensionsBase.
 */
public val Activity.currentPrice: AppCompatTextView
  get() = (this as AndroidExtensionsBase).currentPrice

public val Fragment.currentPrice: AppCompatTextView
  get() = (this as AndroidExtensionsBase).currentPrice

private inline val AndroidExtensionsBase.originPrice: AppCompatTextView
  get() = findViewByIdCached(this, R.id.originPrice, AppCompatTextView::class.java)

public val Activity.originPrice: AppCompatTextView
  get() = (this as AndroidExtensionsBase).originPrice

public val Fragment.originPrice: AppCompatTextView
  get() = (this as AndroidExtensionsBase).originPrice
