/*
 * Gives any View typed getters for four child views, found by their ids in the common resource
 * library's R. Each inline getter calls KaceViewUtils.findViewById on every read and keeps no
 * result between reads.
 */
package kotlinx.android.synthetic.main.global_view_minus_value_plus.view

import android.view.View
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatTextView

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.KaceViewUtils

public inline val View.view_size: View
    get() = KaceViewUtils.findViewById(this, R.id.view_size, View::class.java)

public inline val View.view_action_minus: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.view_action_minus, ImageView::class.java)

/**
 * The class argument sets the type that this getter returns.
 */
public inline val View.view_text_value: AppCompatTextView
    get() = KaceViewUtils.findViewById(this, R.id.view_text_value, AppCompatTextView::class.java)

public inline val View.view_action_plus: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.view_action_plus, ImageView::class.java)
