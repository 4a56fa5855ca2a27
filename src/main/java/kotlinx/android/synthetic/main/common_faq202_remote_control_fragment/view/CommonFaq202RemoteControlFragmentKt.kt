/*
 * Lets any View reach its toolbar, ll_content, tvShowTime and btnStatue children by id through
 * KaceViewUtils.findViewById. Unlike the Activity and Fragment properties with these same names,
 * these getters need no cast to AndroidExtensionsBase.
 */
package kotlinx.android.synthetic.main.common_faq202_remote_control_fragment.view

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.kanyun.kace.KaceViewUtils

public val View.toolbar: GlobalToolbar
	get() {
		return KaceViewUtils.findViewById(this, R.id.toolbar, GlobalToolbar::class.java)
	}

public val View.ll_content: LinearLayout
	get() {
		return KaceViewUtils.findViewById(this, R.id.ll_content, LinearLayout::class.java)
	}

public val View.tvShowTime: TextView
	get() {
		return KaceViewUtils.findViewById(this, R.id.tvShowTime, TextView::class.java)
	}

public val View.btnStatue: TextView
	get() {
		return KaceViewUtils.findViewById(this, R.id.btnStatue, TextView::class.java)
	}
