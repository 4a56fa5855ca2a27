/*
 * Finds the iv_no_data_place_holder ImageView under any View receiver by id, again on each read of
 * the property.
 */
package kotlinx.android.synthetic.main.homefragment_no_data_view.view

import android.view.View
import android.widget.ImageView

import com.dorrefen.foreoapp.presentation.R
import com.kanyun.kace.KaceViewUtils

public val View.iv_no_data_place_holder: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.iv_no_data_place_holder, ImageView::class.java)
