/*
 * Exposes each child view of a card-input layout as a nullable extension function on View, which
 * passes the receiver, an R.id and the expected class to KaceViewUtils.findViewById. The getters
 * keep no state and need no call order, and each call does its own lookup.
 */
package kotlinx.android.synthetic.main.activity_card_input.view

import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton

import com.dorrefen.foreoapp.shop.R
import com.dorrefen.foreoapp.shop.ShopActionbar
import com.dorrefen.foreoapp.shop.checkout.payment.FlipImageView
import com.kanyun.kace.KaceViewUtils
import com.stripe.android.view.CardInputWidget

public fun View.getActionbar(): ShopActionbar? =
    KaceViewUtils.findViewById(this, R.id.actionbar, ShopActionbar::class.java)

public fun View.getFlipImageView(): FlipImageView? =
    KaceViewUtils.findViewById(this, R.id.flipImageView, FlipImageView::class.java)

public fun View.getLabel(): TextView? = KaceViewUtils.findViewById(this, R.id.label, TextView::class.java)

public fun View.getCardInputWidget(): CardInputWidget? =
    KaceViewUtils.findViewById(this, R.id.cardInputWidget, CardInputWidget::class.java)

/**
 * The cart-layout getter of the same name and id returns RequestErrorView, so a file that imports
 * both packages must qualify or alias one of them.
 */
public fun View.getErrorView(): TextView? = KaceViewUtils.findViewById(this, R.id.errorView, TextView::class.java)

public fun View.getSaveButton(): AppCompatButton? =
    KaceViewUtils.findViewById(this, R.id.saveButton, AppCompatButton::class.java)
