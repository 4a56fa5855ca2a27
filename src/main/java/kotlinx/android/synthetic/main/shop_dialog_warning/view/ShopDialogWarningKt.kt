/*
 * Exposes the line, guideline and warningText children of any View as typed extension properties.
 * Each getter calls KaceViewUtils.findViewById with its R.id and expected class on every read.
 */
package kotlinx.android.synthetic.main.shop_dialog_warning.view

import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.Guideline

import com.dorrefen.foreoapp.shop.R
import com.kanyun.kace.KaceViewUtils

val View.line: View
	get() {
		return KaceViewUtils.findViewById(this, R.id.line, View::class.java)
	}

val View.guideline: Guideline
	get() {
		return KaceViewUtils.findViewById(this, R.id.guideline, Guideline::class.java)
	}

val View.warningText: TextView
	get() {
		return KaceViewUtils.findViewById(this, R.id.warningText, TextView::class.java)
	}
