/*
 * Exposes the network-error dialog's card, message text and confirm button as properties on
 * Activity and Fragment, resolved against ids from the appresourcelib R class. Each private
 * AndroidExtensionsBase getter makes the findViewByIdCached call, and the public pair casts the
 * host to AndroidExtensionsBase and reuses it.
 */
package kotlinx.android.synthetic.main.layout_network_error_dialog

import android.app.Activity
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment

import com.dorrefen.foreoasianapp.appresourcelib.R
import com.kanyun.kace.AndroidExtensionsBase

private val AndroidExtensionsBase.`card_view`: CardView
  get() = findViewByIdCached(this, R.id.card_view, CardView::class.java)

public val Activity.`card_view`: CardView
  get() = (this as AndroidExtensionsBase).`card_view`

public val Fragment.`card_view`: CardView
  get() = (this as AndroidExtensionsBase).`card_view`

private val AndroidExtensionsBase.`tv_message`: TextView
  get() = findViewByIdCached(this, R.id.tv_message, TextView::class.java)

public val Activity.`tv_message`: TextView
  get() = (this as AndroidExtensionsBase).`tv_message`

public val Fragment.`tv_message`: TextView
  get() = (this as AndroidExtensionsBase).`tv_message`

private val AndroidExtensionsBase.`confirm_button`: AppCompatButton
  get() = findViewByIdCached(this, R.id.confirm_button, AppCompatButton::class.java)

/**
 * confirm_button is typed as AppCompatButton, so the layout must declare that id with a compatible
 * view class; a host that does not implement AndroidExtensionsBase makes the cast throw.
 */
public val Activity.`confirm_button`: AppCompatButton
  get() = (this as AndroidExtensionsBase).`confirm_button`

public val Fragment.`confirm_button`: AppCompatButton
  get() = (this as AndroidExtensionsBase).`confirm_button`
