/*
 * Lets code holding any View reach the history layout's toolbar and history list. Each one is
 * resolved through KaceViewUtils.findViewById against the receiver whenever the property is read.
 */
package kotlinx.android.synthetic.main.fragment_blog_history.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dorrefen.foreoapp.blog.R
import com.dorrefen.foreoapp.blog.view.BolgToolbar
import com.kanyun.kace.KaceViewUtils

val View.toolbar: BolgToolbar
  get() = KaceViewUtils.findViewById(this, R.id.toolbar, BolgToolbar::class.java)

val View.view_list_history: RecyclerView
  get() = KaceViewUtils.findViewById(this, R.id.view_list_history, RecyclerView::class.java)
