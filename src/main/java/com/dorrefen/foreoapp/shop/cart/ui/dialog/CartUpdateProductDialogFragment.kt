/*
 * Shows a product in a bottom sheet with its title, image, price, variation pickers and a buy
 * button, and preselects the variants whose ids are passed in. Every pick goes through
 * onUpdateVariation, which replaces the product field with an updated copy and then calls
 * showProduct to redraw the whole sheet. showProduct branches into layouts for simple, mask,
 * bundle-mask, default-bundle and food-supplement products. The buy button compares the current
 * selection with the passed ids to choose between added, update and plain states. On click it
 * dismisses the sheet, hands the current product to the callback and logs an analytics event;
 * prices include the shared coupon once it is claimed.
 */
package com.dorrefen.foreoapp.shop.cart.ui.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.content.res.ColorStateList
import android.content.res.Resources
import android.os.Bundle
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.adyen.checkout.example.extensions.logTag
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.dorrefen.common.model.ThemeStyle
import com.dorrefen.common.model.productcoupon.ProductCouponListData
import com.dorrefen.common.utils.DensityUtils
import com.dorrefen.common.utils.FbAnalyzeUtils
import com.dorrefen.foreoapp.shop.R
import com.dorrefen.foreoapp.shop.ShopComponent
import com.dorrefen.foreoapp.shop.ShopComponentProvider
import com.dorrefen.foreoapp.shop.ShopConfig
import com.dorrefen.foreoapp.shop.ShopType
import com.dorrefen.foreoapp.shop.api.model.ImageResource
import com.dorrefen.foreoapp.shop.gallery.Media
import com.dorrefen.foreoapp.shop.getThemeAttrColor
import com.dorrefen.foreoapp.shop.load
import com.dorrefen.foreoapp.shop.product.details.adapter.BundleMaskVariationsSectionAdapter
import com.dorrefen.foreoapp.shop.product.details.adapter.ProductMaskVariationsSectionAdapter
import com.dorrefen.foreoapp.shop.product.details.adapter.VariationsSectionAdapter
import com.dorrefen.foreoapp.shop.product.filter.canUseCoupon
import com.dorrefen.foreoapp.shop.product.list.view.LinearMiddleSpaceItemDecoration
import com.dorrefen.foreoapp.shop.product.list.view.PriceStyleAttr
import com.dorrefen.foreoapp.shop.product.mapper.ProductXMapper
import com.dorrefen.foreoapp.shop.product.model.AddToCart
import com.dorrefen.foreoapp.shop.product.model.Price
import com.dorrefen.foreoapp.shop.product.model.Product
import com.dorrefen.foreoapp.shop.product.model.Property
import com.dorrefen.foreoapp.shop.product.model.SourceType
import com.dorrefen.foreoapp.shop.product.model.Variation
import com.dorrefen.foreoapp.shop.product.model.getCouponPrice
import com.dorrefen.foreoasianapp.appresourcelib.utils.setSafeOnClickListener
import com.dorrefen.foreoasianapp.appresourcelib.utils.setVisible
import com.dorrefen.foreoapp.shop.weight.subscribe.ProductSubscribeHelper
import com.dorrefen.foreoasianapp.appresourcelib.domain.AppResourceCouponHelper
import com.dorrefen.foreoasianapp.appresourcelib.utils.systembars.applyEdgeToEdgeNavigationBar
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.scwang.smart.refresh.layout.util.SmartUtil

import kotlinx.android.synthetic.main.fragment_cart_update_product_layout.*
import kotlinx.coroutines.launch

/**
 * variantIdList holds the ids of the variants the caller already has, and each is compared with a
 * variation id in integer text form. isAddedToCart together with variantIdList decides the
 * button's added and update states. successClickCallback receives the product field as it is when
 * the button is clicked, not the product passed in.
 */
