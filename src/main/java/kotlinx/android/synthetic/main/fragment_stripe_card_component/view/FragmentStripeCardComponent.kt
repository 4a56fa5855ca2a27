/*
 * Exposes the card payment form's child views as extension properties on any View, so code holding
 * the inflated layout reaches the header, card input widget, error text and pay button by property
 * access. Each getter resolves its view by resource id and expected class through KaceViewUtils.
 */
package kotlinx.android.synthetic.main.fragment_stripe_card_component.view

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton

import com.dorrefen.foreoapp.shop.R
import com.dorrefen.foreoapp.shop.checkout.payment.FlipImageView
import com.kanyun.kace.KaceViewUtils
import com.stripe.android.view.CardInputWidget

/**
 * No result is stored here, so every read repeats the lookup, and the receiver must be a view
 * whose subtree holds the id.
 */
val View.header: TextView get() = KaceViewUtils.findViewById(this, R.id.header, TextView::class.java)
val View.flipImageView: FlipImageView get() = KaceViewUtils.findViewById(this, R.id.flipImageView, FlipImageView::class.java)
val View.label: TextView get() = KaceViewUtils.findViewById(this, R.id.label, TextView::class.java)
val View.llCardInputWidget: LinearLayout get() = KaceViewUtils.findViewById(this, R.id.llCardInputWidget, LinearLayout::class.java)
val View.cardInputWidget: CardInputWidget get() = KaceViewUtils.findViewById(this, R.id.cardInputWidget, CardInputWidget::class.java)
val View.errorView: TextView get() = KaceViewUtils.findViewById(this, R.id.errorView, TextView::class.java)
val View.payButton: AppCompatButton get() = KaceViewUtils.findViewById(this, R.id.payButton, AppCompatButton::class.java)
