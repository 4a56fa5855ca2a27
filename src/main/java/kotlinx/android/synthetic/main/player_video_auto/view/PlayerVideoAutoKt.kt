/*
 * View-based versions of the player layout lookups, for code that holds an inflated View rather
 * than an Activity or Fragment. The ids come from the app resource R class.
 */
package kotlinx.android.synthetic.main.player_video_auto.view

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout

import com.dorrefen.foreoasianapp.appresourcelib.R
import com.kanyun.kace.KaceViewUtils

/**
 * These getters use KaceViewUtils.findViewById and not the cached AndroidExtensionsBase path.
 */
public val View.surface_container: FrameLayout
    get() = KaceViewUtils.findViewById(this, R.id.surface_container, FrameLayout::class.java)

public val View.start_layout: LinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.start_layout, LinearLayout::class.java)

public val View.start: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.start, ImageView::class.java)
