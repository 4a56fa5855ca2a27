/*
 * Exposes the views of the smart-control FAQ layout as read-only extension properties on any View,
 * so code holding the inflated layout can write root.startButton instead of doing its own lookup.
 * Each getter calls KaceViewUtils.findViewById with the receiver, an id from the common resource
 * library's R and the expected class. Nothing here stores the result, so every read repeats the
 * lookup. The lookup starts from the receiver, so it must be a view that holds these ids, such as
 * the inflated root.
 */
@file:JvmName("Faq411SmartControlFragmentKt")

package kotlinx.android.synthetic.main.faq411_smart_control_fragment.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.MinusPlusValueView
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.SettingMinusPlusValueLayout
import com.kanyun.kace.KaceViewUtils
import io.fotoapparat.view.CameraView

/**
 * Camera preview view from the fotoapparat library; the getter's declared type is CameraView, so
 * the view under this id must be of that class.
 */
public val View.cameraView: CameraView
    get() = KaceViewUtils.findViewById(this, R.id.cameraView, CameraView::class.java)

public val View.mainScrollView: NestedScrollView
    get() = KaceViewUtils.findViewById(this, R.id.mainScrollView, NestedScrollView::class.java)

public val View.centerDivider: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.centerDivider, ImageView::class.java)

public val View.pullUp: TextView
    get() = KaceViewUtils.findViewById(this, R.id.pullUp, TextView::class.java)

/**
 * The two minus/plus rows differ in type, as in the layout: motorMinusPlus is a
 * MinusPlusValueView, microcurrentMinusPlus a SettingMinusPlusValueLayout.
 */
public val View.motorMinusPlus: MinusPlusValueView
    get() = KaceViewUtils.findViewById(this, R.id.motorMinusPlus,
            MinusPlusValueView::class.java)

public val View.divider: View
    get() = KaceViewUtils.findViewById(this, R.id.divider, View::class.java)

public val View.microcurrentMinusPlus: SettingMinusPlusValueLayout
    get() = KaceViewUtils.findViewById(this, R.id.microcurrentMinusPlus,
            SettingMinusPlusValueLayout::class.java)

/**
 * GlobalToolbar is one of the common resource library's custom views, the same module whose R
 * supplies every id in this file.
 */
public val View.toolbar: GlobalToolbar
    get() = KaceViewUtils.findViewById(this, R.id.toolbar, GlobalToolbar::class.java)

/**
 * mirrorButton and startButton are both typed as plain TextView, so callers get only TextView
 * members unless they cast.
 */
public val View.mirrorButton: TextView
    get() = KaceViewUtils.findViewById(this, R.id.mirrorButton, TextView::class.java)

public val View.startButton: TextView
    get() = KaceViewUtils.findViewById(this, R.id.startButton, TextView::class.java)
