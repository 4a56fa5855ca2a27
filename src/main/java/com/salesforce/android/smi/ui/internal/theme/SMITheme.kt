/*
 * Provides the chat screens' theme through Compose composition locals. SMITheme picks a color
 * token set and builds an SMIBranding and an SMIIconPainters from it. It provides both and wraps
 * the content in MaterialTheme with the tokens' color scheme. The branding and icons properties on
 * MaterialTheme then read these values back anywhere inside. Outside any SMITheme, those
 * properties fall back to branding from SMIColorTokens() and to painters over DefaultIcons.
 */
package com.salesforce.android.smi.ui.internal.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.painter.Painter
import com.salesforce.android.smi.ui.internal.theme.colors.SMIColorTokens
import com.salesforce.android.smi.ui.internal.theme.colors.branding.ChatFeedBranding
import com.salesforce.android.smi.ui.internal.theme.colors.branding.CommonBranding
import com.salesforce.android.smi.ui.internal.theme.colors.branding.FallbackBranding
import com.salesforce.android.smi.ui.internal.theme.colors.branding.OptionsBranding
import com.salesforce.android.smi.ui.internal.theme.colors.branding.PreChatBranding

/**
 * The colors of each part of the chat screens, all taken from one set of color tokens.
 */
internal data class SMIBranding(
    val common: CommonBranding,
    val chatFeed: ChatFeedBranding,
    val options: OptionsBranding,
    val preChat: PreChatBranding,
    val fallback: FallbackBranding,
) {
    /**
     * Builds all five parts from the same tokens, so one token set decides every color in the chat
     * screens.
     */
    constructor(colorTokens: SMIColorTokens) : this(
        common = CommonBranding(colorTokens),
        chatFeed = ChatFeedBranding(colorTokens),
        options = OptionsBranding(colorTokens),
        preChat = PreChatBranding(colorTokens),
        fallback = FallbackBranding(colorTokens),
    )
}

/**
 * The icons of the chat screens as painters, read from an [SMIIcons] set.
 */
internal class SMIIconPainters(private val icons: SMIIcons) {
    /**
     * These getters are composable and ask the icon set again on every read; this class stores
     * only the set itself.
     */
    val send: Painter @Composable get() = icons.getSend()
    val add: Painter @Composable get() = icons.getAdd()
    val userAvatar: Painter @Composable get() = icons.getUserAvatar()
    val botAvatar: Painter @Composable get() = icons.getBotAvatar()
    val agentAvatar: Painter @Composable get() = icons.getAgentAvatar()
    val search: Painter @Composable get() = icons.getSearch()
    val noSearch: Painter @Composable get() = icons.getNoSearch()
    val cancel: Painter @Composable get() = icons.getCancel()
    val delete: Painter @Composable get() = icons.getDelete()
    val optionsMenu: Painter @Composable get() = icons.getOptionsMenu()
    val statusSending: Painter @Composable get() = icons.getStatusSending()
    val statusSent: Painter @Composable get() = icons.getStatusSent()
    val statusRead: Painter @Composable get() = icons.getStatusRead()
    val statusFailed: Painter @Composable get() = icons.getStatusFailed()
    val photo: Painter @Composable get() = icons.getPhoto()
    val camera: Painter @Composable get() = icons.getCamera()
    val file: Painter @Composable get() = icons.getFile()
    val arrowBack: Painter @Composable get() = icons.getArrowBack()
}

/**
 * The icon set used whenever no override is given.
 */
private object DefaultIcons : SMIIcons()

/**
 * A static local, so providing a different branding recomposes all content under the provider, not
 * only the readers. The default is built from SMIColorTokens().
 */
private val LocalSMIBranding = staticCompositionLocalOf { SMIBranding(SMIColorTokens()) }

private val LocalSMIIcons = staticCompositionLocalOf { SMIIconPainters(DefaultIcons) }

/**
 * The chat screens' theme: Material colors from the color tokens (the given ones, else the light
 * or dark defaults as the system is set), the chat's branding and its icons.
 */
@Composable
internal fun SMITheme(
    overrideColors: SMIColorTokens? = null,
    overrideIcons: SMIIcons? = null,
    content: @Composable () -> Unit,
) {
    // Read on every composition, so switching the system between light and dark swaps the default
    // tokens. An override ignores the system setting.
    val darkTheme = isSystemInDarkTheme()
    val colorTokens = overrideColors
        ?: if (darkTheme) SMIColorTokens.defaultDarkColorTokens() else SMIColorTokens.defaultLightColorTokens()
    // Remembered per token set, so the branding objects are rebuilt only when colorTokens is
    // unequal to the last value.
    val branding = remember(colorTokens) { SMIBranding(colorTokens) }
    // Keyed on the override alone. A null override maps to DefaultIcons.
    val icons = remember(overrideIcons) { SMIIconPainters(overrideIcons ?: DefaultIcons) }
    CompositionLocalProvider(LocalSMIBranding provides branding, LocalSMIIcons provides icons) {
        // toColorScheme is not remembered and runs again on each recomposition of SMITheme, unlike
        // the branding above.
        MaterialTheme(colorScheme = colorTokens.toColorScheme(), content = content)
    }
}

/**
 * Reads the branding from the nearest SMITheme. ReadOnlyComposable marks the getter as one that
 * only reads the composition.
 */
internal val MaterialTheme.branding: SMIBranding
    @Composable
    @ReadOnlyComposable
    get() = LocalSMIBranding.current

// The property's getter already takes the JVM name getBranding.
@Composable
@ReadOnlyComposable
@JvmName("currentBranding")
internal fun MaterialTheme.getBranding(): SMIBranding = branding

/**
 * The icon painters from the nearest SMITheme, or painters over DefaultIcons when no SMITheme
 * encloses the caller.
 */
internal val MaterialTheme.icons: SMIIconPainters
    @Composable
    @ReadOnlyComposable
    get() = LocalSMIIcons.current
