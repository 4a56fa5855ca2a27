/*
 * Extension properties that fetch the views of the multi-item media node from any View by resource
 * id, each typed to the widget class it expects. Every getter calls KaceViewUtils.findViewById
 * with the receiver, an id from the shop module's R and the target class. Nothing is stored in
 * these properties, so each access runs the lookup again. The receiver has to be the inflated node
 * or a view containing it.
 */
@file:JvmName("ProductNodeMultiitemMediaKt")

package kotlinx.android.synthetic.main.product_node_multiitem_media.view

import android.view.View
import android.widget.Space

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout

import com.dorrefen.foreoapp.shop.R
import com.dorrefen.foreoapp.shop.weight.CommonResizableImageView
import com.google.android.exoplayer2.ui.PlayerView
import com.kanyun.kace.KaceViewUtils

/**
 * Because the getter keeps no result, hold the returned layout in a local when touching it several
 * times in a row.
 */
val View.clMediaSingle: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R.id.clMediaSingle, ConstraintLayout::class.java)

val View.ivBigBackground: CommonResizableImageView
    get() = KaceViewUtils.findViewById(this, R.id.ivBigBackground, CommonResizableImageView::class.java)

val View.pvVideo: PlayerView
    get() = KaceViewUtils.findViewById(this, R.id.pvVideo, PlayerView::class.java)

/**
 * Barrier is a ConstraintLayout helper, so this returns the helper object that positions siblings,
 * not a drawn widget.
 */
val View.barrier: Barrier
    get() = KaceViewUtils.findViewById(this, R.id.barrier, Barrier::class.java)

val View.space: Space
    get() = KaceViewUtils.findViewById(this, R.id.space, Space::class.java)

val View.tvHeading: AppCompatTextView
    get() = KaceViewUtils.findViewById(this, R.id.tvHeading, AppCompatTextView::class.java)

val View.tvSubheading: AppCompatTextView
    get() = KaceViewUtils.findViewById(this, R.id.tvSubheading, AppCompatTextView::class.java)

val View.tvLabel: AppCompatTextView
    get() = KaceViewUtils.findViewById(this, R.id.tvLabel, AppCompatTextView::class.java)
