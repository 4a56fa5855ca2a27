/*
 * Lets code that holds the detail screen's inflated root View reach its toolbar, question and
 * answer views by name. Each inline getter calls KaceViewUtils.findViewById with an id from the
 * presentation R class on every read.
 */
package kotlinx.android.synthetic.main.faq_detail_fragment.view

import android.view.View
import android.widget.TextView
import com.dorrefen.foreoapp.presentation.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.kanyun.kace.KaceViewUtils

public val View.toolbar: GlobalToolbar
  inline get() = KaceViewUtils.findViewById(this, R.id.toolbar, GlobalToolbar::class.java)

public val View.faq_detail_question: TextView
  inline get() = KaceViewUtils.findViewById(this, R.id.faq_detail_question, TextView::class.java)

public val View.faq_detail_answer: TextView
  inline get() = KaceViewUtils.findViewById(this, R.id.faq_detail_answer, TextView::class.java)
