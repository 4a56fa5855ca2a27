/*
 * Exposes the six views of the activity_search layout (back button, search input, clear-text
 * button, divider, content frame and results list) as typed extension properties on Activity and
 * Fragment. Every public getter casts its receiver to AndroidExtensionsBase. It then passes that
 * object twice, along with the layout id and the expected view class, to findViewByIdCached. The
 * @file:JvmName gives Java callers the facade class ActivitySearchKt; the view package reuses that
 * name without clashing because the packages differ.
 */
@file:JvmName("ActivitySearchKt")

package kotlinx.android.synthetic.main.activity_search

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.dorrefen.foreoapp.shop.R
import com.kanyun.kace.AndroidExtensionsBase

// Activity and Fragment receivers are expected to implement AndroidExtensionsBase, which caches the lookups.

private val AndroidExtensionsBase.backButton: ImageView
    get() = findViewByIdCached(this, R.id.backButton, ImageView::class.java)

public val Activity.backButton: ImageView
    get() {
        // The cast is unchecked at compile time, so an Activity that does not implement
        // AndroidExtensionsBase throws ClassCastException here before any lookup runs.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.backButton, ImageView::class.java)
    }

public val Fragment.backButton: ImageView
    get() {
        // The cast rule matches the Activity getter; the Fragment itself, not its host activity,
        // is handed to the lookup as both receiver and first argument.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.backButton, ImageView::class.java)
    }

/**
 * The private form needs no cast because its receiver is already AndroidExtensionsBase, and it can
 * be reached only from within this file.
 */
private val AndroidExtensionsBase.searchInput: EditText
    get() = findViewByIdCached(this, R.id.searchInput, EditText::class.java)

public val Activity.searchInput: EditText
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.searchInput, EditText::class.java)
    }

public val Fragment.searchInput: EditText
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.searchInput, EditText::class.java)
    }

private val AndroidExtensionsBase.clearTextButton: ImageView
    get() = findViewByIdCached(this, R.id.clearTextButton, ImageView::class.java)

public val Activity.clearTextButton: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.clearTextButton, ImageView::class.java)
    }

public val Fragment.clearTextButton: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.clearTextButton, ImageView::class.java)
    }

private val AndroidExtensionsBase.divider: View
    get() = findViewByIdCached(this, R.id.divider, View::class.java)

/**
 * The divider is typed as plain View, so callers get only the base View API for it.
 */
public val Activity.divider: View
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.divider, View::class.java)
    }

public val Fragment.divider: View
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.divider, View::class.java)
    }

private val AndroidExtensionsBase.content: FrameLayout
    get() = findViewByIdCached(this, R.id.content, FrameLayout::class.java)

public val Activity.content: FrameLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.content, FrameLayout::class.java)
    }

public val Fragment.content: FrameLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.content, FrameLayout::class.java)
    }

private val AndroidExtensionsBase.searchResults: RecyclerView
    get() = findViewByIdCached(this, R.id.searchResults, RecyclerView::class.java)

/**
 * The getter returns a RecyclerView, so callers can set the adapter and layout manager on the
 * result without casting.
 */
public val Activity.searchResults: RecyclerView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.searchResults, RecyclerView::class.java)
    }

public val Fragment.searchResults: RecyclerView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.searchResults, RecyclerView::class.java)
    }