open class CartUpdateProductDialogFragment @JvmOverloads constructor(
    var product: Product? = null,
    val variantIdList: List<String>? = null,
    val buttonText: String? = null,
    val isAddedToCart: Boolean = false,
    val successClickCallback: ((Product) -> Unit)? = null,
) : BottomSheetDialogFragment() {

    /**
     * Read only when the dialog is shown, in the show listener from onCreateDialog. onViewCreated
     * sets it to expanded, and that runs before the sheet appears.
     */
    private var dialogInitViewState: Int = BottomSheetBehavior.STATE_COLLAPSED

    /**
     * Lazy, so it must be first read after the fragment is attached. The application context must
     * implement ShopComponentProvider, or the cast throws.
     */
    val shopComponent: ShopComponent by lazy {
        (context?.applicationContext as ShopComponentProvider).provideShopComponent()
    }


    /**
     * FragmentManager throws if show is called after its state is saved. This call is skipped
     * silently in that case, and also once the manager is destroyed.
     */
    fun showDialog(manager: FragmentManager, tag: String = "CartUpdateProductDialogFragment") {
        if (manager.isStateSaved.not() && !manager.isDestroyed) {
            show(manager, tag)
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
    }

    /**
     * Runs after the view exists, so cartUpdateContentContainer is available here. The navigation
     * bar takes the theme's shop background, and the area behind the sheet is dimmed by half.
     */
    override fun onStart() {
        super.onStart()
        val color = getThemeAttrColor(R.attr.shopBackgroundColor)
        applyEdgeToEdgeNavigationBar(cartUpdateContentContainer, color, dimAmount = 0.5f)
        dialog?.setCancelable(true)
        dialog?.setCanceledOnTouchOutside(true)
    }

    /**
     * Read from the shared helper on every access, so each price render sees the latest coupon.
     */
    private val coupon: ProductCouponListData?
        get() = AppResourceCouponHelper.coupon

    /**
     * When there is no coupon, a null code is passed to the helper.
     */
    private fun isCouponClaimed(): Boolean {
        return AppResourceCouponHelper.isCodeClaimed(coupon?.code)
    }

    /**
     * setStyle must run before the dialog is created, and onCreate comes before onCreateDialog.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, ShopConfig.getShopDialogTheme())
    }

    /**
     * Any value set from outside before the view is created is replaced with expanded by
     * onViewCreated.
     */
    fun setInitViewState(firstViewState: Int) {
        dialogInitViewState = firstViewState
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return inflater.inflate(
            R.layout.fragment_cart_update_product_layout,
            container,
            false
        )
    }

    /**
     * First starts the coupon observer. Then it finds the variants in the product that match
     * variantIdList and renders them. If none match, the product is rendered as it is.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Re-render the subscription prices whenever the coupon claim state changes.
        viewLifecycleOwner.lifecycleScope.launch {
            // The collection is cancelled when the view drops below RESUMED and starts again on
            // resume. Each restart receives the current claim state, so prices are redrawn on
            // every return to the screen.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                AppResourceCouponHelper.isClaimedState.collect {
                    product?.takeIf { it.isFoodSupplements }?.let {
                        subscribeRecycleView.notifyPriceSetChanged()
                        product?.let { product ->
                            val price =
                                product.currentVariation?.price
                                    ?: product.defaultPrice
                            price?.run { renderPrice(product, this) }
                        }
                    }
                }
            }
        }

        // onCreateDialog has already run, but its show listener only reads this field later, when
        // onStart shows the dialog.
        setInitViewState(BottomSheetBehavior.STATE_EXPANDED)

        product?.let {
            // Single products and food supplements take this branch. Bundles without the product
            // type take the else branch.
            if (product!!.isProductType == true) {
                if (product!!.isFoodSupplements) {
                    // With no ids passed in, the current variation's id in integer text form is
                    // used instead.
                    val selectedId = variantIdList?.firstOrNull()
                        ?: product!!.currentVariation?.id?.toInt().toString()
                    val selectedVariations =
                        ProductSubscribeHelper.getRealVariationsById(product!!.variations, selectedId)
                    // This fills the product's existing list in place, so the Product object the
                    // caller passed in sees the new selection too.
                    product!!.currentMultipleVariation?.apply {
                        clear()
                        addAll(selectedVariations)
                    }
                    val subscribeVariation =
                        selectedVariations.firstOrNull { it.property is Property.SubscriptionPlan }
                    // The subscription plan variation becomes currentVariation. It is null if the
                    // selection has no subscription plan.
                    product = product?.copy(
                        currentVariation = subscribeVariation,
                        currentMultipleVariation = product!!.currentMultipleVariation
                    )
                }
                // Only the first passed id is looked up, among all variations of the product.
                val variation = product?.variations?.firstOrNull {
                    it.id.toInt().toString() == variantIdList?.firstOrNull()
                }
                if (variation == null) {
                    // The product field, so food supplements show the copy made above.
                    showProduct(product ?: it, isDefault = false)
                    return
                }
                // The fallback runs only if onUpdateVariation returns null, which happens only
                // when the product field is null.
                onUpdateVariation(variation, 0) ?: run { showProduct(it, isDefault = false) }
            } else {
                // Each bundle group contributes at most one match: its first variation whose id is
                // among the passed ids. The match is stored with the group's index.
                val updateVariationList = arrayListOf<Pair<Variation, Int>>()
                it.bundleVariations?.forEachIndexed { groupIndex, group ->
                    val variation = group.firstOrNull { variation ->
                        variation.id.toInt().toString() in (variantIdList ?: emptyList())
                    }
                    variation?.let { updateVariationList.add(it to groupIndex) }
                }
                // When nothing matches, the bundle is shown with its default selection.
                if (updateVariationList.isEmpty()) {
                    showProduct(it, isDefault = false)
                } else {
                    // Each variation is written at the position of the bundle group it came
                    // from. Each call re-renders the whole sheet.
                    updateVariationList.forEach { (variation, index) ->
                        onUpdateVariation(variation, index)
                    }
                }
            }
        }
    }

    /**
     * The window animation and the listeners are attached before the dialog is returned. The
     * sheet's behavior is set up only once the dialog is shown.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.setWindowAnimations(com.dorrefen.foreoasianapp.appresourcelib.R.style.AppResourceDialogBottomAnimator)
        // Only ACTION_UP is handled, so onBackPressed runs once per press. Returning false lets
        // the dialog's own back handling cancel it.
        dialog.setOnKeyListener { _, keyCode, keyEvent ->
            if (keyCode == KeyEvent.KEYCODE_BACK && keyEvent.action == KeyEvent.ACTION_UP) {
                return@setOnKeyListener onBackPressed()
            }
            false
        }

        // The bottom sheet's frame exists only after the dialog's content is laid out. If the
        // frame is missing, the sheet keeps its default behavior and an error is logged.
        dialog.setOnShowListener { _ ->
            val bottomSheetDialog = dialog as BottomSheetDialog
            val bottomSheet =
                bottomSheetDialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
            if (bottomSheet == null) {
                Log.e(TAG, "Failed to set BottomSheetBehavior.")
                return@setOnShowListener
            }
            val behavior = BottomSheetBehavior.from(bottomSheet)
            // When opening expanded, skipping the collapsed state makes a downward drag dismiss
            // the sheet rather than stopping halfway.
            if (dialogInitViewState == BottomSheetBehavior.STATE_EXPANDED) {
                behavior.skipCollapsed = true
            }
            // The peek height equals the full screen height, so even the collapsed state shows as
            // much of the sheet as fits.
            behavior.peekHeight = Resources.getSystem().displayMetrics.heightPixels
            behavior.state = dialogInitViewState
            behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                }
            })
        }
        dialog.setCanceledOnTouchOutside(true)
        return dialog
    }

    /**
     * Returns null only when product is null. Otherwise it stores the new selection in product and
     * redraws the sheet through showProduct. position is used only in the default-bundle branch.
     */
    private fun onUpdateVariation(variation: Variation, position: Int): Unit? = product?.run {
        // Simple products and mask bundles keep one selected variation, so the pick simply
        // replaces currentVariation.
        val isSimpleProduct = isProductType && !isFoodSupplements
        if (isSimpleProduct || this.isProductBundleMaskType) {
            product = this.copy(currentVariation = variation)
        } else {
            // The picked id is expanded into the full selection of the food supplement. The bundle
            // groups are rebuilt from that selection, so all three fields change together.
            if (isFoodSupplements) {
                val currentSelectedId = variation.id.toString()
                val newSelectedVariations =
                    ProductSubscribeHelper.getRealVariationsById(this.variations, currentSelectedId)
                val newBundleVariations =
                    ProductSubscribeHelper.getBundleVariations(this.variations, newSelectedVariations)
                val subscribeVariation =
                    newSelectedVariations.firstOrNull { it.property is Property.SubscriptionPlan }
                product = this.copy(
                    currentVariation = subscribeVariation,
                    currentMultipleVariation = newSelectedVariations,
                    bundleVariations = newBundleVariations
                )
            } else {
                // For default bundles, position is the index of the group in the bundle. The slot
                // is overwritten in place only if it exists; for example, position 3 on a two-item
                // list is ignored.
                val currentMultipleVariation = this.currentMultipleVariation
                if ((currentMultipleVariation?.size ?: 0) > position && position >= 0) {
                    currentMultipleVariation?.set(position, variation)
                }
                // currentVariation becomes the item now at that slot. It is null when the position
                // was out of range.
                product = this.copy(
                    currentVariation = currentMultipleVariation?.getOrNull(position),
                    currentMultipleVariation = currentMultipleVariation
                )
            }
        }
        // Redraws the whole sheet from the new copy, including the adapters and the buy button.
        product?.let { showProduct(it, false) }
    }

    /**
     * Fetches each bundle image into Glide's disk cache ahead of use, so later header images can
     * load from there.
     */
    private fun preloadImages(bundleImages: List<ImageResource>?) {
        bundleImages?.forEach { imageResource ->
            Glide.with(this)
                .load(imageResource.url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .preload()
        }
    }

    /**
     * Bundles and food supplements are handled in showBundleProduct. Other products are drawn here
     * from currentVariation. The subscription list is updated for every product type.
     */
    fun showProduct(product: Product, isDefault: Boolean) {
        if (product.isProductBundleType || product.isFoodSupplements) {
            showBundleProduct(product, isDefault)
        } else {
            // For mask products, the subtitle shows the variation's contents. Products from the
            // collection API keep their subtitle.
            if (product.isProductMaskType || product.isProductMasksType) {
                if (product.apiSourceType != SourceType.VueCollectionApi) {
                    setupSubtitleView(product.currentVariation?.contains)
                }
            }
            setupVariationsSection(
                product,
                variationsRecyclerView,
                listOf(product.currentVariation),
                if (product.isProductMasksType) {
                    product.variations.map { listOf(it) }
                } else {
                    listOf(product.variations)
                }
            )
            // Without a current variation, the header, price and button are not drawn. Products
            // from the collection API skip the price and button.
            product.currentVariation?.let {
                setupHeaderSection(product.title, product.subtitle, it.media, isDefault)
                if (product.apiSourceType != SourceType.VueCollectionApi) {
                    renderPrice(product, it.price)
                    setupBuySection(product)
                }
            }
        }
        // Runs last so the subscription list reflects the product after the sections above are
        // drawn.
        setupSubscribeRecycleView(product)
    }

    /**
     * Bundle images are taken from the first selected variation only. The header image then
     * depends on the bundle type.
     */
    private fun showBundleProduct(product: Product, isDefault: Boolean) {
        val bundleImages =
            product.currentMultipleVariation?.firstOrNull()?.bundleImages

        preloadImages(bundleImages)

        if (product.isProductBundleMaskType) {
            if (product.apiSourceType != SourceType.VueCollectionApi) {
                setupSubtitleView(product.currentVariation?.contains)
            }
            // When nothing is selected yet, the first variation of the first group is highlighted.
            setupMasksBundleVariationsSection(
                product,
                variationsRecyclerView,
                product.currentVariation
                    ?: product.bundleVariations?.firstOrNull()?.firstOrNull(),
                product.bundleVariations ?: listOf()
            )
            bundleImages?.let {
                ProductXMapper.mapMedia(it, null)?.let { media ->
                    setupHeaderSection(
                        product.title,
                        product.subtitle,
                        media,
                        isDefault
                    )
                }
            }
            product.currentVariation?.let { variation ->
                if (product.apiSourceType != SourceType.VueCollectionApi) {
                    // With bundle groups present, the original price becomes the total of the
                    // group that the current variation leads. The discounted price stays that of
                    // the variation.
                    val bundleVariations = product.bundleVariations
                    val price = if (bundleVariations.isNullOrEmpty()) {
                        variation.price
                    } else {
                        variation.price.copy(
                            original = getBundleMaskTotalPrice(product, variation, bundleVariations)
                        )
                    }
                    renderPrice(product, price)
                    setupBuySection(product)
                }
            }
        } else {
            // Covers default bundles and food supplements. Their selection is the list in
            // currentMultipleVariation, with one entry per group.
            if (product.apiSourceType != SourceType.VueCollectionApi) {
                setupSubtitleView(product.currentMultipleVariation?.firstOrNull()?.contains)
            }
            setupVariationsSection(
                product,
                variationsRecyclerView,
                product.currentMultipleVariation ?: emptyList(),
                product.bundleVariations ?: emptyList()
            )
            // Ids are compared in integer text form, the same form the image combinations are
            // checked against.
            val currentVariationIds =
                ArrayList<String>().apply {
                    product.currentMultipleVariation
                        ?.map { it.id.toInt().toString() }?.let { addAll(it) }
                }
            // An image is kept only if its combination contains every selected id. For example,
            // with a selection of 12 and 40, an image for 12, 40 and 55 matches, but one for 12
            // alone does not.
            val bundleMatchedImages = bundleImages?.filter { imageResource ->
                imageResource.product_combo?.containsAll(currentVariationIds) == true
            }
            ProductXMapper.mapMedia(bundleMatchedImages, null)?.let {
                setupHeaderSection(
                    product.title,
                    product.subtitle,
                    it,
                    isDefault
                )
            }

            // For food supplements, the button, header and price come from the first variation
            // that the current id expands to. This header replaces the one drawn just above.
            if (product.isFoodSupplements) {
                val variation = ProductSubscribeHelper.getRealVariationsById(
                    product.variations,
                    product.currentVariation?.id.toString(),
                ).firstOrNull()

                // If the current id expands to no variation, the button and price are left as they
                // were.
                variation?.let {
                    val primaryAddToCart = it.addToCart
                    val buttonText = AddToCart.getTitle(requireContext(), primaryAddToCart)
                    setupBuySectionOfProductType(primaryAddToCart, buttonText)
                    setupHeaderSection(product.title, product.subtitle, it.media, isDefault)
                    renderPrice(product, it.price)
                }
            } else {
                // Products from the collection API skip the price and button, as they do in
                // showProduct.
                product.currentMultipleVariation?.let {
                    if (product.apiSourceType != SourceType.VueCollectionApi) {
                        renderPrice(product, getBundleDefaultPrice(product, it))
                        setupBuySection(product)
                    }
                }
            }
        }
    }

    /**
     * Both recycler setups build a new adapter, so each redraw starts from the lists passed in.
     */
    private fun setupVariationsSection(
        product: Product,
        recyclerView: RecyclerView,
        currentVariations: List<Variation?>,
        allVariations: List<List<Variation>>,
    ) {
        // The sheet scrolls as a whole, so the list itself does not take part in nested scrolling.
        recyclerView.isNestedScrollingEnabled = false
        if (product.isProductMasksType) {
            setupMasksVariaionsRecyclerView(
                recyclerView,
                product,
                currentVariations,
                allVariations
            )
        } else {
            setupVariaionsRecyclerView(recyclerView, product, currentVariations, allVariations)
        }
    }

    /**
     * Adds 20 dp between rows of the variation list, but not after a row whose group has one
     * variation or fewer. The lambda reads the recycler's adapter when the decoration draws, not
     * when the fragment is created.
     */
    val itemDecoration = LinearMiddleSpaceItemDecoration(
        DensityUtils.dp2px(20),
        shouldHide = {
            val size =
                (variationsRecyclerView.adapter as VariationsSectionAdapter?)?.getItem(it)?.size
                    ?: 0
            size <= 1
        },
    )

    /**
     * Called on every redraw of the sheet.
     */
    private fun setupVariaionsRecyclerView(
        recyclerView: RecyclerView,
        product: Product,
        currentVariations: List<Variation?>,
        allVariations: List<List<Variation>>,
    ) {
        with(recyclerView) {
            // Removing the decoration before adding it keeps a single copy when the sheet is
            // redrawn.
            removeItemDecoration(itemDecoration)
            addItemDecoration(itemDecoration)
            setHasFixedSize(true)
            // With vertical scrolling off, the list lays out all its rows at full height inside
            // the scrolling sheet.
            layoutManager = object : LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
            // Every pick in the list calls back into onUpdateVariation with the row's position,
            // which redraws the sheet.
            val variationsAdapter = VariationsSectionAdapter(
                product,
                currentVariations.filterNotNull(),
                listener = { variation, position ->
                    onUpdateVariation(variation, position)
                }
            )
            adapter = variationsAdapter
            variationsAdapter.setList(allVariations)
            invalidateItemDecorations()
        }
    }

    /**
     * Same flow as setupVariaionsRecyclerView, but it uses the mask adapter with a header row. The
     * header shows the selected variation's switcher text followed by a colon, for example
     * "Size:".
     */
    private fun setupMasksVariaionsRecyclerView(
        recyclerView: RecyclerView,
        product: Product,
        currentVariations: List<Variation?>,
        allVariations: List<List<Variation>>,
    ) {
        with(recyclerView) {
            setHasFixedSize(true)
            layoutManager = object : LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
            val masksAdapter = ProductMaskVariationsSectionAdapter(
                product,
                currentVariations.filterNotNull(),
                listener = { variation, position ->
                    onUpdateVariation(variation, position)
                }
            )
            // A new header is inflated on every redraw, because a new adapter receives it each
            // time.
            val headerView = View.inflate(
                recyclerView.context,
                R.layout.item_recycle_product_variations_layout_head_left,
                null
            )
            val divider = headerView.findViewById<View>(R.id.divider)
            val variationTitle = headerView.findViewById<TextView>(R.id.variationTitle)
            val variationsLabel = headerView.findViewById<TextView>(R.id.variationsLabel)
            variationTitle.setVisible(false)

            divider.setVisible(false)
            variationsLabel.gravity = Gravity.START or Gravity.CENTER_VERTICAL
            variationsLabel.textSize = 16f
            variationsLabel.setPadding(SmartUtil.dp2px(5f), 0, 0, 0)

            // Without switcher text, the label is hidden entirely rather than showing just ":".
            if (currentVariations.firstOrNull()?.variationSwitcherText.isNullOrBlank()) {
                variationsLabel.setVisible(false)
            } else {
                variationsLabel.setVisible(true)
                variationsLabel.text =
                    String.format("%s:", currentVariations.firstOrNull()?.variationSwitcherText)
            }

            variationsLabel.setTextColor(recyclerView.getThemeAttrColor(R.attr.shopSubTitleTextColor))

            // The header is added before setList, so it sits above the variation rows.
            masksAdapter.addHeaderView(headerView)
            adapter = masksAdapter
            masksAdapter.setList(allVariations)
        }
    }

    /**
     * Product types use the current variation's add-to-cart data. Any other type goes through the
     * bundle rules.
     */
    private fun setupBuySection(product: Product) {
        if (product.isProductType) {
            val currentVariation = product.currentVariation
            val primaryAddToCart = currentVariation?.addToCart
            val buttonText = AddToCart.getTitle(requireContext(), primaryAddToCart)
            setupBuySectionOfProductType(primaryAddToCart, buttonText)
        } else {
            setupBuySectionOfBundleType(product)
        }
    }

    /**
     * Returns the first add-to-cart that is disabled among the selected items, or else the first
     * item's. For example, if the second of three items is sold out, its disabled entry is
     * returned, so the whole bundle shows as unavailable.
     */
    private fun getBundleAddToCart(product: Product): AddToCart? {

        if (product.isProductBundleDefaultType) {
            product.currentMultipleVariation?.let {
                for (variation in it) {
                    val addToCart = variation.addToCart
                    if (addToCart?.isEnabled == false) {
                        return addToCart
                    }
                }
            }
            return product.currentMultipleVariation?.firstOrNull()?.addToCart

        } else {
            // For non-default bundles, the group is the one whose first variation is the current
            // variation. If no group matches, the result is null.
            val selectedVariations = product.bundleVariations?.firstOrNull {
                it.firstOrNull()?.id == product.currentVariation?.id
            }
            selectedVariations?.let {
                for (variation in it) {
                    val addToCart = variation.addToCart
                    if (addToCart?.isEnabled == false) {
                        return addToCart
                    }
                }
            }
            return selectedVariations?.firstOrNull()?.addToCart
        }
    }

    /**
     * Any bundle whose chosen add-to-cart is not enabled shows the sold-out text, including when
     * that entry is null.
     */
    private fun setupBuySectionOfBundleType(product: Product) {
        buyButtonText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        val primaryAddToCart = getBundleAddToCart(product)
        val buttonText = if (primaryAddToCart?.isEnabled == true) {
            AddToCart.getTitle(requireContext(), primaryAddToCart)
        } else {
            getString(R.string.shop_add_button_sold_out)
        }
        setupBuySectionOfProductType(primaryAddToCart, buttonText)
    }

    /**
     * When the add-to-cart is enabled, the text comes from the cart state and the constructor's
     * buttonText. textContent is shown only while the add-to-cart is disabled.
     */
    private fun setupBuySectionOfProductType(addToCart: AddToCart?, textContent: String?) {
        buyButtonText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)

        var finalTextContent = textContent
        val isEnabled = AddToCart.getAddtoCartEnabled(addToCart)
        // True only if the current selection equals the passed ids as a set, so order and
        // duplicates do not matter. With no passed ids, it is false.
        val isProductAlreadyInCart = isAddedToCart && (variantIdList?.toSet()?.let {
            computeCurrentSelectedVariantIds().toSet() == it
        } == true)
        // Picking exactly what the caller already has disables the button, so unchanged picks
        // cannot be submitted.
        buyButtonText.isEnabled = isEnabled && isProductAlreadyInCart.not()

        if (isEnabled) {
            // A product already in the cart shows added for the same selection and update for a
            // different one.
            finalTextContent = if (isAddedToCart) {
                if (isProductAlreadyInCart) {
                    resources.getString(R.string.shop_casual_shopping_button_added)
                } else {
                    resources.getString(R.string.shop_casual_shopping_button_update)
                }
            } else {
                // A blank or missing constructor text falls back to the default update label.
                buttonText?.takeIf { it.isNotBlank() } ?: resources.getString(R.string.shop_cart_update)
            }
        }

        buyButtonText.text = finalTextContent
        ViewCompat.setBackgroundTintList(
            buyButtonText,
            ColorStateList.valueOf(
                if (buyButtonText.isEnabled) {
                    getThemeAttrColor(R.attr.shopBuyButtonEnableBgColor)
                } else {
                    getThemeAttrColor(R.attr.shopBuyButtonDisableBgColor)
                }
            )
        )
        buyButtonText.setVisible(true)
        // The listener reads the product field at click time, so it sends the latest selection.
        buyButtonText.setSafeOnClickListener {
            // The sheet is dismissed before the callback runs. Allowing state loss lets the
            // dismiss go through even after the state has been saved.
            dismissAllowingStateLoss()
            product?.let {
                successClickCallback?.invoke(it)
                changeVariantUpdateLog(it)
            }
        }
    }

    /**
     * Default bundles yield one id per selected item. Every other type yields at most the current
     * variation's id.
     */
    private fun computeCurrentSelectedVariantIds(): List<String> {
        return product?.let {
            if (it.isProductBundleDefaultType) {
                it.currentMultipleVariation?.map { variation -> variation.id.toString() }.orEmpty()
            } else {
                listOfNotNull(it.currentVariation?.id?.toString())
            }
        } ?: emptyList()
    }

    /**
     * For the product API, the original price comes from currentVariation. Otherwise the original
     * prices of all selected items are summed, for example 30.0 plus 20.5 gives 50.5. That sum is
     * formatted with the first item's currency and position. In both cases the discounted price
     * comes from the first item.
     */
    private fun getBundleDefaultPrice(product: Product, it: ArrayList<Variation>): Price {
        return if (product.apiSourceType == SourceType.VueProductsApi) {
            val currency = (product.currentVariation?.price?.currency
                ?: it.firstOrNull()?.price?.currency.orEmpty())
            val currencyCode = (
                    product.currentVariation?.price?.priceCurrency
                        ?: it.firstOrNull()?.price?.priceCurrency.orEmpty()
                    ).orEmpty()
            Price(
                currency = currency,
                original = product.currentVariation?.price?.original,
                discounted = it.firstOrNull()?.price?.discounted,
                priceCurrency = currencyCode
            )
        } else {
            // An empty list gives a total of 0.0, an empty currency and a position of 0.
            val currency = it.firstOrNull()?.price?.currency.orEmpty()
            val position = it.firstOrNull()?.price?.original?.position ?: 0
            val currencyCode = it.firstOrNull()?.price?.priceCurrency.orEmpty()
            val originalTotalPriceValue = it.sumOf {
                it.price.original?.numeric ?: 0.0
            }
            Price(
                currency = currency,
                original = Price.Value(
                    originalTotalPriceValue,
                    ProductXMapper.getFormatedPrice(
                        currency,
                        originalTotalPriceValue,
                        position
                    ),
                    position
                ),
                discounted = it.firstOrNull()?.price?.discounted,
                priceCurrency = currencyCode
            )
        }
    }

    /**
     * Returns the original price of the bundle-mask group that the selected variation leads. For
     * the product API, it returns the variation's own original price.
     */
    private fun getBundleMaskTotalPrice(
        product: Product,
        currentSelectedVariation: Variation,
        variations: List<List<Variation>>,
    ): Price.Value? {
        val currency = variations.firstOrNull()?.firstOrNull()?.price?.currency ?: ""
        val position = variations.firstOrNull()?.firstOrNull()?.price?.original?.position ?: 0
        // The product API already gives the bundle total, so nothing is summed here.
        if (product.apiSourceType == SourceType.VueProductsApi) {
            return currentSelectedVariation.price.original
        }

        // If no group is led by the selected variation, the total is 0.0, and a formatted zero is
        // still returned.
        val totalPrice =
            variations.find { it.firstOrNull()?.id == currentSelectedVariation.id }
                ?.sumOf { it.price.original?.numeric ?: 0.0 } ?: 0.0
        return Price.Value(
            totalPrice,
            ProductXMapper.getFormatedPrice(currency, totalPrice, position),
            position
        )
    }

    /**
     * The adapter receives only the single current variation. Its header label follows the same
     * switcher-text rule as the mask list.
     */
    private fun setupMasksBundleVariationsSection(
        product: Product,
        recyclerView: RecyclerView,
        currentVariation: Variation?,
        allVariations: List<List<Variation>>,
    ) {
        with(recyclerView) {
            setHasFixedSize(true)
            layoutManager = object : LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
            // Picks call onUpdateVariation with the row position. The bundle-mask branch there
            // ignores that position and only replaces currentVariation.
            val bundleMaskAdapter = BundleMaskVariationsSectionAdapter(
                product,
                product.apiSourceType,
                currentVariation,
                listener = { variation, position ->
                    onUpdateVariation(variation, position)
                }
            )
            val headerView = View.inflate(
                recyclerView.context,
                R.layout.item_recycle_product_variations_layout_head,
                null
            )
            val variationTitle = headerView.findViewById<TextView>(R.id.variationTitle)
            val variationsLabel = headerView.findViewById<TextView>(R.id.variationsLabel)

            variationTitle.setVisible(false)
            variationsLabel.gravity = Gravity.START or Gravity.CENTER_VERTICAL
            variationsLabel.textSize = 16f
            variationsLabel.setPadding(SmartUtil.dp2px(5f), 0, 0, 0)

            if (currentVariation?.variationSwitcherText.isNullOrBlank()) {
                variationsLabel.setVisible(false)
            } else {
                variationsLabel.setVisible(true)
                variationsLabel.text =
                    String.format("%s:", currentVariation?.variationSwitcherText)
            }

            variationsLabel.setTextColor(recyclerView.getThemeAttrColor(R.attr.shopSubTitleTextColor))

            bundleMaskAdapter.addHeaderView(headerView)
            adapter = bundleMaskAdapter
            bundleMaskAdapter.setList(allVariations)
        }
    }

    /**
     * The subtitle view may be absent from the layout, in which case nothing is set.
     */
    private fun setupSubtitleView(subtitle: CharSequence?) {
        subtitleView?.text = subtitle
    }

    /**
     * The label is taken from the subscription plan among the selected variations. When no
     * subscription plan is selected, it is null.
     */
    private fun setupSubscribeRecycleView(product: Product) {
        val variationTitle =
            product.currentMultipleVariation?.firstOrNull { it.property is Property.SubscriptionPlan }?.property?.label
        // The list is shown only for food supplements, but it is rendered for every product.
        subscribeRecycleView.setVisibility(if (product.isFoodSupplements) View.VISIBLE else View.GONE)
        // A plan pick passes the slot of the subscription plan, or -1 if none. The food-supplement
        // branch of onUpdateVariation does not read that position.
        subscribeRecycleView.render(product, themeStyle, variationTitle) { selectPlan ->
            product.currentMultipleVariation?.let { variations ->
                val index = variations.indexOfFirst { it.property is Property.SubscriptionPlan }
                onUpdateVariation(selectPlan, index)
            }
        }
    }

    /**
     * Recomputed on each read from the current shop type. The FAQ shop gets its own style, and
     * every other shop the default one.
     */
    val themeStyle: ThemeStyle
        get() = when (ShopConfig.shopType) {
            ShopType.FAQShop -> ThemeStyle.FAQ
            else -> ThemeStyle.DORREFEN
        }

    /**
     * The type checks read the product field, not the title and subtitle passed in. Nothing is
     * drawn while the field is null.
     */
    private fun setupHeaderSection(
        title: String?,
        subtitle: String?,
        media: ArrayList<Media>,
        isDefault: Boolean,
    ) {
        product?.let {
            titleView.text = title
            if (it.isProductType && !it.isProductMasksType) {
                setupSubtitleView(subtitle)
            }
            // When isDefault is set, the product image is left unchanged. A first media that is
            // not an image also leaves it unchanged.
            if (!isDefault) {
                val firstMedia = media.firstOrNull()
                // A missing first media still loads, which shows the placeholder.
                if (firstMedia == null || firstMedia is Media.Image) {
                    val image = firstMedia as Media.Image?
                    Glide.with(productImage)
                        .load(image?.url, R.drawable.image_myapp_placeholder)
                        .into(productImage)
                }
            }
        }
    }

    /**
     * Applies the coupon only when it applies to this product and its code has been claimed.
     * Otherwise the price is shown as given.
     */
    fun renderPrice(product: Product, price: Price) {
        val canUseCoupon = product.canUseCoupon(coupon)
        var couponPrice: Price? = null
        // The discount rate is trimmed of spaces before the coupon price is worked out.
        if (canUseCoupon && isCouponClaimed()) {
            val discountRate = coupon?.discountRate?.trim()
            couponPrice = price.getCouponPrice(discountRate = discountRate)
        }
        priceView.priceAttr = PriceStyleAttr(
                price = if (canUseCoupon && isCouponClaimed()) {
                    // Only the discounted part changes. If no coupon price results, the existing
                    // discounted price stays.
                    price.copy(discounted = couponPrice?.coupon ?: price.discounted)
                } else {
                    price
                }
            )
    }

    /**
     * Sends one event whose value joins product and variation ids with commas. For example,
     * product 7 with variations 12 and 40 gives "7-12,7-40".
     */
    private fun changeVariantUpdateLog(product: Product) {
        val ids: List<String> = if (product.isProductType) {
            // Single products log only the current variation. Bundles log each selected item, or
            // fall back to the current variation when the list is null.
            listOf("${product.id}-${product.currentVariation?.id}")
        } else {
            product.currentMultipleVariation?.map { "${product.id}-${it.id}" }
                ?: listOf("${product.id}-${product.currentVariation?.id}")
        }
        FbAnalyzeUtils.logEvent(
            "shop_cart_changeVariantUpdate",
            bundleOf("productID_skuID" to ids.joinToString(","))
        )
    }

    /**
     * Returning true consumes the back key released in the dialog. The default false lets the
     * dialog cancel as usual.
     */
    open fun onBackPressed(): Boolean {
        return false
    }

        /**
         * The tag is used for the log entry written when the bottom sheet frame cannot be found.
         */
        companion object {
            private val TAG = logTag
        }

}
