/*
 * Gives activities and fragments direct typed access to the toolbar, question and answer views of
 * the detail screen, with ids resolved from the presentation module's R class. Each public getter
 * casts its receiver to AndroidExtensionsBase and calls findViewByIdCached, so the receiver must
 * implement that type.
 */
package kotlinx.android.synthetic.main.faq_detail_fragment

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.dorrefen.foreoapp.presentation.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.kanyun.kace.AndroidExtensionsBase

private val AndroidExtensionsBase.toolbar: GlobalToolbar
  get() = findViewByIdCached(this, R.id.toolbar, GlobalToolbar::class.java)

/**
 * The cast throws ClassCastException when the Activity does not implement AndroidExtensionsBase.
 * run then makes the cast object the receiver and passes it as the first argument.
 */
public val Activity.toolbar: GlobalToolbar
  get() = (this as AndroidExtensionsBase).run { findViewByIdCached(this, R.id.toolbar, GlobalToolbar::class.java) }

public val Fragment.toolbar: GlobalToolbar
  get() = (this as AndroidExtensionsBase).run { findViewByIdCached(this, R.id.toolbar, GlobalToolbar::class.java) }

private val AndroidExtensionsBase.faq_detail_question: TextView
  get() = findViewByIdCached(this, R.id.faq_detail_question, TextView::class.java)

public val Activity.faq_detail_question: TextView
  get() = (this as AndroidExtensionsBase).run { findViewByIdCached(this, R.id.faq_detail_question, TextView::class.java) }

/**
 * The same cast applies to a Fragment, so a fragment class that does not implement
 * AndroidExtensionsBase fails on its first access.
 */
public val Fragment.faq_detail_question: TextView
  get() = (this as AndroidExtensionsBase).run { findViewByIdCached(this, R.id.faq_detail_question, TextView::class.java) }

private val AndroidExtensionsBase.faq_detail_answer: TextView
  get() = findViewByIdCached(this, R.id.faq_detail_answer, TextView::class.java)

public val Activity.faq_detail_answer: TextView
  get() = (this as AndroidExtensionsBase).run { findViewByIdCached(this, R.id.faq_detail_answer, TextView::class.java) }

public val Fragment.faq_detail_answer: TextView
  get() = (this as AndroidExtensionsBase).run { findViewByIdCached(this, R.id.faq_detail_answer, TextView::class.java) }
