/*
 * Shows a single coupon's detail screen: a header with claim and terms actions, a two-column grid
 * of linked products, and a title bar that takes on colour as the list scrolls. The coupon comes
 * either serialized in the launch intent or, from a share id alone, is fetched by the presenter,
 * which hands it back through showCouponInfo. Setup in afterSetContentView runs in a fixed order:
 * Dagger injection, then presenter.bind, then the title bar and recycler view, and only then
 * rendering, so the adapters exist when renderCoupon fills them. Claiming saves the coupon code
 * through AppResourceCouponHelper, refreshes the adapters and logs analytics events for access,
 * terms clicks and each claim path.
 */
package com.dorrefen.foreoapp.shop.coupon

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorrefen.common.constants.GlobalEventValue
import com.dorrefen.common.model.ThemeStyle
import com.dorrefen.common.model.productcoupon.GetCouponInfoRequest
import com.dorrefen.common.model.productcoupon.ProductCouponListData
import com.dorrefen.common.model.productcoupon.isDark
import com.dorrefen.common.model.productcoupon.isInvalidDiscountRate
import com.dorrefen.common.model.productcoupon.isShowCouponCode
import com.dorrefen.common.model.survey.SurveyUserDetail
import com.dorrefen.common.utils.FbAnalyzeUtils
import com.dorrefen.foreoapp.shop.R
import com.dorrefen.foreoapp.shop.ShopActionPromobar
import com.dorrefen.foreoapp.shop.ShopAuthBaseActivity
import com.dorrefen.foreoapp.shop.ShopConfig
import com.dorrefen.foreoapp.shop.cart.models.ShoppingCart
import com.dorrefen.foreoapp.shop.cart.ui.CartActivity
import com.dorrefen.foreoapp.shop.coupon.dialog.TermsConditionsDialogFragment
import com.dorrefen.foreoapp.shop.coupon.utils.ProductCouponHelper
import com.dorrefen.foreoapp.shop.product.details.ProductDetailsActivity
import com.dorrefen.foreoapp.shop.product.list.CouponProductAdapter
import com.dorrefen.foreoapp.shop.product.model.Product
import com.dorrefen.foreoasianapp.appresourcelib.utils.setVisible
import com.dorrefen.foreoapp.shop.utils.ArgbEvaluatorUtils
import com.dorrefen.foreoapp.shop.utils.StatusBarUtils
import com.dorrefen.foreoapp.shop.utils.getStatusBarHeight
import com.dorrefen.foreoapp.shop.utils.toast
import com.dorrefen.foreoasianapp.appresourcelib.domain.AppResourceCouponHelper
import com.dorrefen.foreoasianapp.appresourcelib.ktext.showCenterToast
import com.dorrefen.foreoasianapp.appresourcelib.presentation.beautyquiz.BeautyQuizDialogFragment
import com.dorrefen.foreoasianapp.appresourcelib.utils.AppResourcePhilologyUtils
import com.dorrefen.foreoasianapp.appresourcelib.utils.dip2px
import com.dorrefen.foreoasianapp.appresourcelib.utils.immersive
import com.dorrefen.foreoasianapp.appresourcelib.utils.systembars.navigationBar
import com.dorrefen.foreoasianapp.appresourcelib.utils.systembars.statusBar
import com.dorrefen.foreoasianapp.appresourcelib.utils.systembars.systemBars
import com.drasano.ktoast.toast
import com.scwang.smart.refresh.layout.util.SmartUtil
import io.reactivex.disposables.Disposable
import java.io.Serializable
import javax.inject.Inject
import kotlinx.android.synthetic.main.shop_activity_coupon_code.*
import kotlinx.coroutines.launch

class CouponCodeActivity : ShopAuthBaseActivity(), CouponCodeContract.View {

