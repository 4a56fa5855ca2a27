/*
 * Supplies a ZoneFlowOverlay with fixed, hard-coded arc geometry and a style taken from a color
 * resource, all during construction. The arcs are grouped into one array per slot, and the slots
 * are handed to the base class in the same order. Within each slot, every arc runs from an anchor
 * whose first argument is n to one whose first argument is n + 1, covering 0 to 3 in three arcs.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna5.settings

import android.content.Context
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.widgets.controlkit.ZoneFlowOverlay
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.widgets.controlkit.ZoneFlowOverlay.Anchor
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.widgets.controlkit.ZoneFlowOverlay.FlowArc

/**
 * Flow arcs connecting the Luna 5 zone tiles, one set of arcs per slot.
 */
class Luna5ZoneFlowOverlay @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ZoneFlowOverlay(context, attrs, defStyleAttr) {

    /**
     * configure runs inside init, so the overlay is set up before any caller can use the view, and
     * every constructor overload takes this path.
     */
    init {
        // List<List<FlowArc>> as expected by [ZoneFlowOverlay.configure]
        val flows: List<List<FlowArc>> = FLOW_BY_SLOT.map { it.toList() }
        // The color is resolved through the view's context, so it follows the current theme and
        // configuration.
        configure(
            flows,
            listOf(15f, 0f, 0f, 15f),
            ZoneFlowOverlay.Style(ContextCompat.getColor(context, R.color.color_9FB4C4))
        )
    }

    private companion object {
        /**
         * Slot 3 reuses slot 2's first arc and slot 0's second arc, and starts its third arc where
         * slot 0's does. Editing one of these copies leaves the other slot unchanged.
         */
        val FLOW_BY_SLOT: Array<Array<FlowArc>> = arrayOf(
            arrayOf( // Slot 0
                FlowArc(Anchor(0, 1.087f, 0.709f), Anchor(1, 0.504f, -0.035f), 0.090f),
                FlowArc(Anchor(1, 0.336f, 1.065f), Anchor(2, 1.062f, 0.335f), 0.090f),
                FlowArc(Anchor(2, -0.054f, 0.335f), Anchor(3, 0.648f, 1.029f), 0.095f),
            ),
            arrayOf( // Slot 1
                FlowArc(Anchor(0, 1.043f, 0.865f), Anchor(1, 0.462f, -0.018f), 0.060f),
                FlowArc(Anchor(1, 0.553f, 1.059f), Anchor(2, 1.049f, 0.330f), 0.082f),
                FlowArc(Anchor(2, -0.007f, 0.281f), Anchor(3, 0.507f, 1.059f), 0.076f),
            ),
            arrayOf( // Slot 2
                FlowArc(Anchor(0, 1.027f, 0.854f), Anchor(1, 0.226f, -0.038f), 0.060f),
                FlowArc(Anchor(1, 0.534f, 1.027f), Anchor(2, 1.034f, 0.485f), 0.079f),
                FlowArc(Anchor(2, -0.010f, 0.507f), Anchor(3, 0.410f, 1.049f), 0.075f),
            ),
            arrayOf( // Slot 3
                FlowArc(Anchor(0, 1.027f, 0.854f), Anchor(1, 0.226f, -0.038f), 0.060f),
                FlowArc(Anchor(1, 0.336f, 1.065f), Anchor(2, 1.062f, 0.335f), 0.090f),
                FlowArc(Anchor(2, -0.054f, 0.335f), Anchor(3, 0.500f, 1.030f), 0.080f),
            ),
        )
    }
}
