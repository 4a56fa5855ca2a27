/*
 * Exposes the how-to-use coupon dialog's views as properties of an Activity or Fragment. Each
 * public getter casts its receiver to AndroidExtensionsBase and forwards to a private extension of
 * the same name, which calls findViewByIdCached with the id and the expected class. The receiver
 * must implement AndroidExtensionsBase, or the cast throws ClassCastException.
 */
package kotlinx.android.synthetic.main.shop_dialog_coupon_code_how2user

import android.app.Activity
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.dorrefen.foreoapp.shop.R
import com.kanyun.kace.AndroidExtensionsBase

private val AndroidExtensionsBase.dialog_layout: ConstraintLayout
  get() = findViewByIdCached(this, R.id.dialog_layout, ConstraintLayout::class.java)

/**
 * The cast is also what selects the private AndroidExtensionsBase overload. Without it, the name
 * would resolve back to this Activity property and the getter would call itself without end.
 */
public val Activity.dialog_layout: ConstraintLayout
  get() = (this as AndroidExtensionsBase).dialog_layout

public val Fragment.dialog_layout: ConstraintLayout
  get() = (this as AndroidExtensionsBase).dialog_layout

/**
 * Same id name as the close button in the coupon-code view file, but typed as AppCompatImageView
 * here.
 */
private val AndroidExtensionsBase.close_button: AppCompatImageView
  get() = findViewByIdCached(this, R.id.close_button, AppCompatImageView::class.java)

public val Activity.close_button: AppCompatImageView
  get() = (this as AndroidExtensionsBase).close_button

public val Fragment.close_button: AppCompatImageView
  get() = (this as AndroidExtensionsBase).close_button

private val AndroidExtensionsBase.tvTitle: TextView
  get() = findViewByIdCached(this, R.id.tvTitle, TextView::class.java)

public val Activity.tvTitle: TextView
  get() = (this as AndroidExtensionsBase).tvTitle

public val Fragment.tvTitle: TextView
  get() = (this as AndroidExtensionsBase).tvTitle

private val AndroidExtensionsBase.ivContent: AppCompatImageView
  get() = findViewByIdCached(this, R.id.ivContent, AppCompatImageView::class.java)

public val Activity.ivContent: AppCompatImageView
  get() = (this as AndroidExtensionsBase).ivContent

public val Fragment.ivContent: AppCompatImageView
  get() = (this as AndroidExtensionsBase).ivContent

private val AndroidExtensionsBase.got_it_button: TextView
  get() = findViewByIdCached(this, R.id.got_it_button, TextView::class.java)

public val Activity.got_it_button: TextView
  get() = (this as AndroidExtensionsBase).got_it_button

public val Fragment.got_it_button: TextView
  get() = (this as AndroidExtensionsBase).got_it_button
