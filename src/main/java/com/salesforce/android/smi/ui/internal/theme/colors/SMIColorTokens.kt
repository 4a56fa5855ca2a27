/*
 * Holds the chat UI's color tokens and turns them into a Material 3 color scheme. Each constructor
 * parameter falls back to the light palette set in the companion, so callers override only the
 * colors they need. toColorScheme always builds through lightColorScheme and swaps roles: SMI
 * secondary drives Material primary and its container, while SMI primary drives Material
 * secondary, surfaceTint, inverseSurface and all three error partner colors. With the light
 * defaults, Material primary becomes blue20 and Material secondary becomes white10. The scheme
 * never reads primaryVariant, surfaceSecondary, surfaceSecondaryVariant or success.
 */
package com.salesforce.android.smi.ui.internal.theme.colors

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import com.salesforce.android.smi.ui.R

/**
 * Any color that SMI needs to customize throughout the UI.
 */
data class SMIColorTokens(
    val primary: Color = defaultTokens.primary,
    val primaryVariant: Color = defaultTokens.primaryVariant,
    val onPrimary: Color = defaultTokens.onPrimary,

    val secondary: Color = defaultTokens.secondary,
    val onSecondary: Color = defaultTokens.onSecondary,

    val surface: Color = defaultTokens.surface,
    val surfaceVariant: Color = defaultTokens.surfaceVariant,

    val surfaceSecondary: Color = defaultTokens.surfaceSecondary,
    val surfaceSecondaryVariant: Color = defaultTokens.surfaceSecondaryVariant,

    val surfaceHighlight: Color = defaultTokens.surfaceHighlight,

    val onSurface: Color = defaultTokens.onSurface,
    val onSurfaceVariant: Color = defaultTokens.onSurfaceVariant,

    val background: Color = defaultTokens.background,
    val onBackground: Color = defaultTokens.onBackground,
    val onBackgroundSemiTransparent: Color = defaultTokens.onBackgroundSemiTransparent,

    val error: Color = defaultTokens.error,
    val success: Color = defaultTokens.success,
    val highlight: Color = defaultTokens.highlight,
) {

    /** @returns `Material ColorScheme` mapping from SMIColorTokens struct */
    fun toColorScheme(): ColorScheme = lightColorScheme(
        primary = secondary,
        onPrimary = onSecondary,
        primaryContainer = secondary,
        onPrimaryContainer = onSecondary,
        inversePrimary = onPrimary,

        secondary = primary,
        onSecondary = onPrimary,
        secondaryContainer = background,
        onSecondaryContainer = onBackground,

        tertiary = highlight,
        onTertiary = onSecondary,
        tertiaryContainer = secondary,
        onTertiaryContainer = onSecondary,

        background = background,
        onBackground = onBackground,

        surface = surface,
        onSurface = onSurface,
        surfaceVariant = background,
        onSurfaceVariant = onSurfaceVariant,
        surfaceTint = primary,

        inverseSurface = primary,
        inverseOnSurface = onPrimary,

        error = error,
        onError = primary,
        errorContainer = primary,
        onErrorContainer = primary,

        outline = surfaceVariant,
        outlineVariant = onBackgroundSemiTransparent,
        scrim = onBackground,

        surfaceBright = surface,
        surfaceContainer = surface,
        surfaceContainerHigh = surface,
        surfaceContainerHighest = surfaceHighlight,
        surfaceContainerLow = surface,
        surfaceContainerLowest = surface,
        surfaceDim = surface,
    )

    /**
     * The companion offers three ways to get a full token set: from Android color resources, from
     * the light palette, or from the dark palette. defaultColorTokens calls colorResource, so it
     * can only run during composition, and it leaves primaryVariant unset, so that value comes
     * from the light palette. defaultTokens is built by calling defaultLightColorTokens while the
     * companion is still initializing. That works only because the call passes all 18 parameters,
     * so no default value is read. A new field added to the class must also be passed there, or
     * its default would read defaultTokens before it has been assigned.
     */
    companion object {

        /**
         * Default SMIColorTokens are Light by default.
         */
        private val defaultTokens = defaultLightColorTokens()

        /**
         * @returns SMIColorTokens read from the SMI color resources
         */
        @Composable
        fun defaultColorTokens() = SMIColorTokens(
            primary = colorResource(R.color.smi_color_primary),
            onPrimary = colorResource(R.color.smi_color_on_primary),

            secondary = colorResource(R.color.smi_color_secondary),
            onSecondary = colorResource(R.color.smi_color_on_secondary),

            surface = colorResource(R.color.smi_color_surface),
            surfaceVariant = colorResource(R.color.smi_color_surface_variant),

            surfaceSecondary = colorResource(R.color.smi_color_surface_secondary),
            surfaceSecondaryVariant = colorResource(R.color.smi_color_surface_secondary_variant),

            surfaceHighlight = colorResource(R.color.smi_color_surface_highlight),

            onSurface = colorResource(R.color.smi_color_on_surface),
            onSurfaceVariant = colorResource(R.color.smi_color_on_surface_variant),

            background = colorResource(R.color.smi_color_background),
            onBackground = colorResource(R.color.smi_color_on_background),
            onBackgroundSemiTransparent = colorResource(R.color.smi_color_on_background_semi_transparent),

            error = colorResource(R.color.smi_color_error),
            success = colorResource(R.color.smi_color_success),
            highlight = colorResource(R.color.smi_color_highlight),
        )

        /**
         * @returns SMIColorTokens of Light SLDS colors
         */
        fun defaultLightColorTokens() = SMIColorTokens(
            primary = DefaultLightTokenPalette.white10,
            primaryVariant = DefaultLightTokenPalette.grey30,
            onPrimary = DefaultLightTokenPalette.grey80,

            secondary = DefaultLightTokenPalette.blue20,
            onSecondary = DefaultLightTokenPalette.white0,

            surface = DefaultLightTokenPalette.white10,
            surfaceVariant = DefaultLightTokenPalette.white30,

            surfaceSecondary = DefaultLightTokenPalette.white40,
            surfaceSecondaryVariant = DefaultLightTokenPalette.blue10,

            surfaceHighlight = DefaultLightTokenPalette.grey20,

            onSurface = DefaultLightTokenPalette.grey80,
            onSurfaceVariant = DefaultLightTokenPalette.blue20,

            background = DefaultLightTokenPalette.white20,
            onBackground = DefaultLightTokenPalette.grey30,
            onBackgroundSemiTransparent = DefaultLightTokenPalette.grey50,

            error = DefaultLightTokenPalette.red50,
            success = DefaultLightTokenPalette.green50,
            highlight = DefaultLightTokenPalette.yellow30,
        )

        /**
         * @returns SMIColorTokens of Dark SLDS colors
         */
        fun defaultDarkColorTokens() = SMIColorTokens(
            primary = DefaultDarkTokenPalette.grey80,
            primaryVariant = DefaultDarkTokenPalette.grey80,
            onPrimary = DefaultDarkTokenPalette.white10,

            secondary = DefaultDarkTokenPalette.blue30,
            onSecondary = DefaultDarkTokenPalette.white0,

            surface = DefaultDarkTokenPalette.black85,
            surfaceVariant = DefaultDarkTokenPalette.grey70,

            surfaceSecondary = DefaultDarkTokenPalette.grey70,
            surfaceSecondaryVariant = DefaultDarkTokenPalette.grey60,

            surfaceHighlight = DefaultDarkTokenPalette.grey55,

            onSurface = DefaultDarkTokenPalette.grey10,
            onSurfaceVariant = DefaultDarkTokenPalette.white0,

            background = DefaultDarkTokenPalette.black95,
            onBackground = DefaultDarkTokenPalette.grey20,
            onBackgroundSemiTransparent = DefaultDarkTokenPalette.grey50,

            error = DefaultDarkTokenPalette.red50,
            success = DefaultDarkTokenPalette.green50,
            highlight = DefaultDarkTokenPalette.yellow30,
        )
    }
}
