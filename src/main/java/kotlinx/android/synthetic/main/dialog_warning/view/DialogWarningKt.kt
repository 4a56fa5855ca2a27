/*
 * Exposes four child views of a layout as typed extension properties on View, each resolving its
 * id through KaceViewUtils.findViewById with the expected class. The getters are inline, so every
 * read runs the lookup at the caller instead of keeping a stored reference.
 */
package kotlinx.android.synthetic.main.dialog_warning.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.Guideline

import com.dorrefen.foreoapp.presentation.R
import com.kanyun.kace.KaceViewUtils

public val View.line: View
  inline get() = KaceViewUtils.findViewById(this, R.id.line, View::class.java)

public val View.guideline: Guideline
  inline get() = KaceViewUtils.findViewById(this, R.id.guideline, Guideline::class.java)

public val View.warningImage: ImageView
  inline get() = KaceViewUtils.findViewById(this, R.id.warningImage, ImageView::class.java)

public val View.warningText: TextView
  inline get() = KaceViewUtils.findViewById(this, R.id.warningText, TextView::class.java)
