/*
 * Shows a collapsible LED control card. render pushes a LedCardUiModel and a ControlPalette into
 * the header, intensity, colors and efficacy child views. The init block relays each child's
 * events to this view's nullable callbacks. It also uses the colors view's anchor changes to place
 * the efficacy view's arrow at a measured fraction.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.widget.smartcontrol

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.dorrefen.foreoasianapp.commonresourcelib.databinding.DeviceLedControlCardBinding

class DeviceLedControlCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Attaching on inflation makes binding.root a child of this FrameLayout, so render styles that
     * child rather than this view.
     */
    private val binding = DeviceLedControlCardBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * These stay null until the host assigns them; the init lambdas read them when an event fires,
     * so an event that arrives before assignment is dropped.
     */
    var onToggleRequested: ((Boolean) -> Unit)? = null
    var onInfoClicked: (() -> Unit)? = null
    var onPreviewChanged: ((Int) -> Unit)? = null
    var onSelectionCommitted: ((Int) -> Unit)? = null
    var onColorRequested: ((Int) -> Unit)? = null
    var onPremiumClicked: (() -> Unit)? = null

    init {
        binding.header.onToggleRequested = { onToggleRequested?.invoke(it) }
        binding.header.onInfoClicked = { onInfoClicked?.invoke() }
        binding.intensity.onPreviewChanged = { onPreviewChanged?.invoke(it) }
        binding.intensity.onSelectionCommitted = { onSelectionCommitted?.invoke(it) }
        binding.colors.onColorRequested = { onColorRequested?.invoke(it) }
        binding.colors.onPremiumClicked = { onPremiumClicked?.invoke() }
        binding.colors.onAnchorChanged = {
            val target = binding.efficacy.arrowTarget()
            if (target.width == 0) {
                // Not laid out yet: measure the anchor once layout has happened.
                target.post { binding.efficacy.setArrowFraction(binding.colors.anchorFraction(target)) }
            } else {
                // The target already has a width, so the arrow moves at once.
                binding.efficacy.setArrowFraction(binding.colors.anchorFraction(target))
            }
        }
    }

    fun render(model: LedCardUiModel, palette: ControlPalette) {
        binding.root.background = GradientDrawable().apply {
            // 15 dp converted to pixels, so a density of 2.0 gives a 30 px radius.
            cornerRadius = 15 * resources.displayMetrics.density
            setColor(palette.cardBackground)
        }
        binding.header.render(model.header, palette)
        binding.intensity.isVisible = model.expanded
        binding.colors.isVisible = model.expanded
        binding.efficacy.isVisible = model.expanded
        binding.colors.isEnabled = model.interactionEnabled
        // Children are re-rendered only while expanded, so a collapsed card keeps their last
        // content hidden. The colors view's enabled state is updated either way.
        if (model.expanded) {
            binding.intensity.render(model.intensity, palette)
            binding.colors.render(
                model.colors,
                model.paidColors,
                model.showPaidGroup,
                model.showPlanIcon,
                model.planIconUrl,
                model.planType,
            )
            binding.efficacy.render(model.efficacyTitle, model.efficacyBody, palette)
        }
    }
}
