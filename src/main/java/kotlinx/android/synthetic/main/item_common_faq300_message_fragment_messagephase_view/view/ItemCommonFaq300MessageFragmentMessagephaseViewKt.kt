/*
 * Gives any View typed access to two children of a FAQ message item, a ConstraintLayout and a
 * FaqMessagePhaseView. Each is looked up by id through KaceViewUtils.findViewById on every
 * property read.
 */
package kotlinx.android.synthetic.main.item_common_faq300_message_fragment_messagephase_view.view

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.customview.phaseview.FaqMessagePhaseView
import com.kanyun.kace.KaceViewUtils

public inline val View.const_content: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R.id.const_content, ConstraintLayout::class.java)

public inline val View.phaseView: FaqMessagePhaseView
    get() = KaceViewUtils.findViewById(this, R.id.phaseView, FaqMessagePhaseView::class.java)
