/*
 * These are View-receiver counterparts of the three phase view accessors. They look up the id
 * under any given View, such as an inflated layout root, and need no AndroidExtensionsBase. Each
 * read repeats the lookup.
 */
package kotlinx.android.synthetic.main.common_faq202_message_fragment_messagephase_view.view

import android.view.View

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.customview.phaseview.FaqMessagePhaseView
import com.kanyun.kace.KaceViewUtils

public val View.phaseView1: FaqMessagePhaseView
  get() = KaceViewUtils.findViewById(this, R.id.phaseView1, FaqMessagePhaseView::class.java)

public val View.phaseView2: FaqMessagePhaseView
  get() = KaceViewUtils.findViewById(this, R.id.phaseView2, FaqMessagePhaseView::class.java)

public val View.phaseView3: FaqMessagePhaseView
  get() = KaceViewUtils.findViewById(this, R.id.phaseView3, FaqMessagePhaseView::class.java)
