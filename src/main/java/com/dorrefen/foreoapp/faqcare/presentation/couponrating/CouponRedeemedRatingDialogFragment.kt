/*
 * Shows a centered dialog that the user cannot cancel, asking for a star rating and a comment
 * after a coupon is redeemed, built from one of two templates. The binding comes from
 * CouponRatingTemplateFactory for the chosen template. initTemplateSpecific then requires
 * ratingData of the matching subtype before binding data and palette. Submit reads the stars and
 * comment and passes them, with the coupon info, to CouponRedeemedRatingViewModel.submit inside
 * lifecycleScope. Toasts and loading states come from the view model's events, and the close
 * button and a successful submit both end through dismissDialog so onDismissListener runs first.
 */
package com.dorrefen.foreoapp.faqcare.presentation.couponrating

import android.animation.AnimatorSet
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.dorrefen.common.kt_ext.observeEvent
import com.dorrefen.common.model.CommonViewEvent
import com.dorrefen.common.model.ThemeStyle
import com.dorrefen.foreoapp.faqcare.R
import com.dorrefen.foreoapp.faqcare.presentation.anim.RatingBarShake
import com.dorrefen.foreoapp.faqcare.presentation.couponrating.theme.CouponRatingTheme
import com.dorrefen.foreoasianapp.appresourcelib.base.ui.AppResourceBaseViewBindingDaggerDialogFragment
import com.dorrefen.foreoasianapp.appresourcelib.ktext.showInDialogToast
import com.dorrefen.foreoasianapp.appresourcelib.utils.CouponRatingShownRecorder
import com.dorrefen.foreoasianapp.appresourcelib.utils.onClickDebounced
import com.willy.ratingbar.BaseRatingBar
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class CouponRedeemedRatingDialogFragment : AppResourceBaseViewBindingDaggerDialogFragment<CouponRatingTemplateContract> {

    /**
     * Invoked by dismissDialog just before the base class dismissal.
     */
    var onDismissListener: (() -> Unit)? = null

    private val template: CouponRatingTemplate
    private val ratingData: CouponRatingData
    private lateinit var viewModel: CouponRedeemedRatingViewModel
    private val themeStyle: ThemeStyle?

    override fun getThemeStyle(): ThemeStyle? = themeStyle
    /**
     * Kept so a new shake can be given the running animator as previous, and so onDestroyView can
     * cancel it and reset the bar it ran on.
     */
    private var starShakeAnimator: AnimatorSet? = null
    private var starShakeTarget: BaseRatingBar? = null

    override var handleBackPressedEnable = false

    /**
     * JvmOverloads generates a no-argument constructor, which yields TEMPLATE_1 with a default
     * Template1 data object.
     */
    @JvmOverloads
    constructor(
        template: CouponRatingTemplate = CouponRatingTemplate.TEMPLATE_1,
        themeStyle: ThemeStyle? = null,
        ratingData: CouponRatingData = CouponRatingData.Template1(),
    ) : super() {
        this.template = template
        this.themeStyle = themeStyle
        this.ratingData = ratingData
    }

    companion object {
        /**
         * How long the thank-you toast stays up before the dialog closes after a successful
         * submit.
         */
        private val TOAST_DISMISS_DELAY = 2000.toDuration(DurationUnit.MILLISECONDS)
        /**
         * Unlike the constructor, ratingData has no default here, so callers must supply it.
         */
        fun newInstance(
            template: CouponRatingTemplate = CouponRatingTemplate.TEMPLATE_1,
            themeStyle: ThemeStyle? = null,
            ratingData: CouponRatingData,
        ): CouponRedeemedRatingDialogFragment =
            CouponRedeemedRatingDialogFragment(template, themeStyle, ratingData)
    }

    override fun onCreateViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?,
    ): CouponRatingTemplateContract {
        return CouponRatingTemplateFactory.create(template, inflater, parent)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            // Width is 87% of the screen, truncated: a 1080 px wide display gives 939 px (939.6
            // cut down). Height matches the parent.
            setLayout((resources.displayMetrics.widthPixels * 0.87).toInt(), ViewGroup.LayoutParams.MATCH_PARENT)
            // The dim behind the dialog is stronger in dark theme (0.8) than in light theme (0.5).
            attributes = attributes?.apply { dimAmount = if (isDark()) 0.8f else 0.5f }
            setWindowAnimations(
                com.dorrefen.foreoasianapp.appresourcelib.R.style.AppResourceDialogAlphaAnimator
            )
            setGravity(Gravity.CENTER)
            setBackgroundDrawableResource(android.R.color.transparent)
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        }
        // Set on every start so back presses and outside taps do not close the dialog. It closes
        // through the close button, a missing coupon or a successful submit.
        isCancelable = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The rating data and the dismiss listener live only in the instance, so a recreated one
        // closes itself.
        if (savedInstanceState != null) {
            dismissAllowingStateLoss()
            return
        }
        // Only TEMPLATE_2 records that it was shown, and only on a fresh creation, since the
        // restored case already returned above.
        if (template == CouponRatingTemplate.TEMPLATE_2) CouponRatingShownRecorder.markShown()
        // The lateinit viewModel must be assigned here, before initObserves and any submit read
        // it.
        viewModel =
            ViewModelProvider(this, viewModelFactory)[CouponRedeemedRatingViewModel::class.java]
        initObserves()
        initTemplateSpecific()
        binding.buttonSubmit.onClickDebounced { submit() }
    }

    /**
     * Calls the listener first, then the base dismissal.
     */
    override fun dismissDialog() {
        onDismissListener?.invoke()
        super.dismissDialog()
    }

    private fun initTemplateSpecific() {
        val palette = CouponRatingTheme.palette(requireContext(), isDark())
        // The binding's subtype, fixed by template in onCreateViewBinding, picks the branch.
        // ratingData must be the matching subtype or error throws IllegalStateException; for
        // example, TEMPLATE_2 with the default Template1 data fails here.
        when (val binding = binding) {
            is CouponRatingTemplateContract.Template1 -> {
                val data = (ratingData as? CouponRatingData.Template1) ?: error(
                    "ratingData ${ratingData::class.simpleName} does not match template Template1"
                )
                binding.bindData(data)
                binding.applyPalette(palette)
            }
            is CouponRatingTemplateContract.Template2 -> {
                val data = (ratingData as? CouponRatingData.Template2) ?: error(
                    "ratingData ${ratingData::class.simpleName} does not match template Template2"
                )
                binding.bindData(data)
                // Only Template2 wires a close control. It goes through dismissDialog so
                // onDismissListener fires.
                binding.setOnCloseClick { dismissDialog() }
                binding.applyPalette(palette)
            }
        }
    }

    private fun submit() {
        val rating = binding.viewRatingBar.rating
        // A rating of 0 means no star was chosen. The previous animator is passed in so a repeated
        // tap replaces the running shake.
        if (rating <= 0.0) {
            // No stars selected: shake the rating bar instead of submitting
            starShakeTarget = binding.viewRatingBar
            starShakeAnimator = RatingBarShake.shake(binding.viewRatingBar, previous = starShakeAnimator)
            return
        }
        val comment = binding.viewEditText.text?.toString().orEmpty()
        // Without couponDto there is nothing to review against, so the user is told and the dialog
        // closes.
        val couponDto = ratingData.couponDto ?: run {
            showInDialogToast("Missing coupon info, please reopen the dialog.")
            dismissDialog()
            return
        }
        // Disabled while the request runs so a second tap cannot send a duplicate review. It is
        // re-enabled only on failure.
        binding.buttonSubmit.isEnabled = false
        // lifecycleScope ties the request to the fragment. If the fragment is destroyed
        // mid-request, the coroutine is cancelled and no toast or dismiss follows.
        lifecycleScope.launch {
            val success = viewModel.submit(rating, comment, couponDto)
            if (!success) {
                showInDialogToast("Submit failed, please try again.")
                binding.buttonSubmit.isEnabled = true
            } else {
                val msg = resources.getString(R.string.coupon_redeemed_thank_you_toast)
                showInDialogToast(msg)
                delay(TOAST_DISMISS_DELAY)
                dismissDialog()
            }
        }
    }

    override fun onDestroyView() {
        // Stops any shake and resets the bar before the view is destroyed, then clears both
        // references so they do not hold the old view.
        starShakeTarget?.let { RatingBarShake.cancelAndReset(it, starShakeAnimator) }
        starShakeAnimator = null
        starShakeTarget = null
        super.onDestroyView()
    }

    private fun initObserves() {
        // Observed with viewLifecycleOwner so delivery stops with the view. Event types other than
        // these three are ignored.
        viewModel.viewEvents.observeEvent(viewLifecycleOwner) { event ->
            when (event) {
                is CommonViewEvent.ShowToast -> showInDialogToast(event.message)
                is CommonViewEvent.ShowLoadingDialog -> showFullScreenLoading()
                is CommonViewEvent.DismissLoadingDialog -> hideFullScreenLoading()
                else -> Unit
            }
        }
    }
}
