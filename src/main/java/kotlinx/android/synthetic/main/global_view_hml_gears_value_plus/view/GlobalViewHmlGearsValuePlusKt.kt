/*
 * Gives any View inline properties for the four widgets of the gears value layout. On every read,
 * each property calls KaceViewUtils.findViewById on the receiver with its R.id and expected class.
 * These suit code holding an inflated view rather than an Activity or Fragment.
 */
package kotlinx.android.synthetic.main.global_view_hml_gears_value_plus.view

import android.view.View
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatTextView

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.KaceViewUtils

public inline val View.view_size: View
    get() {
        return KaceViewUtils.findViewById(this, R.id.view_size, View::class.java)
    }

public inline val View.view_action_minus: ImageView
    get() {
        return KaceViewUtils.findViewById(this, R.id.view_action_minus, ImageView::class.java)
    }

public inline val View.view_text_value: AppCompatTextView
    get() {
        return KaceViewUtils.findViewById(this, R.id.view_text_value, AppCompatTextView::class.java)
    }

public inline val View.view_action_plus: ImageView
    get() {
        return KaceViewUtils.findViewById(this, R.id.view_action_plus, ImageView::class.java)
    }
