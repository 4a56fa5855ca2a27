/*
 * Shows the cart screen as one RecyclerView list of CartItemViewModel rows: products, gifts,
 * addable gifts, perks, coupon input or applied coupon, notices and terms, the item count, the
 * delivery estimate, and cross-sell products. getItemViewType returns a layout resource id.
 * onCreateViewHolder uses that same id both to inflate the row and to choose the holder class. The
 * first AddableGift row and the first AlsoLike row get "titled" layout variants, which is why
 * firstGiftPosition and firstCrossSellPosition must be recomputed whenever the list changes. Each
 * holder implements Bindable and passes user actions to the CartContract.Presenter, and only the
 * also-like variation picker writes back into the list, through replace.
 */
package com.dorrefen.foreoapp.shop.cart.ui

import android.graphics.Paint
import android.widget.TextView
import android.content.Context
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.core.util.Pair
import androidx.core.view.ViewCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.bumptech.glide.Glide
import com.dorrefen.common.utils.DensityUtils
import com.dorrefen.common.utils.FbAnalyzeUtils
import com.dorrefen.foreoapp.shop.R
import com.dorrefen.foreoapp.shop.api.model.AddBundleItemRequest
import com.dorrefen.foreoapp.shop.api.model.toWelcomeBox
import com.dorrefen.foreoapp.shop.cart.CartContract
import com.dorrefen.foreoapp.shop.cart.models.CouponApplySource
import com.dorrefen.foreoapp.shop.cart.models.DisplayableNumber
import com.dorrefen.foreoapp.shop.cart.ui.dialog.CartUpdateProductDialogFragment
import com.dorrefen.foreoapp.shop.cart.ui.dialog.VariationsLayoutManager
import com.dorrefen.foreoapp.shop.checkout.address.view.TextInputView
import com.dorrefen.foreoapp.shop.order.weight.ShopGiftWelcomeBoxLayout
import com.dorrefen.foreoapp.shop.product.mapper.HtmlMapper
import com.dorrefen.foreoapp.shop.product.model.AddToCart
import com.dorrefen.foreoapp.shop.product.model.Product
import com.dorrefen.foreoapp.shop.product.model.SourceType
import com.dorrefen.foreoapp.shop.product.model.Variation
import com.dorrefen.foreoapp.shop.product.model.hasDiscounted
import com.dorrefen.foreoapp.shop.utils.TextViewUtils
import com.dorrefen.foreoapp.shop.utils.toast
import com.dorrefen.foreoapp.shop.weight.subscribe.ProductSubscribeHelper
import com.dorrefen.foreoasianapp.appresourcelib.utils.SpanUtils
import com.dorrefen.foreoasianapp.appresourcelib.utils.dip2px
import com.dorrefen.foreoapp.shop.load
import com.dorrefen.foreoasianapp.appresourcelib.utils.setSafeOnClickListener
import com.dorrefen.foreoasianapp.appresourcelib.utils.setVisible
import com.dorrefen.foreoapp.shop.getThemeAttrDrawable
import com.dorrefen.foreoapp.shop.getThemeAttrColor
import com.dorrefen.foreoapp.shop.setWidthAndHeight
import com.dorrefen.foreoapp.shop.convertDpToPixel

/**
 * Sets or clears only the strike-through bit and leaves other paint flags, such as underline, as
 * they were. On a null receiver the safe-call assignment is skipped, so nothing happens.
 */
fun TextView?.showStrikeThrough(show: Boolean) {
    this?.paintFlags = if (show) {
        paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    } else {
        paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
    }
}

class CartAdapter(val actionHandler: CartContract.Presenter) : RecyclerView.Adapter<ViewHolder>() {
  /**
   * The rows in display order. Change them through update, remove or replace: those methods
   * recompute the titled-row positions and notify the view, and a direct write to this list does
   * neither.
   */
  var items: MutableList<CartItemViewModel> = mutableListOf()

  /**
   * Index of the first AddableGift in items, or -1 when there is none. getItemViewType compares
   * positions with it, and -1 never equals a real position.
   */
  private var firstGiftPosition: Int = -1

  /**
   * Index of the first AlsoLike in items, or -1 when there is none. It is used the same way as
   * firstGiftPosition.
   */
  private var firstCrossSellPosition: Int = -1

  /**
   * Removes only Product rows with a matching cartId; a gift row with the same cartId stays.
   * Removing a row shifts later positions: with a gift at 3, removing a product at 1 moves the
   * gift to 2. So both first positions are recomputed before the full rebind. When nothing
   * matches, the list still rebinds.
   */
  fun remove(cartId: Long) {
    items.removeIf { it is CartItemViewModel.Product && it.cartId == cartId }

    firstGiftPosition = items.indexOfFirst { it is CartItemViewModel.AddableGift }
    firstCrossSellPosition = items.indexOfFirst { it is CartItemViewModel.AlsoLike }

    notifyDataSetChanged()
  }

  /**
   * Copies the given rows into the adapter's own list, so later changes to the caller's list are
   * not shown. Then it recomputes both titled positions and rebinds every row.
   */
  fun update(items: List<CartItemViewModel>) {
    this.items.clear()
    this.items.addAll(items)
    firstGiftPosition = items.indexOfFirst { it is CartItemViewModel.AddableGift }
    firstCrossSellPosition = items.indexOfFirst { it is CartItemViewModel.AlsoLike }
    notifyDataSetChanged()
  }

