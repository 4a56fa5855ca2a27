/*
 * Typed accessors for four views, each read on any View by passing that View, an id from
 * com.dorrefen.foreoapp.presentation.R and the expected class to KaceViewUtils.findViewById.
 */
package kotlinx.android.synthetic.main.temperature_unit_dorrefen_fragment.view

import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup

import com.dorrefen.foreoapp.presentation.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.kanyun.kace.KaceViewUtils

/**
 * The lookup call runs again on every read, so a caller that needs the view repeatedly can hold it
 * in a local.
 */
public inline  val View.toolbar: GlobalToolbar
    get() = KaceViewUtils.findViewById(this, R.id.toolbar, GlobalToolbar::class.java)

public inline  val View.radio_group: RadioGroup
    get() = KaceViewUtils.findViewById(this, R.id.radio_group, RadioGroup::class.java)

public inline  val View.radio_botton_1: RadioButton
    get() = KaceViewUtils.findViewById(this, R.id.radio_botton_1, RadioButton::class.java)

public inline  val View.radio_botton_2: RadioButton
    get() = KaceViewUtils.findViewById(this, R.id.radio_botton_2, RadioButton::class.java)
