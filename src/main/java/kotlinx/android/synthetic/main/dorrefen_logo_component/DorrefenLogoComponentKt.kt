/*
 * Exposes the logo ImageView to activities and fragments, both routed through one private
 * AndroidExtensionsBase lookup.
 */
package kotlinx.android.synthetic.main.dorrefen_logo_component

import android.app.Activity
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.dorrefen.foreoasianapp.appresourcelib.R
import com.kanyun.kace.AndroidExtensionsBase

private val AndroidExtensionsBase.logo_image: ImageView
  get() = findViewByIdCached(this, R.id.logo_image, ImageView::class.java)

/**
 * Casting throws ClassCastException unless this activity implements AndroidExtensionsBase.
 */
public val Activity.logo_image: ImageView
  get() = (this as AndroidExtensionsBase).logo_image

public val Fragment.logo_image: ImageView
  get() = (this as AndroidExtensionsBase).logo_image
