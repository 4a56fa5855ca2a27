/*
 * Gives Activity and Fragment access to the card input screen's views: an action bar, a
 * FlipImageView, a label, Stripe's CardInputWidget, an error text and a save button. For each
 * view, a private inline helper on AndroidExtensionsBase calls findViewByIdCached with the id and
 * class. The public wrappers cast the receiver to AndroidExtensionsBase before calling it.
 */
package kotlinx.android.synthetic.main.activity_card_input

import android.app.Activity
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.Fragment
import com.dorrefen.foreoapp.shop.R
import com.dorrefen.foreoapp.shop.ShopActionbar
import com.dorrefen.foreoapp.shop.checkout.payment.FlipImageView
import com.kanyun.kace.AndroidExtensionsBase
import com.stripe.android.view.CardInputWidget

/**
 * The id here is actionbar, unlike actionbar_address_book in the address book layout, so the two
 * getters are not interchangeable.
 */
private inline fun AndroidExtensionsBase.getActionbar(): ShopActionbar =
    findViewByIdCached(this, R.id.actionbar, ShopActionbar::class.java)

public fun Activity.getActionbar(): ShopActionbar = (this as AndroidExtensionsBase).getActionbar()

public fun Fragment.getActionbar(): ShopActionbar = (this as AndroidExtensionsBase).getActionbar()

private inline fun AndroidExtensionsBase.getFlipImageView(): FlipImageView =
    findViewByIdCached(this, R.id.flipImageView, FlipImageView::class.java)

public fun Activity.getFlipImageView(): FlipImageView = (this as AndroidExtensionsBase).getFlipImageView()

public fun Fragment.getFlipImageView(): FlipImageView =
    (this as AndroidExtensionsBase).getFlipImageView()

private inline fun AndroidExtensionsBase.getLabel(): TextView =
    findViewByIdCached(this, R.id.label, TextView::class.java)

public fun Activity.getLabel(): TextView = (this as AndroidExtensionsBase).getLabel()

public fun Fragment.getLabel(): TextView = (this as AndroidExtensionsBase).getLabel()

/**
 * CardInputWidget comes from the Stripe Android SDK; this getter only finds the widget and does
 * not read or validate any card data.
 */
private inline fun AndroidExtensionsBase.getCardInputWidget(): CardInputWidget =
    findViewByIdCached(this, R.id.cardInputWidget, CardInputWidget::class.java)

public fun Activity.getCardInputWidget(): CardInputWidget = (this as AndroidExtensionsBase).getCardInputWidget()

public fun Fragment.getCardInputWidget(): CardInputWidget =
    (this as AndroidExtensionsBase).getCardInputWidget()

private inline fun AndroidExtensionsBase.getErrorView(): TextView =
    findViewByIdCached(this, R.id.errorView, TextView::class.java)

public fun Activity.getErrorView(): TextView = (this as AndroidExtensionsBase).getErrorView()

public fun Fragment.getErrorView(): TextView = (this as AndroidExtensionsBase).getErrorView()

private inline fun AndroidExtensionsBase.getSaveButton(): AppCompatButton =
    findViewByIdCached(this, R.id.saveButton, AppCompatButton::class.java)

public fun Activity.getSaveButton(): AppCompatButton = (this as AndroidExtensionsBase).getSaveButton()

/**
 * Like every Fragment wrapper here, this cast needs the Fragment itself to implement
 * AndroidExtensionsBase; otherwise it throws ClassCastException.
 */
public fun Fragment.getSaveButton(): AppCompatButton =
    (this as AndroidExtensionsBase).getSaveButton()
