/*
 * Offers the same six no-devices ids as the Activity and Fragment properties, but on any View and
 * without the AndroidExtensionsBase cast. On every read, each getter passes its receiver, the id
 * and the class to KaceViewUtils.findViewById.
 */
package kotlinx.android.synthetic.main.layout_faq_no_device_list.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.KaceViewUtils

/**
 * Use this where the layout sits inside an inflated view rather than in an Activity or Fragment.
 * The class argument must match the ConstraintLayout type.
 */
public val View.cl_no_devices: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R.id.cl_no_devices, ConstraintLayout::class.java)
public val View.ivBackGroundZH: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.ivBackGroundZH, ImageView::class.java)
public val View.ivBackGround: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.ivBackGround, ImageView::class.java)
public val View.iv_faq_logo: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.iv_faq_logo, ImageView::class.java)
public val View.tvNo_Device_list_tip: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tvNo_Device_list_tip, TextView::class.java)
public val View.ll_add_device: LinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.ll_add_device, LinearLayout::class.java)
