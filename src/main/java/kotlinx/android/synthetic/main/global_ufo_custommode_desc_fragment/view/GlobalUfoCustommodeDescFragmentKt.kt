/*
 * Offers the same two lookups on a plain View, calling KaceViewUtils.findViewById on each read. It
 * shares its JvmName with the Activity and Fragment file without clashing, because the two
 * packages differ.
 */
@file:JvmName("GlobalUfoCustommodeDescFragmentKt")

package kotlinx.android.synthetic.main.global_ufo_custommode_desc_fragment.view

import android.view.View
import android.widget.TextView

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.kanyun.kace.KaceViewUtils

val View.toolbar: GlobalToolbar
  get() = KaceViewUtils.findViewById(this, R.id.toolbar, GlobalToolbar::class.java)

val View.btn_done: TextView
  get() = KaceViewUtils.findViewById(this, R.id.btn_done, TextView::class.java)
