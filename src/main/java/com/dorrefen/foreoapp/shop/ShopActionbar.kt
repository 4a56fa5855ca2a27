/*
 * Provides the shop screens' action bar as a ConstraintLayout that inflates its own layout and
 * reads XML attributes for the title font, title letter spacing, back icon and which optional
 * icons are visible. Callers then wire clicks through the setOn methods and restyle parts through
 * nullable properties whose setters apply only non-null values. subscribeTo binds a stream of cart
 * updates to the cart badge and returns the Disposable, which the caller must dispose.
 */
package com.dorrefen.foreoapp.shop

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.dorrefen.foreoapp.shop.cart.models.CartItem
import com.dorrefen.foreoapp.shop.cart.models.ShoppingCart
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import kotlinx.android.synthetic.main.actionbar_shop.view.*
import com.dorrefen.foreoasianapp.appresourcelib.utils.setSafeOnClickListener
import com.dorrefen.foreoasianapp.appresourcelib.utils.setVisible

class ShopActionbar @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
	defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

	init {
		LayoutInflater.from(context).inflate(R.layout.actionbar_shop, this, true)

		// Every read below falls back to its default when the attribute is absent, and recycle
		// must come after the last read.
		val styledAttrs =
				context.obtainStyledAttributes(attrs, R.styleable.ShopActionbar, defStyleAttr, 0)
		val titleFont = styledAttrs.getResourceId(
				R.styleable.ShopActionbar_titleFontFamily,
				com.dorrefen.foreoasianapp.appresourcelib.R.font.avenir_nexttltpro_demi
		)
		val titleLetterSpacing =
				styledAttrs.getFloat(R.styleable.ShopActionbar_titleLetterSpacing, 0f)
		val backIcon = styledAttrs.getResourceId(R.styleable.ShopActionbar_backIcon, R.drawable.ic_back_shop_2)
		val showSearchIcon =
				styledAttrs.getBoolean(R.styleable.ShopActionbar_searchIconVisible, false)
		val showDeleteIcon =
				styledAttrs.getBoolean(R.styleable.ShopActionbar_deleteIconVisible, false)
		// The cart icon is shown by default, while the search, delete and communicate icons start
		// hidden.
		val showCart = styledAttrs.getBoolean(R.styleable.ShopActionbar_cartIconVisible, true)
		val showCommunicate = styledAttrs.getBoolean(R.styleable.ShopActionbar_communicateIconVisible, false)
		styledAttrs.recycle()

		actionbarBackIcon.setImageDrawable(ContextCompat.getDrawable(context, backIcon))
		actionbarSearchIcon.setVisible(showSearchIcon)
		actionbarCart.setVisible(showCart)
		actionbarDeleteIcon.setVisible(showDeleteIcon)
		actionbarCommunicateIcon.setVisible(showCommunicate)
		actionbarTitle.typeface = ResourcesCompat.getFont(context, titleFont)
		actionbarTitle.letterSpacing = titleLetterSpacing
	}

	/**
	 * Only a Loaded state is counted, by summing the quantities of Product items. For example,
	 * products with quantities 3 and 4 plus one non-product item give 7, while any other state
	 * gives 0 and hides the badge.
	 */
	fun subscribeTo(cart: Observable<ShoppingCart.CartUpdate>): Disposable =
			cart.map { it.state }
					.subscribe({ state ->
						// Only products count towards the badge
						var count =
								if (state is ShoppingCart.State.Loaded) state.cartState.items.sumBy { if (it is CartItem.Product) it.quantity else 0 } else 0
						if (count == 0) {
							cartItemCount.setVisible(false)
						} else {
							cartItemCount.setVisible(true)
							// A count of 100 or more shows three middle dots instead of digits.
							cartItemCount.text = if (count <= 99) {
								count.toString()
							} else "\u00b7\u00b7\u00b7"
						}
					}) {
						// An error hides the badge, and because the stream ends there, later cart
						// updates no longer reach the badge.
						cartItemCount.setVisible(false)
					}

	/* API */

	var title: String? = null
		set(value) {
			field = value
			// A null title clears the text.
			actionbarTitle.text = title
		}

	fun setOnBackPressed(listener: () -> Unit) = actionbarBackIcon.setOnClickListener { listener() }

	fun setOnSearchPressed(listener: () -> Unit) {
		actionbarSearchIcon.setSafeOnClickListener { listener() }
		// The search field is hidden until a search listener is set, and then it triggers the same
		// listener as the icon.
		et_shop_search.setSafeOnClickListener { listener() }
		et_shop_search.setVisible(true)
	}

	fun setOnCartPressed(listener: () -> Unit) = actionbarCart.setSafeOnClickListener { listener() }

	fun setOnDeletePressed(listener: () -> Unit) =
			actionbarDeleteIcon.setSafeOnClickListener { listener() }

	fun setOnCommunicatePressed(listener: () -> Unit) =
			actionbarCommunicateIcon.setSafeOnClickListener { listener() }

	/**
	 * Setting null stores null but leaves the view as it was.
	 */
	var titleTextColor: Int? = null
		set(value) {
			field = value
			value?.let { actionbarTitle.setTextColor(it) }
		}

	var searchIcon: Int? = null
		set(value) {
			field = value
			value?.let { actionbarSearchIcon.setImageResource(it) }
		}

	var backColor: Int? = null
		set(value) {
			field = value
			// ColorStateList.valueOf uses this one tint for every state.
			value?.let { actionbarBackIcon.imageTintList = ColorStateList.valueOf(it) }
		}

	var cartIcon: Int? = null
		set(value) {
			field = value
			value?.let { actionbarCartIcon.setImageResource(it) }
		}

	var cartCountTextColor: Int? = null
		set(value) {
			field = value
			value?.let { cartItemCount.setTextColor(it) }
		}

	var communicateIcon: Int? = null
		set(value) {
			field = value
			value?.let { actionbarCommunicateIcon.setImageResource(it) }
		}


}
