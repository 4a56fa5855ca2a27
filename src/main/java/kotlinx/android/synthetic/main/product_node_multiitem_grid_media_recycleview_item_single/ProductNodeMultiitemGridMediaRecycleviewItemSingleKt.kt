/*
 * Gives an Activity or Fragment that shows the single media grid item typed access to its
 * container layout, background image, video player, spacer and three text views. For each view, a
 * private extension on AndroidExtensionsBase does the lookup through findViewByIdCached. Public
 * Activity and Fragment properties with the same name cast their receiver to AndroidExtensionsBase
 * and delegate to that private extension. Any Activity or Fragment that reads these properties
 * must therefore implement AndroidExtensionsBase.
 */
package kotlinx.android.synthetic.main.product_node_multiitem_grid_media_recycleview_item_single

import android.app.Activity
import android.widget.Space

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.dorrefen.foreoapp.shop.R
import com.dorrefen.foreoapp.shop.weight.CommonResizableImageView
import com.google.android.exoplayer2.ui.PlayerView
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Passes this base, the layout id and the expected class to findViewByIdCached. The six other
 * private getters below follow the same pattern, each with its own id and type.
 */
private val AndroidExtensionsBase.clMediaSingle: ConstraintLayout
    get() = findViewByIdCached(this, R.id.clMediaSingle, ConstraintLayout::class.java)

/**
 * The cast changes the static receiver type, so the call resolves to the private
 * AndroidExtensionsBase property. Without the cast, this getter would call itself. If the Activity
 * does not implement AndroidExtensionsBase, the cast throws ClassCastException.
 */
public val Activity.clMediaSingle: ConstraintLayout
    get() = (this as AndroidExtensionsBase).clMediaSingle

public val Fragment.clMediaSingle: ConstraintLayout
    get() = (this as AndroidExtensionsBase).clMediaSingle

private val AndroidExtensionsBase.ivBigBackground: CommonResizableImageView
    get() = findViewByIdCached(this, R.id.ivBigBackground, CommonResizableImageView::class.java)

public val Activity.ivBigBackground: CommonResizableImageView
    get() = (this as AndroidExtensionsBase).ivBigBackground

public val Fragment.ivBigBackground: CommonResizableImageView
    get() = (this as AndroidExtensionsBase).ivBigBackground

private val AndroidExtensionsBase.pvVideo: PlayerView
    get() = findViewByIdCached(this, R.id.pvVideo, PlayerView::class.java)

public val Activity.pvVideo: PlayerView
    get() = (this as AndroidExtensionsBase).pvVideo

public val Fragment.pvVideo: PlayerView
    get() = (this as AndroidExtensionsBase).pvVideo

private val AndroidExtensionsBase.space: Space
    get() = findViewByIdCached(this, R.id.space, Space::class.java)

public val Activity.space: Space
    get() = (this as AndroidExtensionsBase).space

public val Fragment.space: Space
    get() = (this as AndroidExtensionsBase).space

private val AndroidExtensionsBase.tvHeading: AppCompatTextView
    get() = findViewByIdCached(this, R.id.tvHeading, AppCompatTextView::class.java)

public val Activity.tvHeading: AppCompatTextView
    get() = (this as AndroidExtensionsBase).tvHeading

public val Fragment.tvHeading: AppCompatTextView
    get() = (this as AndroidExtensionsBase).tvHeading

private val AndroidExtensionsBase.tvSubheading: AppCompatTextView
    get() = findViewByIdCached(this, R.id.tvSubheading, AppCompatTextView::class.java)

public val Activity.tvSubheading: AppCompatTextView
    get() = (this as AndroidExtensionsBase).tvSubheading

public val Fragment.tvSubheading: AppCompatTextView
    get() = (this as AndroidExtensionsBase).tvSubheading

private val AndroidExtensionsBase.tvLabel: AppCompatTextView
    get() = findViewByIdCached(this, R.id.tvLabel, AppCompatTextView::class.java)

public val Activity.tvLabel: AppCompatTextView
    get() = (this as AndroidExtensionsBase).tvLabel

public val Fragment.tvLabel: AppCompatTextView
    get() = (this as AndroidExtensionsBase).tvLabel
