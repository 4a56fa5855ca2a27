/*
 * Offers the same five views of that layout as extension properties on any View, for code that
 * holds an inflated root rather than an Activity or Fragment. Each getter calls
 * KaceViewUtils.findViewById with the receiver, an R.id and the expected class, so no
 * AndroidExtensionsBase cast is involved.
 */
package kotlinx.android.synthetic.main.global_secure_the_mask_fragment.view

import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.ProgressButton
import com.google.android.exoplayer2.ui.PlayerView
import com.kanyun.kace.KaceViewUtils

/**
 * The receiver type is View, so these names sit apart from the Activity and Fragment properties of
 * the sibling package.
 */
val View.view_group_root: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R.id.view_group_root, ConstraintLayout::class.java)
val View.toolbar: GlobalToolbar
    get() = KaceViewUtils.findViewById(this, R.id.toolbar, GlobalToolbar::class.java)
val View.player_view: PlayerView
    get() = KaceViewUtils.findViewById(this, R.id.player_view, PlayerView::class.java)
val View.view_text_title: TextView
    get() = KaceViewUtils.findViewById(this, R.id.view_text_title, TextView::class.java)
val View.button_start_treatment: ProgressButton
    get() = KaceViewUtils.findViewById(this, R.id.button_start_treatment, ProgressButton::class.java)
