/*
 * Gives any View typed shortcuts to the child views of a cart product row, each keyed by the R.id
 * that shares the property's name. Every property is an inline getter with no backing field, so
 * each read calls KaceViewUtils.findViewById with the receiver, the id and the expected class, and
 * nothing is kept between reads. The lookup is made against the receiver, so it should be the
 * inflated row or a view that holds it. When one child is used several times in a bind, keeping
 * the result in a local avoids repeating the lookup.
 */
package kotlinx.android.synthetic.main.cart_product_item.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.dorrefen.foreoapp.shop.R
import com.dorrefen.foreoapp.shop.cart.ui.QuantityPlusOrMinusView
import com.dorrefen.foreoapp.shop.order.weight.ShopGiftWelcomeBoxLayout
import com.kanyun.kace.KaceViewUtils

public inline val View.productImage: AppCompatImageView
    get() = KaceViewUtils.findViewById(this, R.id.productImage, AppCompatImageView::class.java)

public inline val View.productTitle: AppCompatTextView
    get() = KaceViewUtils.findViewById(this, R.id.productTitle, AppCompatTextView::class.java)

public inline val View.productVariation: AppCompatTextView
    get() = KaceViewUtils.findViewById(this, R.id.productVariation, AppCompatTextView::class.java)

public inline val View.ll_warranty: LinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.ll_warranty, LinearLayout::class.java)

public inline val View.iv_icon_warranty: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.iv_icon_warranty, ImageView::class.java)

public inline val View.tv_title_warranty: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_title_warranty, TextView::class.java)

public inline val View.subscriptionInfo: AppCompatTextView
    get() = KaceViewUtils.findViewById(this, R.id.subscriptionInfo, AppCompatTextView::class.java)

public inline val View.savingsPercentage: AppCompatTextView
    get() = KaceViewUtils.findViewById(this, R.id.savingsPercentage, AppCompatTextView::class.java)

public inline val View.oldPrice: AppCompatTextView
    get() = KaceViewUtils.findViewById(this, R.id.oldPrice, AppCompatTextView::class.java)

public inline val View.currentPrice: AppCompatTextView
    get() = KaceViewUtils.findViewById(this, R.id.currentPrice, AppCompatTextView::class.java)

/**
 * The class argument tells the lookup which type to return, so the view under this id in the
 * layout has to be a QuantityPlusOrMinusView.
 */
public inline val View.currentQuantityLayout: QuantityPlusOrMinusView
    get() = KaceViewUtils.findViewById(this, R.id.currentQuantityLayout, QuantityPlusOrMinusView::class.java)

public inline val View.deleteProduct: AppCompatImageView
    get() = KaceViewUtils.findViewById(this, R.id.deleteProduct, AppCompatImageView::class.java)

public inline val View.giftWelcomeBoxLayout: ShopGiftWelcomeBoxLayout
    get() = KaceViewUtils.findViewById(this, R.id.giftWelcomeBoxLayout, ShopGiftWelcomeBoxLayout::class.java)

/**
 * Typed as plain View, so only View members are reachable through it without a cast.
 */
public inline val View.viewLine: View
    get() = KaceViewUtils.findViewById(this, R.id.viewLine, View::class.java)
