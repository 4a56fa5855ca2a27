/*
 * Gives Activities and Fragments typed access to the image, title, description, date and line
 * views of a small horizontal article item. Each id has a private getter on AndroidExtensionsBase
 * that calls findViewByIdCached with that id and class. Public Activity and Fragment getters cast
 * their receiver and forward to it, so each lookup is written once per id.
 */
package kotlinx.android.synthetic.main.item_blog_article_horizontal_small

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.dorrefen.foreoapp.blog.R
import com.kanyun.kace.AndroidExtensionsBase

private val AndroidExtensionsBase.image: ImageView
    get() = findViewByIdCached(this, R.id.image, ImageView::class.java)

/**
 * The cast throws ClassCastException when the Activity does not implement AndroidExtensionsBase,
 * so only such hosts may read these properties.
 */
public val Activity.image: ImageView
    get() = (this as AndroidExtensionsBase).image

public val Fragment.image: ImageView
    get() = (this as AndroidExtensionsBase).image

private val AndroidExtensionsBase.title: TextView
    get() = findViewByIdCached(this, R.id.title, TextView::class.java)

public val Activity.title: TextView
    get() = (this as AndroidExtensionsBase).title

public val Fragment.title: TextView
    get() = (this as AndroidExtensionsBase).title

private val AndroidExtensionsBase.description: TextView
    get() = findViewByIdCached(this, R.id.description, TextView::class.java)

public val Activity.description: TextView
    get() = (this as AndroidExtensionsBase).description

public val Fragment.description: TextView
    get() = (this as AndroidExtensionsBase).description

private val AndroidExtensionsBase.date: TextView
    get() = findViewByIdCached(this, R.id.date, TextView::class.java)

public val Activity.date: TextView
    get() = (this as AndroidExtensionsBase).date

public val Fragment.date: TextView
    get() = (this as AndroidExtensionsBase).date

/**
 * Typed as plain View, so callers get no widget-specific API for the line.
 */
private val AndroidExtensionsBase.line: View
    get() = findViewByIdCached(this, R.id.line, View::class.java)

public val Activity.line: View
    get() = (this as AndroidExtensionsBase).line

public val Fragment.line: View
    get() = (this as AndroidExtensionsBase).line
