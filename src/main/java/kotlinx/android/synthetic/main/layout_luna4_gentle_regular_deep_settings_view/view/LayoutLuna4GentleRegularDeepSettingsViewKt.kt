/*
 * Gives any View typed, read-only access to nine child views of the gentle, regular and deep
 * settings layout. Each setting has three: a ConstraintLayout, an ImageView and a
 * SettingMassageChildView. Each getter passes the receiver view, an id from the common resource
 * library R and the expected class to KaceViewUtils.findViewById. Nothing is stored in this file,
 * so every read calls the lookup again, and code that reads a view often can keep the result in a
 * local.
 */
package kotlinx.android.synthetic.main.layout_luna4_gentle_regular_deep_settings_view.view

import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.settings.SettingMassageChildView
import com.kanyun.kace.KaceViewUtils

/**
 * The receiver is passed as the root of the lookup, so it must be a view that contains these ids,
 * such as the inflated layout itself rather than an unrelated view.
 */
val View.cl_gentle_setting: ConstraintLayout
    get() =
            KaceViewUtils.findViewById<ConstraintLayout>(this, R.id.cl_gentle_setting, ConstraintLayout::class.java)

val View.iv_gentle_setting: ImageView
    get() =
            KaceViewUtils.findViewById<ImageView>(this, R.id.iv_gentle_setting, ImageView::class.java)

val View.chv_gentle_setting: SettingMassageChildView
    get() =
            KaceViewUtils.findViewById<SettingMassageChildView>(this, R.id.chv_gentle_setting,
                    SettingMassageChildView::class.java)

val View.cl_regular_setting: ConstraintLayout
    get() =
            KaceViewUtils.findViewById<ConstraintLayout>(this, R.id.cl_regular_setting, ConstraintLayout::class.java)

val View.iv_regular_setting: ImageView
    get() =
            KaceViewUtils.findViewById<ImageView>(this, R.id.iv_regular_setting, ImageView::class.java)

val View.chv_regular_setting: SettingMassageChildView
    get() =
            KaceViewUtils.findViewById<SettingMassageChildView>(this, R.id.chv_regular_setting,
                    SettingMassageChildView::class.java)

val View.cl_deep_setting: ConstraintLayout
    get() =
            KaceViewUtils.findViewById<ConstraintLayout>(this, R.id.cl_deep_setting, ConstraintLayout::class.java)

val View.iv_deep_setting: ImageView
    get() =
            KaceViewUtils.findViewById<ImageView>(this, R.id.iv_deep_setting, ImageView::class.java)

val View.chv_deep_setting: SettingMassageChildView
    get() =
            KaceViewUtils.findViewById<SettingMassageChildView>(this, R.id.chv_deep_setting,
                    SettingMassageChildView::class.java)
