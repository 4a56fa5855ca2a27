/*
 * Gives Activities and Fragments typed access to the views of the start-cleaning layout, including
 * the camera preview, the cleansing-mode widget and the mirror and start buttons. Each view has
 * three properties. A private one on AndroidExtensionsBase calls findViewByIdCached with the
 * receiver, the resource id and the widget class. The public Activity and Fragment ones cast their
 * receiver to AndroidExtensionsBase and delegate to it. The receiver must therefore implement
 * AndroidExtensionsBase for any of these reads to succeed.
 */
package kotlinx.android.synthetic.main.luna4_play_start_cleaning_fragment

import android.app.Activity
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna4play.widget.Luna4CleansingModeLayout
import com.kanyun.kace.AndroidExtensionsBase
import io.fotoapparat.view.CameraView

/**
 * Kept private as the single lookup that both public toolbar properties go through, so the id and
 * expected class are stated in one place.
 */
private val AndroidExtensionsBase.toolbar: GlobalToolbar
    get() = findViewByIdCached(this, R.id.toolbar, GlobalToolbar::class.java)

/**
 * The unchecked cast throws ClassCastException at the first read if the Activity does not
 * implement AndroidExtensionsBase. Otherwise it hands off to the private lookup above.
 */
public val Activity.toolbar: GlobalToolbar
    get() = (this as AndroidExtensionsBase).toolbar

/**
 * Same cast for Fragments, so a Fragment lacking AndroidExtensionsBase fails at runtime on this
 * read, not at compile time.
 */
public val Fragment.toolbar: GlobalToolbar
    get() = (this as AndroidExtensionsBase).toolbar

/**
 * Resolves the preview as an io.fotoapparat CameraView. The class argument fixes the type that the
 * Activity and Fragment wrappers below return.
 */
private val AndroidExtensionsBase.cameraView: CameraView
    get() = findViewByIdCached(this, R.id.cameraView, CameraView::class.java)

public val Activity.cameraView: CameraView
    get() = (this as AndroidExtensionsBase).cameraView

public val Fragment.cameraView: CameraView
    get() = (this as AndroidExtensionsBase).cameraView

private val AndroidExtensionsBase.currentPhaseText: TextView
    get() = findViewByIdCached(this, R.id.currentPhaseText, TextView::class.java)

public val Activity.currentPhaseText: TextView
    get() = (this as AndroidExtensionsBase).currentPhaseText

public val Fragment.currentPhaseText: TextView
    get() = (this as AndroidExtensionsBase).currentPhaseText

private val AndroidExtensionsBase.mainScrollView: NestedScrollView
    get() = findViewByIdCached(this, R.id.mainScrollView, NestedScrollView::class.java)

public val Activity.mainScrollView: NestedScrollView
    get() = (this as AndroidExtensionsBase).mainScrollView

public val Fragment.mainScrollView: NestedScrollView
    get() = (this as AndroidExtensionsBase).mainScrollView

private val AndroidExtensionsBase.description: TextView
    get() = findViewByIdCached(this, R.id.description, TextView::class.java)

public val Activity.description: TextView
    get() = (this as AndroidExtensionsBase).description

public val Fragment.description: TextView
    get() = (this as AndroidExtensionsBase).description

/**
 * Same pattern as the other lookups, only split across lines. The id and the
 * Luna4CleansingModeLayout class must agree with the widget in the layout.
 */
private val AndroidExtensionsBase.cleansingModeLayout: Luna4CleansingModeLayout
    get() = findViewByIdCached(this,
            R.id.cleansingModeLayout, Luna4CleansingModeLayout::class.java)

public val Activity.cleansingModeLayout: Luna4CleansingModeLayout
    get() = (this as AndroidExtensionsBase).cleansingModeLayout

public val Fragment.cleansingModeLayout: Luna4CleansingModeLayout
    get() = (this as AndroidExtensionsBase).cleansingModeLayout

private val AndroidExtensionsBase.buttonLayout: ConstraintLayout
    get() = findViewByIdCached(this, R.id.buttonLayout, ConstraintLayout::class.java)

public val Activity.buttonLayout: ConstraintLayout
    get() = (this as AndroidExtensionsBase).buttonLayout

public val Fragment.buttonLayout: ConstraintLayout
    get() = (this as AndroidExtensionsBase).buttonLayout

private val AndroidExtensionsBase.mirrorButton: TextView
    get() = findViewByIdCached(this, R.id.mirrorButton, TextView::class.java)

public val Activity.mirrorButton: TextView
    get() = (this as AndroidExtensionsBase).mirrorButton

public val Fragment.mirrorButton: TextView
    get() = (this as AndroidExtensionsBase).mirrorButton

/**
 * A view added to this file needs all three properties, private lookup plus Activity and Fragment
 * casts, with one id shared between them.
 */
private val AndroidExtensionsBase.startButton: TextView
    get() = findViewByIdCached(this, R.id.startButton, TextView::class.java)

public val Activity.startButton: TextView
    get() = (this as AndroidExtensionsBase).startButton

public val Fragment.startButton: TextView
    get() = (this as AndroidExtensionsBase).startButton
