/*
 * Exposes the three views of the gift-choosing layout as properties on Activity and Fragment. Each
 * view has one private getter on AndroidExtensionsBase that calls findViewByIdCached with the shop
 * module's R id and a class matching the declared type. Two public getters for that view cast
 * their receiver to AndroidExtensionsBase and reuse it, so the lookup lives in one place.
 */
package kotlinx.android.synthetic.main.layout_choose_your_gifts

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.dorrefen.foreoapp.shop.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * The receiver is passed as the first argument, so the lookup runs against that host.
 */
@Suppress("unused")
private val AndroidExtensionsBase.gifts_icon_imageview: ImageView
    get() = findViewByIdCached(this, R.id.gifts_icon_imageview, ImageView::class.java)

/**
 * The unchecked cast throws ClassCastException when the Activity does not implement
 * AndroidExtensionsBase.
 */
@Suppress("unused")
val Activity.gifts_icon_imageview: ImageView
    get() = (this as AndroidExtensionsBase).gifts_icon_imageview

/**
 * The Fragment instance itself, not its root view, must implement AndroidExtensionsBase for this
 * cast to succeed.
 */
@Suppress("unused")
val Fragment.gifts_icon_imageview: ImageView
    get() = (this as AndroidExtensionsBase).gifts_icon_imageview

@Suppress("unused")
private val AndroidExtensionsBase.gifts_title_textview: TextView
    get() = findViewByIdCached(this, R.id.gifts_title_textview, TextView::class.java)

@Suppress("unused")
val Activity.gifts_title_textview: TextView
    get() = (this as AndroidExtensionsBase).gifts_title_textview

@Suppress("unused")
val Fragment.gifts_title_textview: TextView
    get() = (this as AndroidExtensionsBase).gifts_title_textview

@Suppress("unused")
private val AndroidExtensionsBase.gifts_recyclerview: RecyclerView
    get() = findViewByIdCached(this, R.id.gifts_recyclerview, RecyclerView::class.java)

@Suppress("unused")
val Activity.gifts_recyclerview: RecyclerView
    get() = (this as AndroidExtensionsBase).gifts_recyclerview

@Suppress("unused")
val Fragment.gifts_recyclerview: RecyclerView
    get() = (this as AndroidExtensionsBase).gifts_recyclerview
