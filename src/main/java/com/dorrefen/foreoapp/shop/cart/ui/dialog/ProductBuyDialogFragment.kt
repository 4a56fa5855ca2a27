/*
 * Shows a bottom-sheet picker where the user chooses a product's variation, or one product out of
 * a group, and then buys it. The sheet shows a gallery header, variation selectors, the price with
 * its coupon state, a delivery estimate and a buy button. onViewCreated takes one of three paths:
 * secondary product group, single product type, or bundle. Every path ends in showProduct, and
 * every later pick re-enters showProduct through onUpdateVariation. The product field always holds
 * the current selection. The buy button passes that selection to successClickCallback. renderPrice
 * keeps the last price it drew, so notifyPriceSetChanged can draw it again later.
 */
package com.dorrefen.foreoapp.shop.cart.ui.dialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.res.ColorStateList
import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.widget.TextViewCompat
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
import com.dorrefen.common.model.productcoupon.isInvalidDiscountRate
import com.dorrefen.common.utils.DensityUtils
import com.dorrefen.common.utils.FbAnalyzeUtils
import com.dorrefen.foreoapp.shop.R
import com.dorrefen.foreoapp.shop.ShopComponent
import com.dorrefen.foreoapp.shop.ShopComponentProvider
import com.dorrefen.foreoapp.shop.ShopConfig
import com.dorrefen.foreoapp.shop.ShopType
import com.dorrefen.foreoapp.shop.darkShop
import com.dorrefen.foreoapp.shop.shopThemeResid
import com.dorrefen.foreoapp.shop.getThemeAttrColor
import com.dorrefen.foreoasianapp.appresourcelib.utils.setSafeOnClickListener
import com.dorrefen.foreoasianapp.appresourcelib.utils.setVisible
import com.dorrefen.foreoapp.shop.api.model.ImageResource
import com.dorrefen.foreoapp.shop.gallery.GalleryActivity
import com.dorrefen.foreoapp.shop.gallery.Media
import com.dorrefen.foreoapp.shop.gallery.ProductImageDisplayCasetView
import com.dorrefen.foreoapp.shop.product.details.SecondaryProductSelection
import com.dorrefen.foreoapp.shop.product.details.adapter.BundleMaskVariationsSectionAdapter
import com.dorrefen.foreoapp.shop.product.details.adapter.ProductMaskVariationsSectionAdapter
import com.dorrefen.foreoapp.shop.product.details.adapter.VariationsSectionAdapter
import com.dorrefen.foreoapp.shop.product.details.renderSecondaryPurchaseButton
import com.dorrefen.foreoapp.shop.product.details.secondaryGalleryMedia
import com.dorrefen.foreoapp.shop.product.details.secondarySelectionImageUrl
import com.dorrefen.foreoapp.shop.product.details.selectionSnapshot
import com.dorrefen.foreoapp.shop.product.details.view.ThumbDetailsRadioButton
import com.dorrefen.foreoapp.shop.product.details.withProductEmphasis
import com.dorrefen.foreoapp.shop.product.details.withSecondaryPreselection
import com.dorrefen.foreoapp.shop.product.filter.canUseCoupon
import com.dorrefen.foreoapp.shop.product.list.view.CouponApplyData
import com.dorrefen.foreoapp.shop.product.list.view.CouponApplyWidget
import com.dorrefen.foreoapp.shop.product.list.view.LinearMiddleSpaceItemDecoration
import com.dorrefen.foreoapp.shop.product.list.view.PriceDisplayState
import com.dorrefen.foreoapp.shop.product.list.view.PriceStyleAttr
import com.dorrefen.foreoapp.shop.product.list.view.PriceWidget
import com.dorrefen.foreoapp.shop.product.mapper.ProductXMapper
import com.dorrefen.foreoapp.shop.product.model.AddToCart
import com.dorrefen.foreoapp.shop.product.model.Price
import com.dorrefen.foreoapp.shop.product.model.Product
import com.dorrefen.foreoapp.shop.product.model.Property
import com.dorrefen.foreoapp.shop.product.model.SourceType
import com.dorrefen.foreoapp.shop.product.model.Variation
import com.dorrefen.foreoapp.shop.product.model.getCouponPrice
import com.dorrefen.foreoapp.shop.product.model.getProductSkuId
import com.dorrefen.foreoapp.shop.product.model.hasDiscounted
import com.dorrefen.foreoapp.shop.reportevent.reportDetailChangeVariant
import com.dorrefen.foreoapp.shop.utils.CssClassStyleSheet
import com.dorrefen.foreoapp.shop.utils.DensityTool
import com.dorrefen.foreoapp.shop.utils.FoodSupplementsInternalLinkWebViewClient
import com.dorrefen.foreoapp.shop.utils.loadString
import com.dorrefen.foreoapp.shop.weight.NoScrollWebView
import com.dorrefen.foreoapp.shop.weight.subscribe.ProductSubscribeHelper
import com.dorrefen.foreoapp.shop.weight.subscribe.ProductSubscribeRecycleView
import com.dorrefen.foreoasianapp.appresourcelib.domain.AppResourceCouponHelper
import com.dorrefen.foreoasianapp.appresourcelib.presentation.AppResourceWebViewActivity
import com.dorrefen.foreoasianapp.appresourcelib.utils.systembars.applyEdgeToEdgeNavigationBar
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.scwang.smart.refresh.layout.util.SmartUtil
import kotlinx.coroutines.launch

/**
 * The constructor is the only way the product, preselected ids and callbacks reach the fragment.
 * variantIdList entries are matched against the integer text form of a variation id, so "12"
 * matches an id of 12. selectedProducts supplies the earlier per-product choices to the secondary
 * selection. The product field is replaced with updated copies as the user picks.
 */
