/*
 * Gives any View typed properties for the same seven ids as the Activity and Fragment properties,
 * for code that holds an inflated view rather than its owner. Each getter passes the receiver, the
 * R.id and the expected class to KaceViewUtils.findViewById, so no cast to AndroidExtensionsBase
 * is involved.
 */
package kotlinx.android.synthetic.main.common_faq_setting_control_fragment_type_1_rf.view

import android.view.View
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.customview.radioButton.FaqLockRadioButton
import com.kanyun.kace.KaceViewUtils

/**
 * These getters store nothing in a field, so each read calls KaceViewUtils.findViewById again;
 * keep the result in a local when reading it often.
 */
public val View.icon_title_type_1: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.icon_title_type_1, ImageView::class.java)

public val View.tv_type_title_1: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_type_title_1, TextView::class.java)

public val View.ll_led: RelativeLayout
    get() = KaceViewUtils.findViewById(this, R.id.ll_led, RelativeLayout::class.java)

public val View.radio_group_type_rf: RadioGroup
    get() = KaceViewUtils.findViewById(this, R.id.radio_group_type_rf, RadioGroup::class.java)

public val View.rb_rf_type_1: FaqLockRadioButton
    get() = KaceViewUtils.findViewById(this, R.id.rb_rf_type_1, FaqLockRadioButton::class.java)

public val View.rb_rf_type_2: FaqLockRadioButton
    get() = KaceViewUtils.findViewById(this, R.id.rb_rf_type_2, FaqLockRadioButton::class.java)

public val View.iv_lock_rf: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.iv_lock_rf, ImageView::class.java)
