/*
 * Reads the auto-off-time durationSeekbar from any View and searches again on every access.
 */
package kotlinx.android.synthetic.main.common_faq202_setting_control_fragment_type_auto_off_time.view

import android.view.View
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.NumberSeekbarLayout
import com.kanyun.kace.KaceViewUtils

/**
 * Use this form where only an inflated view is at hand, with no Activity or Fragment receiver.
 */
public inline val View.durationSeekbar: NumberSeekbarLayout
    inline get() = KaceViewUtils.findViewById(this, R.id.durationSeekbar, NumberSeekbarLayout::class.java)
