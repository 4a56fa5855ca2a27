/*
 * Looks up cl_root under a plain View through KaceViewUtils.findViewById, with the id taken from
 * the commonresourcelib R class.
 */
package kotlinx.android.synthetic.main.activity_nav_host.view

import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.KaceViewUtils

public val View.cl_root: ConstraintLayout
  get() = KaceViewUtils.findViewById(this, R.id.cl_root, ConstraintLayout::class.java)
