/*
 * Exposes the views of the play-settings layout as extension properties on any View, each
 * returning the widget as its declared type by passing the receiver, a resource id and the widget
 * class to KaceViewUtils.findViewById.
 */
package kotlinx.android.synthetic.main.luna4_play_setttings_fragment.view

import android.view.View
import android.widget.TextView
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.NumberSeekbarLayout
import com.kanyun.kace.KaceViewUtils

public val View.toolbar: GlobalToolbar
    get() = KaceViewUtils.findViewById(this, R.id.toolbar, GlobalToolbar::class.java)

public val View.description: TextView
    get() = KaceViewUtils.findViewById(this, R.id.description, TextView::class.java)

/**
 * Each read calls findViewById again instead of storing the result, so hold the returned layout in
 * a local when it is used several times.
 */
public val View.durationSeekbar: NumberSeekbarLayout
    get() = KaceViewUtils.findViewById(this, R.id.durationSeekbar, NumberSeekbarLayout::class.java)

public val View.saveButton: TextView
    get() = KaceViewUtils.findViewById(this, R.id.saveButton, TextView::class.java)
