package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.widgets.controlkit

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.databinding.ControlkitZoneSettingsSectionBinding
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.widgets.TypefaceFaceSpan

/**
 * Module-agnostic shell composing:
 *  - a face image in the center slot of the [ZoneGroup]
 *  - an optional ZoneFlowOverlay across the zone cards
 *  - totalDurationView text view at the bottom
 *
 * Subclasses bind the card presentation by overriding the abstract functions;
 * state lives in the [S]-spec.
 */
@Suppress("SpellCheckingInspection")
abstract class ZoneSettingsSection<S : Any, C : View> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    data class Callbacks(
        val onZoneIntensityChanged: (id: String, value: Int) -> Unit = { _, _ -> },
        val onZoneDurationChanged: (id: String, value: Int) -> Unit = { _, _ -> },
        val onZoneSelected: (id: String) -> Unit = {},
        val onZoneActionClicked: (id: String, isActive: Boolean) -> Unit = { _, _ -> },
    )

    /**
     * Inflates the layout straight into this LinearLayout, so the zone group and the
     * total-duration view become its children.
     */
    private val binding: ControlkitZoneSettingsSectionBinding =
        ControlkitZoneSettingsSectionBinding.inflate(LayoutInflater.from(context), this)

    private val avenirBlack: Typeface? = ResourcesCompat.getFont(context, R.font.avenir_black)

    /**
     * Unit suffix appended after the numeric duration sum in the bottom
     * readout ("Total duration: <sum><unit>"). Default is empty.
     * Pass a leading space to separate (e.g. `" min"`).
     */
    var totalDurationUnit: CharSequence = ""

    /**
     * Label that prefixes the duration sum, without the trailing colon
     * and space (`": "` is appended when building the readout).
     */
    var totalDurationTitle: CharSequence = context.getString(R.string.total_duration)
    var callbacks: Callbacks = Callbacks()

    val zoneGroup: ZoneGroup get() = binding.zoneGroup

    /** Text view that shows the « Total duration: X » readout. */
    val totalDurationView: TextView get() = binding.totalDurationView

    /**
     * Optional arrow overlay installed by a subclass via [installFlowOverlay].
     * The base reports the selected index to it.
     */
    private var flowOverlay: ZoneFlowOverlay? = null
    private var faceView: ImageView? = null
    private var facePhaseView: ImageView? = null
    private var faceAssets: ZoneFaceAssets = ZoneFaceAssets()
    private var zoneIdOrder: List<String> = emptyList()

    var faceMetrics: ZoneDpSize? = null
        set(value) {
            // Skips setCenterMetrics when the metrics are equal to the current ones.
            if (field == value) return
            field = value
            binding.zoneGroup.centerMetrics = value
        }

    init {
        orientation = VERTICAL
        // Property initializers skip the custom setter, so the initial null metrics are pushed
        // here explicitly.
        binding.zoneGroup.centerMetrics = faceMetrics

        // The phase view is added after the face view, so under default drawing order it draws on
        // top of the face.
        faceView = ImageView(context).apply { scaleType = ImageView.ScaleType.FIT_CENTER }
        facePhaseView = ImageView(context).apply { scaleType = ImageView.ScaleType.FIT_CENTER }
        binding.zoneGroup.centerSlot.apply {
            removeAllViews()
            addView(faceView)
            addView(facePhaseView)
        }
        applyFaceBase()

        // These lambdas call the abstract hooks only when the group invokes them, not during this
        // constructor, when subclass state is not yet initialized.
        @Suppress("UNCHECKED_CAST")
        binding.zoneGroup.idOf = { spec -> idOf(spec as S) }
        @Suppress("UNCHECKED_CAST")
        binding.zoneGroup.tileFactory = { spec -> createCard(spec as S) }
        binding.zoneGroup.onBaseWidthReady = { px ->
            val widthPx = px.toInt()
            binding.zoneGroup.forEachCard<C> { card ->
                applyBaseWidth(card, widthPx, binding.zoneGroup.designBaseWidthDp)
            }
        }
        // The host callback runs first, then the face phase and arrows are updated for the new id.
        binding.zoneGroup.onZoneSelected = { id ->
            callbacks.onZoneSelected(id)
            renderFacePhase(id)
            applyFlowArrows(id)
        }

        // Initial total-duration readout.
        binding.totalDurationView.text = totalDurationTitle
    }

    /**
     * Submit zone specs. [faceAssets] swaps the face image and the per-phase
     * textures shown for the selected zone.
     */
    fun submit(specs: List<S>, initialSelectedId: String?, faceAssets: ZoneFaceAssets = ZoneFaceAssets()) {
        // Rebuilt before the group submit and re-renders, which all look indexes up here. With
        // duplicate ids, indexOf resolves to the first match.
        zoneIdOrder = specs.map { idOf(it) }
        this.faceAssets = faceAssets
        binding.zoneGroup.submit(specs, initialSelectedId)
        applyFaceBase()
        // Reads the group's resolved selection rather than initialSelectedId, so face phase and
        // arrows follow whatever the group actually selected.
        renderFacePhase(binding.zoneGroup.selectedId)
        applyFlowArrows(binding.zoneGroup.selectedId)
        refreshTotalDuration()
    }

    /**
     * Install an arrow [overlay], replacing a previous one, and attach it to the
     * zone group's cross area and slot views.
     */
    protected fun installFlowOverlay(overlay: ZoneFlowOverlay) {
        // Detaches the previous overlay from its parent so two overlays never draw at once.
        flowOverlay?.let { (it.parent as? ViewGroup)?.removeView(it) }
        flowOverlay = overlay
        overlay.attachTo(binding.zoneGroup.crossArea, binding.zoneGroup.slotViews)
        applyFlowArrows(binding.zoneGroup.selectedId)
    }

    /** Push the current selected index to the arrows. */
    private fun applyFlowArrows(zoneId: String?) {
        // Reports -1 when nothing is selected or the id is not in the last submitted list.
        flowOverlay?.selectedIndex = zoneId?.let { zoneIdOrder.indexOf(it) } ?: -1
    }

    /**
     * The sum starts at 0, so with no cards the readout shows "0" plus the unit. Call this again
     * after any card duration changes.
     */
    fun refreshTotalDuration() {
        var total = 0
        binding.zoneGroup.forEachCard<C> { total += durationOf(it) }
        binding.totalDurationView.text = buildTotalDurationText("$total$totalDurationUnit")
    }

    /**
     * Returns a span where the [totalDurationTitle] prefix keeps the host's
     * default typeface and the trailing `numeric + unit` chunk uses
     * `@font/avenir_black`. Falls back to plain text when the font can't be
     * resolved.
     */
    private fun buildTotalDurationText(value: String): CharSequence {
        // With title "Total duration", total 25 and unit " min", this gives "Total duration: 25
        // min". The bold span covers index 16 to the end.
        val prefix = "$totalDurationTitle: "
        val full = prefix + value
        // getFont returned null, so the readout is left unstyled.
        val font = avenirBlack ?: return full
        return SpannableString(full).apply {
            setSpan(
                TypefaceFaceSpan(font),
                prefix.length,
                full.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
            )
        }
    }

    /**
     * Swap the phase texture in the face area for the given zone id. Resolves the
     * id's index in the last-submitted spec list and looks the drawable up in
     * [faceAssets] — a missing index or a zero resId hides the slot. A non-zero
     * phase tint is applied as a color filter.
     */
    private fun renderFacePhase(zoneId: String?) {
        val index = zoneId?.let { zoneIdOrder.indexOf(it) } ?: -1
        // An index of -1 or one past the phase list yields 0, which hides the phase view.
        val phaseRes = faceAssets.phaseResIds.getOrNull(index) ?: 0
        facePhaseView?.apply {
            if (phaseRes != 0) {
                visibility = View.VISIBLE
                setImageResource(phaseRes)
            } else {
                visibility = View.GONE
            }
            // The tint is applied or cleared even when the phase view is hidden.
            if (faceAssets.phaseTint != 0) {
                setColorFilter(faceAssets.phaseTint)
            } else {
                clearColorFilter()
            }
        }
    }

    /** Show the face image from [faceAssets]; hide the face when there is none. */
    private fun applyFaceBase() {
        val faceView = faceView ?: return
        if (faceAssets.baseResId == 0) {
            // Drops the previous drawable so a hidden face does not keep the old image.
            faceView.setImageDrawable(null)
            faceView.visibility = View.GONE
        } else {
            faceView.setImageResource(faceAssets.baseResId)
            faceView.visibility = View.VISIBLE
        }
    }

    // --- Try-now visuals -----------------------------------------------
    //
    // Operations on the currently selected card:
    //  - [startTryNow] toggles the "trying" state (and clears the countdown
    //    when false).
    //  - [setTryNowCounterValue] writes the countdown text.
    //  - [resetTryNowVisuals] resets the trying state and countdown on every card.

    fun startTryNow(startTryNow: Boolean) {
        currentZoneCard()?.let { setTrying(it, startTryNow) }
        // The countdown is cleared only when stopping. Nothing happens when no card is selected.
        if (!startTryNow) currentZoneCard()?.let { clearCountdown(it) }
    }

    fun setTryNowCounterValue(text: String) {
        currentZoneCard()?.let { showCountdown(it, text) }
    }

    // --- Abstract hooks -------------------------------------------------

    protected abstract fun idOf(spec: S): String
    protected abstract fun durationOf(card: C): Int
    protected abstract fun createCard(spec: S): C
    protected abstract fun applyBaseWidth(card: C, width: Int, designBaseWidthDp: Float)
    protected abstract fun setTrying(card: C, trying: Boolean)
    protected abstract fun showCountdown(card: C, text: String)
    protected abstract fun clearCountdown(card: C)

    private fun currentZoneCard(): C? = binding.zoneGroup.cardOf(binding.zoneGroup.selectedId)

    /**
     * Unlike the try-now calls, this touches every card, not just the selected one.
     */
    fun resetTryNowVisuals() {
        binding.zoneGroup.forEachCard<C> { card ->
            setTrying(card, false)
            clearCountdown(card)
        }
    }
}
