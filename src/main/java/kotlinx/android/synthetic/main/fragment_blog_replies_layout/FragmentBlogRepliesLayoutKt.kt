/*
 * Gives Activity and Fragment typed getters for views of the blog replies layout, each found by
 * its R.id value. Every public getter casts its receiver to AndroidExtensionsBase, which throws
 * ClassCastException if the receiver does not implement that type.
 */
package kotlinx.android.synthetic.main.fragment_blog_replies_layout

import android.app.Activity
import android.widget.LinearLayout

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.dorrefen.foreoapp.blog.R
import com.kanyun.kace.AndroidExtensionsBase
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * Because this helper is inline, its findViewByIdCached call (with the receiver, the id and the
 * expected class) is copied into both public callers below.
 */
private inline fun AndroidExtensionsBase.getRootLayout(): LinearLayout = findViewByIdCached(this,
    R.id.rootLayout, LinearLayout::class.java)

/**
 * The cast also picks the private AndroidExtensionsBase helper. Without it, this call would
 * resolve to this same Activity function and recurse.
 */
public fun Activity.getRootLayout(): LinearLayout = (this as AndroidExtensionsBase).getRootLayout()

public fun Fragment.getRootLayout(): LinearLayout = (this as AndroidExtensionsBase).getRootLayout()

private inline fun AndroidExtensionsBase.getSrl_refresh_replies(): SmartRefreshLayout =
    findViewByIdCached(this, R.id.srl_refresh_replies, SmartRefreshLayout::class.java)

public fun Activity.getSrl_refresh_replies(): SmartRefreshLayout =
    (this as AndroidExtensionsBase).getSrl_refresh_replies()

public fun Fragment.getSrl_refresh_replies(): SmartRefreshLayout =
    (this as AndroidExtensionsBase).getSrl_refresh_replies()

private inline fun AndroidExtensionsBase.getRv_comment(): RecyclerView = findViewByIdCached(this,
    R.id.rv_comment, RecyclerView::class.java)

public fun Activity.getRv_comment(): RecyclerView = (this as AndroidExtensionsBase).getRv_comment()

public fun Fragment.getRv_comment(): RecyclerView = (this as AndroidExtensionsBase).getRv_comment()