  companion object {
    /**
     * Intent keys shared by start and onCreate.
     */
    const val EXTRA_DATA = "extra_data"
    const val EXTRA_ID = "extra_id"
    const val EXTRA_SOURCE = "extra_source"

    /**
     * Every argument is optional, but the caller must pass a coupon or a non-blank couponId;
     * otherwise onCreate finishes the screen at once.
     */
    fun start(coupon: ProductCouponListData? = null, context: Context, couponId: String? = null, source: String? = null) {
      val intent = Intent(context, CouponCodeActivity::class.java)
      // The cast selects the Serializable overload of putExtra, and a null coupon is allowed
      // through.
      intent.putExtra(EXTRA_DATA, coupon as Serializable?)
      intent.putExtra(EXTRA_SOURCE, source)
      intent.putExtra(EXTRA_ID, couponId)
      context.startActivity(intent)
      (context as? FragmentActivity)?.overridePendingTransition(R.animator.in_right, R.animator.out_left)
    }
  }

  /**
   * Null until it is read from the intent or returned by the presenter; showCouponInfo replaces it
   * wholesale.
   */
  private var coupon: ProductCouponListData? = null
  private var productAdapter: CouponProductAdapter? = null
  private var headerAdapter: CouponHeaderAdapter? = null
  /**
   * Share id from EXTRA_ID; it is only used to fetch the coupon when no coupon object was passed.
   */
  private var shareCouponId: String? = null
  private var cartUpdateSubscription: Disposable? = null
  /**
   * Never reassigned in this class, so isApplyStatusBar always reports false.
   */
  private var applyStatusBar: Boolean = false
  private var clickProduct: Product? = null
  private var source: String? = null

