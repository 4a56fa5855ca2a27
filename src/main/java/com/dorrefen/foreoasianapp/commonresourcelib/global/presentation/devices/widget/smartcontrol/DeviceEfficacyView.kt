/*
 * Renders an efficacy callout: a title and body coloured from the palette on a background filled
 * with the palette's efficacy colour. It also holds a bubble whose arrow position the caller sets
 * apart from render. Bodies that contain both angle brackets are parsed as HTML into styled text,
 * and all other bodies are shown as given.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.widget.smartcontrol

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.text.HtmlCompat
import com.dorrefen.foreoasianapp.commonresourcelib.databinding.DeviceEfficacyBinding

/** Efficacy callout used by the smart-control widgets. */
internal class DeviceEfficacyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = DeviceEfficacyBinding.inflate(LayoutInflater.from(context), this, true)

    fun render(title: CharSequence, body: CharSequence, palette: ControlPalette) {
        binding.efficacyTitle.text = title
        binding.efficacyBody.text = body.toRichText()
        binding.efficacyTitle.setTextColor(palette.efficacyTextColor)
        binding.efficacyBody.setTextColor(palette.efficacyTextColor)
        // Each render installs a fresh drawable filled with the current palette colour, replacing
        // the previous background.
        binding.efficacyContainer.background = GradientDrawable().apply {
            setColor(palette.efficacyBackground)
        }
    }

    /**
     * Returns the bubble view whose position setArrowFraction sets.
     */
    fun arrowTarget(): View = binding.bubble

    /** Points the efficacy callout at a relative horizontal position from 0 to 1. */
    fun setArrowFraction(fraction: Float) = binding.bubble.setPositionPer(fraction.coerceIn(0.06f, 0.94f))

    private fun CharSequence.toRichText(): CharSequence {
        val rawText = toString()
        // Text lacking either '<' or '>' skips parsing and is returned as the original
        // CharSequence, keeping any spans it already carries.
        if (!rawText.contains('<') || !rawText.contains('>')) return this
        // trim drops leading and trailing whitespace, such as newlines after block elements, that
        // parsing can leave.
        return HtmlCompat.fromHtml(rawText, HtmlCompat.FROM_HTML_MODE_COMPACT).trim()
    }
}
