/*
 * Shows a full-screen, non-cancelable coupon popup for one ProductCouponListData and reports how
 * it was dismissed. The coupon comes from the constructor or from the arguments bundle, and its
 * couponTemplate value picks one of three inflated layouts in onCreate. onCreateView builds a
 * transparent root that holds a scene root, and onViewCreated renders the chosen layout into it.
 * On show, a per-coupon preference flag is stored and a display event is logged. The bind methods
 * fill in texts, colors and images and wire the close and save buttons. Every dismiss posts a
 * fragment result, then passes the callback dismissOutcome, which stays CLOSED unless the save
 * button was pressed.
 */
package com.dorrefen.foreoapp.shop.coupon.dialog

import android.content.DialogInterface
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Bundle
import android.transition.ChangeBounds
import android.transition.Scene
import android.transition.Transition
import android.transition.TransitionManager
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.dorrefen.common.constants.GlobalEventValue
import com.dorrefen.common.model.productcoupon.ProductCouponListData
import com.dorrefen.common.model.productcoupon.isShowCouponCode
import com.dorrefen.common.utils.FbAnalyzeUtils
import com.dorrefen.foreoapp.shop.R
import com.dorrefen.foreoapp.shop.coupon.CouponCodeActivity
import com.dorrefen.foreoapp.shop.databinding.ShopDialogCouponCodeTemplateABinding
import com.dorrefen.foreoapp.shop.databinding.ShopDialogCouponCodeTemplateBBinding
import com.dorrefen.foreoapp.shop.databinding.ShopDialogCouponCodeTemplateCBinding
import com.dorrefen.foreoasianapp.appresourcelib.utils.setSafeOnClickListener
import com.dorrefen.foreoasianapp.appresourcelib.launchdialog.LaunchDialogDismissOutcome
import com.dorrefen.foreoasianapp.appresourcelib.utils.AppResourcePhilologyUtils
import com.dorrefen.foreoasianapp.appresourcelib.utils.PreferencesUtil
import com.kanyun.kace.AndroidExtensions
import com.kanyun.kace.AndroidExtensionsImpl

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class CouponCodeDialogFragmentV2 @JvmOverloads constructor(
    private val data: ProductCouponListData? = null,
    private val onDismissCallback: ((LaunchDialogDismissOutcome) -> Unit)? = null
) : DialogFragment(), AndroidExtensions by AndroidExtensionsImpl() {

    companion object {
        /**
         * Prefix of the preference key written on show; a coupon with id 42 stores true under
         * "coupon_id_42".
         */
        const val KEY_COUPON_ID = "coupon_id"
        /**
         * Request key of the fragment result that onDismiss posts, with an empty bundle, on every
         * dismiss.
         */
        const val REQUEST_KEY_DISMISS = "request_key_coupon_dismiss"

        @JvmStatic
        fun newInstance(
            couponData: ProductCouponListData
        ): CouponCodeDialogFragmentV2 {
            // The coupon travels in the arguments bundle rather than the constructor, so
            // couponData reads it back from ARG_API_COUPON_DATA.
            return CouponCodeDialogFragmentV2().apply {
                arguments = Bundle().apply {
                    putSerializable(ARG_API_COUPON_DATA, couponData)
                }
            }
        }

        private const val ARG_API_COUPON_DATA = "arg_api_coupon_data"
        private const val DEFAULT_BUTTON_TEXT = "SHOP NOW"
        private const val DEFAULT_POPUP_TEXT_COLOR = "#FFFFFF"
        private const val DEFAULT_ACCENT_COLOR = "#FF257F"
        private const val HOMEPAGE_TEMPLATE_1_ACCENT_COLOR = "#FF257F"
        private const val HOMEPAGE_TEMPLATE_1_LABEL_COLOR = "#313F49"
        private const val HOMEPAGE_TEMPLATE_2_ACCENT_COLOR = "#E51927"
        private const val HOMEPAGE_TEMPLATE_2_LABEL_COLOR = "#150F0B"
        /**
         * Dim applied behind the dialog window in onStart; 0.5 darkens the screen beneath by half.
         */
        private const val WINDOW_DIM_AMOUNT = 0.5f
        /**
         * Length in milliseconds of the ChangeBounds animation used when content is swapped with
         * animation.
         */
        private const val SCREEN_TRANSITION_DURATION = 260L
        private const val TAG_DEBUG_SWITCHER = "coupon_debug_switcher"
        /**
         * Tag set on every inflated template view before it is placed in the scene root.
         */
        private const val TAG_TEMPLATE_CONTENT = "coupon_template_content"
        private const val DEBUG_SWITCHER_BACKGROUND_COLOR = "#CC000000"
    }

    /**
     * Starts as CLOSED, and only the save button changes it. onDismiss reads it, so it must be set
     * before the dialog is closed.
     */
    private var dismissOutcome: LaunchDialogDismissOutcome = LaunchDialogDismissOutcome.CLOSED
    /**
     * Fixed in onCreate and read by createTemplateContent and bindCommonContent, so it must be set
     * before anything renders.
     */
    private var selectedTemplate: CouponCodeDialogTemplate = CouponCodeDialogTemplate.LEGACY

    /**
     * Worked out again on each access. Constructor data wins; otherwise the coupon is deserialized
     * from the arguments. The result is null when neither holds one.
     */
    private val couponData: ProductCouponListData?
        get() = data ?: arguments?.let {
            // API 33 and later use the typed overload; older versions use the untyped call with a
            // safe cast, so a value of another type gives null instead of throwing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable(
                    ARG_API_COUPON_DATA,
                    ProductCouponListData::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                it.getSerializable(ARG_API_COUPON_DATA) as? ProductCouponListData
            }
        }

    /**
     * show Dialog
     */
    fun showDialog(manager: FragmentManager?, tag: String? = null) {
        // Does nothing for a null or destroyed manager or while already showing. The tag check
        // also blocks a second popup under the same tag, which defaults to the class's simple
        // name.
        if (manager == null || isShowing() || manager.isDestroyed) return
        val finalTag = tag ?: this::class.java.simpleName
        if (manager.findFragmentByTag(finalTag) != null) return
        super.show(manager, finalTag)
    }

    fun isShowing(): Boolean {
        // False before the dialog exists and after it has been dismissed.
        return dialog?.isShowing == true
    }

    fun close() {
        // dismissAllowingStateLoss still dismisses after the host has saved its state; the call is
        // skipped when the dialog is not showing.
        if (isShowing()) {
            dismissAllowingStateLoss()
        }
    }

    /**
     * Both references are set while the view is created and cleared in onDestroyView;
     * renderTemplate returns early while either is null.
     */
    private var rootContainer: FrameLayout? = null
    private var templateSceneRoot: FrameLayout? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // "2" and "3" pick the homepage layouts; any other value, including a null coupon or
        // template, falls back to LEGACY.
        selectedTemplate = when (couponData?.couponTemplate) {
            "2" -> CouponCodeDialogTemplate.HOMEPAGE_TEMPLATE_1
            "3" -> CouponCodeDialogTemplate.HOMEPAGE_TEMPLATE_2
            else -> CouponCodeDialogTemplate.LEGACY
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            // Full-screen layout with a transparent window background, so only the inflated
            // layout's own backgrounds are drawn over the dimmed screen.
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            attributes = attributes?.apply {
                dimAmount = WINDOW_DIM_AMOUNT
                windowAnimations = R.style.ShopDialogAlphaAnimation
            }
            setGravity(Gravity.CENTER)
        }
        // Back presses and outside touches no longer dismiss the dialog; only the close and save
        // buttons do.
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // createRootContainer also sets templateSceneRoot as a side effect, so both references are
        // ready before onViewCreated.
        return createRootContainer().also { rootContainer = it }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a coupon the dialog dismisses at once and nothing is rendered or reported.
        val coupon = couponData ?: run {
            dismissAllowingStateLoss()
            return
        }
        // The first render is immediate because the scene root has no children yet.
        renderTemplate(coupon, animate = false)
        // The flag and the display event are recorded when the window is actually shown, not when
        // the view is created.
        dialog?.setOnShowListener {
            PreferencesUtil.saveValue("${KEY_COUPON_ID}_${coupon.id}", true)
            reportDisplay(coupon)
        }
    }

    private fun renderTemplate(coupon: ProductCouponListData, animate: Boolean) {
        // Both containers must exist; after onDestroyView this returns without building anything.
        val root = rootContainer ?: return
        val sceneRoot = templateSceneRoot ?: return
        val nextContent = createTemplateContent(sceneRoot, coupon).apply {
            tag = TAG_TEMPLATE_CONTENT
        }
        // Animation runs only when requested and some earlier content exists to animate from;
        // otherwise the new content replaces the old at once.
        if (animate && sceneRoot.childCount != 0) {
            showTemplateWithTransition(sceneRoot, nextContent)
            refreshDebugSwitcher(root, coupon)
        } else {
            showTemplateImmediately(sceneRoot, root, nextContent, coupon)
        }
    }

    private fun createRootContainer(): FrameLayout {
        return FrameLayout(requireContext()).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            background = ColorDrawable(Color.TRANSPARENT)
            // The scene root fills the root container, and all template content is placed inside
            // it.
            templateSceneRoot = createTemplateSceneRoot().also { addView(it) }
        }
    }

    private fun createTemplateSceneRoot(): FrameLayout {
        return FrameLayout(requireContext()).apply {
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
    }

    private fun showTemplateImmediately(
        sceneRoot: FrameLayout,
        root: FrameLayout,
        nextContent: View,
        coupon: ProductCouponListData,
    ) {
        // Ends any running transition on the scene root first, so a pending scene cannot swap its
        // content back in after this replacement.
        TransitionManager.endTransitions(sceneRoot)
        sceneRoot.removeAllViews()
        sceneRoot.addView(nextContent)
        refreshDebugSwitcher(root, coupon)
    }

    private fun showTemplateWithTransition(sceneRoot: FrameLayout, nextContent: View) {
        // TransitionManager.go records the current bounds, runs this enter action to replace the
        // children, and then animates ChangeBounds between the old and new layouts.
        val scene = Scene(sceneRoot).apply {
            setEnterAction {
                sceneRoot.removeAllViews()
                sceneRoot.addView(nextContent)
            }
        }
        TransitionManager.endTransitions(sceneRoot)
        TransitionManager.go(scene, createTemplateTransition())
    }

    private fun createTemplateContent(
        container: ViewGroup,
        coupon: ProductCouponListData
    ): View {
        // Each branch inflates without attaching (false), binds the coupon and returns the root;
        // the caller adds it to the scene root.
        return when (selectedTemplate) {
            CouponCodeDialogTemplate.LEGACY -> {
                ShopDialogCouponCodeTemplateABinding.inflate(layoutInflater, container, false).apply {
                    bindLegacyTemplate(this, coupon)
                }.root
            }

            CouponCodeDialogTemplate.HOMEPAGE_TEMPLATE_1 -> {
                ShopDialogCouponCodeTemplateBBinding.inflate(layoutInflater, container, false).apply {
                    bindHomepageTemplate1(this, coupon)
                }.root
            }

            CouponCodeDialogTemplate.HOMEPAGE_TEMPLATE_2 -> {
                ShopDialogCouponCodeTemplateCBinding.inflate(layoutInflater, container, false).apply {
                    bindHomepageTemplate2(this, coupon)
                }.root
            }
        }
    }

    private fun createTemplateTransition(): Transition {
        return ChangeBounds().apply {
            duration = SCREEN_TRANSITION_DURATION
            interpolator = AccelerateDecelerateInterpolator()
        }
    }

    private fun bindLegacyTemplate(
        binding: ShopDialogCouponCodeTemplateABinding,
        coupon: ProductCouponListData
    ) {
        // When the code section is hidden, the card's ratio shrinks from 325:511 to 325:437. At a
        // width of 325 px, for example, the height drops from 511 px to 437 px.
        binding.couponCodeGroup.visibility = if (coupon.isShowCouponCode()) View.VISIBLE else View.GONE
        (binding.dialogRoot.layoutParams as ConstraintLayout.LayoutParams).apply {
            dimensionRatio = if (coupon.isShowCouponCode()) "h,325:511" else "h,325:437"
            // Assigning the params again makes the view request a new layout with the changed
            // ratio.
            binding.dialogRoot.layoutParams = this
        }
        // Only the legacy layout tints its divider lines. It uses DEFAULT_ACCENT_COLOR when the
        // theme gives no valid highlight color.
        bindCommonContent(commonViews(binding), coupon, tintDividerLines = true)
        bindCommonActions(binding.closeButton, binding.saveButton, coupon)
    }

    private fun bindHomepageTemplate1(
        binding: ShopDialogCouponCodeTemplateBBinding,
        coupon: ProductCouponListData
    ) {
        binding.couponCodeGroup.visibility = if (coupon.isShowCouponCode()) View.VISIBLE else View.GONE
        bindCommonContent(
            views = commonViews(binding),
            coupon = coupon,
            tintDividerLines = false,
            defaultAccentColor = HOMEPAGE_TEMPLATE_1_ACCENT_COLOR,
            useThemeColors = true,
        )
        // Both homepage layouts also load popupCouponImg into their own image view; the legacy
        // layout has no such view.
        Glide.with(binding.ivPopupCouponImg)
            .load(coupon.popupCouponImg)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(binding.ivPopupCouponImg)
        bindCommonActions(binding.closeButton, binding.saveButton, coupon)
    }

    private fun bindHomepageTemplate2(
        binding: ShopDialogCouponCodeTemplateCBinding,
        coupon: ProductCouponListData
    ) {
        binding.couponCodeGroup.visibility = if (coupon.isShowCouponCode()) View.VISIBLE else View.GONE
        bindCommonContent(
            views = commonViews(binding),
            coupon = coupon,
            tintDividerLines = false,
            defaultAccentColor = HOMEPAGE_TEMPLATE_2_ACCENT_COLOR,
            useThemeColors = true,
        )
        Glide.with(binding.ivPopupCouponImg)
            .load(coupon.popupCouponImg)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(binding.ivPopupCouponImg)
        bindCommonActions(binding.closeButton, binding.saveButton, coupon)
    }

    /**
     * Resolves three colors from coupon.theme when useThemeColors is true, otherwise from the
     * given defaults. It then sets texts, colors and the background image on the shared view set.
     */
    private fun bindCommonContent(
        views: CouponTemplateViews,
        coupon: ProductCouponListData,
        tintDividerLines: Boolean,
        defaultAccentColor: String = DEFAULT_ACCENT_COLOR,
        useThemeColors: Boolean = true,
    ) {
        val theme = coupon.theme
        val accentColor = parseColorOrDefault(
            color = if (useThemeColors) theme?.highlightColor else null,
            default = defaultAccentColor
        )
        val textColor = parseColorOrDefault(
            color = if (useThemeColors) theme?.popupTitleColor else null,
            default = DEFAULT_POPUP_TEXT_COLOR
        )
        val closeButtonColor = parseColorOrDefault(
            color = if (useThemeColors) theme?.popupCloseButtonColor else null,
            default = DEFAULT_POPUP_TEXT_COLOR
        )

        // Title falls back to showName and the button to "SHOP NOW"; the subtitle has no fallback.
        views.titleText.text = getTextByKey(coupon.titleKey, coupon.showName)
        views.subtitleText.text = getTextByKey(coupon.subtitleKey)
        views.saveButton.text = getTextByKey(coupon.popupButtonTextKey, DEFAULT_BUTTON_TEXT)
        views.codeValueText?.text = coupon.code
        // A null endDate sets the text to null. Otherwise the localized expiry label, a space and
        // the date formatted by convertTimestampToDate are joined.
        views.expiresTimeText.text = coupon.endDate?.let {
            String.format(
                "%s %s",
                getString(R.string.coupon_homepage_popup_expires_on),
                it.convertTimestampToDate()
            )
        }

        views.titleText.setTextColor(textColor)
        views.subtitleText.setTextColor(textColor)
        views.closeButton.imageTintList = ColorStateList.valueOf(closeButtonColor)
        applyAccentColor(views, accentColor, tintDividerLines)
        // After the shared accent pass, the legacy layout also colors code texts, lines and expiry
        // with the accent. The homepage layouts give the expiry the title text color.
        when (selectedTemplate) {
            CouponCodeDialogTemplate.LEGACY -> {
                views.codeValueText?.setTextColor(accentColor)
                views.codeText?.setTextColor(accentColor)
                views.expiresTimeText.setTextColor(accentColor)
                views.viewLine1?.setBackgroundColor(accentColor)
                views.viewLine2?.setBackgroundColor(accentColor)
            }

            CouponCodeDialogTemplate.HOMEPAGE_TEMPLATE_1 -> {
                views.expiresTimeText.setTextColor(textColor)
            }

            CouponCodeDialogTemplate.HOMEPAGE_TEMPLATE_2 -> {
                views.expiresTimeText.setTextColor(textColor)
            }
        }
        // The popupImage fills the background; DiskCacheStrategy.ALL keeps both the source and the
        // transformed image in Glide's disk cache.
        Glide.with(views.ivBackground)
            .load(coupon.popupImage)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(views.ivBackground)
    }

    private fun bindCommonActions(
        closeButton: View,
        saveButton: View,
        coupon: ProductCouponListData
    ) {
        closeButton.setSafeOnClickListener {
            // Closing leaves dismissOutcome as CLOSED before the close event is logged.
            close()
            reportClose(coupon)
        }
        saveButton.setSafeOnClickListener {
            // Set before close() so that onDismiss hands NAVIGATED_AWAY to the callback.
            dismissOutcome = LaunchDialogDismissOutcome.NAVIGATED_AWAY
            close()
            reportClick(coupon)
            // The global entry value is set before CouponCodeActivity starts, tagged with
            // "homepage pop up" as its source.
            GlobalEventValue.secondentry = "coupon pop up"
            CouponCodeActivity.start(coupon = coupon, context = requireContext(), source = "homepage pop up")
        }
    }

    private fun applyAccentColor(
        views: CouponTemplateViews,
        accentColor: Int,
        tintDividerLines: Boolean,
    ) {
        // Divider lines are tinted only for the legacy layout. The code views are null in the
        // homepage layouts, so the safe calls skip them, while the save button background is
        // always tinted.
        if (tintDividerLines) {
            views.viewLine1?.setBackgroundColor(accentColor)
            views.viewLine2?.setBackgroundColor(accentColor)
        }
        views.codeText?.setTextColor(accentColor)
        views.codeValueText?.setTextColor(accentColor)
        views.saveButton.backgroundTintList = ColorStateList.valueOf(accentColor)
    }

    private fun refreshDebugSwitcher(
        container: FrameLayout,
        coupon: ProductCouponListData,
    ) {
        // The template switcher is not shown; only a previously added one is removed.
        val existing = container.findViewWithTag<View>(TAG_DEBUG_SWITCHER)
        if (existing != null) {
            container.removeView(existing)
        }
    }

    private fun addDebugSwitcher(
        container: FrameLayout,
        coupon: ProductCouponListData,
    ) {
        val switcher = LinearLayout(requireContext()).apply {
            tag = TAG_DEBUG_SWITCHER
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER
            background = GradientDrawable().apply {
                setColor(Color.parseColor(DEBUG_SWITCHER_BACKGROUND_COLOR))
                cornerRadius = resources.displayMetrics.density * 8f
            }
            setPadding(dp(4), dp(4), dp(4), dp(4))
        }
        CouponCodeDialogTemplate.values().forEach { template ->
            val button = TextView(requireContext()).apply {
                text = template.debugTitle
                gravity = Gravity.CENTER
                textSize = 11f
                setTextColor(
                    if (template == selectedTemplate) Color.BLACK else Color.WHITE
                )
                background = GradientDrawable().apply {
                    setColor(
                        if (template == selectedTemplate) Color.WHITE else Color.TRANSPARENT
                    )
                    cornerRadius = resources.displayMetrics.density * 6f
                }
                setPadding(dp(8), dp(3), dp(8), dp(3))
                setSafeOnClickListener {
                    if (selectedTemplate == template) return@setSafeOnClickListener
                    selectedTemplate = template
                    renderTemplate(coupon, animate = true)
                }
            }
            switcher.addView(
                button,
                LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            )
        }
        container.addView(
            switcher,
            FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.TOP or Gravity.CENTER_HORIZONTAL
            ).apply {
                topMargin = dp(8)
            }
        )
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The fragment result is posted on every dismiss, whatever the outcome, before the
        // optional callback receives dismissOutcome.
        super.onDismiss(dialog)
        setFragmentResult(REQUEST_KEY_DISMISS, Bundle.EMPTY)
        onDismissCallback?.invoke(dismissOutcome)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the references stops later renders and keeps destroyed views from being held.
        rootContainer = null
        templateSceneRoot = null
    }

    private fun parseColorOrDefault(color: String?, default: String): Int {
        // A null color uses the default. A string Color.parseColor rejects throws
        // IllegalArgumentException, and the default is parsed instead, so "abc" becomes the
        // default. The default itself must be valid.
        return runCatching {
            Color.parseColor(color ?: default)
        }.getOrElse {
            Color.parseColor(default)
        }
    }

    private fun reportDisplay(coupon: ProductCouponListData) {
        // All three report methods log promotion_name and code from the coupon and differ only in
        // the event name.
        FbAnalyzeUtils.logEvent(
            "coupon_hmPopUp_display", bundleOf(
                "promotion_name" to coupon.showName, "code" to coupon.code
            )
        )
    }

    private fun reportClick(coupon: ProductCouponListData) {
        FbAnalyzeUtils.logEvent(
            "coupon_hmPopUp_click", bundleOf(
                "promotion_name" to coupon.showName, "code" to coupon.code
            )
        )
    }

    private fun reportClose(coupon: ProductCouponListData) {
        FbAnalyzeUtils.logEvent(
            "coupon_hmPopUp_close", bundleOf(
                "promotion_name" to coupon.showName, "code" to coupon.code
            )
        )
    }

    /**
     * Common view set of the three layouts. Code texts and divider lines exist only in the legacy
     * binding, so they default to null.
     */
    private data class CouponTemplateViews(
        val ivBackground: ImageView,
        val closeButton: ImageView,
        val subtitleText: TextView,
        val titleText: TextView,
        val codeText: TextView? = null,
        val codeValueText: TextView? = null,
        val expiresTimeText: TextView,
        val saveButton: TextView,
        val viewLine1: View? = null,
        val viewLine2: View? = null,
    )

    private fun commonViews(binding: ShopDialogCouponCodeTemplateABinding): CouponTemplateViews {
        /**
         * The legacy binding provides every field, including the code texts and both divider
         * lines.
         */
        return CouponTemplateViews(
            ivBackground = binding.ivBackground,
            closeButton = binding.closeButton,
            subtitleText = binding.subtitleText,
            titleText = binding.titleText,
            codeText = binding.codeText,
            codeValueText = binding.codeValueText,
            expiresTimeText = binding.expiresTimeText,
            saveButton = binding.saveButton,
            viewLine1 = binding.viewLine1,
            viewLine2 = binding.viewLine2,
        )
    }

    private fun commonViews(binding: ShopDialogCouponCodeTemplateBBinding): CouponTemplateViews {
        // This homepage binding has no code texts or divider lines, so those stay null and the
        // color calls skip them.
        return CouponTemplateViews(
            ivBackground = binding.ivBackground,
            closeButton = binding.closeButton,
            subtitleText = binding.subtitleText,
            titleText = binding.titleText,
            expiresTimeText = binding.expiresTimeText,
            saveButton = binding.saveButton,
        )
    }

    private fun commonViews(binding: ShopDialogCouponCodeTemplateCBinding): CouponTemplateViews {
        // Same shape as the other homepage mapping: the code and line views stay null.
        return CouponTemplateViews(
            ivBackground = binding.ivBackground,
            closeButton = binding.closeButton,
            subtitleText = binding.subtitleText,
            titleText = binding.titleText,
            expiresTimeText = binding.expiresTimeText,
            saveButton = binding.saveButton,
        )
    }

    private fun dp(value: Int): Int {
        // Converts dp to pixels, truncating toward zero; 8 at density 2.75 gives 22.
        return (value * resources.displayMetrics.density).toInt()
    }

    private fun getTextByKey(textKey: String? = null, default: String? = null): String? {
        // A null key passes through unchanged, with default as the fallback text.
        return AppResourcePhilologyUtils.getTextByKey(textKey, default)
    }

    private fun Long.convertTimestampToDate(): String {
        // endDate is read as epoch milliseconds. The output has the full English month name, a
        // two-digit day and a four-digit year, in the device's default time zone, and a new
        // formatter is made on each call.
        val date = Date(this)
        val sdf = SimpleDateFormat("MMMM dd, yyyy", Locale.ENGLISH)
        return sdf.format(date)
    }

}
