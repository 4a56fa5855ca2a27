/*
 * Exposes view_line as a View and view_question as an AppCompatTextView on any View. Each is found
 * by R.id through KaceViewUtils.findViewById on every read.
 */
package kotlinx.android.synthetic.main.faq_item_questionnaire_question.view

import android.view.View

import androidx.appcompat.widget.AppCompatTextView

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.KaceViewUtils

val View.view_line: View get() {
    return KaceViewUtils.findViewById(this, R.id.view_line, View::class.java)
}

val View.view_question: AppCompatTextView get() {
    return KaceViewUtils.findViewById(this, R.id.view_question, AppCompatTextView::class.java)
}
