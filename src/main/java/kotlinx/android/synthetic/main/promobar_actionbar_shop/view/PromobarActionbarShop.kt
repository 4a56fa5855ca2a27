/*
 * Extension properties on View for the shop action bar: search field, back, search and cart icons,
 * title, cart item count and promotion bar. Each getter calls KaceViewUtils.findViewById with the
 * receiver view, the shop module's R.id constant and the expected class, so no Activity or
 * Fragment cast is involved.
 */
package kotlinx.android.synthetic.main.promobar_actionbar_shop.view

import android.view.View
import android.widget.EditText

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

import com.dorrefen.foreoapp.shop.R
import com.dorrefen.foreoapp.shop.weight.promotionsview.ShopPromobar
import com.kanyun.kace.KaceViewUtils

public val View.et_shop_search: EditText
	get() = KaceViewUtils.findViewById(this, R.id.et_shop_search, EditText::class.java)

public val View.actionbarBackIcon: AppCompatImageView
	get() = KaceViewUtils.findViewById(this, R.id.actionbarBackIcon, AppCompatImageView::class.java)

/**
 * Returns the shop module's own ShopPromobar type rather than a platform widget, giving callers
 * that class's members directly.
 */
public val View.promobarView: ShopPromobar
	get() = KaceViewUtils.findViewById(this, R.id.promobarView, ShopPromobar::class.java)

public val View.actionbarSearchIcon: AppCompatImageView
	get() = KaceViewUtils.findViewById(this, R.id.actionbarSearchIcon, AppCompatImageView::class.java)

/**
 * The cart is a ConstraintLayout container; its icon and item count below are looked up separately
 * by their own ids.
 */
public val View.actionbarCart: ConstraintLayout
	get() = KaceViewUtils.findViewById(this, R.id.actionbarCart, ConstraintLayout::class.java)

public val View.actionbarCartIcon: AppCompatImageView
	get() = KaceViewUtils.findViewById(this, R.id.actionbarCartIcon, AppCompatImageView::class.java)

public val View.actionbarTitle: AppCompatTextView
	get() = KaceViewUtils.findViewById(this, R.id.actionbarTitle, AppCompatTextView::class.java)

public val View.cartItemCount: AppCompatTextView
	get() = KaceViewUtils.findViewById(this, R.id.cartItemCount, AppCompatTextView::class.java)
