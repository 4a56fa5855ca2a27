/*
 * Exposes the ImageView with id iv_no_data_place_holder to an Activity or Fragment. It casts the
 * receiver to AndroidExtensionsBase and requests the view from it by id and class.
 */
package kotlinx.android.synthetic.main.homefragment_no_data_view

import android.app.Activity
import android.widget.ImageView

import androidx.fragment.app.Fragment

import com.dorrefen.foreoapp.presentation.R
import com.kanyun.kace.AndroidExtensionsBase

private val AndroidExtensionsBase.iv_no_data_place_holder: ImageView
    get() = findViewByIdCached(this, R.id.iv_no_data_place_holder, ImageView::class.java)

public val Activity.iv_no_data_place_holder: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.iv_no_data_place_holder, ImageView::class.java)
    }

/**
 * Matches the Activity version except for the receiver type. A Fragment that lacks the interface
 * fails the cast with ClassCastException.
 */
public val Fragment.iv_no_data_place_holder: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.iv_no_data_place_holder, ImageView::class.java)
    }
