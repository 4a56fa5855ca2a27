/*
 * View accessors for the comments layout's toolbar, title and list. Each read repeats the
 * KaceViewUtils lookup on the receiver, so the receiver's tree must contain these ids.
 */
package kotlinx.android.synthetic.main.fragment_blog_read_comments.view

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dorrefen.foreoapp.blog.R
import com.dorrefen.foreoapp.blog.view.BolgToolbar
import com.kanyun.kace.KaceViewUtils

val View.toolbar: BolgToolbar
    get() = KaceViewUtils.findViewById(this, R.id.toolbar, BolgToolbar::class.java)

val View.title: TextView
    get() = KaceViewUtils.findViewById(this, R.id.title, TextView::class.java)

val View.recycler_view: RecyclerView
    get() = KaceViewUtils.findViewById(this, R.id.recycler_view, RecyclerView::class.java)
