/*
 * Finds the logo ImageView inside any given View by resource id, without the AndroidExtensionsBase
 * cast.
 */
package kotlinx.android.synthetic.main.dorrefen_logo_component.view

import android.view.View
import android.widget.ImageView
import com.dorrefen.foreoasianapp.appresourcelib.R
import com.kanyun.kace.KaceViewUtils

public val View.logo_image: ImageView
  get() = KaceViewUtils.findViewById(this, R.id.logo_image, ImageView::class.java)
