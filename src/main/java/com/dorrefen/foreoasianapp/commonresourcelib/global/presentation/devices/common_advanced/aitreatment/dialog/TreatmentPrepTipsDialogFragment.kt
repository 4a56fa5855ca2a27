/*
 * Shows a bottom-sheet dialog of treatment preparation tips: a title, a start button, a list of
 * tips, an optional note and an optional Lottie preview animation. newInstance stores the tips and
 * an optional animation cache key in the arguments. onViewCreated then sizes the content, locks
 * the sheet open and renders everything. Animations come from a companion LruCache that is filled
 * by cacheAnimation, so a composition is only shown if it was cached before render or before
 * showCachedAnimation runs. The close and start buttons both go through finish, which blocks
 * window input, removes the dialog and posts an ACTION_START fragment result;
 * cancelAndReleaseInput removes the dialog without posting a result.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.dialog

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.collection.LruCache
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import com.airbnb.lottie.LottieComposition
import com.dorrefen.common.model.TreatmentPrepTips
import com.dorrefen.common.utils.htmlFromSafe
import com.dorrefen.foreoasianapp.appresourcelib.customview.RichTextView
import com.dorrefen.foreoasianapp.appresourcelib.utils.immersive
import com.dorrefen.foreoasianapp.appresourcelib.utils.systembars.navigationBar
import com.dorrefen.foreoasianapp.appresourcelib.utils.systembars.statusBar
import com.dorrefen.foreoasianapp.appresourcelib.utils.systembars.systemBars
import com.dorrefen.foreoasianapp.commonresourcelib.CommonLibConfig
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.databinding.TreatmentPrepTipItemBinding
import com.dorrefen.foreoasianapp.commonresourcelib.databinding.TreatmentPrepTipsDialogFragmentBinding
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.BaseViewBindingBottomSheetDialogFragment
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setSafeOnClickListener
import com.google.android.material.bottomsheet.BottomSheetBehavior

class TreatmentPrepTipsDialogFragment :
    BaseViewBindingBottomSheetDialogFragment<TreatmentPrepTipsDialogFragmentBinding>() {

    /**
     * requireNotNull throws IllegalArgumentException when the arguments are missing or hold
     * another type; the first access happens in renderContent.
     */
    private val prepTips: TreatmentPrepTips by lazy {
        requireNotNull(arguments?.getSerializable(ARG_PREP_TIPS) as? TreatmentPrepTips)
    }

    /**
     * Null when newInstance was given no key; in that case renderContent falls back to
     * resolvedAnimationCacheKey.
     */
    private val animationCacheKey: String? by lazy {
        arguments?.getString(ARG_ANIMATION_CACHE_KEY)
    }

    /**
     * Set by the first finish call so that repeated taps, or taps on both buttons, post only one
     * result; cancelAndReleaseInput clears it.
     */
    private var pendingStart = false
    /**
     * Set by showCachedAnimation so that a later renderContent can still find the composition when
     * no key came through the arguments.
     */
    private var resolvedAnimationCacheKey: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.AppBottomSheet)
    }

    override fun onCreateViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?,
    ): TreatmentPrepTipsDialogFragmentBinding {
        return TreatmentPrepTipsDialogFragmentBinding.inflate(inflater, parent, false)
    }

    /**
     * Bounds are set before the sheet behavior and the render, so the expanded sheet measures the
     * capped root height.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configureContentBounds()
        configureBottomSheet()
        renderContent()
        binding.closeButton.setSafeOnClickListener { finish() }
        binding.startButton.setSafeOnClickListener { finish() }
    }

    /**
     * The window is full screen and transparent, and the root height cap from
     * configureContentBounds sets the visible sheet size. Touches outside, back presses and
     * cancellation are all disabled, so the dialog goes away only through finish,
     * cancelAndReleaseInput or removal.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            val useLightSystemBars = CommonLibConfig.isGlobalType()
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            setDimAmount(dialogDimAmount(useLightSystemBars))
            setBackgroundDrawableResource(android.R.color.transparent)
            immersive(0, null)
            statusBar().color(Color.TRANSPARENT).contrast(false)
            navigationBar().color(if (useLightSystemBars) Color.WHITE else Color.BLACK)
            systemBars().light(useLightSystemBars)
        }
        dialog?.setCanceledOnTouchOutside(false)
        isCancelable = false
    }

    private fun configureContentBounds() {
        TreatmentPrepTipsDialogLayoutPolicy.apply(
            root = binding.root,
            screenHeightPixels = resources.displayMetrics.heightPixels,
        )
    }

    /**
     * A global-type config gets 0.5 dim with light bars; any other config gets 0.8 dim with dark
     * bars.
     */
    private fun dialogDimAmount(useLightSystemBars: Boolean): Float {
        return if (useLightSystemBars) 0.5f else 0.8f
    }

    private fun configureBottomSheet() {
        // If the root is not yet attached to a View parent, this returns and the sheet keeps its
        // default behavior.
        val bottomSheet = binding.root.parent as? View ?: return
        // The sheet opens expanded and cannot be dragged, collapsed or hidden, which matches
        // isCancelable = false.
        BottomSheetBehavior.from(bottomSheet).apply {
            isFitToContents = true
            skipCollapsed = true
            isHideable = false
            isDraggable = false
            state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    private fun renderContent() {
        binding.title.text = htmlFromSafe(
            getTextByKey(prepTips.titleKey)
                ?: getString(R.string.ai_treatment_preparation_tips_title),
        )
        binding.startButton.text = htmlFromSafe(
            getTextByKey(prepTips.buttonTextKey)
                ?: getString(R.string.ai_treatment_preparation_tips_started),
        )

        // The argument key wins over the resolved key. The preview stays hidden unless the cache
        // still holds the entry, and with only two entries an older key may already have been
        // evicted.
        val cacheKey = animationCacheKey ?: resolvedAnimationCacheKey
        val composition = cacheKey?.let { animationCache.get(it) }
        binding.previewAnimation.isVisible = false
        composition?.let { applyAnimationComposition(it) }

        // Clearing first keeps a re-render from duplicating the tip rows.
        binding.tipsContainer.removeAllViews()
        // A null tip list renders nothing, and a key with no text is shown as the raw key string.
        prepTips.tips.orEmpty().forEach { tipKey ->
            val itemBinding = TreatmentPrepTipItemBinding.inflate(
                layoutInflater,
                binding.tipsContainer,
                false,
            )
            bindRichText(
                textView = itemBinding.tipText,
                text = getTextByKey(tipKey) ?: tipKey,
            )
            binding.tipsContainer.addView(itemBinding.root)
        }
        binding.tipsContainer.isVisible = binding.tipsContainer.childCount > 0

        // The note row is shown only for non-blank text; a null or blank note hides it.
        val note = getTextByKey(prepTips.noteKey)
        binding.note.isVisible = !note.isNullOrBlank()
        if (!note.isNullOrBlank()) {
            bindRichText(binding.note, note)
        }
        resetScrollToTopAfterLayout()
    }

    /**
     * The dark theme mirrors onStart: a global-type config gets light bars and light rich text,
     * and any other config gets dark ones. The empty htmlClass clears any class set on a reused
     * view.
     */
    private fun bindRichText(textView: RichTextView, text: CharSequence) {
        textView.isDarkTheme = !CommonLibConfig.isGlobalType()
        textView.htmlClass = ""
        textView.htmlText = text
    }

    /**
     * The key is always stored, but the composition is applied at once only when the view exists
     * and the cache has it; otherwise the next renderContent applies it.
     */
    internal fun showCachedAnimation(cacheKey: String) {
        resolvedAnimationCacheKey = cacheKey
        if (view != null) {
            animationCache.get(cacheKey)?.let(::applyAnimationComposition)
        }
    }

    /**
     * Showing the animation changes the content height, so the scroll position is reset again
     * after layout.
     */
    private fun applyAnimationComposition(composition: LottieComposition) {
        binding.previewAnimation.apply {
            setComposition(composition)
            isVisible = true
            playAnimation()
        }
        resetScrollToTopAfterLayout()
    }

    private fun finish() {
        if (pendingStart) return
        pendingStart = true
        // Keep the manager reference, since the fragment is detached by the dismissal below
        val fragmentManager = parentFragmentManager
        // Input is blocked before removal so that no further taps reach the buttons while the
        // dismissal is running.
        releaseWindowInput()
        removeDialogFragment(fragmentManager.isStateSaved)
        // The result is posted after removal through the captured manager; both buttons post the
        // same start action.
        fragmentManager.setFragmentResult(
            REQUEST_KEY,
            bundleOf(RESULT_ACTION to ACTION_START),
        )
    }

    /**
     * Unlike finish, this posts no result and clears pendingStart, so a later finish call can
     * still post one.
     */
    internal fun cancelAndReleaseInput() {
        pendingStart = false
        releaseWindowInput()
        removeDialogFragment(parentFragmentManager.isStateSaved)
    }

    /**
     * With the window not touchable and not focusable, taps that arrive during the dismissal are
     * ignored.
     */
    private fun releaseWindowInput() {
        view?.animate()?.cancel()
        dialog?.apply {
            setCanceledOnTouchOutside(false)
            window?.apply {
                addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
                decorView.clearFocus()
            }
        }
    }

    /**
     * Not added: only the Dialog is dismissed. State not saved: dismissNow removes the fragment
     * synchronously, and if that throws, the removal falls back to a state-loss dismissal. State
     * saved: a normal commit would throw, so dismissAllowingStateLoss is used.
     */
    private fun removeDialogFragment(stateSaved: Boolean) {
        if (!isAdded) {
            dialog?.dismiss()
            return
        }

        if (!stateSaved) {
            runCatching { dismissNow() }.onFailure {
                dialog?.dismiss()
                dismissAllowingStateLoss()
            }
            return
        }

        dialog?.dismiss()
        dismissAllowingStateLoss()
    }

    /**
     * Input is blocked and the animation stopped before super runs, while the binding is still
     * reachable.
     */
    override fun onDestroyView() {
        releaseWindowInput()
        binding.previewAnimation.cancelAnimation()
        super.onDestroyView()
    }

    /**
     * Posting lets the scroll run after the pending layout; the view check skips it if the view
     * was destroyed in the meantime.
     */
    private fun resetScrollToTopAfterLayout() {
        binding.contentScroll.post {
            if (view == null) return@post
            binding.contentScroll.stopNestedScroll()
            binding.contentScroll.scrollTo(0, 0)
        }
    }

    companion object {
        const val DIALOG_TAG = "treatment_prep_tips_dialog"
        const val REQUEST_KEY = "treatment_prep_tips_result"
        const val RESULT_ACTION = "action"
        const val ACTION_START = "start"

        private const val ARG_PREP_TIPS = "prep_tips"
        private const val ARG_ANIMATION_CACHE_KEY = "animation_cache_key"
        /**
         * This is shared by every instance for the life of the process. With the default entry
         * size of 1 it holds two compositions, and a third put evicts the least recently used one.
         */
        private val animationCache = LruCache<String, LottieComposition>(2)

        fun newInstance(
            prepTips: TreatmentPrepTips,
            animationCacheKey: String?,
        ): TreatmentPrepTipsDialogFragment {
            return TreatmentPrepTipsDialogFragment().apply {
                arguments = bundleOf(
                    ARG_PREP_TIPS to prepTips,
                    ARG_ANIMATION_CACHE_KEY to animationCacheKey,
                )
            }
        }

        /**
         * Putting an existing key replaces its composition.
         */
        internal fun cacheAnimation(cacheKey: String, composition: LottieComposition) {
            animationCache.put(cacheKey, composition)
        }
    }
}
