/*
 * Gives Activity and Fragment receivers a recyclerview property. Both public getters go through
 * one private getter that uses the findViewByIdCached lookup of AndroidExtensionsBase.
 */
package kotlinx.android.synthetic.main.global_view_ufo_easy_mode_list_layout

import android.app.Activity

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.AndroidExtensionsBase

private val AndroidExtensionsBase.recyclerview: RecyclerView
    get() = findViewByIdCached(this, R.id.recyclerview, RecyclerView::class.java)

/**
 * The cast requires the Activity to implement AndroidExtensionsBase, or reading this throws
 * ClassCastException.
 */
val Activity.recyclerview: RecyclerView
        get() = (this as AndroidExtensionsBase).recyclerview

val Fragment.recyclerview: RecyclerView
        get() = (this as AndroidExtensionsBase).recyclerview
