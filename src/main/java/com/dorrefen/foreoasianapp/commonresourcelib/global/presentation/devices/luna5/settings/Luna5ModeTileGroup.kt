/*
 * Shows a group of Luna5 mode tiles built from Luna5ModeTileSpec items and relays each tile's
 * events to listeners set on the group. The init block wires TileGroup's hooks: id lookup, a tile
 * factory that styles, binds and connects each new Luna5ModeTile, selection styling and
 * click-to-select. Callers set the on* listeners and pass specs through submitTiles, which picks a
 * corner radius from the list size before handing the specs to submit. Tapping a tile or using its
 * adjust control selects it by id.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna5.settings

import android.content.Context
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.widgets.LevelOption
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.widgets.PickerOption
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.widgets.controlkit.TileGroup

class Luna5ModeTileGroup @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : TileGroup<Luna5ModeTileSpec>(context, attrs, defStyleAttr) {

    /**
     * Receives the spec id of the tile whose try-now action fired; while this is null the event is
     * dropped.
     */
    var onTryNow:((String)->Unit)? = null

    var onIntensityChanged: ((id: String, option: LevelOption, progress: Int) -> Unit)? = null
    var onDurationChanged: ((id: String, option: LevelOption, minutes: Int) -> Unit)? = null
    var onPatternPickRequested: ((id: String, options: List<PickerOption>, currentValue: Int?) -> Unit)? = null
    var onInfoClick: ((id: String) -> Unit)? = null

    /**
     * Read by tileFactory when it styles a new tile; it holds 12 or 10, and only 10 switches both
     * drawables to their corner10 variants.
     */
    private var currentTileCornerRadius: Int = 12

    fun submitTiles(specs: List<Luna5ModeTileSpec>) {
        // Two specs give 12, while three or more give 10. This is set before submit so that tiles
        // built for this batch use it, and passing the current selectedId keeps the selection
        // across a refresh.
        currentTileCornerRadius = if (specs.size < 3) 12 else 10
        submit(specs, initialSelectedId = selectedId)
    }


    init {
        idOf = { it.id }
        tileFactory = { spec ->
            Luna5ModeTile(context).apply {
                tileBodyBackground = resolveTileBodyDrawable(currentTileCornerRadius)
                actionButtonBackground = resolveActionButtonDrawable(currentTileCornerRadius)
                bind(spec)
                // Tile events are forwarded to the group's own listeners
                onTryNow = { id -> this@Luna5ModeTileGroup.onTryNow?.invoke(id) }
                // Adjusting a tile selects it rather than notifying a listener.
                onAdjust = { id -> this@Luna5ModeTileGroup.select(id) }
                onIntensityChanged = { id, option, progress ->
                    this@Luna5ModeTileGroup.onIntensityChanged?.invoke(id, option, progress)
                }
                onDurationChanged = { id, option, minutes ->
                    this@Luna5ModeTileGroup.onDurationChanged?.invoke(id, option, minutes)
                }
                onPatternPickRequested = { id, options, currentValue ->
                    this@Luna5ModeTileGroup.onPatternPickRequested?.invoke(id, options, currentValue)
                }
                onInfoClick = { id -> this@Luna5ModeTileGroup.onInfoClick?.invoke(id) }
            }
        }
        onSelectChanged = { view, isSelected ->
            (view as? Luna5ModeTile)?.applySelected(isSelected)
        }
        onTileClicked = { id -> select(id) }
    }

    /**
     * Invokes [action] for every child tile that has a bound spec, passing the spec id and the tile.
     */
    fun forEachTile(action: (id: String, tile: Luna5ModeTile) -> Unit) {
        for (i in 0 until childCount) {
            val child = getChildAt(i) as? Luna5ModeTile ?: continue
            // Children of other view types and tiles without a bound spec are skipped.
            val id = child.spec?.id ?: continue
            action(id, child)
        }
    }

    private fun resolveTileBodyDrawable(cornerRadius: Int) =
        ContextCompat.getDrawable(
            context,
            if (cornerRadius == 10) R.drawable.shape_rect_corner10_solid_aff0f0
            else R.drawable.shape_rect_corner12_solid_aff0f0
        )

    private fun resolveActionButtonDrawable(cornerRadius: Int) =
        ContextCompat.getDrawable(
            context,
            if (cornerRadius == 10) R.drawable.shape_rect_bottom_corner10_solid_303030
            else R.drawable.shape_rect_bottom_corner12_solid_303030
        )
}
