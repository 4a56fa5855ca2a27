/*
 * Exposes the views of the item_my_sa layout as properties on Activity and Fragment. Each public
 * getter casts its receiver to AndroidExtensionsBase and reads a private inline property. That
 * property calls findViewByIdCached with the receiver, the id and the widget class, so both
 * receiver types share one lookup per view. The view subpackage declares the same names on View,
 * so the import that is chosen decides which receiver applies.
 */
package kotlinx.android.synthetic.main.item_my_sa

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.dorrefen.foreoapp.presentation.R
import com.kanyun.kace.AndroidExtensionsBase

// Activity and Fragment receivers are expected to implement AndroidExtensionsBase, which caches the lookups.
private inline val AndroidExtensionsBase.`iv_cardCached`: ImageView
	get() = findViewByIdCached(this, R.id.iv_card, ImageView::class.java)

/**
 * The cast uses as rather than as?, so it throws ClassCastException when the Activity does not
 * implement AndroidExtensionsBase, and it never yields null.
 */
public val Activity.iv_card: ImageView
	get() = (this as AndroidExtensionsBase).`iv_cardCached`

public val Fragment.iv_card: ImageView
	get() = (this as AndroidExtensionsBase).`iv_cardCached`

/**
 * Being inline, this getter's body is copied into both public getters for tv_title, so the two
 * stay identical.
 */
private inline val AndroidExtensionsBase.`tv_titleCached`: TextView
	get() = findViewByIdCached(this, R.id.tv_title, TextView::class.java)

public val Activity.tv_title: TextView
	get() = (this as AndroidExtensionsBase).`tv_titleCached`

public val Fragment.tv_title: TextView
	get() = (this as AndroidExtensionsBase).`tv_titleCached`

private inline val AndroidExtensionsBase.`tv_subtitleCached`: TextView
	get() = findViewByIdCached(this, R.id.tv_subtitle, TextView::class.java)

public val Activity.tv_subtitle: TextView
	get() = (this as AndroidExtensionsBase).`tv_subtitleCached`

public val Fragment.tv_subtitle: TextView
	get() = (this as AndroidExtensionsBase).`tv_subtitleCached`

private inline val AndroidExtensionsBase.`tv_comments_countCached`: TextView
	get() = findViewByIdCached(this, R.id.tv_comments_count, TextView::class.java)

public val Activity.tv_comments_count: TextView
	get() = (this as AndroidExtensionsBase).`tv_comments_countCached`

public val Fragment.tv_comments_count: TextView
	get() = (this as AndroidExtensionsBase).`tv_comments_countCached`

private inline val AndroidExtensionsBase.`tv_blog_dateCached`: TextView
	get() = findViewByIdCached(this, R.id.tv_blog_date, TextView::class.java)

public val Activity.tv_blog_date: TextView
	get() = (this as AndroidExtensionsBase).`tv_blog_dateCached`

public val Fragment.tv_blog_date: TextView
	get() = (this as AndroidExtensionsBase).`tv_blog_dateCached`
