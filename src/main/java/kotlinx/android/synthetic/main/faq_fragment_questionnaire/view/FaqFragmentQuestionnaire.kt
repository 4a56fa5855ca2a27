/*
 * Offers the same five names on any View. Each read searches that View's hierarchy through
 * KaceViewUtils.findViewById with the id and the declared class, so it needs no
 * AndroidExtensionsBase and repeats the search on every access.
 */
package kotlinx.android.synthetic.main.faq_fragment_questionnaire.view

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.kanyun.kace.KaceViewUtils

public val View.toolbar: GlobalToolbar
    get() = KaceViewUtils.findViewById(this, R.id.toolbar, GlobalToolbar::class.java)

public val View.scrollView: NestedScrollView
    get() = KaceViewUtils.findViewById(this, R.id.scrollView, NestedScrollView::class.java)

public val View.view_list: RecyclerView
    get() = KaceViewUtils.findViewById(this, R.id.view_list, RecyclerView::class.java)

public val View.view_action_submit: TextView
    get() = KaceViewUtils.findViewById(this, R.id.view_action_submit, TextView::class.java)

/**
 * Typed AppCompatTextView to match the Activity and Fragment form. Code that only needs a TextView
 * can still use it, since AppCompatTextView extends TextView.
 */
public val View.view_action_again_try: AppCompatTextView
    get() = KaceViewUtils.findViewById(this, R.id.view_action_again_try, AppCompatTextView::class.java)
