/*
 * Exposes the slider layout's seekBar as a property on any View, found by id through KaceViewUtils
 * each time it is read.
 */
package kotlinx.android.synthetic.main.slider.view

import android.view.View
import android.widget.SeekBar

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.KaceViewUtils

public val View.seekBar: SeekBar
        get()  = KaceViewUtils.findViewById(this, R.id.seekBar, SeekBar::class.java)
