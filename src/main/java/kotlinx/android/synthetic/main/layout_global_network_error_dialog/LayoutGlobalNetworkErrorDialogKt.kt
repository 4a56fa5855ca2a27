/*
 * Gives activities and fragments typed access to the card, the message text and the confirm button
 * of the global network error dialog layout, using ids from the presentation module's R. Each
 * public property casts its receiver to AndroidExtensionsBase and reuses one private inline lookup
 * through findViewByIdCached, so the receiver must implement that type.
 */
package kotlinx.android.synthetic.main.layout_global_network_error_dialog

import android.app.Activity
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment

import com.dorrefen.foreoapp.presentation.R
import com.kanyun.kace.AndroidExtensionsBase

private inline val AndroidExtensionsBase.card_view: CardView
  get() = findViewByIdCached(this, R.id.card_view, CardView::class.java)

public val Activity.card_view: CardView
  get() = (this as AndroidExtensionsBase).card_view

public val Fragment.card_view: CardView
  get() = (this as AndroidExtensionsBase).card_view

private inline val AndroidExtensionsBase.tv_message: TextView
  get() = findViewByIdCached(this, R.id.tv_message, TextView::class.java)

public val Activity.tv_message: TextView
  get() = (this as AndroidExtensionsBase).tv_message

public val Fragment.tv_message: TextView
  get() = (this as AndroidExtensionsBase).tv_message

/**
 * Requesting AppCompatButton rather than a plain Button lets callers use the AppCompat API without
 * a cast of their own.
 */
private inline val AndroidExtensionsBase.confirm_button: AppCompatButton
  get() = findViewByIdCached(this, R.id.confirm_button, AppCompatButton::class.java)

public val Activity.confirm_button: AppCompatButton
  get() = (this as AndroidExtensionsBase).confirm_button

public val Fragment.confirm_button: AppCompatButton
  get() = (this as AndroidExtensionsBase).confirm_button
