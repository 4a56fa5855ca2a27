/*
 * Exposes the three views of the quotes item layout as typed properties on Activity and Fragment.
 * Each public getter casts its receiver to AndroidExtensionsBase and reads a private inline
 * property, which passes the receiver, the view id and the expected class to findViewByIdCached,
 * so both receiver kinds share one lookup path.
 */
package kotlinx.android.synthetic.main.item_quotes

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.dorrefen.foreoapp.presentation.R
import com.kanyun.kace.AndroidExtensionsBase

private inline val AndroidExtensionsBase.iv_blogger_icon: ImageView
  get() = findViewByIdCached(this, R.id.iv_blogger_icon, ImageView::class.java)

/**
 * The receiver must implement AndroidExtensionsBase, or this cast throws ClassCastException.
 */
public val Activity.iv_blogger_icon: ImageView
  get() = (this as AndroidExtensionsBase).iv_blogger_icon

public val Fragment.iv_blogger_icon: ImageView
  get() = (this as AndroidExtensionsBase).iv_blogger_icon

private inline val AndroidExtensionsBase.iv_blogger_name: ImageView
  get() = findViewByIdCached(this, R.id.iv_blogger_name, ImageView::class.java)

public val Activity.iv_blogger_name: ImageView
  get() = (this as AndroidExtensionsBase).iv_blogger_name

public val Fragment.iv_blogger_name: ImageView
  get() = (this as AndroidExtensionsBase).iv_blogger_name

private inline val AndroidExtensionsBase.tv_blogger_quote: TextView
  get() = findViewByIdCached(this, R.id.tv_blogger_quote, TextView::class.java)

public val Activity.tv_blogger_quote: TextView
  get() = (this as AndroidExtensionsBase).tv_blogger_quote

public val Fragment.tv_blogger_quote: TextView
  get() = (this as AndroidExtensionsBase).tv_blogger_quote
