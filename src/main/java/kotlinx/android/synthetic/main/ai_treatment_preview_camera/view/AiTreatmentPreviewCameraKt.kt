/*
 * Finds the same camera preview ids as the Activity and Fragment accessors, but on an arbitrary
 * View. Each read calls KaceViewUtils.findViewById on the receiver, and nothing is stored in this
 * file.
 */
package kotlinx.android.synthetic.main.ai_treatment_preview_camera.view

import android.view.View

import androidx.camera.view.PreviewView
import androidx.constraintlayout.widget.ConstraintLayout

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.ui.mlkit.GraphicOverlay
import com.kanyun.kace.KaceViewUtils

public val View.rootView: ConstraintLayout
  get() = KaceViewUtils.findViewById(this, R.id.rootView, ConstraintLayout::class.java)

public val View.previewView: PreviewView
  get() = KaceViewUtils.findViewById(this, R.id.previewView, PreviewView::class.java)

public val View.graphicOverlay: GraphicOverlay
  get() = KaceViewUtils.findViewById(this, R.id.graphicOverlay, GraphicOverlay::class.java)