  /**
   * Any return from the cart or product details refreshes both adapters, whatever the result code.
   */
  private val productActivityResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
    notifyChanged()
  }

  @Inject
  lateinit var shoppingCart: ShoppingCart
  @Inject
  lateinit var presenter: CouponCodeContract.Presenter

  override fun isApplyStatusBar(): Boolean {
    return applyStatusBar
  }

  private fun getCouponId(): String? {
    return coupon?.id
  }

  /**
   * Recomputed on every read from the current coupon's code, so it reflects claims saved moments
   * earlier.
   */
  private val isCouponClaimed: Boolean
    get() {
      val code = coupon?.code
      return AppResourceCouponHelper.isCodeClaimed(code)
    }

  override fun initLayoutResId(): Int {
    return R.layout.shop_activity_coupon_code
  }

  /**
   * Three states: null means no pending login; true is consumed once by the requestComplete
   * observer and reset to null so a later emission does not request the survey again.
   */
  private var isLoginSuccess: Boolean? = null
  override fun onLoginCallback(success: Boolean) {
    isLoginSuccess = success
    if (success) {
      showProgressDialog()
    }
  }

  /**
   * Null while no coupon is loaded; a dark coupon theme maps to FAQ, any other to DORREFEN.
   */
  override fun getThemeStyle(): ThemeStyle? {
    val coupon = this.coupon ?: return null
    return if (coupon.theme.isDark()) {
      ThemeStyle.FAQ
    } else {
      ThemeStyle.DORREFEN
    }
  }

  override fun afterSetContentView() {
    val coupon = this.coupon
    // The module receives the coupon's linking product type and list, which are both null when
    // only a share id was supplied.
    DaggerCouponCodeComponent.builder()
            .shopComponent(shopComponent)
            .couponCodeModule(CouponCodeModule(coupon?.linkingProductType, coupon?.linkingProductList))
            .build()
            .inject(this)
    viewGroupPagerError?.setOnRetryListener {
      presenter.retry()
    }
    viewGroupPagerError?.setOnBackListener {
      onBackPressed()
    }
    presenter.bind(this)
    initTitleBar()
    initRecommendRecyclerView()
    // Observed only when the user starts logged out, so a login from this screen re-renders the
    // refreshed coupon.
    if (!hasLogin) {
      ProductCouponHelper.requestComplete.observe(this) { isSuccess ->
        if (isSuccess) {
          val coupon = AppResourceCouponHelper.coupon
          showCouponInfo(coupon)
          if (isLoginSuccess == true) {
            isLoginSuccess = null
            // A survey is requested after login only when the coupon hides its code.
            if (!coupon.isShowCouponCode()) {
              presenter.getSurvey(coupon?.id)
            }
          }
        }
      }
    }
    // Without a coupon object, the coupon is fetched by share id and rendering waits for
    // showCouponInfo.
    if (this.coupon == null) {
      presenter.loadCouponInfo(GetCouponInfoRequest.create(shareCouponId))
      return
    }
    renderCoupon()
    // lifecycleScope cancels this collection load if the activity is destroyed first.
    lifecycleScope.launch {
      presenter.loadCollectionData(
              this@CouponCodeActivity.coupon?.linkingProductType,
              this@CouponCodeActivity.coupon?.linkingProductList
      )
    }
  }

  override fun beforeSetContentView() {
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    // Extras are read before super.onCreate, so they are already set if the base class runs the
    // layout hooks during its own onCreate.
    coupon = intent.getSerializableExtra(EXTRA_DATA) as ProductCouponListData?
    shareCouponId = intent.getStringExtra(EXTRA_ID)
    source = intent.getStringExtra(EXTRA_SOURCE)
    super.onCreate(savedInstanceState)
    // A blank share id counts as missing.
    if (coupon == null && shareCouponId.isNullOrBlank()) {
      finish()
    }
  }

  /**
   * Every exit, including close(), plays the reverse of the slide used in start.
   */
  override fun finish() {
    super.finish()
    overridePendingTransition(R.animator.in_left, R.animator.out_right)
  }

  private fun renderCoupon() {
    val coupon = coupon ?: return
    reportDetailAccess()
    renderTheme()
    findViewById<ConstraintLayout>(R.id.clContentLayout).visibility = View.VISIBLE
    // A dark theme gets light status-bar text and a black navigation bar; any other theme gets
    // dark text and a white navigation bar.
    if (isDark()) {
      StatusBarUtils.setTextDark(this, false)
      immersive(0)
      navigationBar().color(Color.BLACK)
      systemBars().light(false)
    } else {
      StatusBarUtils.setTextDark(this, true)
      immersive(0)
      navigationBar().color(Color.WHITE)
      systemBars().light(true)
    }
    findViewById<ShopActionPromobar>(R.id.title_bar)?.title = getTextByKey(coupon.titleKey)

    // Passing the coupon to the header adapter is what fills the header with this coupon's data.
    headerAdapter?.coupon = coupon
    productAdapter?.updateBundleTagColor(coupon.theme?.highlightColor)
  }

  private fun renderTheme() {
    val coupon = coupon ?: return
    val theme = coupon.theme ?: return
    // A theme without a detail background colour falls back to white.
    val backgroundColor = Color.parseColor(theme.detailBackgroundColor ?: "#ffffff")
    val contentRoot: ConstraintLayout = findViewById(R.id.couponCodeRoot)
    contentRoot.setBackgroundColor(backgroundColor)
  }

  private fun notifyChanged() {
    headerAdapter?.notifyChanged()
    productAdapter?.notifyChanged()
  }

  /**
   * When the countdown ends, only the product list is refreshed.
   */
  private fun renderExpired() {
    productAdapter?.notifyChanged()
  }

  private fun initTitleBar() {
    val titleBar: ShopActionPromobar = findViewById(R.id.title_bar) ?: return
    titleBar.title = null
    titleBar.setOnBackPressed {
      onBackPressed()
    }
    titleBar.setOnCartPressed {
      doLoginCheck {
        val intent = CartActivity.createIntent(this@CouponCodeActivity, "coupon detail", "cart")
        productActivityResultLauncher.launch(intent)
      }
    }
    // Starts with a fully transparent title and a white back icon, matching scroll progress 0 in
    // renderTitleBar.
    setupActionBarColor(titleBar, 0, R.drawable.icon_shop_cart, resources.getColor(R.color.white))
    // The subscription is disposed in onDestroy.
    if (::shoppingCart.isInitialized) {
      cartUpdateSubscription = titleBar.subscribeTo(shoppingCart.cartUpdates())
    }
    // Extend the title bar below the status bar
    titleBar.let { promobar ->
      val layoutParams = promobar.layoutParams as ConstraintLayout.LayoutParams
      // Adds the status-bar height to 56dp and pads the top by the same amount; at density 3 with
      // a 72px status bar this gives 168 + 72 = 240px.
      layoutParams.height = promobar.context.dip2px(56) + promobar.context.getStatusBarHeight()
      promobar.layoutParams = layoutParams
      promobar.setPadding(
              promobar.paddingLeft,
              promobar.context.getStatusBarHeight(),
              promobar.paddingRight,
              promobar.paddingBottom
      )
    }

  }

  /**
   * Maps scroll offset to a 0..1 progress over the banner height minus the title bar and status
   * bar. Example: banner 900px, bar 240px, status bar 72px gives distance 588, so a scroll of 294
   * yields progress 0.5.
   */
  private fun renderTitleBar(scrollY: Int) {
    val titleBar: ShopActionPromobar = findViewById(R.id.title_bar) ?: return
    val distance = (headerAdapter?.bannerHeight() ?: 0) - titleBar.measuredHeight - getStatusBarHeight()
    // When the banner is no taller than the bars, progress stays 0 and the bar stays transparent.
    val progress = if (distance > 0) {
      (scrollY.toFloat() / distance).coerceIn(0f, 1f)
    } else {
      0f
    }
    // Progress picks a colour between 0 (transparent) and black or white, depending on the theme.
    val bgColor = ArgbEvaluatorUtils.eval(progress, 0, if (isDark()) Color.BLACK else Color.WHITE)
    // In light themes, past 0.75 progress the text switches from white to a dark colour and the
    // alternate cart icon is used, so both stay visible on the paler background.
    val textColor = if (!isDark()) {
      resources.getColor(if (progress > 0.75f) R.color.color_425563 else R.color.white, theme)
    } else {
      Color.WHITE
    }
    titleBar.setBackgroundColor(bgColor)
    setupActionBarColor(
            titleBar,
            ArgbEvaluatorUtils.eval(progress, 0, textColor),
            if (progress > 0.75f) R.drawable.icon_shop_cart_2 else R.drawable.icon_shop_cart,
            textColor
    )
    // The status bar takes the same colour so the two read as one strip.
    statusBar().color(bgColor)
  }

  override fun onDestroy() {
    super.onDestroy()
    cartUpdateSubscription?.dispose()
    // The isInitialized checks cover the case where the activity is torn down before injection has
    // run.
    if (::presenter.isInitialized) {
      presenter.unbind(this)
    }
  }

  override fun onPause() {
    super.onPause()
    if (::presenter.isInitialized) {
      // The presenter's cart work is released whenever the screen leaves the foreground.
      presenter.clearCartDisposable()
    }
  }

  private fun setupActionBarColor(titleBar: ShopActionPromobar, titleColor: Int? = null, cartIcon: Int? = null, backColor: Int? = null) {
    titleBar.titleTextColor = titleColor
    titleBar.cartIcon = cartIcon
    titleBar.backColor = backColor
  }

  override fun showProgress() {
    // Returning early keeps an already visible loader from restarting its animation.
    if (bottom_view_loading.visibility == View.VISIBLE) return
    if (!bottom_lottie_loading.isAnimating) {
      bottom_lottie_loading.playAnimation()
    }
    bottom_view_loading.visibility = View.VISIBLE
  }

  override fun hideProgress() {
    bottom_view_loading.visibility = View.GONE
    bottom_lottie_loading.cancelAnimation()
  }

  override fun showError() {
    viewGroupPagerError?.setVisible(true)
  }

  override fun close() {
    finish()
  }

  /**
   * The isCache flag is not used here; cached and fresh lists render the same way.
   */
  override fun setProductData(isCache: Boolean, list: List<Product>) {
    hideProgress()
    productAdapter?.setData(getThemeStyle(), list)
  }

  private fun initRecommendRecyclerView() {
    val recyclerView: RecyclerView = findViewById(R.id.recommendRecyclerView) ?: return
    // Two columns; the span lookup below makes header rows take both.
    val gridLayoutManager = GridLayoutManager(this, 2)
    val headerAdapter = CouponHeaderAdapter(
            termsConditionsClickListener = {
              reportTCClick()
              showTermsConditionsDialog()
            },
            claimClickListener = {
              val showCouponCode = coupon.isShowCouponCode()
              if (!showCouponCode) {
                // A coupon with a hidden code must go through the survey, and that needs a
                // logged-in user.
                if (hasLogin) {
                  presenter.getSurvey(getCouponId())
                } else {
                  navigateToLogin()
                }
              } else if (!isCouponClaimed) {
                AppResourceCouponHelper.saveClaimedCode(coupon?.code)
                notifyChanged()
                showCenterToast(getString(R.string.coupon_detail_click_claim_tips), isDark = isDark())
                reportCouponClaim("claim button")
              }
            },
            countdownExpiredListener = {
              renderExpired()
            }
    )
    this.headerAdapter = headerAdapter

    val productAdapter = CouponProductAdapter(
            "coupon detail",
            null,
            shopTheme = getThemeStyle(),
            listener = { product, _ ->
              val isCouponClaimed = isCouponClaimed
              if (!isCouponClaimed) {
                AppResourceCouponHelper.saveClaimedCode(coupon?.code)
              }
              reportCouponClaim("coupon detail item")
              clickProduct = product
              val intent = ProductDetailsActivity.createIntent(
                      this@CouponCodeActivity, product.product_type, product.id, product.currentVariation?.id
                      ?: -1, "coupon detail", defaultProduct = product,
                      toastMessage = if (!isCouponClaimed && !coupon.isInvalidDiscountRate()) {
                        getString(R.string.coupon_detail_click_product_tips)
                      } else {
                        null
                      }
              )
              productActivityResultLauncher.launch(intent)
              overridePendingTransition(R.animator.in_right, R.animator.out_left)
            },
            bnyListener = {
              doLoginCheck {
                // Buying also claims the coupon first, but only after doLoginCheck lets it
                // through.
                val isCouponClaimed = isCouponClaimed
                if (!isCouponClaimed) {
                  AppResourceCouponHelper.saveClaimedCode(coupon?.code)
                }
                reportCouponClaim("coupon detail add")
                presenter.onBuyPressed(it)
              }
            }
    )
    this.productAdapter = productAdapter
    recyclerView.adapter = ConcatAdapter(headerAdapter, productAdapter)
    // Header items span the full width of the grid
    gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
      // Positions inside the header adapter's range span all columns; product items take one
      // column each.
      override fun getSpanSize(position: Int) = if (position < (this@CouponCodeActivity.headerAdapter?.itemCount
                      ?: 0)) {
        gridLayoutManager.spanCount
      } else {
        1
      }
    }
    recyclerView.layoutManager = gridLayoutManager
    recyclerView.isNestedScrollingEnabled = false
    // Keeps up to 20 off-screen item views for quick reuse while scrolling.
    recyclerView.setItemViewCacheSize(20)
    recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {

      override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // Uses the total scroll offset rather than dy, so the title bar colour depends only on the
        // current position.
        renderTitleBar(recyclerView.computeVerticalScrollOffset())
      }
    })

    recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
      override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        outRect.right = 0
        // The first item gets a 10dp gap below it and every other item 30dp; an unattached view
        // (position -1) also gets 30dp.
        if (position == 0) {
          outRect.bottom = dip2px(10)
        } else {
          outRect.bottom = dip2px(30)
        }
      }
    })
  }

  override fun openCartScreen() {
    val intent = CartActivity.createIntent(this, "coupon detail add")
    productActivityResultLauncher.launch(intent)
  }

  override fun showAddToCartError(error: String) {
    error.toast()
  }

  override fun showAddToCartError() {
    getString(R.string.error_dialog_message).toast()
  }

  override fun showProgressDialog() {
    // The full-screen loader starts 56dp down, leaving the title bar usable.
    showFullScreenLoadingBelowActionBar(SmartUtil.dp2px(56f))
  }

  override fun hideProgressDialog() {
    hideFullScreenLoading()
  }

  override fun showLoginExpireToast(product: Product?) {
    // The toast is shown only while this screen is the top activity.
    if (ShopConfig.handle.topActivity is CouponCodeActivity) {
      toast(getString(R.string.login_expired)) {
        doLoginCheck { }
      }
    }
  }

  /**
   * Called by the presenter and by the login observer; it hides the loading dialog, stores the
   * coupon and re-renders.
   */
  override fun showCouponInfo(coupon: ProductCouponListData?) {
    hideProgressDialog()
    this.coupon = coupon
    productAdapter?.notifyChanged()
    renderCoupon()
  }

  override fun showBeautyQuizDialog(surveyUserDetail: SurveyUserDetail?) {
    val details = surveyUserDetail ?: return
    val dialog = BeautyQuizDialogFragment.newInstance(
            "coupon detail",
            null,
            getCouponId(),
            details
    )
    // After the quiz is submitted, the presenter fetches the coupon again.
    dialog.onSubmitSuccessCallback = {
      presenter.getCoupon()
    }
    dialog.showDialog(supportFragmentManager)
  }

  private fun showTermsConditionsDialog() {
    val dialog = TermsConditionsDialogFragment.newInstance(
            appTheme = null,
            coupon = coupon
    )
    dialog.onGotItCallback = {
      dialog.dismissDialog()
    }
    dialog.showDialog(supportFragmentManager)
  }

  private fun reportDetailAccess() {
    val coupon = coupon ?: return
    // Quiz value: 2 when the survey is finished, 1 when a survey exists and the code is hidden,
    // otherwise 0; for example, finishSurvey 0, hasSurvey 1 and isShowCode 0 give 1.
    val quiz = when {
      coupon.finishSurvey == 1 -> 2
      coupon.hasSurvey == 1 && coupon.isShowCode == 0 -> 1
      else -> 0
    }
    val params = bundleOf(
            "source" to source,
            "promotion_name" to coupon.showName,
            "code" to coupon.code,
            "quiz" to quiz
    )
    // Entry labels are added only when they are non-blank.
    val topEntry = GlobalEventValue.topentry
    if (!topEntry.isNullOrBlank()) {
      params.putString("topentry", topEntry)
    }
    val secondEntry = GlobalEventValue.secondentry
    if (!secondEntry.isNullOrBlank()) {
      params.putString("secondentry", secondEntry)
    }
    FbAnalyzeUtils.logEvent("coupon_detail_access", params)
  }

  private fun reportTCClick() {
    val coupon = coupon ?: return
    FbAnalyzeUtils.logEvent("coupon_detail_tc_click", bundleOf(
            "promotion_name" to coupon.showName
    ))
  }

  /**
   * This source parameter shadows the field: it names the tapped control, not the screen that
   * launched this one.
   */
  private fun reportCouponClaim(source: String) {
    FbAnalyzeUtils.logEvent("coupon_claim", bundleOf(
            "source" to source,
            "promotion_name" to coupon?.showName,
            "code" to coupon?.code
    ))
  }

  private fun getTextByKey(key: String? = null, defaultString: String? = null): String? {
    return AppResourcePhilologyUtils.getTextByKey(key, defaultString)
  }
}
