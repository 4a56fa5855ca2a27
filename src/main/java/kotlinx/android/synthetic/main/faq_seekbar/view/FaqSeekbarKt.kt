/*
 * Gives any View a seekBar property that passes R.id.seekBar and SeekBar to
 * KaceViewUtils.findViewById on each read.
 */
package kotlinx.android.synthetic.main.faq_seekbar.view

import android.view.View

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.KaceViewUtils

public val View.seekBar: android.widget.SeekBar
    get() = KaceViewUtils.findViewById(this, R.id.seekBar, android.widget.SeekBar::class.java)
