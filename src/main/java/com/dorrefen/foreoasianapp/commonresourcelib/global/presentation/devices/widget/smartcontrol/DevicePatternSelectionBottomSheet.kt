/*
 * Shows a bottom sheet listing the pattern choices passed in through arguments and hands the
 * chosen id to the parent fragment manager under RESULT with KEY_ID. The current pick lives in
 * pendingId, which is seeded from saved state or arguments. In confirm mode a tap redraws the list
 * with the new highlight, and the confirm button submits it; otherwise a tap submits at once.
 * submitSelection is the single exit path, and resultDispatched guards it so only one result is
 * posted. onStart sizes the sheet and forces it fully expanded once its view exists.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.widget.smartcontrol

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import androidx.core.view.updateLayoutParams
import com.dorrefen.foreoasianapp.appresourcelib.ktext.loadImage
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.databinding.DevicePatternChoiceItemBinding
import com.dorrefen.foreoasianapp.commonresourcelib.databinding.DevicePatternSelectionSheetBinding
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.BaseViewBindingBottomSheetDialogFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlin.math.roundToInt

class DevicePatternSelectionBottomSheet :
    BaseViewBindingBottomSheetDialogFragment<DevicePatternSelectionSheetBinding>() {

    /**
     * Read once on first access; a missing or mistyped argument yields an empty list, so the sheet
     * then renders no rows.
     */
    private val choices: List<PatternChoice> by lazy {
        @Suppress("UNCHECKED_CAST")
        arguments?.getSerializable(ARG_CHOICES) as? ArrayList<PatternChoice>
            ?: emptyList()
    }

    /**
     * Id of the highlighted choice; -1 means nothing is selected, and the confirm button then does
     * nothing because it only submits ids of 0 or more.
     */
    private var pendingId: Int = -1
    /**
     * Set by the first submitSelection call, it blocks later taps and confirms so a fast double
     * tap cannot post two results; it is not written to instance state.
     */
    private var resultDispatched: Boolean = false

    /**
     * Read from arguments on every access; without arguments it is false, which selects
     * tap-to-submit mode.
     */
    private val showConfirmButton: Boolean
        get() = arguments?.getBoolean(ARG_SHOW_CONFIRM_BUTTON) ?: false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.AppBottomSheet)
        // Saved state wins over arguments, so a highlight picked before recreation survives it;
        // onSaveInstanceState always writes this key.
        pendingId = savedInstanceState?.getInt(ARG_SELECTED)
            ?: arguments?.getInt(ARG_SELECTED)
            ?: -1
    }

    override fun onCreateViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): DevicePatternSelectionSheetBinding =
        DevicePatternSelectionSheetBinding.inflate(inflater, parent, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.sheetTitle.setText(R.string.luna_massage_select_pattern)

        binding.confirmButton.visibility = if (showConfirmButton) View.VISIBLE else View.GONE
        // With the button gone, bottom padding becomes 30dp while the other three sides keep their
        // layout values.
        if (!showConfirmButton) {
            binding.root.setPadding(
                binding.root.paddingLeft,
                binding.root.paddingTop,
                binding.root.paddingRight,
                dp(30)
            )
        }

        renderChoices()

        binding.confirmButton.setOnClickListener {
            if (pendingId >= 0) {
                submitSelection(pendingId)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        val displayHeight = resources.displayMetrics.heightPixels
        val designSheetHeight = 705f
        val designScreenHeight = 812f
        // Caps the sheet at the smaller of 705dp and a 705/812 share of the screen height; e.g. at
        // density 3 on a 2400px screen, 2400*705/812 ≈ 2084px against dp(705)=2115, so 2084 wins.
        var preferredSheetHeight = minOf(dp(705), (displayHeight * designSheetHeight / designScreenHeight).roundToInt())

        // Without a confirm button the sheet is only as tall as its content needs
        if (!showConfirmButton) {
            // Wrap content is set temporarily so the measure below reports the list's full natural
            // height instead of a weighted zero height.
            binding.choiceScroll.updateLayoutParams<LinearLayout.LayoutParams> {
                height = ViewGroup.LayoutParams.WRAP_CONTENT
                weight = 0f
            }
            binding.root.updateLayoutParams<ViewGroup.LayoutParams> {
                height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
            // Before the first layout the root width can still be 0, so the screen width is used
            // for the exact width spec.
            val measureWidth = binding.root.width.takeIf { it > 0 } ?: resources.displayMetrics.widthPixels
            val widthSpec = View.MeasureSpec.makeMeasureSpec(measureWidth, View.MeasureSpec.EXACTLY)
            val heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            binding.root.measure(widthSpec, heightSpec)
            // A short list shrinks the sheet, while a long one stays at the cap.
            preferredSheetHeight = minOf(binding.root.measuredHeight, preferredSheetHeight)
        }

        // Back to zero height with weight 1, so the scroll area fills whatever the fixed root
        // height leaves and scrolls when the list is taller than that.
        binding.choiceScroll.updateLayoutParams<LinearLayout.LayoutParams> {
            height = 0
            weight = 1f
        }
        binding.root.updateLayoutParams<ViewGroup.LayoutParams> {
            height = preferredSheetHeight
        }
        (binding.root.parent as? View)?.let { viewParent ->
            BottomSheetBehavior.from(viewParent).apply {
                // Applied to the sheet container that holds the root; with skipCollapsed and
                // STATE_EXPANDED the sheet opens at full height, and since it is hideable a
                // downward drag closes it.
                isFitToContents = true
                isHideable = true
                skipCollapsed = true
                state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(ARG_SELECTED, pendingId)
    }

    /**
     * Rebuilds every row from scratch, so calling it again is how a new pendingId's highlight
     * appears: the row matching pendingId gets a 2dp stroke in one color, and every other row gets
     * 1dp in another.
     */
    private fun renderChoices() {
        binding.choiceList.removeAllViews()
        choices.forEachIndexed { index, choice ->
            val itemBinding = DevicePatternChoiceItemBinding.inflate(
                layoutInflater,
                binding.choiceList,
                false
            )
            itemBinding.choiceTitle.text = choice.title
            itemBinding.choiceDescription.text = choice.description

            // A null or blank URL clears the icon rather than calling the loader.
            if (!choice.iconUrl.isNullOrBlank()) {
                itemBinding.choiceIcon.loadImage(url = choice.iconUrl)
            } else {
                itemBinding.choiceIcon.setImageDrawable(null)
            }

            itemBinding.root.background = GradientDrawable().apply {
                cornerRadius = 10f * resources.displayMetrics.density
                setColor(0xFFFFFFFF.toInt())
                val strokeColor = if (choice.id == pendingId) 0xFF2E949C.toInt() else 0xFFE2E5E9.toInt()
                val strokeWidth = if (choice.id == pendingId) 2 else 1
                setStroke(dp(strokeWidth), strokeColor)
            }
            itemBinding.root.updateLayoutParams<LinearLayout.LayoutParams> {
                // Spacing goes only between rows: the first row gets 0 and each later row gets
                // 10dp above it.
                topMargin = if (index == 0) 0 else dp(10)
            }
            itemBinding.root.setOnClickListener {
                // Once a result has been posted, further taps do nothing.
                if (resultDispatched) return@setOnClickListener
                pendingId = choice.id
                if (showConfirmButton) {
                    renderChoices()
                } else {
                    submitSelection(choice.id)
                }
            }
            binding.choiceList.addView(itemBinding.root)
        }
    }

    /**
     * Single exit path for both modes: it posts the id once to parentFragmentManager and
     * dismisses, allowing state loss so a dismiss after the host has saved its state does not
     * throw.
     */
    private fun submitSelection(id: Int) {
        if (resultDispatched) return
        resultDispatched = true
        parentFragmentManager.setFragmentResult(RESULT, bundleOf(KEY_ID to id))
        dismissAllowingStateLoss()
    }

    /**
     * Converts dp to pixels with rounding; e.g. at density 2.75, dp(30) is 82.5, which rounds to
     * 83.
     */
    private fun dp(value: Int): Int =
        (value * resources.displayMetrics.density).roundToInt()

    companion object {
        const val RESULT = "luna5_pattern_result"
        const val KEY_ID = "pattern_id"
        private const val ARG_CHOICES = "choices"
        private const val ARG_SELECTED = "selected"
        private const val ARG_SHOW_CONFIRM_BUTTON = "show_confirm_button"

        // Results go to parentFragmentManager, so callers listen for RESULT there; selectedId
        // seeds the highlight, and showConfirmButton defaults to tap-to-submit.
        fun newInstance(
            choices: ArrayList<PatternChoice>,
            selectedId: Int,
            showConfirmButton: Boolean = false
        ): DevicePatternSelectionBottomSheet =
            DevicePatternSelectionBottomSheet().apply {
                arguments = bundleOf(
                    ARG_CHOICES to choices,
                    ARG_SELECTED to selectedId,
                    ARG_SHOW_CONFIRM_BUTTON to showConfirmButton
                )
            }
    }
}
