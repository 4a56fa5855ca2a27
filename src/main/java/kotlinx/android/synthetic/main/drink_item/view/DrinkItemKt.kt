/*
 * Reads the tv_drink_num TextView out of any View, such as an inflated item root, by id on each
 * access through KaceViewUtils.
 */
package kotlinx.android.synthetic.main.drink_item.view

import android.view.View
import android.widget.TextView

import com.dorrefen.foreoapp.presentation.R
import com.kanyun.kace.KaceViewUtils

public val View.tv_drink_num: TextView
  inline get() = KaceViewUtils.findViewById(this, R.id.tv_drink_num, TextView::class.java)
