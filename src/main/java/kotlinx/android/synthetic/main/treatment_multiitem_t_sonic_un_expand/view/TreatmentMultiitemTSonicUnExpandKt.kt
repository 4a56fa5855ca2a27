/*
 * Offers the same five un_expand lookups as View extensions, routed through
 * KaceViewUtils.findViewById starting from the given View. Unlike the Activity and Fragment
 * variants, these need no AndroidExtensionsBase cast, so any View receiver compiles and runs the
 * lookup.
 */
package kotlinx.android.synthetic.main.treatment_multiitem_t_sonic_un_expand.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.KaceViewUtils

public inline val View.tv_tsonic_title: TextView
    get() = KaceViewUtils.findViewById(this,R.id.tv_tsonic_title,TextView::class.java)

public inline val View.tv_intensity: TextView
    get() = KaceViewUtils.findViewById(this,R.id.tv_intensity,TextView::class.java)

public inline val View.tv_intensity_value: TextView
    get() = KaceViewUtils.findViewById(this,R.id.tv_intensity_value,TextView::class.java)

public inline val View.tv_pattern: TextView
    get() = KaceViewUtils.findViewById(this,R.id.tv_pattern,TextView::class.java)

public inline val View.iv_pattern_value: ImageView
    get() = KaceViewUtils.findViewById(this,R.id.iv_pattern_value,ImageView::class.java)
