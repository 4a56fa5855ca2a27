/*
 * Exposes the children of the other-device-settings layout as extension properties on any View, so
 * code that holds the inflated root can read views such as the mode list, intensity block, slider,
 * auto power-off row and save control by name. Every getter runs its own lookup through
 * KaceViewUtils.findViewById, passing the receiver, the R.id constant with the same name and the
 * class the property promises. Nothing is stored in this file. The receiver therefore has to be a
 * view whose hierarchy contains these ids.
 */
package kotlinx.android.synthetic.main.fragment_other_device_settings.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.customview.sliders.SliderBottomNumberValue
import com.kanyun.kace.KaceViewUtils

/**
 * The toolbar is typed as GlobalToolbar from the common resource library, so callers get that
 * custom view's API without casting.
 */
public val View.toolbar_settings: GlobalToolbar
    get() = KaceViewUtils.findViewById(this, R.id.toolbar_settings, GlobalToolbar::class.java)

public val View.tv_set_offline: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_set_offline, TextView::class.java)

public val View.ll_resetlayout: LinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.ll_resetlayout, LinearLayout::class.java)

public val View.iv_icon_reset: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.iv_icon_reset, ImageView::class.java)

public val View.tv_mode: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_mode, TextView::class.java)

public val View.tv_total_number: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_total_number, TextView::class.java)

public val View.tv_selected_mode_number: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_selected_mode_number, TextView::class.java)

/**
 * rv_mode comes back as a plain RecyclerView, and any adapter or layout manager is attached by the
 * caller, not here.
 */
public val View.rv_mode: RecyclerView
    get() = KaceViewUtils.findViewById(this, R.id.rv_mode, RecyclerView::class.java)

public val View.constraint_intensity: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R.id.constraint_intensity, ConstraintLayout::class.java)

public val View.iv_intensity: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.iv_intensity, ImageView::class.java)

/**
 * btn_try is the only property in this file typed as AppCompatButton, so its class argument
 * differs from that of btn_save_settings.
 */
public val View.btn_try: AppCompatButton
    get() = KaceViewUtils.findViewById(this, R.id.btn_try, AppCompatButton::class.java)

/**
 * The slider is typed as SliderBottomNumberValue, so the class passed to the lookup is that custom
 * slider rather than a generic View.
 */
public val View.slider: SliderBottomNumberValue
    get() = KaceViewUtils.findViewById(this, R.id.slider, SliderBottomNumberValue::class.java)

public val View.rl_auto_power_off: RelativeLayout
    get() = KaceViewUtils.findViewById(this, R.id.rl_auto_power_off, RelativeLayout::class.java)

public val View.iv_time: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.iv_time, ImageView::class.java)

public val View.tv_auto_power_off_time: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_auto_power_off_time, TextView::class.java)

public val View.iv_forward: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.iv_forward, ImageView::class.java)

public val View.tv_auto_power_off: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_auto_power_off, TextView::class.java)

/**
 * btn_save_settings is exposed as a TextView, unlike btn_try, so without a cast callers can use
 * only TextView members on it.
 */
public val View.btn_save_settings: TextView
    get() = KaceViewUtils.findViewById(this, R.id.btn_save_settings, TextView::class.java)
