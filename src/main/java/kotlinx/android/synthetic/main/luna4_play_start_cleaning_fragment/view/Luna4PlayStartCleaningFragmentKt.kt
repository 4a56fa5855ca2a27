/*
 * Offers the same start-cleaning layout views as extension properties on any View, for code that
 * holds a view rather than an Activity or Fragment. Each getter passes the receiver, a resource id
 * and the widget class to KaceViewUtils.findViewById, with no AndroidExtensionsBase cast involved.
 */
package kotlinx.android.synthetic.main.luna4_play_start_cleaning_fragment.view

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna4play.widget.Luna4CleansingModeLayout
import com.kanyun.kace.KaceViewUtils
import io.fotoapparat.view.CameraView

public val View.toolbar: GlobalToolbar
    get() = KaceViewUtils.findViewById(this, R.id.toolbar, GlobalToolbar::class.java)

/**
 * Typed as the io.fotoapparat CameraView, so the id has to name a widget of that class in the
 * layout.
 */
public val View.cameraView: CameraView
    get() = KaceViewUtils.findViewById(this, R.id.cameraView, CameraView::class.java)

public val View.currentPhaseText: TextView
    get() = KaceViewUtils.findViewById(this, R.id.currentPhaseText, TextView::class.java)

public val View.mainScrollView: NestedScrollView
    get() = KaceViewUtils.findViewById(this, R.id.mainScrollView, NestedScrollView::class.java)

public val View.description: TextView
    get() = KaceViewUtils.findViewById(this, R.id.description, TextView::class.java)

public val View.cleansingModeLayout: Luna4CleansingModeLayout
    get() = KaceViewUtils.findViewById(this, R.id.cleansingModeLayout, Luna4CleansingModeLayout::class.java)

public val View.buttonLayout: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R.id.buttonLayout, ConstraintLayout::class.java)

public val View.mirrorButton: TextView
    get() = KaceViewUtils.findViewById(this, R.id.mirrorButton, TextView::class.java)

/**
 * Like every getter in this file, it repeats the lookup on each access rather than keeping the
 * view it found.
 */
public val View.startButton: TextView
    get() = KaceViewUtils.findViewById(this, R.id.startButton, TextView::class.java)
