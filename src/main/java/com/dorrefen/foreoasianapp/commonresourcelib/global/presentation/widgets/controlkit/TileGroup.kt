/*
 * Lays out a horizontal row of equal-width views built from specs, keyed by string ids, and tracks
 * the selected id. submit rebuilds the views and both maps and sets a selection without notifying;
 * select changes it and notifies. Tile clicks only report the id through onTileClicked, so
 * selection changes only when the caller calls select.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.widgets.controlkit

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.dorrefen.foreoasianapp.commonresourcelib.R

/**
 * Horizontal row of tiles that keeps the selection state in the container.
 */
open class TileGroup<Spec : Any> @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

  /**
   * Both must be set before submit; while either is null, or idOf returns null, that spec gets no
   * tile.
   */
  var tileFactory: ((Spec) -> View)? = null
  var idOf: ((Spec) -> String?)? = null

  /** Called for every tile with whether it is the selected one. */
  var onSelectChanged: ((mask: View, isSelected: Boolean) -> Unit)? = null

  var onTileClicked: ((String) -> Unit)? = null
  var onTileSelected: ((String) -> Unit)? = null

  private val tiles = LinkedHashMap<String, View>()
  private val specById = LinkedHashMap<String, Spec>()
  var selectedId: String? = null
    private set

  init {
    orientation = HORIZONTAL
    context.theme.obtainStyledAttributes(attrs, R.styleable.TileGroup, 0, 0).apply {
      try {
        getDrawable(R.styleable.TileGroup_ck_tileGroup_background)?.let { background = it }
      } finally {
        recycle()
      }
    }
  }

  fun submit(specs: List<Spec>, initialSelectedId: String? = null) {
    removeAllViews()
    tiles.clear()
    specById.clear()

    specs.forEachIndexed { index, spec ->
      val factory = tileFactory ?: return@forEachIndexed
      val id = idOf?.invoke(spec) ?: return@forEachIndexed
      val view = factory(spec)
      view.setOnClickListener { onTileClicked?.invoke(id) }
      // Keep tile slots equal-width; the gap between tiles depends on the tile count.
      val lp = LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f).also { margin ->
        if (index != 0) {
          // Two tiles get 19dp before the second, three get 7dp before the second and third, other
          // counts no gap.
          margin.marginStart = when (specs.size) {
            2 -> 19.dp()
            3 -> 7.dp()
            else -> 0
          }
        }
      }
      addView(view, lp)
      tiles[id] = view
      specById[id] = spec
    }

    // With no id given the first spec's id is used; an empty list leaves selection null.
    selectedId = initialSelectedId ?: specs.firstOrNull()?.let { idOf?.invoke(it) }
    applySelection(notify = false)
  }

  fun select(id: String) {
    if (selectedId == id) return
    selectedId = id
    applySelection(notify = true)
  }

  @Suppress("UNCHECKED_CAST")
  fun <V : View> tileOf(id: String?): V? = id?.let { tiles[it] as? V }

  fun specOf(id: String?): Spec? = id?.let { specById[it] }

  private fun applySelection(notify: Boolean) {
    // An id matching no tile marks every tile unselected.
    tiles.forEach { (id, view) ->
      onSelectChanged?.invoke(view, id == selectedId)
    }
    if (notify) selectedId?.let { onTileSelected?.invoke(it) }
  }

  /**
   * Rounds to the nearest pixel: at density 2.75, 19 gives 52.25 + 0.5, truncated to 52.
   */
  private fun Int.dp(): Int =
    (this * resources.displayMetrics.density + 0.5f).toInt()
}
