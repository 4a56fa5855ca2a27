package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.widgets.controlkit

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.databinding.ControlkitZoneGroupBinding

/**
 * 4-zone layout: top, right, bottom and left slots around a center slot inside the
 * cross area, plus a footer slot. Tracks which zone card is expanded.
 *
 * The center slot is sized from [centerMetrics], scaled by the measured cross area
 * width relative to [designBaseWidthDp].
 */
class ZoneGroup @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = ControlkitZoneGroupBinding.inflate(LayoutInflater.from(context), this)

    /** Design base width the measured→px scaling is relative to. */
    var designBaseWidthDp: Float = DEFAULT_DESIGN_BASE_WIDTH_DP
        set(v) { if (field == v) return; field = v; applyCenterSize() }

    /** Center element size in dp; actual px resolved per layout. */
    var centerMetrics: ZoneDpSize? = null
        set(v) { if (field == v) return; field = v; applyCenterSize() }

    // Ratio declared in the layout XML, read from the layout params so it can be
    // restored when crossAreaRatio is set back to null.
    private val defaultCrossAreaRatio: String? =
        (binding.crossArea.layoutParams as? ConstraintLayout.LayoutParams)?.dimensionRatio
    /** Sets crossAreaRatio (e.g. "1:2"), overriding the default; null restores the default. */
    var crossAreaRatio: String? = null
        set(v) { if (field == v) return; field = v; applyCrossAreaRatio(v) }

    /** Zone order: [0]=top [1]=right [2]=bottom [3]=left. */
    private val slots: List<FrameLayout>
        get() = listOf(binding.topSlot, binding.rightSlot, binding.bottomSlot, binding.leftSlot)

    val crossArea: ConstraintLayout get() = binding.crossArea
    val centerSlot: FrameLayout get() = binding.centerSlot

    /** Footer slot of the layout. */
    val footerSlot: LinearLayout get() = binding.footerSlot

    /** Consumer-filled zone slots. */
    val slotViews: List<FrameLayout> get() = slots

    /** Maps an input item to its zone id. */
    var idOf: ((item: Any) -> String?)? = null

    /** Build the card for a given input item; cards implementing [ZoneExpandable] follow the selection. */
    var tileFactory: ((item: Any) -> View?)? = null

    /** Notified whenever a card becomes the expanded one (also on initial selection). */
    var onZoneSelected: ((id: String) -> Unit)? = null

    /** Receives the cross area width in px once laid out, and again on submit() if already known. */
    var onBaseWidthReady: ((widthPx: Int) -> Unit)? = null

    private val cards = LinkedHashMap<String, View>()
    /** Currently-expanded card id. */
    var selectedId: String? = null
        private set

    /**
     * Zero until the cross area is measured; applyCenterSize then uses density instead.
     */
    private var lastCrossAreaWidth = 0

    init {
        // The layout default applies unless the attribute gives a non-blank ratio.
        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.ZoneGroup, 0, 0)
        try {
            // The attribute ratio leaves crossAreaRatio null, so setting it to null later is a
            // no-op and does not restore the XML default.
            typedArray.getString(R.styleable.ZoneGroup_ck_zoneGroup_crossAreaRatio)?.takeIf { it.isNotBlank() }
                ?.let { applyCrossAreaRatio(it) }
        } finally {
            typedArray.recycle()
        }
        // Capture Base width once crossArea is laid out, then resize the center element.
        binding.crossArea.addOnLayoutChangeListener { _, l, _, r, _, ol, _, or, _ ->
            val w = r - l
            // Only a positive width that differs from the previous layout counts, so the callback
            // and resize run once per width change, not on every layout pass.
            if (w > 0 && w != or - ol) {
                lastCrossAreaWidth = w
                onBaseWidthReady?.invoke(w)
                applyCenterSize()
            }
        }
    }

    private val slotChildGravity = listOf(
        Gravity.TOP or Gravity.CENTER_HORIZONTAL,   // top
        Gravity.END or Gravity.CENTER_VERTICAL,     // right
        Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, // bottom
        Gravity.START or Gravity.CENTER_VERTICAL,    // left
    )

    /** Build 4 cards from [specs] ([0]=top [1]=right [2]=bottom [3]=left) and select [initialSelectedId] (or the first spec's id). */
    fun submit(specs: List<Any>, initialSelectedId: String? = null) {
        slots.forEach { it.removeAllViews() }
        cards.clear()
        // Specs past the fourth are dropped. A spec with no id or no card leaves its slot empty,
        // and later specs keep their own index.
        specs.take(slots.size).forEachIndexed { index, spec ->
            val id = idOf?.invoke(spec) ?: return@forEachIndexed
            val card = tileFactory?.invoke(spec) ?: return@forEachIndexed
            // Fill the slot and pin the card toward the zone's side via explicit
            // FrameLayout.LayoutParams.
            val gravity = slotChildGravity.getOrElse(index) { Gravity.TOP or Gravity.START }
            slots[index].addView(
                card,
                FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, gravity),
            )
            // A duplicate id replaces the earlier entry, whose view stays in its slot but no
            // longer follows selection.
            cards[id] = card
        }
        // Re-notify the known Base width for the new cards.
        if (lastCrossAreaWidth > 0) onBaseWidthReady?.invoke(lastCrossAreaWidth)
        // Cleared so select() below does not return early when the initial id matches the old
        // selection; the new cards still need setExpanded.
        selectedId = null
        // The fallback is the first spec's id even if that spec produced no card.
        select(initialSelectedId ?: specs.firstOrNull()?.let { idOf?.invoke(it) }, animate = false)
    }

    /** Expand the card matching [id]; others collapse. */
    fun select(id: String?, animate: Boolean = true) {
        if (selectedId == id) return
        selectedId = id
        cards.forEach { (cardId, view) -> (view as? ZoneExpandable)?.setExpanded(cardId == id, animate) }
        // A null id collapses every card without notifying.
        id?.let { onZoneSelected?.invoke(it) }
    }

    /**
     * The cast is unchecked: a card of another View type is not filtered out here and fails where
     * the caller uses it as V.
     */
    @Suppress("UNCHECKED_CAST")
    fun <V : View> cardOf(id: String?): V? = id?.let { cards[it] as? V }

    /**
     * Same unchecked cast: every card reaches action, whatever V is.
     */
    @Suppress("UNCHECKED_CAST")
    fun <V : View> forEachCard(action: (V) -> Unit) = cards.values.forEach { (it as? V)?.let(action) }

    private fun applyCrossAreaRatio(ratio: String?) {
        val lp = binding.crossArea.layoutParams as? ConstraintLayout.LayoutParams ?: return
        lp.dimensionRatio = ratio ?: defaultCrossAreaRatio
        binding.crossArea.layoutParams = lp
    }

    private fun applyCenterSize() {
        val m = centerMetrics ?: return
        val lp = binding.centerSlot.layoutParams as? ConstraintLayout.LayoutParams ?: return
        // Before measurement, or with a non-positive base, size by density.
        val px = m.toPxSize(lastCrossAreaWidth, designBaseWidthDp) ?: m.toNaturalPxSize(resources.displayMetrics.density)
        // Layout params are reassigned only on change, because this also runs from the layout
        // listener and each reassignment requests another layout.
        if (lp.width != px.width || lp.height != px.height) {
            lp.width = px.width
            lp.height = px.height
            binding.centerSlot.layoutParams = lp
        }
    }
}
