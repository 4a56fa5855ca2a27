/*
 * Exposes each view of the common_faq_setting_control_fragment_type_2_ems layout as a typed
 * extension property on any View. Every getter passes the receiver, an R.id constant and the
 * expected class to KaceViewUtils.findViewById, so a read searches under that receiver view and
 * returns the child with that id as the declared type. The getters keep no field of their own, so
 * each read calls the lookup again; code that reads a view often can keep the result in a local.
 */
package kotlinx.android.synthetic.main.common_faq_setting_control_fragment_type_2_ems.view

import android.view.View
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.cardview.widget.CardView

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.customview.radioButton.FaqLockRadioButton
import com.kanyun.kace.KaceViewUtils

/**
 * Synthetic view accessors for the common_faq_setting_control_fragment_type_2_ems layout.
 */

inline val View.cardview_ems: CardView
    get() = KaceViewUtils.findViewById(this, R.id.cardview_ems, CardView::class.java)

inline val View.icon_title_type_1: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.icon_title_type_1, ImageView::class.java)

inline val View.tv_type_title_1: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_type_title_1, TextView::class.java)

inline val View.rl_ems: RelativeLayout
    get() = KaceViewUtils.findViewById(this, R.id.rl_ems, RelativeLayout::class.java)

inline val View.radio_group_type_ems: RadioGroup
    get() = KaceViewUtils.findViewById(this, R.id.radio_group_type_ems, RadioGroup::class.java)

/**
 * rb_ems_type_1 and rb_ems_type_2 are returned as FaqLockRadioButton rather than a plain radio
 * button, so callers get that subclass's members without a cast.
 */
inline val View.rb_ems_type_1: FaqLockRadioButton
    get() = KaceViewUtils.findViewById(this, R.id.rb_ems_type_1, FaqLockRadioButton::class.java)

inline val View.rb_ems_type_2: FaqLockRadioButton
    get() = KaceViewUtils.findViewById(this, R.id.rb_ems_type_2, FaqLockRadioButton::class.java)

inline val View.iv_lock_ems: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.iv_lock_ems, ImageView::class.java)
