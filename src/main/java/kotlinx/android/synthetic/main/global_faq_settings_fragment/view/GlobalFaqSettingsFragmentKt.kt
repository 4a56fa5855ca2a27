/*
 * Gives any View typed access to the same seven ids as the Activity and Fragment getters. It
 * searches from the receiver view with KaceViewUtils.findViewById, so no AndroidExtensionsBase
 * cast is involved.
 */
package kotlinx.android.synthetic.main.global_faq_settings_fragment.view

import android.view.View
import android.widget.FrameLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.kanyun.kace.KaceViewUtils

/**
 * Each read calls findViewById again with this view as the receiver, and the getters keep no
 * reference to the result.
 */
public val View.toolbar: GlobalToolbar
    get() = KaceViewUtils.findViewById(this, R.id.toolbar, GlobalToolbar::class.java)

public val View.settings_mode_group_view: RadioGroup
    get() = KaceViewUtils.findViewById(this, R.id.settings_mode_group_view, RadioGroup::class.java)

public val View.regular_mode_button_view: RadioButton
    get() = KaceViewUtils.findViewById(this, R.id.regular_mode_button_view, RadioButton::class.java)

public val View.premium_mode_button_view: RadioButton
    get() = KaceViewUtils.findViewById(this, R.id.premium_mode_button_view, RadioButton::class.java)

public val View.fragment_container: FrameLayout
    get() = KaceViewUtils.findViewById(this, R.id.fragment_container, FrameLayout::class.java)

public val View.bottom_layout: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R.id.bottom_layout, ConstraintLayout::class.java)

/**
 * Typed as TextView, matching the Activity and Fragment button_save getters, so code can move
 * between the two forms without changing the type.
 */
public val View.button_save: TextView
    get() = KaceViewUtils.findViewById(this, R.id.button_save, TextView::class.java)
