/*
 * Exposes two widgets of an inflated view as extension properties. Each getter passes a
 * commonresourcelib id and the expected class to KaceViewUtils.findViewById, so the lookup runs
 * again on every access.
 */
package kotlinx.android.synthetic.main.input_serial_number_layout.view

import android.view.View
import android.widget.EditText
import android.widget.ImageView

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.KaceViewUtils

/**
 * default layout:input_serial_number_layout.xml
 */
public val View.serial_number_edit_view: EditText get() = KaceViewUtils.findViewById(
    this, R.id.serial_number_edit_view, android.widget.EditText::class.java)

public val View.enter_button_view: ImageView get() = KaceViewUtils.findViewById(this, R.id.enter_button_view,
    android.widget.ImageView::class.java)