class ProductBuyDialogFragment @JvmOverloads constructor(
    var product: Product? = null,
    val variantIdList: List<String>? = null,
    val defaultSelectOptionsLabel: String? = null,
    val appTheme: ThemeStyle? = null,
    val onUpdateVariationCallback: ((Product, Int) -> Unit)? = null,
    val successClickCallback: ((Product) -> Unit)? = null,
    val secondaryProducts: List<Product> = emptyList(),
    val secondaryProductsLabel: String? = null,
    val selectedProducts: Map<Long, Product> = emptyMap(),
) : BottomSheetDialogFragment() {

    companion object {
        private val TAG = logTag
    }

    /**
     * Holds the product last passed to renderPrice. onDestroyView clears it, and
     * notifyPriceSetChanged redraws only when both this field and displayPrice are set.
     */
    private var displayProduct: Product? = null
    private var displayPrice: Price? = null

    /**
     * showProduct resets this to false at its start. The variation section setups then set it, and
     * showProduct reads it at its end to decide whether the sheet gets a fixed height.
     */
    private var hasSwitchableVariations = false
    /**
     * Makes the picture-slide event fire at most once per fragment instance. onDestroyView does
     * not reset it.
     */
    private var hasReportPictureSlide = false
    /**
     * Sticky flag. showProduct only ORs new reasons into it, so once true it stays true until
     * onDestroyView resets it. While true, updateDialogDimensions pins the sheet to 80% of the
     * window.
     */
    private var fixedHeightForSelection = false
    /**
     * Makes the variantIdList preselection in initializeSecondaryProducts apply only once, even if
     * that method runs again.
     */
    private var secondaryProductsInitialized = false
    /**
     * Built on first read from the product at that moment: the product's id plus the constructor
     * lists. It is never rebuilt afterwards. If product is null at that first read, it stays null
     * for the life of the fragment, and hasSecondaryProducts reports false.
     */
    private val secondarySelection: SecondaryProductSelection? by lazy {
        product?.let { currentProduct ->
            SecondaryProductSelection.create(
                secondaryProducts,
                currentProduct.id,
                selectedProducts,
            )
        }
    }
    /**
     * Reading this forces the lazy secondarySelection to be created. That is why it matters
     * whether product is already set the first time this is checked.
     */
    private val hasSecondaryProducts: Boolean
        get() = secondarySelection != null
    /**
     * Registered in onStart and removed in onStop. Every relayout of the dialog's decor view, such
     * as after a rotation or window resize, recomputes the sheet and gallery heights.
     */
    private val windowLayoutListener = View.OnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
        updateDialogDimensions()
    }

    /**
     * Set by the host. The coupon widget's claim-success hook in renderPrice calls it before
     * updating the price label.
     */
    var onClaimedCouponSuccessCallback: (() -> Unit)? = null

    /**
     * Showing commits a fragment transaction, which throws once the manager has saved its state.
     * In that case, or when the manager is destroyed, the call does nothing instead of showing.
     */
    fun showDialog(manager: FragmentManager, tag: String = "CartUpdateProductDialogFragment") {
        if (!manager.isStateSaved && !manager.isDestroyed) {
            show(manager, tag)
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
    }

    /**
     * The view and dialog both exist by now. The navigation bar gets the shop background colour,
     * so the bottom system bar area matches the sheet's content container.
     */
    override fun onStart() {
        super.onStart()
        val navigationBarColor = getThemeAttrColor(
            R.attr.shopBackgroundColor,
            shopThemeResid,
        )
        val backgroundView = requireView().findViewById<LinearLayout>(R.id.productBuyContentContainer)
        applyEdgeToEdgeNavigationBar(
            backgroundView,
            navigationBarColor,
        )
        dialog?.setCancelable(true)
        dialog?.setCanceledOnTouchOutside(true)
        // Paired with the removal in onStop, so the listener is attached only while the fragment
        // is started.
        dialog?.window?.decorView?.addOnLayoutChangeListener(windowLayoutListener)
        // The decor view may already have finished its layout before the listener was added, so
        // the sizes are applied once directly.
        updateDialogDimensions()
    }

    override fun onStop() {
        dialog?.window?.decorView?.removeOnLayoutChangeListener(windowLayoutListener)
        super.onStop()
    }

    /**
     * Two sizing modes. In fixed mode the sheet is 80% of the window height and the gallery gets
     * 42% of that, minus the bottom inset. Example: a 2000 px window with a 100 px inset gives a
     * 1600 px sheet, 1500 px of content and a 630 px gallery. Otherwise only the gallery is sized,
     * at 39% of the real display height, so 2400 px gives 936 px. The default inset is the content
     * container's current bottom padding.
     */
    private fun updateDialogDimensions(
        bottomInset: Int = view?.findViewById<View>(R.id.productBuyContentContainer)?.paddingBottom ?: 0,
    ) {
        val galleryHeightPercent: Float
        val screenHeight: Float
        if (fixedHeightForSelection) {
            // Leaves everything unchanged while the dialog is missing or not yet laid out. The
            // layout listener calls again once the window has a height.
            val dialog = dialog ?: return
            val windowHeight = dialog.window?.decorView?.height ?: return
            if (windowHeight <= 0) return

            val sheet = this.dialog?.findViewById<FrameLayout>(
                com.google.android.material.R.id.design_bottom_sheet
            ) ?: return
            val targetHeight = (windowHeight * 0.8f).toInt()
            // Assigning layoutParams requests a new layout, which fires windowLayoutListener
            // again. Writing only when the height differs stops that from looping.
            if (sheet.layoutParams.height != targetHeight) {
                sheet.layoutParams = sheet.layoutParams.apply { height = targetHeight }
            }
            // The fragment root and the content container are stretched to fill the now
            // fixed-height sheet.
            listOfNotNull(view, view?.findViewById<View>(R.id.productBuyContentContainer)).forEach { v ->
                if (v.layoutParams.height != ViewGroup.LayoutParams.MATCH_PARENT) {
                    v.layoutParams = v.layoutParams.apply { height = ViewGroup.LayoutParams.MATCH_PARENT }
                }
            }

            val contentHeight = targetHeight - bottomInset
            // coerceAtLeast keeps a large inset from producing a negative gallery height.
            screenHeight = contentHeight.coerceAtLeast(0).toFloat()
            galleryHeightPercent = 0.42f
        } else {
            val displayMetrics = DisplayMetrics()
            // getRealMetrics includes the system bar areas, so this height is the full physical
            // display, not the app window.
            requireActivity().windowManager.defaultDisplay.getRealMetrics(displayMetrics)
            screenHeight = displayMetrics.heightPixels.toFloat()
            galleryHeightPercent = 0.39f
        }
        val targetHeight = (screenHeight * galleryHeightPercent).toInt()
        val casetView = view?.findViewById<View>(R.id.imageDisplayCasetView)
        // The same guard against repeated relayout as for the sheet above. The gallery view is
        // resized only when its height actually changes.
        if (casetView != null && casetView.layoutParams.height != targetHeight) {
            casetView.layoutParams = casetView.layoutParams.apply { height = targetHeight }
        }
    }

    /**
     * Any value given through setInitViewState before the view exists is overwritten.
     * onViewCreated sets STATE_EXPANDED (a recreated instance closes itself first), and it runs
     * before the show listener reads this field.
     */
    private var dialogInitViewState = BottomSheetBehavior.STATE_COLLAPSED
    /**
     * Needs the fragment to be attached, and needs the application object to implement
     * ShopComponentProvider. Otherwise the cast throws on first access.
     */
    val shopComponent: ShopComponent by lazy {
        (context?.applicationContext as ShopComponentProvider).provideShopComponent()
    }

    /**
     * One shared decoration instance, which setupVariaionsRecyclerView removes and re-adds on each
     * setup. For each adapter position, the lambda reports whether that group holds at most one
     * variation. A missing adapter, or one of another type, counts as size 0 and therefore as
     * true.
     */
    val itemDecoration: LinearMiddleSpaceItemDecoration = LinearMiddleSpaceItemDecoration(DensityUtils.dp2px(20)) { position ->
        val adapter = requireView().findViewById<RecyclerView>(R.id.variationsRecyclerView).adapter as? VariationsSectionAdapter
        val size = adapter?.getItem(position)?.size ?: 0
        size <= 1
    }

    private val density: Float
        get() = resources.displayMetrics.density

    private val shopThemeResid: Int
        get() = appTheme.shopThemeResid

    private val darkShop: Boolean
        get() = appTheme.darkShop

    /**
     * Read fresh from AppResourceCouponHelper on every access. A coupon claimed elsewhere
     * therefore shows up on the next renderPrice without any state held here.
     */
    private val coupon: ProductCouponListData?
        get() = AppResourceCouponHelper.coupon

    private fun isCouponClaimed(): Boolean {
        return AppResourceCouponHelper.isCodeClaimed(coupon?.code)
    }

    private fun isInvalidCoupon(): Boolean {
        return coupon.isInvalidDiscountRate()
    }

    /**
     * On the first call, the variantIdList preselection is applied to the product, passed through
     * the secondary selection, and stored back into product. Later calls skip that step and only
     * render the current product.
     */
    private fun initializeSecondaryProducts() {
        if (!secondaryProductsInitialized) {
            product = product?.let { secondarySelection?.update(it.withSecondaryPreselection(variantIdList.orEmpty())) }
            secondaryProductsInitialized = true
        }
        product?.let { showProduct(it, false) }
    }

    /**
     * Builds the row of product tiles once, then on every call refreshes which tile is checked and
     * which image each tile shows. The section is visible only when the selection holds two or
     * more products. With one product or none, nothing else happens.
     */
    private fun setupSecondaryProductsSection(current: Product) {
        val selection = secondarySelection
        val products = selection?.products.orEmpty()
        val section = requireView().findViewById<LinearLayout>(R.id.secondaryProductsSection)
        section.isVisible = products.size > 1

        if (products.size > 1) {
            val optionsLayout = requireView().findViewById<LinearLayout>(R.id.secondaryProductsOptions)
            // Tiles are created only while the row is empty. Later calls find tiles by position,
            // so the product list order must not change between renders.
            if (optionsLayout.childCount == 0) {
                // The hot badge goes on the first bundle-type product only. indexOfFirst gives -1
                // when there is none, and no index equals -1, so then no badge is added.
                val hotProductIndex = products.indexOfFirst { it.isProductBundleType() }
                products.forEachIndexed { index, product ->
                    val selectionButton = ThumbDetailsRadioButton(requireContext()).apply {
                        layoutParams = FrameLayout.LayoutParams(
                            DensityTool.dp2px(77f),
                            DensityTool.dp2px(77f)
                        ).apply {
                            gravity = Gravity.END or Gravity.BOTTOM
                        }
                        applyShopColors(darkShop)
                        applyPurchaseTile(
                            true,
                            product.isProductBundleType(),
                        )
                        contentDescription = product.title
                        setOnClickListener {
                            // Tapping the tile that is already current does nothing. Any other
                            // tile asks the selection for that product's state, renders it,
                            // reports the change and notifies the host.
                            if (this@ProductBuyDialogFragment.product?.id != product.id) {
                                this@ProductBuyDialogFragment.product = secondarySelection?.select(product.id)
                                this@ProductBuyDialogFragment.product?.let { showProduct(it, false) }
                                this@ProductBuyDialogFragment.product?.reportDetailChangeVariant("pop up")
                                invokeUpdateVariationCallback()
                            }
                        }
                    }
                    // The 83x87 dp container is larger than the 77 dp button, and the button sits
                    // at bottom-end. That leaves room for the badge at top-start, and turning
                    // clipping off lets the badge overhang the edge.
                    val container = FrameLayout(requireContext()).apply {
                        clipChildren = false
                        clipToPadding = false
                        layoutParams = LinearLayout.LayoutParams(
                            DensityTool.dp2px(83f),
                            DensityTool.dp2px(87f)
                        )
                        addView(selectionButton)
                    }
                    if (index == hotProductIndex) {
                        container.addView(
                            ImageView(container.context).apply {
                                setImageResource(R.drawable.product_buy_hot)
                                importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
                            },
                            FrameLayout.LayoutParams(
                                DensityTool.dp2px(66f),
                                DensityTool.dp2px(34f)
                            ).apply {
                                gravity = Gravity.TOP or Gravity.START
                                // The negative start margin pushes the badge 4 dp past the
                                // container's start edge. This is visible only because
                                // clipChildren is off.
                                marginStart = -DensityTool.dp2px(4f)
                            }
                        )
                    }
                    requireView().findViewById<LinearLayout>(R.id.secondaryProductsOptions).addView(container)
                }
            }

            // Second pass, run on every render. Tile i belongs to product i from the same list
            // that built the row.
            val selectedProductsMap = secondarySelection?.selectedProducts.orEmpty()
            products.forEachIndexed { index, product ->
                val selectionButton = requireView().findViewById<LinearLayout>(R.id.secondaryProductsOptions)
                    .getChildAt(index)
                    ?.let { it as? FrameLayout }
                    ?.getChildAt(0)
                    ?.let { it as? ThumbDetailsRadioButton }
                if (selectionButton != null) {
                    // Exactly the tile whose product id matches the rendered product is checked.
                    // isSelected mirrors isChecked for the view's state drawables.
                    selectionButton.isChecked = product.id == current.id
                    selectionButton.isSelected = selectionButton.isChecked
                    // The current tile shows the live product. Other tiles show the variant last
                    // chosen for their product, taken from the selection's map, and fall back to
                    // the bare product when nothing was chosen.
                    val imageProduct = when {
                        product.id == current.id -> current
                        else -> selectedProductsMap[product.id] ?: product
                    }
                    Glide.with(selectionButton)
                        .load(imageProduct.secondarySelectionImageUrl())
                        .into(selectionButton)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The dialog style comes from the shop configuration for the given theme and is applied
        // before the dialog is created.
        val themeRes = ShopConfig.getShopDialogTheme(appTheme)
        setStyle(STYLE_NO_TITLE, themeRes)
    }

    fun setInitViewState(firstViewState: Int) {
        dialogInitViewState = firstViewState
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return inflater.inflate(R.layout.fragment_product_buy_layout, container, false)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.setWindowAnimations(com.dorrefen.foreoasianapp.appresourcelib.R.style.AppResourceDialogBottomAnimator)

        // onBackPressed returns false, so the back key is never consumed here. The bottom sheet
        // dialog's own back handling, which cancels the sheet, still runs. Every other key, and
        // the back key's down event, also return false.
        dialog.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                onBackPressed()
            } else {
                false
            }
        }
        // Runs once the dialog is on screen. By then onViewCreated has set dialogInitViewState.
        // super.onCreateDialog of BottomSheetDialogFragment returns a BottomSheetDialog, which
        // makes the cast hold.
        dialog.setOnShowListener {
            val bottomSheet = (dialog as BottomSheetDialog).findViewById<FrameLayout>(
                com.google.android.material.R.id.design_bottom_sheet,
            )
            if (bottomSheet != null) {
                val behavior = BottomSheetBehavior.from(bottomSheet)
                if (dialogInitViewState == BottomSheetBehavior.STATE_EXPANDED) {
                    // With the sheet opening expanded, skipCollapsed makes a downward drag hide
                    // the sheet rather than stop at the collapsed height.
                    behavior.skipCollapsed = true
                }
                val screenHeight = Resources.getSystem().displayMetrics.heightPixels
                // The peek height is set to the full system display height, so even the collapsed
                // state shows as much of the sheet as fits.
                behavior.peekHeight = screenHeight
                // Applied after the peek height, so a collapsed state uses the new peek value.
                behavior.state = dialogInitViewState
                behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                    override fun onStateChanged(bottomSheet: View, newState: Int) {
                    }

                    override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    }
                })
            } else {
                Log.e(TAG, "Failed to set BottomSheetBehavior.")
            }
        }
        dialog.setCanceledOnTouchOutside(true)
        return dialog
    }

    /**
     * Everything below assumes a fresh instance whose constructor values are present. Delivery
     * info and the inset listener are set up after the product has first been rendered.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The product, variant ids and callbacks live only in the constructor, so a recreated
        // instance closes itself.
        if (savedInstanceState != null) {
            dismissAllowingStateLoss()
            return
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            }
        }
        setInitViewState(BottomSheetBehavior.STATE_EXPANDED)
        // In dark shops the divider above the secondary section uses a darker colour than the
        // layout default.
        if (darkShop) {
            requireView().findViewById<View>(R.id.secondaryProductsDivider)
                .setBackgroundResource(R.color.color_333333)
        }
        requireView().findViewById<AppCompatImageView>(R.id.ivClose)
            .setOnClickListener {
                dismissAllowingStateLoss()
            }
        when {
            // The secondary group takes priority, so a product-type item with secondary products
            // never reaches the branch below.
            hasSecondaryProducts -> {
                initializeSecondaryProducts()
            }
            product?.isProductType() == true -> {
                product?.let {
                    if (it.isFoodSupplements()) {
                        // Food supplements: the id to restore is the first requested one, or else
                        // the current variation's id.
                        val currentId = variantIdList?.firstOrNull() ?: it.currentVariation?.id?.toInt().toString()
                        // The supplement's grouped variations are rebuilt for that id. The
                        // existing list object is emptied and refilled in place, and then placed
                        // on the copy.
                        val refreshVariation = ProductSubscribeHelper.getRealVariationsById(it.variations, currentId)
                        val currentMultipleVariation = it.currentMultipleVariation?.apply {
                            clear()
                            addAll(refreshVariation)
                        }
                        // The supplement's current variation becomes the one carrying a
                        // subscription plan, or null when none exists.
                        val subscriptionRealVariation = refreshVariation.firstOrNull { it.property is Property.SubscriptionPlan }
                        product = it.copy(currentVariation = subscriptionRealVariation, currentMultipleVariation = currentMultipleVariation)
                    }
                    // current is looked up on the product as it was before the supplement copy
                    // above. onUpdateVariation then works on the updated product field. When no
                    // requested id matches, the product field is rendered as it stands.
                    val currentId = variantIdList?.firstOrNull()
                    val current = it.variations.firstOrNull { it.id.toInt().toString() == currentId }
                    // Position 0 is passed because a plain product has a single variation group.
                    val result = current?.let { onUpdateVariation(it, 0) }
                    if (result == null) product?.let { updated -> showProduct(updated, false) }
                }
            }
            else -> {
                product?.let {
                    // Bundle and other types: for each bundle group, the first variation whose id
                    // was requested is collected together with that group's index.
                    val realBundleVariations = arrayListOf<Pair<Variation, Int>>()
                    it.bundleVariations?.forEachIndexed { groupIndex, group ->
                        // From each bundle group, takes the first variation whose id was
                        // requested. The index passed on is the group's position within
                        // bundleVariations.
                        val bundleVariation = group.find { variantIdList?.contains(it.id.toInt().toString()) == true }
                        if (bundleVariation != null) {
                            realBundleVariations.add(bundleVariation to groupIndex)
                        }
                    }
                    // With no match, the product is rendered as it is. Otherwise each match is
                    // applied in order. Example: ids ["12","40"] and groups [[12,13],[40,41]] give
                    // (12,0) and (40,1), so onUpdateVariation runs twice and the product is
                    // rendered twice.
                    if (realBundleVariations.isEmpty()) {
                        showProduct(it, false)
                    } else {
                        realBundleVariations.forEach { (v, index) ->
                            onUpdateVariation(v, index)
                        }
                    }
                }
            }
        }
        initDeliveryDate()
        // The system bar bottom inset drives the fixed-mode content height. The insets are
        // returned unconsumed, so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(view) { _, insets ->
            val bottomInset = insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom
            updateDialogDimensions(bottomInset)
            insets
        }
    }

    /**
     * Resetting these means a new view starts in non-fixed sizing. It also means
     * notifyPriceSetChanged has nothing to redraw until renderPrice runs again.
     */
    override fun onDestroyView() {
        fixedHeightForSelection = false
        displayProduct = null
        displayPrice = null
        super.onDestroyView()
    }

    /**
     * The estimate comes from the shop configuration. The tip reads as the text, a space, the
     * country code and a colon, for example "Delivery to US:". The row is hidden when there is no
     * estimate.
     */
    private fun initDeliveryDate() {
        val deliveryTime = ShopConfig.availableDeliveryEstimateTime
        if (deliveryTime != null) {
            requireView().findViewById<LinearLayout>(R.id.ll_delivery).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tv_delivery_tips).text =
                deliveryTime.text + " " + deliveryTime.country_code + ":"
            requireView().findViewById<TextView>(R.id.tv_delivery_date).text =
                deliveryTime.date
        } else {
            requireView().findViewById<LinearLayout>(R.id.ll_delivery).visibility = View.GONE
        }
    }

    /**
     * Applies one picked variation to the product field and renders the result. It returns null
     * only when product is null, so callers can tell that nothing was applied. The position is the
     * group index inside the product's variation groups. Only the default-bundle branch uses it.
     */
    private fun onUpdateVariation(variation: Variation, position: Int): Unit? = product?.let {
        if (hasSecondaryProducts) {
            // The selection is first brought in line with the current product, then asked for the
            // product with this variation. When selectVariation gives null, neither the product
            // nor the screen changes.
            secondarySelection?.update(it)
            secondarySelection?.selectVariation(variation)?.let { selectedProduct ->
                product = selectedProduct
                showProduct(selectedProduct, false)
            }
        } else {
            // Plain non-supplement products and mask bundles only swap the current variation.
            // Their other lists stay as they are.
            val isMultipleVariation = it.isProductType() && it.isFoodSupplements().not()
            val isProductBundleMaskType = it.isProductBundleMaskType()
            if (isMultipleVariation || isProductBundleMaskType) {
                product = it.copy(currentVariation = variation)
            } else {
                if (it.isFoodSupplements()) {
                    // Supplements rebuild their grouped variations and bundle groups from the
                    // picked id. The subscription-plan variation becomes current.
                    val realVariations = ProductSubscribeHelper.getRealVariationsById(it.variations, variation.id.toString())
                    val bundleVariations = ProductSubscribeHelper.getBundleVariations(it.variations, realVariations)
                    val subscriptionRealVariation = realVariations.firstOrNull { it.property is Property.SubscriptionPlan }
                    product = it.copy(currentVariation = subscriptionRealVariation, currentMultipleVariation = realVariations, bundleVariations = bundleVariations)
                } else {
                    // Default bundles replace the slot at the given position. Example: [A,B,C]
                    // with position 1 and pick X gives [A,X,C], and X becomes current. For a
                    // position outside the list, the list is left as is, and getOrNull makes the
                    // current variation null.
                    val currentMultipleVariation = it.currentMultipleVariation
                    if ((currentMultipleVariation?.size ?: 0) > position && position >= 0) {
                        currentMultipleVariation?.set(position, variation)
                    }
                    product = it.copy(currentVariation = currentMultipleVariation?.getOrNull(position), currentMultipleVariation = currentMultipleVariation)
                }
            }
            // Renders the result for every non-secondary branch. The secondary branch renders
            // inside its own block.
            product?.let { updated -> showProduct(updated, false) }
        }
        Unit
    }

    /**
     * Tells the host the product and the index of its current variation in product.variations, or
     * -1 when none matches. It is called only after user picks, never for the preselection done in
     * onViewCreated.
     */
    private fun invokeUpdateVariationCallback(): Unit? = product?.let {
        onUpdateVariationCallback?.invoke(it, it.variations.indexOfFirst { variation -> variation.id == it.currentVariation?.id })
    }

    /**
     * Fetches every bundle image into Glide's disk cache ahead of time, so switching bundle
     * combinations can show cached images. A null list does nothing.
     */
    private fun preloadImages(bundleImages: List<ImageResource>?) {
        bundleImages?.forEach { resource ->
            Glide.with(this)
                .load(resource.url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .preload()
        }
    }

    /**
     * Renders the whole sheet for the given product, and every selection change comes back through
     * here. Steps run in this order: reset state, secondary tiles, type-specific header,
     * variations and price, subscription list, buy button for secondary groups, purchase summary,
     * divider, and finally the sizing decision. isDefault is passed through to the header only.
     */
    fun showProduct(product: Product, isDefault: Boolean) {
        hasSwitchableVariations = false
        // In a secondary group, subtitle, description and terms are cleared first. A product
        // switch then never leaves the previous product's text behind.
        if (hasSecondaryProducts) {
            setupSubtitleView(null)
            setupDescriptionView(null)
            requireView().findViewById<NoScrollWebView>(R.id.tvTermsAndConditions).isVisible = false
        }
        setupSecondaryProductsSection(product)

        when {
            // Plain products that are neither bundles nor food supplements. Everything else goes
            // to showBundleProduct.
            product.isProductBundleType() == false && !product.isFoodSupplements() -> {
                if (product.isProductMaskType() || product.isProductMasksType()) {
                    // Masks show the variation's contains text as subtitle, except for
                    // collection-API products. Multi-mask products override that with their own
                    // subtitle, and use the first comma-separated entry of contains as
                    // description. For example, "Rose, Tea" gives "Rose".
                    if (product.apiSourceType != SourceType.VueCollectionApi) setupSubtitleView(product.currentVariation?.contains)
                    if (product.isProductMasksType()) {
                        setupSubtitleView(product.subtitle)
                        setupDescriptionView(product.currentVariation?.contains?.let { contain -> runCatching { contain.split(",").firstOrNull() }.getOrDefault(contain) })
                    }
                }
                product.apply {
                    setupVariationsSection(
                        product = this,
                        recyclerView = requireView().findViewById(R.id.variationsRecyclerView),
                        currentVariations = listOf(currentVariation),
                        allVariations = if (isProductMasksType() == true) {
                            // Each inner list contains one variation
                            variations.map { listOf(it) }
                        } else {
                            // Each inner list contains multiple variations
                            listOf(variations)
                        },
                    )
                    // The header and price are set only when there is a current variation.
                    currentVariation?.let {
                        setupHeaderSection(
                            title = title,
                            subtitle = subtitle,
                            media = it.media,
                            isDefault = isDefault,
                        )
                        // Collection-API products get neither a buy section nor a price here.
                        // Secondary groups get their buy section later in showProduct.
                        if (apiSourceType != SourceType.VueCollectionApi) {
                            if (!hasSecondaryProducts) {
                                setupBuySection(this)
                            }
                            renderPrice(this, it.price)
                        }
                    }
                }
            }
            else -> showBundleProduct(product, isDefault)
        }

        // Runs for every product. The subscription list is shown only for food supplements.
        setupSubscribeRecycleView(product)
        if (hasSecondaryProducts) {
            setupBuySection(product)
        }
        val isFoodSupplements = product.isFoodSupplements()
        // After this step, only food supplements can keep a visible subtitle or description.
        if (!isFoodSupplements) {
            setupSubtitleView(null)
            setupDescriptionView(null)
        }

        // Non-supplements get a purchase summary, which also lists the secondary group's products.
        // Tapping an item logs an event with the main product id, plus the item's id when it has
        // one, and opens a detail dialog.
        val purchaseSummaryView = view?.findViewById<PurchaseSummaryView>(R.id.purchaseSummary)
        purchaseSummaryView?.apply {
            isVisible = !isFoodSupplements
            if (!isFoodSupplements) {
                render(
                    product.purchaseSummaryItems(secondarySelection?.products.orEmpty()),
                    product.isProductBundleType(),
                    darkShop,
                    shopThemeResid,
                    product.typeId.equals("masks", ignoreCase = true),
                ) { item ->
                    FbAnalyzeUtils.logEvent(
                        "shop_details_chooseVariant_infoClick",
                        bundleOf(
                            "mainProductID" to product.id.toString()
                        ).also { bundle ->
                            item.productId?.let { bundle.putString("ProductID", it.toString()) }
                        },
                    )
                    // The tag lookup keeps rapid taps from stacking several detail dialogs. The
                    // state check avoids showNow after state is saved, which would throw.
                    if (!childFragmentManager.isStateSaved && childFragmentManager.findFragmentByTag("purchaseComponent") == null) {
                        PurchaseComponentDialogFragment.create(
                            item,
                            shopThemeResid,
                            ShopConfig.getShopDialogTheme(appTheme),
                        ).showNow(childFragmentManager, "purchaseComponent")
                    }
                }
            }
        }

        // The divider follows the variations list and is hidden for food supplements.
        requireView().findViewById<View>(R.id.secondaryProductsDivider)
            .isVisible = (!isFoodSupplements && requireView().findViewById<RecyclerView>(R.id.variationsRecyclerView).isVisible)

        // Fixed height starts once any reason appears: a visible secondary section, switchable
        // variations, or a subscription list with two or more rows. Example: one group of three
        // variations that each have a property makes hasSwitchableVariations true, and the sheet
        // becomes 80% of the window.
        fixedHeightForSelection = fixedHeightForSelection ||
            requireView().findViewById<LinearLayout>(R.id.secondaryProductsSection).isVisible ||
            hasSwitchableVariations ||
            requireView().findViewById<ProductSubscribeRecycleView>(R.id.subscribeRecycleView).let { subscribeRecycleView ->
                subscribeRecycleView.isVisible && (subscribeRecycleView.binding.recyclerView.adapter?.itemCount ?: 0) > 1
            }
        updateDialogDimensions()
    }

    /**
     * Has three exit points. Mask bundles always return at the first return@run. Food supplements
     * always return at the second, even when no real variation exists. Only the remaining bundles
     * reach the summed default price at the end.
     */
    private fun showBundleProduct(product: Product, isDefault: Boolean): Unit? = product.run {
        // Bundle images hang off the first variation of the current combination and are preloaded
        // before any rendering.
        val bundleImages = product.currentMultipleVariation?.firstOrNull()?.bundleImages
        preloadImages(bundleImages)
        if (isProductBundleMaskType() == true) {
            if (apiSourceType != SourceType.VueCollectionApi) {
                setupSubtitleView(subtitle)
                setupDescriptionView(currentVariation?.contains)
            }
            setupMasksBundleVariationsSection(
                product = product,
                recyclerView = requireView().findViewById(R.id.variationsRecyclerView),
                currentVariation = currentVariation ?: bundleVariations?.firstOrNull()?.firstOrNull(),
                allVariations = bundleVariations.orEmpty(),
            )
            // The header is set only when there are bundle images and they map to media. Otherwise
            // the previous header stays.
            bundleImages?.let {
                ProductXMapper.mapMedia(it, null)?.let { mappedMedia ->
                    setupHeaderSection(
                        title = product.title,
                        subtitle = product.subtitle,
                        media = mappedMedia,
                        isDefault = isDefault,
                    )
                }
            }
            return@run currentVariation?.let {
                if (apiSourceType != SourceType.VueCollectionApi) {
                    if (!hasSecondaryProducts) {
                        setupBuySection(product)
                    }
                    // When bundle groups exist, the original price is replaced by the total of the
                    // current group, and the discounted price is kept. Without groups, the
                    // variation's own price is used.
                    if (bundleVariations.isNullOrEmpty().not()) {
                        it.price.copy(original = getBundleMaskTotalPrice(
                            product = product,
                            currentVariation = it,
                            bundleVariations = bundleVariations,
                        )).let { bundlePrice ->
                            renderPrice(product, bundlePrice)
                        }
                    } else {
                        renderPrice(product, it.price)
                    }
                }
            }
        }
        // For other bundles, the subtitle is the contains text of the first variation in the
        // current combination.
        if (apiSourceType != SourceType.VueCollectionApi) setupSubtitleView(product.currentMultipleVariation?.firstOrNull()?.contains)
        setupVariationsSection(
            product = this,
            recyclerView = requireView().findViewById(R.id.variationsRecyclerView),
            currentVariations = currentMultipleVariation.orEmpty(),
            allVariations = bundleVariations.orEmpty(),
        )
        // Images are kept only if their product_combo includes every currently picked id. Example:
        // with picks ["12","40"], an image tagged ["12","40","7"] stays and one tagged ["12"] is
        // dropped.
        val variantIds = arrayListOf<String>()
        currentMultipleVariation?.forEach { variation -> variantIds.add(variation.id.toInt().toString()) }
        val headerMedia = if (hasSecondaryProducts) {
            product.secondaryGalleryMedia()
        } else {
            ProductXMapper.mapMedia(
                bundleImages
                    ?.filter { image -> image.product_combo?.containsAll(variantIds) == true },
                null,
            )
        }
        setupHeaderSection(
            title = product.title,
            subtitle = product.subtitle,
            media = headerMedia,
            isDefault = isDefault,
        )
        // Supplements render a second time from the first real variation for the current id. This
        // header call replaces the one just made, and that variation's price and add-to-cart state
        // are used.
        if (isFoodSupplements()) {
            val realVariations = ProductSubscribeHelper.getRealVariationsById(variations, currentVariation?.id.toString())
            return@run realVariations?.firstOrNull()?.run {
                val variationAddToCart = addToCart
                if (!hasSecondaryProducts) {
                    setupBuySectionOfProductType(variationAddToCart, AddToCart.getTitle(requireContext(), variationAddToCart))
                }
                setupHeaderSection(
                    title = product.title,
                    subtitle = product.subtitle,
                    media = media,
                    isDefault = isDefault,
                )
                renderPrice(product, price)
            }
        }
        // Default bundles show the combined price of the current combination, and the buy section
        // is skipped for collection-API products.
        currentMultipleVariation?.let {
            if (apiSourceType != SourceType.VueCollectionApi) {
                if (!hasSecondaryProducts) {
                    setupBuySection(product)
                }
                val bundleDefaultPrice = getBundleDefaultPrice(product, it)
                renderPrice(product, bundleDefaultPrice)
            }
        }
    }

    /**
     * Multi-mask products get the mask adapter with a header label. Every other product gets the
     * grouped variations adapter.
     */
    private fun setupVariationsSection(
        product: Product,
        recyclerView: RecyclerView,
        currentVariations: List<Variation?>,
        allVariations: List<List<Variation>>,
    ) {
        // The list lays out every row (its layout managers refuse vertical scrolling) and does not
        // take part in nested scrolling, so drags move the sheet.
        recyclerView.isNestedScrollingEnabled = false
        if (product.isProductMasksType())
            setupMasksVariaionsRecyclerView(recyclerView, product, currentVariations, allVariations)
        else
            setupVariaionsRecyclerView(recyclerView, product, currentVariations, allVariations)
    }

    private fun setupVariaionsRecyclerView(
        recyclerView: RecyclerView,
        product: Product,
        currentVariations: List<Variation?>,
        allVariations: List<List<Variation>>,
    ) {
        // Groups with a single option are dropped, because there is nothing to choose. Example:
        // group sizes [1,3,2] keep indices [1,2]. Supplements keep every group.
        val isFoodSupplements = product.isFoodSupplements()
        // Only groups that offer more than one variation are shown, except for food supplements
        val validIndices = allVariations.indices.filter { index -> isFoodSupplements || allVariations[index].size > 1 }

        val validAllVariations = validIndices.map { index -> allVariations[index] }
        val validCurrentVariations = validIndices.map { index -> currentVariations.getOrNull(index) }

        // When no remaining current variation has a real property, the list is hidden and returns
        // early. hasSwitchableVariations then keeps the false value set at the start of
        // showProduct.
        if (validCurrentVariations.all { it?.property == null || it.property is Property.Empty }) {
            recyclerView.visibility = View.GONE
            return
        }

        // Switchable means at least one shown group has more than one variation with a property.
        hasSwitchableVariations = validAllVariations.any { variations ->
            variations.count { it.property != null } > 1
        }

        recyclerView.apply {
            visibility = View.VISIBLE
            // Removing before adding keeps a single copy of the shared decoration when this runs
            // again.
            removeItemDecoration(itemDecoration)
            addItemDecoration(itemDecoration)
        }

        recyclerView.apply {
            setHasFixedSize(true)
            layoutManager = object : LinearLayoutManager(context) {
                override fun canScrollVertically(): Boolean = false
            }

            val variationsAdapter = VariationsSectionAdapter(
                product,
                validCurrentVariations.filterNotNull(),
                appTheme,
                DensityTool.dp2px(60f),
                DensityTool.dp2px(6f),
                hasSecondaryProducts,
                !product.isFoodSupplements(),
            ) { updatedVariation, index ->
                val updatedVariationIndex = validIndices.getOrNull(index) ?: return@VariationsSectionAdapter
                onUpdateVariation(updatedVariation, updatedVariationIndex)
                this@ProductBuyDialogFragment.product?.reportDetailChangeVariant("pop up")
                invokeUpdateVariationCallback()
            }
            adapter = variationsAdapter
            variationsAdapter.setList(validAllVariations)
        }
        // Forces the decoration to re-run its per-position check against the new list.
        recyclerView.invalidateItemDecorations()
    }

    private fun setupMasksVariaionsRecyclerView(
        recyclerView: RecyclerView,
        product: Product,
        currentVariations: List<Variation?>,
        allVariations: List<List<Variation>>,
    ) {
        // Each group here holds one mask, so more than one non-empty group means there is
        // something to switch between.
        hasSwitchableVariations = allVariations.count { it.isNotEmpty() } > 1
        recyclerView.apply {
            visibility = View.VISIBLE
            setHasFixedSize(true)
            layoutManager = object : LinearLayoutManager(context) {
                override fun canScrollVertically(): Boolean = false
            }
            val masksAdapter = ProductMaskVariationsSectionAdapter(
                product,
                currentVariations.filterNotNull(),
            ) { updatedVariation, position ->
                onUpdateVariation(updatedVariation, position)
                this@ProductBuyDialogFragment.product?.reportDetailChangeVariant("pop up")
                invokeUpdateVariationCallback()
            }
            masksAdapter.addHeaderView(
                View.inflate(context, R.layout.item_recycle_product_variations_layout_head_left, null).apply {
                    val divider = findViewById<View>(R.id.divider)
                    val title = findViewById<TextView>(R.id.variationTitle)
                    val label = findViewById<TextView>(R.id.variationsLabel)

                    title.setVisible(false)
                    divider.setVisible(false)
                    label.run {
                        gravity = Gravity.LEFT or Gravity.CENTER_VERTICAL
                        textSize = 16f
                        setPadding(SmartUtil.dp2px(5f), 0, 0, 0)
                        // The header shows the first current variation's switcher text followed by
                        // a colon, and is hidden when that text is blank.
                        if (currentVariations.firstOrNull()?.variationSwitcherText.isNullOrBlank())
                            setVisible(false)
                        else {
                            setVisible(true)
                            text = currentVariations.firstOrNull()?.variationSwitcherText + ":"
                        }
                        setTextColor(recyclerView.getThemeAttrColor(R.attr.shopSubTitleTextColor, shopThemeResid))
                    }
                },
            )
            adapter = masksAdapter
            masksAdapter.setList(allVariations)
        }
    }

    /**
     * Picks the add-to-cart state that stands for the whole bundle: the first disabled one, so any
     * unavailable part marks the bundle unavailable, otherwise the first part's state. Default
     * bundles look at the current combination. Other bundles use the group whose first variation
     * is the current one, and give null when no group matches.
     */
    private fun getBundleAddToCart(product: Product): AddToCart? {
        return if (product.isProductBundleDefaultType()) {
            product.currentMultipleVariation?.run {
                firstOrNull { variation ->
                    variation.addToCart?.isEnabled == false
                }?.addToCart
                    ?: firstOrNull()?.addToCart
            }
        } else {
            product.bundleVariations?.run {
                firstOrNull { variations ->
                    variations.firstOrNull()?.id == product.currentVariation?.id
                }?.run {
                    firstOrNull { variation ->
                        variation.addToCart?.isEnabled == false
                    }?.addToCart
                        ?: firstOrNull()?.addToCart
                }
            }
        }
    }

    /**
     * Secondary groups get a dedicated button rendering that takes the coupon's excluded products
     * into account, plus the click handler. Otherwise product types and bundles are handled
     * separately.
     */
    private fun setupBuySection(product: Product) {
        if (hasSecondaryProducts) {
            val purchaseTitle = requireView().findViewById<TextView>(R.id.buyButtonText)
            purchaseTitle.renderSecondaryPurchaseButton(
                product,
                coupon?.excludeProductDto,
                shopThemeResid,
            )
            setupBuyButtonClick()
            return
        }
        if (product.isProductType()) {
            val addToCart = product.currentVariation?.addToCart
            setupBuySectionOfProductType(addToCart, AddToCart.getTitle(requireContext(), addToCart))
        } else {
            setupBuySectionOfBundleType(product)
        }
    }

    /**
     * A bundle shows the sold-out text when its combined add-to-cart state is missing or disabled.
     */
    private fun setupBuySectionOfBundleType(product: Product) {
        requireView().findViewById<TextView>(R.id.buyButtonText)
            .setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        val bundleAddToCart = getBundleAddToCart(product)
        val title =
            if (bundleAddToCart != null && bundleAddToCart.isEnabled) AddToCart.getTitle(requireContext(), bundleAddToCart)
            else getString(R.string.shop_add_button_sold_out)
        setupBuySectionOfProductType(bundleAddToCart, title)
    }

    /**
     * Drawables are cleared first so a disabled button loses the gift icon. textContent stays
     * visible only when the button is disabled. When enabled it is replaced by the buy string, a
     * 14 dp gift icon and the theme colour. FAQ themes grey the text when disabled, and the
     * background tint follows the enabled state.
     */
    private fun setupBuySectionOfProductType(addToCart: AddToCart?, textContent: String?) {
        requireView().findViewById<TextView>(R.id.buyButtonText)
            .setCompoundDrawables(null, null, null, null)
        requireView().findViewById<TextView>(R.id.buyButtonText)
            .setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        requireView().findViewById<TextView>(R.id.buyButtonText).isEnabled =
            AddToCart.getAddtoCartEnabled(addToCart)
        val text =
            textContent
        requireView().findViewById<TextView>(R.id.buyButtonText).text = text
        if (requireView().findViewById<TextView>(R.id.buyButtonText).isEnabled) {
            requireView().findViewById<TextView>(R.id.buyButtonText).text =
                getString((R.string.shop_add_button_buy))
            requireView().findViewById<TextView>(R.id.buyButtonText).setTextColor(
                getThemeAttrColor(
                    R.attr.shopCartAddButtonColor,
                    shopThemeResid,
                ),
            )
            val giftDrawable = ResourcesCompat.getDrawable(
                resources,
                R.drawable.icon_shop_gift,
                activity?.theme,
            )?.apply {
                setBounds(0, 0, (density * 14).toInt(), (density * 14).toInt())
            }
            requireView().findViewById<TextView>(R.id.buyButtonText)
                .setCompoundDrawables(null, null, giftDrawable, null)
            requireView().findViewById<TextView>(R.id.buyButtonText).compoundDrawablePadding =
                DensityTool.dp2px(this@ProductBuyDialogFragment.resources, 5f).toInt()
            TextViewCompat.setCompoundDrawableTintList(
                requireView().findViewById<TextView>(R.id.buyButtonText),
                ColorStateList.valueOf(
                    getThemeAttrColor(
                        R.attr.shopCartAddButtonColor,
                        shopThemeResid,
                    ),
                ),
            )
        } else if (themeStyle == ThemeStyle.FAQ) {
            requireView().findViewById<TextView>(R.id.buyButtonText).setTextColor(
                resources.getColor(com.dorrefen.foreoasianapp.appresourcelib.R.color.gray_444444),
            )
        }
        ViewCompat.setBackgroundTintList(
            requireView().findViewById<TextView>(R.id.buyButtonText), ColorStateList.valueOf(
                if (requireView().findViewById<TextView>(R.id.buyButtonText).isEnabled) {
                    getThemeAttrColor(
                        R.attr.shopBuyButtonEnableBgColor,
                        shopThemeResid,
                    )
                } else {
                    getThemeAttrColor(
                        R.attr.shopBuyButtonDisableBgColor,
                        shopThemeResid,
                    )
                },
            ),
        )
        requireView().findViewById<TextView>(R.id.buyButtonText).setVisible(true)
        setupBuyButtonClick()
    }

    /**
     * The sheet is dismissed before the callback runs. Secondary groups pass a snapshot of the
     * selection, and other products pass the product field as it is.
     */
    private fun setupBuyButtonClick() {
        requireView().findViewById<TextView>(R.id.buyButtonText).setSafeOnClickListener {
            dismissAllowingStateLoss()
            product?.let {
                successClickCallback?.invoke(if (hasSecondaryProducts) it.selectionSnapshot() else it)
            }
        }
    }

    /**
     * For the products API, the original price comes from the product's current variation and the
     * discount from the first part. Otherwise the originals of all parts are added up, and the
     * discount still comes from the first part only. Example: 49.0 + 30.0 gives 79.0, formatted
     * with the currency and position of the first part.
     */
    private fun getBundleDefaultPrice(product: Product, variations: ArrayList<Variation>): Price {
        return if (product.apiSourceType == SourceType.VueProductsApi) {
            Price(
                currency = product.currentVariation?.price?.currency ?: variations.firstOrNull()?.price?.currency.orEmpty(),
                original = product.currentVariation?.price?.original,
                discounted = variations.firstOrNull()?.price?.discounted,
                priceCurrency = product.currentVariation?.price?.priceCurrency ?: variations.firstOrNull()?.price?.priceCurrency.orEmpty(),
            )
        } else {
            val currency = variations.firstOrNull()?.price?.currency.orEmpty()
            val priceCurrency = variations.firstOrNull()?.price?.priceCurrency.orEmpty()
            val position = variations.firstOrNull()?.price?.original?.position ?: 0
            var totalPrice = 0.0
            variations.forEach {
                totalPrice += it.price.original?.numeric ?: 0.0
            }
            val totalDiscountPrice = variations.firstOrNull()?.price?.discounted
            Price(
                currency = currency,
                original = Price.Value(totalPrice, ProductXMapper.getFormatedPrice(currency, totalPrice, position), position),
                discounted = totalDiscountPrice,
                priceCurrency = priceCurrency,
            )
        }
    }

    /**
     * For the products API, the current variation's own original price is used. Otherwise the
     * originals of the group led by the current variation are summed. When no group matches, the
     * total is 0.0, formatted with the first bundle variation's currency and position.
     */
    private fun getBundleMaskTotalPrice(
        product: Product,
        currentVariation: Variation?,
        bundleVariations: List<List<Variation>>?,
    ): Price.Value? {
        val firstVariation = bundleVariations?.firstOrNull()?.firstOrNull()
        return if (product.apiSourceType == SourceType.VueProductsApi) {
            currentVariation?.price?.original
        } else {
            val currency = firstVariation?.price?.currency.orEmpty()
            val position = firstVariation?.price?.original?.position ?: 0
            val currentBundleVariations = bundleVariations?.firstOrNull { it.firstOrNull()?.id == currentVariation?.id }
            val totalPrice = currentBundleVariations?.fold(0.0) { sum, variation ->
                sum + (variation.price.original?.numeric ?: 0.0)
            } ?: 0.0
            Price.Value(totalPrice, ProductXMapper.getFormatedPrice(currency, totalPrice, position), position)
        }
    }

    private fun setupMasksBundleVariationsSection(
        product: Product,
        recyclerView: RecyclerView,
        currentVariation: Variation?,
        allVariations: List<List<Variation>>,
    ) {
        // More than one non-empty group means the user has bundle options to switch between.
        hasSwitchableVariations = allVariations.count { it.isNotEmpty() } > 1
        recyclerView.apply {
            visibility = View.VISIBLE
            setHasFixedSize(true)
            layoutManager = object : LinearLayoutManager(context) {
                override fun canScrollVertically(): Boolean = false
            }
            val bundleMaskAdapter = BundleMaskVariationsSectionAdapter(
                product,
                product.apiSourceType,
                currentVariation,
            ) { updatedVariation, position ->
                onUpdateVariation(updatedVariation, position)
                this@ProductBuyDialogFragment.product?.reportDetailChangeVariant("pop up")
                invokeUpdateVariationCallback()
            }
            bundleMaskAdapter.addHeaderView(
                View.inflate(context, R.layout.item_recycle_product_variations_layout_head, null).apply {
                    val title = findViewById<TextView>(R.id.variationTitle)
                    val label = findViewById<TextView>(R.id.variationsLabel)

                    title.setVisible(false)
                    label.run {
                        gravity = Gravity.LEFT or Gravity.CENTER_VERTICAL
                        textSize = 16f
                        setPadding(SmartUtil.dp2px(5f), 0, 0, 0)
                        // The label shows the current variation's switcher text and a colon, or is
                        // hidden when that text is blank.
                        if (currentVariation?.variationSwitcherText.isNullOrBlank())
                            setVisible(false)
                        else {
                            setVisible(true)
                            text = currentVariation?.variationSwitcherText + ":"
                        }
                        setTextColor(recyclerView.getThemeAttrColor(R.attr.shopSubTitleTextColor, shopThemeResid))
                    }
                },
            )
            adapter = bundleMaskAdapter
            bundleMaskAdapter.setList(allVariations)
        }
    }

    /**
     * Null or empty text hides the view, and any other text is shown with product emphasis
     * applied. Missing views are skipped because the lookups are null-safe.
     */
    private fun setupSubtitleView(subtitle: CharSequence?) {
        view?.findViewById<AppCompatTextView>(R.id.subtitleView)?.run {
            text = subtitle?.withProductEmphasis(requireContext())
        }
        view?.findViewById<AppCompatTextView>(R.id.subtitleView)?.run {
            isVisible = subtitle.isNullOrEmpty().not()
        }
    }

    /**
     * The pick callback works on the product passed in here, not the field. When that product has
     * no grouped variations, only the change event is reported. The subscription plan's slot is
     * passed as the position, and it is -1 when absent.
     */
    private fun setupSubscribeRecycleView(product: Product) {
        requireView().findViewById<ProductSubscribeRecycleView>(R.id.subscribeRecycleView).isVisible = product.isFoodSupplements()
        requireView().findViewById<ProductSubscribeRecycleView>(R.id.subscribeRecycleView).render(
            product,
            themeStyle,
            defaultSelectOptionsLabel,
        ) { updatedVariation: Variation ->
            product.currentMultipleVariation?.let {
                val position = it.indexOfFirst { variation -> variation.property is Property.SubscriptionPlan }
                onUpdateVariation(updatedVariation, position)
                invokeUpdateVariationCallback()
            }
            this@ProductBuyDialogFragment.product?.reportDetailChangeVariant("pop up")
        }
    }

    /**
     * Without an explicit theme, FAQ shops fall back to the FAQ style and every other shop to the
     * default style.
     */
    private val themeStyle: ThemeStyle
        get() = appTheme ?: if (ShopConfig.shopType == ShopType.FAQShop) ThemeStyle.FAQ else ThemeStyle.DORREFEN

    private fun setupDescriptionView(description: CharSequence?) {
        view?.findViewById<AppCompatTextView>(R.id.descriptionView)?.run {
            text = description?.withProductEmphasis(requireContext())
        }
        view?.findViewById<AppCompatTextView>(R.id.descriptionView)?.run {
            isVisible = description.isNullOrEmpty().not()
        }
    }

    /**
     * Type checks use the product field, not the arguments, so the field must already hold the
     * product being rendered. The gallery click and slide handlers are replaced on every call and
     * capture this call's media.
     */
    private fun setupHeaderSection(
        title: String?,
        subtitle: String?,
        media: ArrayList<Media>?,
        isDefault: Boolean,
    ) {
        product?.apply {
            requireView().findViewById<AppCompatTextView>(R.id.titleView).text = title
            if (isProductType() && !isProductMasksType()) {
                setupSubtitleView(subtitle)
            } else {
                if (isProductMasksType()) {
                    setupSubtitleView(subtitle)
                    setupDescriptionView(currentVariation?.contains?.let { contain ->
                        runCatching { contain.split(",").firstOrNull() }.getOrDefault(contain)
                    })
                }
            }

            // variation.badgeUrl has priority over .awards
            val badgeUrl =
                if (currentVariation?.badgeUrl.isNullOrBlank().not()) currentVariation?.badgeUrl
                else awards?.url
            requireView().findViewById<ProductImageDisplayCasetView>(R.id.imageDisplayCasetView)
                .onImageSelected = { index ->
                    reportPictureSlide(index)
                }
            requireView().findViewById<ProductImageDisplayCasetView>(R.id.imageDisplayCasetView)
                .onImageClick = { index, _ ->
                    reportPictureClick()
                    openGalleryWithTransition(index, media)
                }
            requireView().findViewById<ProductImageDisplayCasetView>(R.id.imageDisplayCasetView)
                .setup(badgeUrl, media.orEmpty(), appTheme)
        }
    }

    /**
     * Does nothing without an attached activity or media. The gallery receives the list, the
     * tapped position, the same badge rule as the header, and the exit animation it should play on
     * close.
     */
    private fun openGalleryWithTransition(position: Int, media: List<Media>?): Unit? = activity?.let { activity ->
        media?.let { m ->
            // variant.badgeUrl has priority over .awards (same as in .setupHeaderSection)
            val badgeUrl =
                if (product?.currentVariation?.badgeUrl.isNullOrBlank().not()) product?.currentVariation?.badgeUrl
                else product?.awards?.url
            val intent = GalleryActivity.createIntent(
                activity,
                m.toMutableList() as ArrayList<Media>,
                position,
                badgeUrl,
                appTheme,
            ).apply {
                putExtra(
                    "extra_exit_anim",
                    com.dorrefen.foreoasianapp.appresourcelib.R.anim.anim_alpha_out,
                )
            }
            activity.startActivity(intent)
            activity.overridePendingTransition(
                com.dorrefen.foreoasianapp.appresourcelib.R.anim.anim_alpha_in,
                com.dorrefen.foreoasianapp.appresourcelib.R.anim.anim_alpha_out,
            )
        }
    }

    private fun reportPictureClick() {
        FbAnalyzeUtils.logEvent(
            "shop_detail_pictureClick",
            bundleOf(
                "ProductID" to product?.id.toString(),
                "SkuID" to product.getProductSkuId(),
            ),
        )
    }

    /**
     * Index 0 is the initially shown image, so only a slide to another image counts, and only the
     * first such slide is logged.
     */
    private fun reportPictureSlide(index: Int = 0) {
        if (hasReportPictureSlide.not() && index != 0) {
            hasReportPictureSlide = true
            FbAnalyzeUtils.logEvent(
                "shop_detail_pictureSlide",
                bundleOf(
                    "ProductID" to product?.id.toString(),
                    "SkuID" to product.getProductSkuId(),
                ),
            )
        }
    }

    /**
     * Called by the host after prices or the coupon change. It does nothing without a view.
     * Secondary groups re-render their button, and the last drawn price is drawn again with the
     * coupon animation enabled. If no price has been drawn since the view was created, only the
     * button and subscription list update.
     */
    fun notifyPriceSetChanged() {
        if (view != null) {
            if (hasSecondaryProducts) {
                product?.let(::setupBuySection)
            }
            requireView().findViewById<ProductSubscribeRecycleView>(R.id.subscribeRecycleView).notifyPriceSetChanged()
            val displayPrice = displayPrice ?: return
            val displayProduct = displayProduct ?: return
            renderPrice(displayProduct, displayPrice, playCouponPriceAnimator = true)
        }
    }

    /**
     * Stores what it renders so notifyPriceSetChanged can repeat it. The coupon widget, price
     * colour, display state, terms and label all derive from the current global coupon.
     */
    private fun renderPrice(product: Product, price: Price, playCouponPriceAnimator: Boolean = false) {
        displayProduct = product
        displayPrice = price
        val canUseCoupon = product.canUseCoupon(coupon)

        // On a successful claim, only the label switches to the after-coupon text. The price
        // itself changes when the host later calls notifyPriceSetChanged.
        requireView().findViewById<CouponApplyWidget>(R.id.couponApply).onClaimedSuccessCallback = {
            onClaimedCouponSuccessCallback?.invoke()
            view?.findViewById<TextView>(R.id.priceLabel)?.apply {
                isVisible = true

                text = "%s:".format(
                    getString(R.string.after_coupon_new),
                )
                setTextColor(
                    this@ProductBuyDialogFragment.getThemeAttrColor(
                        R.attr.shopProductDiscountPriceColor1,
                        shopThemeResid,
                    ),
                )
            }
        }

        requireView().findViewById<CouponApplyWidget>(R.id.couponApply).data = CouponApplyData(
                coupon = coupon,
                canShowWidget = canUseCoupon,
                isVisibleArrowView = false,
                appTheme = appTheme,
            )

        // The colour choice depends on whether the coupon's discount rate is invalid. An invalid
        // rate takes the first discount colour.
        val colorAttr = if (isInvalidCoupon()) {
            R.attr.shopProductDiscountPriceColor1
        } else {
            R.attr.shopProductDiscountPriceColor2
        }

        requireView().findViewById<PriceWidget>(R.id.priceView)
            .priceAttr = PriceStyleAttr(
                    price = if (canUseCoupon) price.getCouponPrice(coupon?.discountRate?.trim()) else price,
                    themeResId = shopThemeResid,
                    discountedPriceColorResId = colorAttr,
                )
        // Priority order: claimed and usable coupon, then an existing discount, then the normal
        // price.
        requireView().findViewById<PriceWidget>(R.id.priceView).displayState = if (canUseCoupon && isCouponClaimed()) {
                PriceDisplayState.COUPON(playCouponPriceAnimator)
            } else {
                if (price.hasDiscounted) {
                    PriceDisplayState.DISCOUNTED
                } else {
                    PriceDisplayState.NORMAL
                }
            }

        if (product.isFoodSupplements()) {
            val refreshVariance = ProductSubscribeHelper.getRealVariationsById(product.variations, product.currentVariation?.id.toString())
            // Terms appear only when the subscription-plan variation carries a plan. Their padding
            // reset applies to every food supplement.
            val needRequest = refreshVariance.firstOrNull { it.property is Property.SubscriptionPlan }?.subscriptionPlan != null
            requireView().findViewById<NoScrollWebView>(R.id.tvTermsAndConditions).run {
                isVisible = needRequest
                if (needRequest) {
                    setupTermsAndConditions()
                }
            }
            requireView().findViewById<CouponApplyWidget>(R.id.couponApply).setPadding(0, 0, 0, 0)
        }

        requireView().findViewById<TextView>(R.id.subscribeServingDesc).isVisible = false
        // Label rules: a usable and claimed coupon shows the after-coupon text. A usable but
        // unclaimed coupon shows the limited-time text only when discounted. Without a usable
        // coupon the limited-time text also needs a non-supplement product.
        requireView().findViewById<TextView>(R.id.priceLabel)?.apply {
            setTextColor(
                this@ProductBuyDialogFragment.getThemeAttrColor(
                    colorAttr,
                    shopThemeResid,
                ),
            )

            if (canUseCoupon) {
                if (isCouponClaimed()) {
                    isVisible = true

                    text = "%s:".format(
                        getString(R.string.after_coupon_new),
                    )
                    setTextColor(
                        this@ProductBuyDialogFragment.getThemeAttrColor(
                            R.attr.shopProductDiscountPriceColor1,
                            shopThemeResid,
                        ),
                    )
                } else {
                    isVisible = price.hasDiscounted
                    text = "%s:".format(getString(R.string.limiten_time))
                }
            } else {
                isVisible = price.hasDiscounted && !product.isFoodSupplements()
                text = "%s:".format(getString(R.string.limiten_time))
            }
        }
    }

    /**
     * Wraps the terms string in a fixed-viewport HTML page styled for the current theme. Links are
     * routed to openUrlWithCustomTabs, which opens them in the in-app web activity because its
     * default is not the inline browser.
     */
    fun setupTermsAndConditions() {
        val description = getString(R.string.food_supplements_terms_and_conditions_cart)
        val html = """
            <html>
                <head>
                  <meta charset="UTF-8" />
                  <meta name="viewport" content="width=device-width, initial-scale=1.0, maximum-scale=1.0, minimum-scale=1.0, user-scalable=no">
                  <style>
                    ${CssClassStyleSheet.RESET}
                    ${CssClassStyleSheet.buyDetails(themeStyle)}
                  </style>
                </head>
                <body>
                    <div class="tt__buy_description">$description</div>
                </body>
            </html>
        """.trimIndent()
        requireView().findViewById<NoScrollWebView>(R.id.tvTermsAndConditions).loadString(html)
        requireView().findViewById<NoScrollWebView>(R.id.tvTermsAndConditions).webViewClient = FoodSupplementsInternalLinkWebViewClient { path ->
            openUrlWithCustomTabs(requireContext(), path)
        }
    }

    /**
     * Returns whether a page was launched. The custom tab path returns false when launching
     * throws. The web activity path always reports true.
     */
    private fun openUrlWithCustomTabs(
        context: Context,
        url: String,
        isInlineBrowser: Boolean = false,
    ): Boolean {
        return if (isInlineBrowser) {
            runCatching {
                val customTabsIntent = CustomTabsIntent.Builder()
                    .setDefaultColorSchemeParams(
                        CustomTabColorSchemeParams.Builder()
                            .setToolbarColor(
                                context.getThemeAttrColor(R.attr.shopBackground, shopThemeResid),
                            )
                            .build(),
                    )
                    .build()
                customTabsIntent.launchUrl(context, Uri.parse(url))
                true
            }.getOrDefault(false)
        } else {
            AppResourceWebViewActivity.start(
                context = context,
                title = "",
                url = url,
                themeStyle = appTheme,
            )
            true
        }
    }

    /**
     * The back-key listener in onCreateDialog returns this value. false lets the dialog's default
     * back handling run.
     */
    fun onBackPressed(): Boolean {
        return false
    }
}
