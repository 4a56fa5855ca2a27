/*
 * Gives any View typed access to the children of the custom-view dialog layout. Each property
 * takes its id from the common resource library's R class and calls KaceViewUtils.findViewById on
 * every read, searching beneath the receiver view.
 */
package kotlinx.android.synthetic.main.global_dialog_custom_view.view

import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.KaceViewUtils

/**
 * The class argument sets the property's type. Callers get a ConstraintLayout here, while every
 * other property in this file returns a TextView.
 */
public val View.view_group
    get() = KaceViewUtils.findViewById(this, R.id.view_group, ConstraintLayout::class.java)

public val View.view_text_mac
    get() = KaceViewUtils.findViewById(this, R.id.view_text_mac, TextView::class.java)

public val View.view_text_mac_details
    get() = KaceViewUtils.findViewById(this, R.id.view_text_mac_details, TextView::class.java)

public val View.view_text_sn
    get() = KaceViewUtils.findViewById(this, R.id.view_text_sn, TextView::class.java)

public val View.view_text_sn_details
    get() = KaceViewUtils.findViewById(this, R.id.view_text_sn_details, TextView::class.java)

public val View.view_action_copy
    get() = KaceViewUtils.findViewById(this, R.id.view_action_copy, TextView::class.java)

public val View.tv_tip
    get() = KaceViewUtils.findViewById(this, R.id.tv_tip, TextView::class.java)
