/*
 * Lets any View resolve its seekBar child by id on each read, without going through
 * findViewByIdCached as the Activity and Fragment variants do.
 */
package kotlinx.android.synthetic.main.faq_slider.view

import android.view.View
import android.widget.SeekBar

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.KaceViewUtils

public inline val View.seekBar: SeekBar
		get() = KaceViewUtils.findViewById(this, R.id.seekBar, SeekBar::class.java)
