/*
 * Exposes this item layout's image_view and name_view to Activity and Fragment by casting them to
 * AndroidExtensionsBase and calling findViewByIdCached through private inline getters.
 */
package kotlinx.android.synthetic.main.global_scanned_device_registered_item

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.AndroidExtensionsBase

private inline val AndroidExtensionsBase.image_view: ImageView
    get() = findViewByIdCached(this, R.id.image_view, ImageView::class.java)

/**
 * The not-registered item package declares the same receiver and name, so importing both packages
 * makes uses of image_view and name_view ambiguous.
 */
public val Activity.image_view: ImageView
    get() = (this as AndroidExtensionsBase).image_view

public val Fragment.image_view: ImageView
    get() = (this as AndroidExtensionsBase).image_view

private inline val AndroidExtensionsBase.name_view: TextView
    get() = findViewByIdCached(this, R.id.name_view, TextView::class.java)

public val Activity.name_view: TextView
    get() = (this as AndroidExtensionsBase).name_view

public val Fragment.name_view: TextView
    get() = (this as AndroidExtensionsBase).name_view
