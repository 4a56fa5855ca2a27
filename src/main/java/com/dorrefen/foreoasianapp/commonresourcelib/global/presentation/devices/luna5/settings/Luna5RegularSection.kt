/*
 * Adapts the generic zone settings section to Luna5 cards by building one card per spec and
 * passing each card's events to the section's shared callbacks, keyed by spec id. The remaining
 * overrides let the generic section size cards, read their durations for the total, and switch
 * try-now and countdown text on a card.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna5.settings

import android.content.Context
import android.util.AttributeSet

import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.widgets.controlkit.ZoneDpSize
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.widgets.controlkit.ZoneSettingsSection

/**
 * Luna5 的通用 ZoneSettingsSection。
 *
 * - 只负责：面大小比例、区域之间的 flow 动画、以及 ZoneCard 的组装与回调。
 */
class Luna5RegularSection @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ZoneSettingsSection<Luna5ZoneCardSpec, Luna5ZoneCard>(
    context,
    attrs,
    defStyleAttr
) {

    init {
        faceMetrics = ZoneDpSize(85f, 138f)
        // The ratio string goes to the zone group unchanged.
        zoneGroup.crossAreaRatio = "335:509"
        // Adds the overlay that animates flow between zones.
        installFlowOverlay(Luna5ZoneFlowOverlay(context))
    }

    override fun idOf(spec: Luna5ZoneCardSpec): String = spec.id

    override fun createCard(spec: Luna5ZoneCardSpec): Luna5ZoneCard {
        return Luna5ZoneCard(context).apply {
            // The group's design width is copied before bind so the card lays out against it.
            designBaseWidthDp = this@Luna5RegularSection.zoneGroup.designBaseWidthDp
            bind(spec)

            // Only option.value is forwarded, and the second lambda argument is ignored.
            onIntensityChanged = { option, _ ->
                this@Luna5RegularSection.callbacks.onZoneIntensityChanged(spec.id, option.value)
            }
            // The total is recomputed after the callback, and it reads each card's duration
            // through durationOf.
            onDurationChanged = { option, _ ->
                this@Luna5RegularSection.callbacks.onZoneDurationChanged(spec.id, option.value)
                this@Luna5RegularSection.refreshTotalDuration()
            }
            onActionClicked = { isTrying ->
                this@Luna5RegularSection.callbacks.onZoneActionClicked(spec.id, isTrying)
            }
            // 卡片级单击：交由 ZoneGroup 选中
            onCardClicked = {
                this@Luna5RegularSection.zoneGroup.select(spec.id)
            }
        }
    }

    override fun applyBaseWidth(card: Luna5ZoneCard, width: Int, designBaseWidthDp: Float) {
        card.applyBaseWidth(width, designBaseWidthDp)
    }

    /**
     * This is the per-card number used when the total duration is summed.
     */
    override fun durationOf(card: Luna5ZoneCard): Int = card.durationShowNumber

    override fun setTrying(card: Luna5ZoneCard, trying: Boolean) {
        card.changeTryNowText(trying)
    }

    /**
     * The countdown text replaces the shown duration until clearCountdown restores it.
     */
    override fun showCountdown(card: Luna5ZoneCard, text: String) {
        card.overrideDurationText(text)
    }

    override fun clearCountdown(card: Luna5ZoneCard) {
        card.clearDurationOverride()
    }
}
