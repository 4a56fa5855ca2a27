/*
 * Exposes three widgets of a network-error dialog layout as extension properties on any View, each
 * getter looking up its id from the appresourcelib R class through KaceViewUtils.findViewById on
 * the receiver.
 */
package kotlinx.android.synthetic.main.layout_network_error_dialog.view

import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.cardview.widget.CardView

import com.dorrefen.foreoasianapp.appresourcelib.R
import com.kanyun.kace.KaceViewUtils

/**
 * The property has no backing field, so the lookup runs again on every read; keep the result in a
 * local when using it several times.
 */
public val View.card_view: CardView
  get() = KaceViewUtils.findViewById(this, R.id.card_view, CardView::class.java)

public val View.tv_message: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_message, TextView::class.java)

public val View.confirm_button: AppCompatButton
  get() = KaceViewUtils.findViewById(this, R.id.confirm_button, AppCompatButton::class.java)
