/*
 * Gives code that holds an inflated double media grid item typed access to its background image,
 * video player, spacer and three text views through read-only extension properties on View.
 */
package kotlinx.android.synthetic.main.product_node_multiitem_grid_media_recycleview_item_double.view

import android.view.View
import android.widget.Space

import androidx.appcompat.widget.AppCompatTextView

import com.dorrefen.foreoapp.shop.R
import com.dorrefen.foreoapp.shop.weight.CommonResizableImageView
import com.google.android.exoplayer2.ui.PlayerView
import com.kanyun.kace.KaceViewUtils

/**
 * Each getter finds its view under the receiver by passing the receiver, an R.id constant and the
 * expected class to KaceViewUtils.findViewById.
 */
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
