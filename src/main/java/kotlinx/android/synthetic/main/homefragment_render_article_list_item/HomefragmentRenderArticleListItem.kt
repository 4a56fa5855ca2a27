/*
 * Gives an Activity or Fragment that shows the article list item layout typed access to its child
 * widgets by id. Every public getter casts its receiver to AndroidExtensionsBase. It then calls
 * that base's findViewByIdCached with one R.id constant and the expected class, passing the base
 * both as receiver and as first argument. Each widget has three getters: a private one on
 * AndroidExtensionsBase and public inline ones for Activity and Fragment. The View-receiver
 * getters with the same names live in the sibling .view package, so the import decides which set a
 * caller uses.
 */
package kotlinx.android.synthetic.main.homefragment_render_article_list_item

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.cardview.widget.CardView

import com.dorrefen.foreoapp.presentation.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * This property is private, and Kotlin forbids public inline bodies from referencing private
 * declarations. That is why each public getter below repeats the same lookup instead of calling
 * it.
 */
private val AndroidExtensionsBase.rl_item_root: RelativeLayout
  get() = this.findViewByIdCached(this, R.id.rl_item_root, RelativeLayout::class.java)

public inline val android.app.Activity.rl_item_root : android.widget.RelativeLayout
  get() {
    // The cast is not checked at compile time. An Activity that does not implement
    // AndroidExtensionsBase compiles fine but throws ClassCastException here on first access.
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.rl_item_root, RelativeLayout::class.java)
  }

/**
 * Same cast and lookup as the Activity variant. The Fragment itself must implement
 * AndroidExtensionsBase, since the cast is applied to the Fragment and not to its host Activity.
 */
public inline val androidx.fragment.app.Fragment.rl_item_root : android.widget.RelativeLayout
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.rl_item_root, RelativeLayout::class.java)
  }

private val AndroidExtensionsBase.cv_image: CardView
  get() = this.findViewByIdCached(this, R.id.cv_image, CardView::class.java)

public inline val android.app.Activity.cv_image : androidx.cardview.widget.CardView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.cv_image, CardView::class.java)
  }

public inline val androidx.fragment.app.Fragment.cv_image : androidx.cardview.widget.CardView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.cv_image, CardView::class.java)
  }

private val AndroidExtensionsBase.image: ImageView
  get() = this.findViewByIdCached(this, R.id.image, ImageView::class.java)

public inline val android.app.Activity.image : android.widget.ImageView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.image, ImageView::class.java)
  }

public inline val androidx.fragment.app.Fragment.image : android.widget.ImageView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.image, ImageView::class.java)
  }

private val AndroidExtensionsBase.title: TextView
  get() = this.findViewByIdCached(this, R.id.title, TextView::class.java)

public inline val android.app.Activity.title : android.widget.TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.title, TextView::class.java)
  }

public inline val androidx.fragment.app.Fragment.title : android.widget.TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.title, TextView::class.java)
  }

private val AndroidExtensionsBase.description: TextView
  get() = this.findViewByIdCached(this, R.id.description, TextView::class.java)

public inline val android.app.Activity.description : android.widget.TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.description, TextView::class.java)
  }

public inline val androidx.fragment.app.Fragment.description : android.widget.TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.description, TextView::class.java)
  }

private val AndroidExtensionsBase.date: TextView
  get() = this.findViewByIdCached(this, R.id.date, TextView::class.java)

public inline val android.app.Activity.date : android.widget.TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.date, TextView::class.java)
  }

public inline val androidx.fragment.app.Fragment.date : android.widget.TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.date, TextView::class.java)
  }

/**
 * line is typed as plain View, so callers get only View members from it.
 */
private val AndroidExtensionsBase.line: View
  get() = this.findViewByIdCached(this, R.id.line, View::class.java)

public inline val android.app.Activity.line : android.view.View
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.line, View::class.java)
  }

public inline val androidx.fragment.app.Fragment.line : android.view.View
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.line, View::class.java)
  }
