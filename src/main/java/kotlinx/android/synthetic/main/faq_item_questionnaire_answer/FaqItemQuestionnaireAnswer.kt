/*
 * Gives Activity and Fragment hosts a typed view_action_answer property. It returns an
 * AppCompatTextView looked up by R.id through the host's findViewByIdCached.
 */
package kotlinx.android.synthetic.main.faq_item_questionnaire_answer

import android.app.Activity

import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.AndroidExtensionsBase

private val AndroidExtensionsBase.view_action_answer: AppCompatTextView get() {
    return findViewByIdCached(this, R.id.view_action_answer, AppCompatTextView::class.java)
}

// Activity and Fragment hosts are expected to implement AndroidExtensionsBase for view caching
val Activity.view_action_answer: AppCompatTextView get() {
    // The Activity must be an AndroidExtensionsBase; otherwise this cast throws ClassCastException
    // on the first read.
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.view_action_answer, AppCompatTextView::class.java)
}

val Fragment.view_action_answer: AppCompatTextView get() {
    // The same cast precondition applies to the Fragment.
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.view_action_answer, AppCompatTextView::class.java)
}
