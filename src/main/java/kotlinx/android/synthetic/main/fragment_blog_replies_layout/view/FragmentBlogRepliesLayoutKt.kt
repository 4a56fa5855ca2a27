/*
 * Adds read-only View properties that search a view's own hierarchy by R.id for parts of the blog
 * replies layout.
 */
package kotlinx.android.synthetic.main.fragment_blog_replies_layout.view

import android.view.View
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import com.dorrefen.foreoapp.blog.R
import com.kanyun.kace.KaceViewUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * There is no backing field, so each read of this property calls KaceViewUtils.findViewById again.
 */
public val View.rootLayout: LinearLayout
  get() = KaceViewUtils.findViewById(this, R.id.rootLayout, LinearLayout::class.java)

public val View.srl_refresh_replies: SmartRefreshLayout
  get() = KaceViewUtils.findViewById(this, R.id.srl_refresh_replies, SmartRefreshLayout::class.java)

public val View.rv_comment: RecyclerView
  get() = KaceViewUtils.findViewById(this, R.id.rv_comment, RecyclerView::class.java)
