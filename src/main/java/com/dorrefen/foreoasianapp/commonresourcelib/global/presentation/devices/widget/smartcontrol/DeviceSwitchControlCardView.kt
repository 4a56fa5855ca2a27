/*
 * Puts a header inside a rounded card and relays the header's toggle and info callbacks to the
 * card's own settable lambdas, so owners wire callbacks on the card rather than on the inner
 * header.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.widget.smartcontrol

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.dorrefen.foreoasianapp.commonresourcelib.databinding.DeviceSwitchControlCardBinding

class DeviceSwitchControlCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = DeviceSwitchControlCardBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    var onInfoClicked: (() -> Unit)? = null
    var onToggleRequested: ((Boolean) -> Unit)? = null

    init {
        // The relay reads the card's lambda at call time, so callers may set or replace it after
        // construction.
        binding.header.onToggleRequested = { isChecked ->
            onToggleRequested?.invoke(isChecked)
        }
        binding.header.onInfoClicked = {
            onInfoClicked?.invoke()
        }
    }

    fun render(model: HeaderUiModel, palette: ControlPalette) {
        // The card background is rebuilt on each render with 15dp corners, and the model and
        // palette then pass to the header unchanged.
        binding.root.background = GradientDrawable().apply {
            cornerRadius = 15f * resources.displayMetrics.density
            setColor(palette.cardBackground)
        }
        binding.header.render(model, palette)
    }
}
