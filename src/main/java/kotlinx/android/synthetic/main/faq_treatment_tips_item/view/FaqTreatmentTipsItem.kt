/*
 * Lets any View read its mTvItem child as a TextView through KaceViewUtils.findViewById, repeating
 * the lookup on each read.
 */
package kotlinx.android.synthetic.main.faq_treatment_tips_item.view

import android.view.View
import android.widget.TextView


val View.mTvItem: TextView
	get() {
		return com.kanyun.kace.KaceViewUtils.findViewById(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.mTvItem, TextView::class.java)
	}
