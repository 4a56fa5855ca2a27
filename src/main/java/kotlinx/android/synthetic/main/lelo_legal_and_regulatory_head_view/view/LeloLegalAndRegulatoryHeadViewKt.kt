/*
 * Lets any View find the tv_title TextView beneath it through KaceViewUtils.findViewById, with no
 * Activity or Fragment cast needed.
 */
@file:JvmName("LeloLegalAndRegulatoryHeadViewKt")

package kotlinx.android.synthetic.main.lelo_legal_and_regulatory_head_view.view

import android.view.View
import android.widget.TextView

import com.dorrefen.foreoasianapp.appresourcelib.R
import com.kanyun.kace.KaceViewUtils

public val View.tv_title: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_title, TextView::class.java)
