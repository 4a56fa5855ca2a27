/*
 * Provides View-receiver counterparts of the collapsed treatment-step properties. Each inline
 * getter passes the view, the id from the common resource R class and the expected class to
 * KaceViewUtils.findViewById, so the lookups work on any view without needing an
 * AndroidExtensionsBase host.
 */
package kotlinx.android.synthetic.main.global_treatment_step_value_collapsed.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Group

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.KaceViewUtils

public inline val View.tv_tsonic_title: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_tsonic_title, TextView::class.java)

public inline val View.tv_intensity: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_intensity, TextView::class.java)

/**
 * As in the Activity and Fragment forms, the id must resolve to an AppCompatTextView or a
 * subclass.
 */
public inline val View.tv_intensity_value: AppCompatTextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_intensity_value, AppCompatTextView::class.java)

public inline val View.tv_pattern: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_pattern, TextView::class.java)

public inline val View.iv_pattern_value: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.iv_pattern_value, ImageView::class.java)

public inline val View.pattern_view_group: Group
    get() = KaceViewUtils.findViewById(this, R.id.pattern_view_group, Group::class.java)

public inline val View.intensity_view_group: Group
    get() = KaceViewUtils.findViewById(this, R.id.intensity_view_group, Group::class.java)
