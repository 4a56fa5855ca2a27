/*
 * Gives Activities and Fragments typed access to the blog history layout's toolbar and history
 * list. Each public property casts its receiver to AndroidExtensionsBase and forwards to a
 * file-private getter, which calls findViewByIdCached with the id and class. If the host does not
 * implement AndroidExtensionsBase, the cast throws ClassCastException.
 */
package kotlinx.android.synthetic.main.fragment_blog_history

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.dorrefen.foreoapp.blog.R
import com.dorrefen.foreoapp.blog.view.BolgToolbar
import com.kanyun.kace.AndroidExtensionsBase

private val AndroidExtensionsBase.toolbar: BolgToolbar
  get() = findViewByIdCached(this, R.id.toolbar, BolgToolbar::class.java)

val Activity.toolbar: BolgToolbar
  get() = (this as AndroidExtensionsBase).toolbar

val Fragment.toolbar: BolgToolbar
  get() = (this as AndroidExtensionsBase).toolbar

private val AndroidExtensionsBase.view_list_history: RecyclerView
  get() = findViewByIdCached(this, R.id.view_list_history, RecyclerView::class.java)

val Activity.view_list_history: RecyclerView
  get() = (this as AndroidExtensionsBase).view_list_history

val Fragment.view_list_history: RecyclerView
  get() = (this as AndroidExtensionsBase).view_list_history
