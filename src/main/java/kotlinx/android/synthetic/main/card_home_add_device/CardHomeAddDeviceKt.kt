/*
 * Gives an Activity or Fragment typed access to the add-device card's image and text views. Each
 * public property casts its receiver to AndroidExtensionsBase and reads a private inline property
 * that calls findViewByIdCached with the id and widget class.
 */
package kotlinx.android.synthetic.main.card_home_add_device

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.dorrefen.foreoapp.presentation.R
import com.kanyun.kace.AndroidExtensionsBase

private val AndroidExtensionsBase.image_view: ImageView inline get() =
    findViewByIdCached(this, R.id.image_view, ImageView::class.java)

/**
 * The receiver must implement AndroidExtensionsBase, or the cast throws ClassCastException before
 * any lookup is made.
 */
public val Activity.image_view: ImageView get() = (this as AndroidExtensionsBase).image_view

public val Fragment.image_view: ImageView get() = (this as AndroidExtensionsBase).image_view

private val AndroidExtensionsBase.text_add_device: TextView inline get() =
    findViewByIdCached(this, R.id.text_add_device, TextView::class.java)

public val Activity.text_add_device: TextView get() = (this as AndroidExtensionsBase).text_add_device

public val Fragment.text_add_device: TextView get() = (this as AndroidExtensionsBase).text_add_device
