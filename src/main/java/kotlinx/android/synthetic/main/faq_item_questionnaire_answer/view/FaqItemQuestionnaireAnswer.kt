/*
 * Exposes view_action_answer as an AppCompatTextView property on any View, found by R.id through
 * KaceViewUtils on each read.
 */
package kotlinx.android.synthetic.main.faq_item_questionnaire_answer.view

import android.view.View

import androidx.appcompat.widget.AppCompatTextView

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.KaceViewUtils

val View.view_action_answer: AppCompatTextView get() {
    return KaceViewUtils.findViewById(this, R.id.view_action_answer, AppCompatTextView::class.java)
}
