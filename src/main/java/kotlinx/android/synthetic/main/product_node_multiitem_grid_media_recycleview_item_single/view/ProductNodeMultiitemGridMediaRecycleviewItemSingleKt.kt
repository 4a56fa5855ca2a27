/*
 * Offers the single media grid item accessors on any View instead of on an Activity or Fragment.
 * Seven read-only extension properties return the container layout, background image, video
 * player, spacer and three text views as their declared types.
 */
package kotlinx.android.synthetic.main.product_node_multiitem_grid_media_recycleview_item_single.view

import android.view.View
import android.widget.Space

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

import com.dorrefen.foreoapp.shop.R
import com.dorrefen.foreoapp.shop.weight.CommonResizableImageView
import com.google.android.exoplayer2.ui.PlayerView
import com.kanyun.kace.KaceViewUtils

/**
 * Unlike the Activity and Fragment variants, these getters need no AndroidExtensionsBase cast.
 * Each one hands the receiver, the id and the class straight to KaceViewUtils.findViewById.
 */
public val View.clMediaSingle: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R.id.clMediaSingle, ConstraintLayout::class.java)

public val View.ivBigBackground: CommonResizableImageView
    get() = KaceViewUtils.findViewById(this, R.id.ivBigBackground, CommonResizableImageView::class.java)

public val View.pvVideo: PlayerView
    get() = KaceViewUtils.findViewById(this, R.id.pvVideo, PlayerView::class.java)

public val View.space: Space
    get() = KaceViewUtils.findViewById(this, R.id.space, Space::class.java)

public val View.tvHeading: AppCompatTextView
    get() = KaceViewUtils.findViewById(this, R.id.tvHeading, AppCompatTextView::class.java)

public val View.tvSubheading: AppCompatTextView
    get() = KaceViewUtils.findViewById(this, R.id.tvSubheading, AppCompatTextView::class.java)

public val View.tvLabel: AppCompatTextView
    get() = KaceViewUtils.findViewById(this, R.id.tvLabel, AppCompatTextView::class.java)