  /**
   * Finds the first element equal to oldCartItem and puts newCartItem at the same index. The new
   * row keeps its position, so the titled positions stay correct as long as it is the same
   * subtype. When no element is equal, neither the list nor the view changes.
   */
  internal fun replace(oldCartItem: CartItemViewModel, newCartItem: CartItemViewModel) {
    val index = items.indexOf(oldCartItem)
    if (index != -1) {
      items.removeAt(index)
      items.add(index, newCartItem)
      notifyDataSetChanged()
    }
  }

  /**
   * viewType is a layout id from getItemViewType, so it is inflated directly. Titled and plain
   * variants share one holder class. Any id not listed here throws.
   */
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
    val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
    return when (viewType) {
      R.layout.cart_product_item -> ProductHolder(view)
      R.layout.cart_gift_item -> GiftHolder(view)
      R.layout.cart_addable_gift_item -> AddableGiftHolder(view)
      R.layout.cart_addable_gift_item_titled -> AddableGiftHolder(view)
      R.layout.cart_perk_item -> PerkHolder(view)
      R.layout.cart_coupon_item_input -> CouponInputHolder(view)
      R.layout.cart_coupon_item_applied -> CouponHolder(view)
      R.layout.cart_notice_item -> NoticeHolder(view)
      R.layout.cart_item_number_title -> ItemNumberHolder(view)
      R.layout.cart_delivery_estimate -> DeliveryEstimateHolder(view)
      R.layout.cart_also_like_item -> AlsoLikeHolder(view)
      R.layout.cart_also_like_item_titled -> AlsoLikeHolder(view)
      R.layout.cart_unknown_item -> UnKnownHolder(view)
      else -> throw IllegalStateException("Should not happen")
    }
  }

  override fun getItemCount(): Int = items.size

  /**
   * Every holder built by onCreateViewHolder implements Bindable, so the cast holds. Because
   * holders are not recyclable, each bind attaches its listeners to a view that no other row has
   * used.
   */
  override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    // Turn off reusing
    holder.setIsRecyclable(false)

    (holder as Bindable).bind(items[position], actionHandler)
  }

  /**
   * The titled checks run before the type mapping. For items [ItemNumber, Product, AddableGift,
   * AddableGift, AlsoLike], position 2 gets the titled gift layout, position 3 the plain one, and
   * position 4 the titled also-like layout. If the first AlsoLike and the first AddableGift could
   * share a position, the cross-sell check would win.
   */
  override fun getItemViewType(position: Int): Int {
    if (position == firstCrossSellPosition) {
      return R.layout.cart_also_like_item_titled
    }

    if (position == firstGiftPosition) {
      return R.layout.cart_addable_gift_item_titled
    }

    // Coupon.Invalid and Coupon.None share the input layout, and Notice and Term share the notice
    // layout. Any other subtype falls to the unknown layout, whose holder hides the row.
    return when (items[position]) {
      is CartItemViewModel.Product -> R.layout.cart_product_item
      is CartItemViewModel.Gift -> R.layout.cart_gift_item
      is CartItemViewModel.AddableGift -> R.layout.cart_addable_gift_item
      is CartItemViewModel.Perks -> R.layout.cart_perk_item
      is CartItemViewModel.Coupon.Invalid -> R.layout.cart_coupon_item_input
      is CartItemViewModel.Coupon.Applied -> R.layout.cart_coupon_item_applied
      is CartItemViewModel.Coupon.None -> R.layout.cart_coupon_item_input
      is CartItemViewModel.Notice -> R.layout.cart_notice_item
      is CartItemViewModel.Term -> R.layout.cart_notice_item
      is CartItemViewModel.ItemNumber -> R.layout.cart_item_number_title
      is CartItemViewModel.DeliveryEstimate -> R.layout.cart_delivery_estimate
      is CartItemViewModel.AlsoLike -> R.layout.cart_also_like_item
      else -> R.layout.cart_unknown_item
    }
  }

  /**
   * Implemented by every holder in this adapter. bind receives the row model and the presenter
   * that handles the row's clicks.
   */
  interface Bindable {

    fun bind(item: CartItemViewModel, presenter: CartContract.Presenter)
  }

  /**
   * Hides unsupported rows with GONE, so they take up no space in the list.
   */
  private inner class UnKnownHolder(view: View) : ViewHolder(view), Bindable {

    override fun bind(item: CartItemViewModel, presenter: CartContract.Presenter) {
      itemView.visibility = View.GONE
    }
  }

  /**
   * Writes "<text> <country_code>:", a 6dp space, and date.toString() into one TextView. For text
   * "Delivery", code "US" and a date, the result is "Delivery US:", the gap, then the date.
   */
  private inner class DeliveryEstimateHolder(view: View) : ViewHolder(view), Bindable {

    override fun bind(item: CartItemViewModel, presenter: CartContract.Presenter) {
      val data = (item as? CartItemViewModel.DeliveryEstimate)?.data
      if (data != null) {

        val default = SpanUtils.with(itemView.findViewById<TextView>(R.id.delivery_estimate_textview)).append(
            "${data.text} ${data.country_code}:").appendSpace(itemView.context.dip2px(6)).append(
            data.date.toString())

        // If getFont returns null, the let is skipped and the typeface is left as it is.
        ResourcesCompat.getFont(itemView.context,
            com.dorrefen.foreoasianapp.appresourcelib.R.font.avenir_black)?.let(default::setTypeface)
        // When create() returns non-null, bind ends here. In every other case, including a missing
        // item or data, the text is cleared below.
        if (default.create() != null) {
          return
        }
      }
      itemView.findViewById<TextView>(R.id.delivery_estimate_textview).text = ""
    }
  }

  private inner class ItemNumberHolder(view: View) : ViewHolder(view), Bindable {

    override fun bind(item: CartItemViewModel, presenter: CartContract.Presenter) {
      // A non-ItemNumber item, or one whose num is null, counts as 0. With num 3 the text reads
      // "<label> (3)".
      val num = (item as? CartItemViewModel.ItemNumber)?.num ?: 0
      itemView.findViewById<TextView>(R.id.items_number_textview).text =
          "${itemView.context.getString(R.string.checkout_items_number)} ($num)"
    }
  }

  /**
   * Binds one cart product line: title, image, variant selector, warranty row, quantity stepper,
   * delete button, price block, and the extra views for subscriptions. The click handlers capture
   * this bind's product.
   */
  class ProductHolder(view: View) : ViewHolder(view), Bindable {

    companion object {
      val itemQuantity: List<String> = listOf("1", "2", "3", "4", "5")
    }

    /**
     * Read from itemView each time it is used, so it is always the context of the view currently
     * attached.
     */
    private val context: Context
      get() = itemView.context

    /**
     * This hard cast relies on getItemViewType sending only Product rows to this layout.
     */
    override fun bind(item: CartItemViewModel, presenter: CartContract.Presenter) {
      val product = item as CartItemViewModel.Product

      itemView.findViewById<TextView>(R.id.productTitle).text = product.name

      Glide.with(itemView).load(product.imageUrl, context.getThemeAttrDrawable(R.attr.shopProductListImagePlaceHolder))
          .into(itemView.findViewById<AppCompatImageView>(R.id.productImage))

      // Tapping the variant text logs the click, shows loading, fetches the product info, and
      // opens the update dialog with the SKUs currently in the cart. hideLoading runs on both the
      // success callback and the failure callback.
      itemView.findViewById<TextView>(R.id.productVariation).apply {
        setSafeOnClickListener { view ->
          if (product.isCrossSellOffer) {
            return@setSafeOnClickListener
          }
          changeVariantClickLog(product)
          presenter.displayLoading()
          val product = item as CartItemViewModel.Product
          presenter.getProductInfo(product.productId, product.isBundleType, { productInfo ->
            presenter.hideLoading()
            if (productInfo != null) {
              // Bundles whose bundleType is not "masks" use their list of variation options as the
              // SKU list. Everything else uses a single-element list built from variantId through
              // toInt(), so both sides compare as plain integer strings.
              val isMultiBundle = product.isBundleType && product.bundleType != "masks"
              val variantSKU = if (isMultiBundle) product.bundleVariationsRefOptions else
                listOf(product.variantId.toInt().toString())
              // The fragment manager is taken by casting the context to AppCompatActivity, so this
              // needs an AppCompatActivity host. The lambda receives the selection made in the
              // dialog.
              CartUpdateProductDialogFragment(productInfo.copy(), variantSKU,
                  itemView.context.getString(R.string.shop_cart_update)) { productDetail ->
                val currentVariationSKU = if (isMultiBundle) productDetail.currentMultipleVariation?.map { it.id.toInt().toString() } else
                  listOf(productDetail.currentVariation?.id?.toInt().toString())
                // Same variants still selected: nothing to replace
                if (variantSKU != null && variantSKU.subtract(currentVariationSKU ?: emptyList()).isEmpty()) {
                  // subtract ignores order: old ["11","12"] against new ["12","11"] leaves nothing
                  // and returns here. Old ["11"] against new ["13"] leaves ["11"] and goes on to
                  // replace.
                  return@CartUpdateProductDialogFragment
                }

                // Default-type bundles take productVariantID and other products take the selected
                // variation's id, each falling back to the current variantId. The quantity is
                // kept, and cartId tells the presenter which line to replace.
                val variantId = if (productDetail.isProductBundleDefaultType) productDetail.productVariantID
                    ?: product.variantId else productDetail.currentVariation?.id ?: product.variantId
                presenter.replaceProduct(productDetail.isProductBundleDefaultType, variantId, product.quantity,
                    AddBundleItemRequest.BundleVariationsRefOptionsResource.getProductBundleVariationOptions(productDetail),
                    product.cartId)
              }.showDialog((itemView.context as AppCompatActivity).supportFragmentManager)
            } else {
              // A null productInfo shows the same network error toast as the failure callback.
              view.toast(view.context.getString(R.string.network_error_dialog_message))
            }
          }, {
            presenter.hideLoading()
            view.toast(view.context.getString(R.string.network_error_dialog_message))
          })
        }
        // Set after the listener is attached. The listener also returns early for cross-sell
        // offers.
        isClickable = !product.isCrossSellOffer
        if (product.isCrossSellOffer) {
          text = product.variant
        } else {
          // Variant text that can be changed gets a down-arrow icon. Cross-sell offers show plain
          // text instead.
          TextViewUtils.addIconToTextView(
              itemView.findViewById<TextView>(R.id.productVariation).context,
              itemView.findViewById(R.id.productVariation),
              product.variant, R.drawable.ic_arrow_down_cart,
              convertDpToPixel(5f),
              convertDpToPixel(3f))
        }
      }
      // The warranty row shows the title of perks only when perks is present.
      if (product.perks != null) {
        itemView.findViewById<LinearLayout>(R.id.ll_warranty).setVisible(true)
        itemView.findViewById<TextView>(R.id.tv_title_warranty).text = product.perks?.title
      } else {
        itemView.findViewById<LinearLayout>(R.id.ll_warranty).setVisible(false)
      }

      itemView.findViewById<QuantityPlusOrMinusView>(R.id.currentQuantityLayout).apply {
        count = product.quantity
        enable = !product.isCrossSellOffer
        // Calls updateProduct and logs only when the stepper's value differs from the current
        // quantity, so a value that did not change sends no request.
        setOnUpdateListener {
          if (it.toInt() != product.quantity) {
            presenter.updateProduct(product.cartId, it.toInt())
            adjustFbLog(true, it.toInt(), product)
          }
        }
      }
      // Removes by cartId first, then logs the delete.
      itemView.findViewById<AppCompatImageView>(R.id.deleteProduct).setSafeOnClickListener {
        presenter.removeFromCart(product.cartId)
        deleteFirebaseLog(product)
      }

      // Regular shows one price in the sale color. Discount shows the discounted price in the
      // discount color over a struck-through original price. Free shows the free text. Regular and
      // Free hide the old-price and savings views.
      when (val price = product.price) {
        is CartItemViewModel.Price.Regular -> {
          itemView.findViewById<TextView>(R.id.currentPrice).apply {
            text = price.price.display
            visibility = View.VISIBLE
            setTextColor(itemView.context.getThemeAttrColor(R.attr.shopCartProductSalePriceColor))
          }
          itemView.findViewById<TextView>(R.id.oldPrice).visibility = View.GONE
          itemView.findViewById<TextView>(R.id.savingsPercentage).visibility = View.GONE
        }
        is CartItemViewModel.Price.Discount -> {
          itemView.findViewById<TextView>(R.id.currentPrice).apply {
            text = price.discounted.display
            visibility = View.VISIBLE
            setTextColor(itemView.context.getThemeAttrColor(R.attr.shopCartDiscountPriceColor))
          }
          itemView.findViewById<TextView>(R.id.oldPrice).apply {
            text = price.originalPrice.display
            visibility = View.VISIBLE
            // This assigns the flag outright, replacing any other paint flags on this view.
            paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
          }
          itemView.findViewById<TextView>(R.id.savingsPercentage).apply {
            // The savings badge shows only when the original price is strictly higher: 100 against
            // 80 shows it, 80 against 80 hides it. Its text is set either way, as
            // "<savingsPercentage>%" in the string resource.
            visibility = if (price.originalPrice.numeric > price.discounted.numeric)
              View.VISIBLE else View.GONE
            text = itemView.context.getString(R.string.shop_price_saving_uppercased, "${price.run { savingsPercentage }}%")
          }
        }
        is CartItemViewModel.Price.Free -> {
          itemView.findViewById<TextView>(R.id.currentPrice).apply {
            text = itemView.context.getString(R.string.cart_screen_free)
            visibility = View.VISIBLE
            setTextColor(itemView.context.getThemeAttrColor(R.attr.shopCartProductSalePriceColor))
          }
          itemView.findViewById<TextView>(R.id.oldPrice).visibility = View.GONE
          itemView.findViewById<TextView>(R.id.savingsPercentage).visibility = View.GONE
        }
      }

      itemView.findViewById<AppCompatImageView>(R.id.productImage).setSafeOnClickListener {
        startProductDetailActivity(product, presenter)
      }

      itemView.findViewById<TextView>(R.id.productTitle).setSafeOnClickListener {
        startProductDetailActivity(product, presenter)
      }

      // A product is a subscription when itemBundle equals SUBSCRIPTION_KEY, ignoring case. For a
      // subscription the quantity stepper is made INVISIBLE, so it keeps its space but cannot be
      // used.
      val isSubscription = ProductSubscribeHelper.SUBSCRIPTION_KEY.equals(product.itemBundle, true)
      itemView.findViewById<QuantityPlusOrMinusView>(R.id.currentQuantityLayout).isInvisible = isSubscription

      val plan = product.subscriptionPlan
      // Both title and subtitle must be non-empty. A null plan makes both null, so this is false.
      val subTitletShow = !plan?.title.isNullOrEmpty() && !plan?.subtitle.isNullOrEmpty()


      itemView.findViewById<AppCompatTextView>(R.id.subscriptionInfo).run {
        isVisible = isSubscription && subTitletShow
        // The text is set even while the view is hidden, and reads "<title> | <subtitle>".
        text = "${plan?.title} | ${plan?.subtitle}"
      }

      // Runs after the perks branch above and overrides it. For a subscription with plan text, the
      // warranty row becomes a 10dp-high, zero-width invisible spacer.
      if (isSubscription && subTitletShow){
        itemView.findViewById<LinearLayout>(R.id.ll_warranty).run {
          setWidthAndHeight(0, DensityUtils.dp2px(10))
          isInvisible = true
        }
      }
      // The welcome box shows only for subscriptions, and its content is set only in that case.
      itemView.findViewById<ShopGiftWelcomeBoxLayout>(R.id.giftWelcomeBoxLayout).run {
        isVisible = isSubscription
        if (isSubscription) {
          subscriptionWelcomeBox = plan.toWelcomeBox
        }
      }


    }

    /**
     * Opens the detail screen as "product_bundle" for bundles and "product" otherwise. It passes a
     * mutable copy of the bundle options, or null when there are none.
     */
    private fun startProductDetailActivity(product: CartItemViewModel.Product, presenter: CartContract.Presenter) {
      presenter.startProductDetailActivity(if (product.isBundleType) "product_bundle" else "product", product.productId, product.variantId, product.bundleVariationsRefOptions?.toMutableList())
    }

    /**
     * Logs shop_cart_adjust with "<productId>-<variantId>" and the new count as a string.
     */
    private fun adjustFbLog(isAdd: Boolean, count: Int, product: CartItemViewModel.Product) {
      FbAnalyzeUtils.logEvent("shop_cart_adjust", Pair.create("productID_skuID", "${product.productId}-${product.variantId}"),
          Pair.create("VariableNum", count.toString()))
    }

    private fun deleteFirebaseLog(product: CartItemViewModel.Product) {
      FbAnalyzeUtils.logEvent("shop_cart_delete", bundleOf("productID_skuID" to "${product.productId}-${product.variantId}"))
    }

    /**
     * A bundle logs one entry per option: productId 7 with options ["11","12"] logs "7-11,7-12".
     * Without options, and for any other product, it logs a single "<productId>-<variantId>".
     */
    private fun changeVariantClickLog(product: CartItemViewModel.Product) {
      val productIdArr = if (product.isBundleType) {
        product.bundleVariationsRefOptions?.map { "${product.productId}-$it" }
            ?: listOf("${product.productId}-${product.variantId}")
      } else {
        listOf("${product.productId}-${product.variantId}")
      }
      FbAnalyzeUtils.logEvent("shop_cart_changeVariantClick", bundleOf("productID_skuID" to productIdArr.joinToString(",")))
    }
  }

  /**
   * Binds a gift line that is already in the cart. The current price always reads as the free
   * text, and the quantity stepper shows the count but is disabled. Image and title open the
   * detail screen, and delete removes the line by cartId.
   */
  class GiftHolder(view: View) : ViewHolder(view), Bindable {

    override fun bind(item: CartItemViewModel, presenter: CartContract.Presenter) {
      val gift = item as CartItemViewModel.Gift

      Glide.with(itemView).load(gift.imageUrl, R.drawable.image_myapp_placeholder)
          .into(itemView.findViewById<AppCompatImageView>(R.id.giftImage))

      itemView.findViewById<TextView>(R.id.giftVariation).text = gift.variant

      itemView.findViewById<QuantityPlusOrMinusView>(R.id.giftCurrentQuantityLayout).apply {
        count = gift.quantity
        enable = false
      }
      itemView.findViewById<TextView>(R.id.giftCurrentPrice).text = itemView.context.getString(R.string.cart_screen_free)
      // The struck-through old price comes from the Regular price or the Discount original. For
      // Free it is made INVISIBLE, so it keeps its space.
      when (val price = gift.price) {
        is CartItemViewModel.Price.Regular -> {
          itemView.findViewById<TextView>(R.id.giftOldPrice).apply {
            text = price.price.display
            paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
            visibility = View.VISIBLE
          }
        }
        is CartItemViewModel.Price.Discount -> {
          itemView.findViewById<TextView>(R.id.giftOldPrice).apply {
            text = price.originalPrice.display
            visibility = View.VISIBLE
            paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
          }
        }
        is CartItemViewModel.Price.Free -> {
          itemView.findViewById<TextView>(R.id.giftOldPrice).visibility = View.INVISIBLE
        }
      }
      itemView.findViewById<AppCompatImageView>(R.id.deleteGift).setSafeOnClickListener {
        presenter.removeFromCart(gift.cartId)
      }

      itemView.findViewById<AppCompatImageView>(R.id.giftImage).setSafeOnClickListener {
        startProductDetailActivity(gift, presenter)
      }

      itemView.findViewById<TextView>(R.id.giftTitle).setSafeOnClickListener {
        startProductDetailActivity(gift, presenter)
      }
    }

    private fun startProductDetailActivity(gift: CartItemViewModel.Gift, presenter: CartContract.Presenter) {
      presenter.startProductDetailActivity(if (gift.isBundleType) "product_bundle" else "product", gift.productId, gift.variantId, gift.bundleVariationsRefOptions?.toMutableList())
    }

    private fun adjustFbLog(gift: CartItemViewModel.Gift) {
      FbAnalyzeUtils.logEvent("shop_cart_adjust", Pair.create("productID_skuID", "${gift.productId}-${gift.variantId}"),
          Pair.create("VariableNum", gift.quantity.toString()))
    }
  }

  /**
   * Binds a gift offer that is not in the cart yet, with an add button.
   */
  class AddableGiftHolder(view: View) : ViewHolder(view), Bindable {

    override fun bind(item: CartItemViewModel, presenter: CartContract.Presenter) {
      val gift = item as CartItemViewModel.AddableGift

      // The safe call lets one holder bind both the titled and the plain layout. The header text
      // is set only when that view is found.
      itemView.findViewById<TextView>(R.id.appCompatTextView3)?.text = "- ${itemView.context.getString(R.string.cart_gift_title)} -"

      Glide.with(itemView).load(gift.imageUrl, R.drawable.image_myapp_placeholder)
          .into(itemView.findViewById<AppCompatImageView>(R.id.addableGiftImage))

      itemView.findViewById<TextView>(R.id.addableGiftTitle).text = gift.name

      itemView.findViewById<TextView>(R.id.addableGiftVariation).text = gift.variant

      // Adds the gift's variant and quantity with true as the third argument; the cross-sell add
      // in AlsoLikeHolder passes false. Then it logs shop_cart_gift_add.
      itemView.findViewById<AppCompatButton>(R.id.addGiftButton).setSafeOnClickListener {
        presenter.addToCart(gift.variantId, gift.quantity, true)
        addFbLog(gift)
      }

      // The price shows, struck through, only when it is a DisplayableNumber.Value. Any other case
      // hides it.
      if (gift.price is DisplayableNumber.Value) {
        itemView.findViewById<TextView>(R.id.tvGiftPrice).setVisible(true)
        itemView.findViewById<TextView>(R.id.tvGiftPrice).text = gift.price.display
        itemView.findViewById<TextView>(R.id.tvGiftPrice).showStrikeThrough(true)
      } else {
        itemView.findViewById<TextView>(R.id.tvGiftPrice).setVisible(false)
      }
    }

    /**
     * Non-null version of the strike-through toggle. It ORs the bit in or masks it out, leaving
     * other flags unchanged.
     */
    fun TextView.showStrikeThrough(show: Boolean) {
      paintFlags = if (show) {
        paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
      } else {
        paintFlags and (Paint.STRIKE_THRU_TEXT_FLAG.inv())
      }
    }

    private fun addFbLog(gift: CartItemViewModel.AddableGift) {
      FbAnalyzeUtils.logEvent("shop_cart_gift_add", Pair.create("productID_skuID",
          "${gift.productId}-${gift.variantId}"),
          Pair.create("Num", "${gift.quantity}"))
    }
  }

  class PerkHolder(view: View) : ViewHolder(view), Bindable {

    override fun bind(item: CartItemViewModel, presenter: CartContract.Presenter) {
      val perks = item as CartItemViewModel.Perks

      // Each perk title is followed by a newline, trailing one included: ["A","B"] gives "A\nB\n".
      // An empty list gives empty text.
      itemView.findViewById<TextView>(R.id.perkTitle).text = StringBuilder().also { builder ->
        perks.list.forEach {
          builder.append(it.title).append('\n')
        }
      }
    }
  }

  /**
   * Handles both the None and the Invalid coupon row with three containers: tips, input and
   * invalid. Each path below shows exactly one of them. Tapping the tips link opens input, and
   * retry on the invalid view also opens input.
   */
  class CouponInputHolder(view: View) : ViewHolder(view), Bindable {
    override fun bind(item: CartItemViewModel, presenter: CartContract.Presenter) {
      // ORs the underline bit in, so the existing paint flags are kept.
      itemView.findViewById<TextView>(R.id.tv_coupon_code_tips).apply { paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG }

      itemView.findViewById<TextView>(R.id.tv_coupon_code_tips).setSafeOnClickListener {
        firebaseLog("shop_cart_gift_couponcode", bundleOf())
        itemView.findViewById<RelativeLayout>(R.id.codeTipsContainer).setVisible(false)
        itemView.findViewById<LinearLayout>(R.id.codeInputContainer).setVisible(true)
        itemView.findViewById<LinearLayout>(R.id.codeInvalidContainer).setVisible(false)

      }
      itemView.findViewById<TextInputView>(R.id.couponInput).setTextColor(itemView
          .getThemeAttrColor(R.attr.shopCartCouponApplyTextColor))
      itemView.findViewById<TextInputView>(R.id.couponInput)
          .addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int,
                                           after: Int) {
            }

            override fun onTextChanged(couponInputString: CharSequence?, start: Int, before: Int,
                couponInputInt: Int) {
              validateCouponInput(couponInputString.toString())
            }
          })

      // On finger-up the presenter is told to watch the keyboard. Returning false lets the field
      // go on handling the touch, for focus and cursor.
      itemView.findViewById<TextInputView>(R.id.couponInput).setOnTouchListener { _, event ->
        if (event.action == MotionEvent.ACTION_UP) {
          presenter.watchKeyboard()
        }
        return@setOnTouchListener false
      }

      // Sets the button state for any text already in the field, before the user types.
      validateCouponInput(itemView.findViewById<TextInputView>(R.id.couponInput).text.toString())

      itemView.findViewById<AppCompatButton>(R.id.addCouponButton)
          .setSafeOnClickListener {
            // The button is enabled for any non-empty text, but a blank check runs here. So "  "
            // enables the button, then shows the no-coupon error instead of applying.
            if (itemView.findViewById<TextInputView>(R.id.couponInput).text.isNullOrBlank()) {
              itemView.findViewById<TextInputView>(R.id.couponInput)
                  .setError(itemView.context.getString(R.string.cart_screen_no_coupon))
            } else {
              presenter.applyCoupon(itemView.findViewById<TextInputView>(R.id.couponInput).text.toString(), CouponApplySource.Manual)
            }
          }

      // None shows the tips view and Invalid shows the invalid view with a retry. Any other item
      // leaves the container visibility unchanged.
      if (item is CartItemViewModel.Coupon.Invalid) {
        itemView.findViewById<RelativeLayout>(R.id.codeTipsContainer).setVisible(false)
        itemView.findViewById<LinearLayout>(R.id.codeInputContainer).setVisible(false)
        itemView.findViewById<LinearLayout>(R.id.codeInvalidContainer).setVisible(true)
        itemView.findViewById<AppCompatImageView>(R.id.retryCoupon).setSafeOnClickListener {
          itemView.findViewById<RelativeLayout>(R.id.codeTipsContainer).setVisible(false)
          itemView.findViewById<LinearLayout>(R.id.codeInputContainer).setVisible(true)
          itemView.findViewById<LinearLayout>(R.id.codeInvalidContainer).setVisible(false)
        }
      } else if (item is CartItemViewModel.Coupon.None) {
        itemView.findViewById<RelativeLayout>(R.id.codeTipsContainer).setVisible(true)
        itemView.findViewById<LinearLayout>(R.id.codeInputContainer).setVisible(false)
        itemView.findViewById<LinearLayout>(R.id.codeInvalidContainer).setVisible(false)
      }
    }

    private fun showKeyboard(editText: EditText) {
      editText.isFocusable = true
      editText.isFocusableInTouchMode = true
      editText.requestFocus()
      (editText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?)?.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
    }

    private fun closeKeyboard(context: Context) {
      (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?)
          ?.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0)
    }

    /**
     * The add button is enabled exactly when the text is non-empty. This runs on every text change
     * and once per bind.
     */
    private fun validateCouponInput(couponInputString: String) {
      itemView.findViewById<AppCompatButton>(R.id.addCouponButton).isEnabled = couponInputString.isNotEmpty()
    }

    fun firebaseLog(eventName: String, bundle: Bundle) {
      FbAnalyzeUtils.logEvent(eventName, bundle)
    }
  }

  class CouponHolder(view: View) : ViewHolder(view), Bindable {
    override fun bind(item: CartItemViewModel, presenter: CartContract.Presenter) {
      val applied = item as CartItemViewModel.Coupon.Applied
      itemView.findViewById<TextView>(R.id.couponAppliedCode).text =
          itemView.context.getString(R.string.cart_code_applied, applied.code)

      itemView.findViewById<AppCompatImageView>(R.id.removeCouponButton)
          .setSafeOnClickListener {
            // Removes the coupon by the code shown in this row.
            presenter.removeCoupon(applied.code)
          }
    }
  }

  /**
   * Notice rows use text and Term rows use description. Both go through HtmlMapper.fromResource
   * and are trimmed. Any other item leaves the text unchanged.
   */
  class NoticeHolder(view: View) : ViewHolder(view), Bindable {
    override fun bind(item: CartItemViewModel, presenter: CartContract.Presenter) {
      val notice = item is CartItemViewModel.Notice
      if (notice) {
        itemView.findViewById<TextView>(R.id.dutyNotice).text =
            HtmlMapper().fromResource((item as CartItemViewModel.Notice).text)?.trim()
      } else if (item is CartItemViewModel.Term) {
        itemView.findViewById<TextView>(R.id.dutyNotice).text =
            HtmlMapper().fromResource(item.description)?.trim()
      }
    }
  }

  /**
   * An inner class because the variation picker needs this@CartAdapter to replace this row when
   * the user picks another variation. bind fills in the title, image, price, add button and
   * variation chips, all from the product's currentVariation.
   */
  inner class AlsoLikeHolder(view: View) : ViewHolder(view), Bindable {

    override fun bind(item: CartItemViewModel, presenter: CartContract.Presenter) {
      val alsoLike = item as CartItemViewModel.AlsoLike
      val product = alsoLike.product

      setTitle(product)

      setPhoto(getCurrentVariationImageUrl(product))

      setPrice(product)

      setBuyButton(product, presenter)

      seSelectedVariations(alsoLike)
    }

    private fun seSelectedVariations(alsoLike: CartItemViewModel.AlsoLike) {
      val product = alsoLike.product
      setVariationsRecyclerView()

      val variations = getSectionVariations(product)
      // With zero or one variation there is nothing to choose, so the chip list is cleared.
      if (variations.isNullOrEmpty() || variations.size <= 1) {
        itemView.findViewById<RecyclerView>(R.id.alsoLike_label_RecyclerView).adapter = null
        return
      }

      // Variations are split into rows of four: 10 variations become rows of 4, 4 and 2. Each row
      // is one item of SelectedVariationsAdapter.
      itemView.findViewById<RecyclerView>(R.id.alsoLike_label_RecyclerView).adapter = SelectedVariationsAdapter(
          product = product,
          cartAdapter = this@CartAdapter,
          like = alsoLike,
          R.layout.item_recycle_also_like_variations_label_layout,
          variations.chunked(4) { it.toMutableList() }.toMutableList())
    }

    /**
     * Nested scrolling is turned off so the chip list does not scroll on its own inside the cart
     * list.
     */
    private fun setVariationsRecyclerView() {
      itemView.findViewById<RecyclerView>(R.id.alsoLike_label_RecyclerView).apply {
        isNestedScrollingEnabled = false
        setHasFixedSize(true)
        layoutManager = VariationsLayoutManager(this.context)
      }
    }

    /**
     * Adds one unit of the current variation, or id 0 when there is none, then logs the cross-sell
     * add.
     */
    private fun addCart(product: Product, presenter: CartContract.Presenter) {
      presenter.addToCart(product.currentVariation?.id ?: 0L, 1, false)
      crosssaleAddLog(product)

    }

    private fun setTitle(
        product: Product
    ) {
      itemView.findViewById<TextView>(R.id.alsoLike_Title_TextView).text = product.title

      // The label uses the variation's property label, falling back to its description. It is
      // hidden when both are empty or null.
      val label = product.currentVariation?.property?.label ?: product.currentVariation?.description

      itemView.findViewById<TextView>(R.id.alsoLike_label_TextView).text = label

      itemView.findViewById<TextView>(R.id.alsoLike_label_TextView).visibility = if (label.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * Uses the current variation's price, falling back to defaultPrice.
     */
    private fun setPrice(
        product: Product
    ) {
      val price = product.currentVariation?.price ?: product.defaultPrice
      // A discounted price shows the original struck through next to the discounted one.
      if (price.hasDiscounted) {
        itemView.findViewById<TextView>(R.id.alsoLike_originalPrice_TextView).also {
          it.visibility = View.VISIBLE
          it.text = price?.original?.display
          it.paintFlags = (it.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG)
        }
        itemView.findViewById<TextView>(R.id.alsoLike_discountedPrice_TextView).apply {
          visibility = View.VISIBLE
          text = price?.discounted?.display
        }
      } else {
        itemView.findViewById<TextView>(R.id.alsoLike_originalPrice_TextView).also {
          it.visibility = View.GONE
        }

        itemView.findViewById<TextView>(R.id.alsoLike_discountedPrice_TextView).apply {
          visibility = View.VISIBLE
          // Without a discount only one price shows: the discounted value if present, otherwise
          // the original.
          text = price?.discounted?.display ?: price?.original?.display
        }
      }
    }

    /**
     * The placeholder drawable comes from the theme, with a fixed fallback image if loading fails.
     */
    private fun setPhoto(imageUrl: String?) {
      Glide.with(itemView.context).load(imageUrl, itemView.context.getThemeAttrDrawable(R.attr.shopProductListImagePlaceHolder)).error(R.drawable.image_myapp_placeholder)
          .into(itemView.findViewById<AppCompatImageView>(R.id.alsoLike_Photo_ImageView))
    }

    private fun setBuyButton(product: Product, presenter: CartContract.Presenter) {
      itemView.findViewById<AppCompatButton>(R.id.alsoLike_addCart_ButtonView).setSafeOnClickListener {
        addCart(product, presenter)
      }
      // The button shows only when the current variation has addToCart data. It is enabled
      // according to AddToCart.getAddtoCartEnabled and tinted to match that state. The let returns
      // true in that case, and false when there is no data.
      val shouldShowAddToCart = product.currentVariation?.addToCart?.let {
        itemView.findViewById<AppCompatButton>(R.id.alsoLike_addCart_ButtonView).visibility = View.VISIBLE

        itemView.findViewById<AppCompatButton>(R.id.alsoLike_addCart_ButtonView).isEnabled = AddToCart.getAddtoCartEnabled(it)

        ViewCompat.setBackgroundTintList(itemView.findViewById<AppCompatButton>(R.id.alsoLike_addCart_ButtonView),
            ColorStateList.valueOf(if (itemView.findViewById<AppCompatButton>(R.id.alsoLike_addCart_ButtonView).isEnabled) {
              itemView.context.getThemeAttrColor(R.attr.shopCartCouponButtonBg)
            } else {
              itemView.context.getThemeAttrColor(R.attr.shopBuyButtonDisableBgColor)
            }))
        true
      } ?: false

      // INVISIBLE rather than GONE, so the button keeps its space.
      itemView.findViewById<AppCompatButton>(R.id.alsoLike_addCart_ButtonView).visibility = if (shouldShowAddToCart) {
        View.VISIBLE
      } else {
        View.INVISIBLE
      }
    }

    /**
     * Plain products and mask bundles use all of their variations. Other bundles qualify only when
     * exactly one section has more than one option: section sizes [1,3,1] return the size-3
     * section, while [2,3] and [1,1] return null. Null bundleVariations also gives null.
     */
    private fun getSectionVariations(product: Product): List<Variation>? {
      return if (product.isProductType || product.isProductBundleMaskType) {
        product.variations
      } else {
        val numVariationSection = product.bundleVariations?.count { it.size > 1 }
        if (numVariationSection == 1) {
          product.bundleVariations?.firstOrNull { it.size > 1 }
        } else {
          null
        }
      }
    }

    private fun getCurrentVariationImageUrl(product: Product): String? {
      return when {
        // Products from ShopProductsApi use only the current variation's list image, without the
        // defaultImg fallback the next two cases have.
        product.apiSourceType == SourceType.ShopProductsApi -> {
          product.currentVariation?.productListImageUrl
        }
        product.isProductType -> {
          product.currentVariation?.productListImageUrl ?: product.defaultImg
        }
        product.isProductBundleMaskType -> {
          product.currentVariation?.productListImageUrl ?: product.defaultImg
        }
        else -> {
          // For bundles, the image is chosen by matching SKU combinations. With nothing to choose,
          // the default image is used.
          val selectedVID = getSectionVariations(product)
          if (selectedVID.isNullOrEmpty()) {
            product.defaultImg
          } else {
            // Single-option sections add their only id, and multi-option sections add the current
            // variation's id. For sections [[A],[B1,B2]] with B2 selected, the list is ["A","B2"].
            val skuList = mutableListOf<String>().apply {
              product.bundleVariations?.forEach {
                if (it.size == 1) {
                  add(it.first().id.toString())
                } else {
                  add(product.currentVariation?.id.toString())
                }
              }
            }
            // Takes the first bundle image whose product_combo contains every SKU in the list.
            // Otherwise it falls back to the first bundle image.
            product.currentVariation?.bundleImages?.filter {
              it.product_combo?.containsAll(skuList) == true
            }?.firstOrNull()?.url
                ?: product.currentVariation?.bundleImages?.firstOrNull()?.url
          }
        }
      }
    }

    /**
     * Logs shop_cart_crosssale_add with "<product id>-<current variation id>".
     */
    private fun crosssaleAddLog(
        product: Product
    ) {

      FbAnalyzeUtils.logEvent("shop_cart_crosssale_add",
          bundleOf("productID_skuID" to "${product.id}-${product.currentVariation?.id}"))

    }
  }
}
