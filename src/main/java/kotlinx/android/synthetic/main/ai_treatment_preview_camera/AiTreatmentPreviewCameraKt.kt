/*
 * Exposes the camera preview screen's root layout, CameraX PreviewView and GraphicOverlay as
 * properties on an Activity or Fragment. Each public getter casts its receiver to
 * AndroidExtensionsBase and hands off to a private inline getter. That getter resolves the id
 * through findViewByIdCached, and all three views follow this same two-step path.
 */
package kotlinx.android.synthetic.main.ai_treatment_preview_camera

import android.app.Activity

import androidx.camera.view.PreviewView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.ui.mlkit.GraphicOverlay
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Being private and inline, this body is expanded into the public getters below and cannot be
 * reached from outside this file.
 */
private inline val AndroidExtensionsBase.rootView: ConstraintLayout
  get() {
    return findViewByIdCached(this, R.id.rootView, ConstraintLayout::class.java)
  }

public val Activity.rootView: ConstraintLayout
  get() {
    // The cast throws ClassCastException when the Activity does not implement
    // AndroidExtensionsBase, so only such activities can use these properties.
    return (this as AndroidExtensionsBase).rootView
  }

public val Fragment.rootView: ConstraintLayout
  get() {
    return (this as AndroidExtensionsBase).rootView
  }

private inline val AndroidExtensionsBase.previewView: PreviewView
  get() {
    return findViewByIdCached(this, R.id.previewView, PreviewView::class.java)
  }

public val Activity.previewView: PreviewView
  get() {
    return (this as AndroidExtensionsBase).previewView
  }

public val Fragment.previewView: PreviewView
  get() {
    return (this as AndroidExtensionsBase).previewView
  }

private inline val AndroidExtensionsBase.graphicOverlay: GraphicOverlay
  get() {
    return findViewByIdCached(this, R.id.graphicOverlay, GraphicOverlay::class.java)
  }

public val Activity.graphicOverlay: GraphicOverlay
  get() {
    return (this as AndroidExtensionsBase).graphicOverlay
  }

public val Fragment.graphicOverlay: GraphicOverlay
  get() {
    return (this as AndroidExtensionsBase).graphicOverlay
  }
