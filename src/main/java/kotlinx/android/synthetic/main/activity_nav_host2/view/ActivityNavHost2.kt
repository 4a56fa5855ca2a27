/*
 * A View-rooted cl_root lookup through KaceViewUtils.findViewById, using the presentation module's
 * R.id.cl_root.
 */
package kotlinx.android.synthetic.main.activity_nav_host2.view

import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.dorrefen.foreoapp.presentation.R
import com.kanyun.kace.KaceViewUtils

public val View.cl_root: ConstraintLayout
  get() = KaceViewUtils.findViewById(this, R.id.cl_root, ConstraintLayout::class.java)
