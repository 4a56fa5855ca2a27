/*
 * Gives Activity and Fragment hosts typed properties for the questionnaire question row: view_line
 * as a plain View and view_question as an AppCompatTextView. Each getter casts its host to
 * AndroidExtensionsBase and calls findViewByIdCached with the id and the class. The class argument
 * sets the type each property returns.
 */
package kotlinx.android.synthetic.main.faq_item_questionnaire_question

import android.app.Activity
import android.view.View

import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.AndroidExtensionsBase

private val AndroidExtensionsBase.view_line: View get() {
    return findViewByIdCached(this, R.id.view_line, View::class.java)
}

// Activity and Fragment hosts are expected to implement AndroidExtensionsBase for view caching
val Activity.view_line: View get() {
    // If the host does not implement AndroidExtensionsBase, this cast throws ClassCastException.
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.view_line, View::class.java)
}

val Fragment.view_line: View get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.view_line, View::class.java)
}

private val AndroidExtensionsBase.view_question: AppCompatTextView get() {
    return findViewByIdCached(this, R.id.view_question, AppCompatTextView::class.java)
}

val Activity.view_question: AppCompatTextView get() {
    // The same cast precondition applies here as for view_line.
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.view_question, AppCompatTextView::class.java)
}

val Fragment.view_question: AppCompatTextView get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.view_question, AppCompatTextView::class.java)
}
