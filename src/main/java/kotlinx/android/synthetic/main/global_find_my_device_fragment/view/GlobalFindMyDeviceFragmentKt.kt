/*
 * Gives any View typed properties for the six views of the find-my-device fragment layout, each
 * resolved by id from the shared resource library through KaceViewUtils. Nothing is kept between
 * reads, so every property read repeats the lookup.
 */
package kotlinx.android.synthetic.main.global_find_my_device_fragment.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.kanyun.kace.KaceViewUtils

/**
 * The bluetooth dialog view package also declares View.toolbar with the same id, so importing both
 * packages into one file makes the name ambiguous.
 */
val View.toolbar: GlobalToolbar
    get() {
        return KaceViewUtils.findViewById(this, R.id.toolbar, GlobalToolbar::class.java)
    }

val View.text_status: TextView
    get() {
        return KaceViewUtils.findViewById(this, R.id.text_status, TextView::class.java)
    }

val View.text_instruction: TextView
    get() {
        return KaceViewUtils.findViewById(this, R.id.text_instruction, TextView::class.java)
    }

val View.image_device_connected: ImageView
    get() {
        return KaceViewUtils.findViewById(this, R.id.image_device_connected, ImageView::class.java)
    }

val View.button_found_it: TextView
    get() {
        return KaceViewUtils.findViewById(this, R.id.button_found_it, TextView::class.java)
    }

val View.image_out_of_reach: ImageView
    get() {
        return KaceViewUtils.findViewById(this, R.id.image_out_of_reach, ImageView::class.java)
    }
