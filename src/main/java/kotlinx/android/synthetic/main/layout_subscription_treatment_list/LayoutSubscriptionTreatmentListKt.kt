/*
 * Gives Activity and Fragment objects direct access to the treatment list layout's views through
 * inline extension properties. These cover the title, subtitle, description, treatment container,
 * RecyclerView and setting frame. Each public getter casts its receiver to AndroidExtensionsBase
 * and asks it, through findViewByIdCached, for the view with the given id and class, so lookups go
 * through that base rather than through a View. Every id is declared three times: for Activity,
 * for Fragment, and privately on AndroidExtensionsBase itself. The file-level suppression lets
 * these public inline getters make calls the compiler would otherwise flag as non-public access
 * from public inline code.
 */
@file:Suppress("NON_PUBLIC_INLINE_CALL_FROM_PUBLIC_INLINE")
package kotlinx.android.synthetic.main.layout_subscription_treatment_list

import android.app.Activity
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.dorrefen.foreoapp.faqcare.R
import com.kanyun.kace.AndroidExtensionsBase

public inline val Activity.title_View: TextView
    get() {
        // The as-cast throws ClassCastException when the Activity does not implement
        // AndroidExtensionsBase, and there is no as? fallback. Only Activities that implement it
        // may read this property.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.title_View, TextView::class.java)
    }

/**
 * The same lookup without a cast, for a receiver already typed as AndroidExtensionsBase. Being
 * private, it is visible only inside this file.
 */
private inline val AndroidExtensionsBase.title_View: TextView
    get() = findViewByIdCached(this, R.id.title_View, TextView::class.java)

/**
 * In the Fragment variant, the Fragment object itself must implement AndroidExtensionsBase or the
 * cast fails on the first read. The lookup then goes through that base, not through the Fragment's
 * view.
 */
public inline val Fragment.title_View: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.title_View, TextView::class.java)
    }

public inline val Activity.treatment_Layout: LinearLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.treatment_Layout, LinearLayout::class.java)
    }

private inline val AndroidExtensionsBase.treatment_Layout: LinearLayout
    get() = findViewByIdCached(this, R.id.treatment_Layout, LinearLayout::class.java)

public inline val Fragment.treatment_Layout: LinearLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.treatment_Layout, LinearLayout::class.java)
    }

public inline val Activity.subtitle_View: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.subtitle_View, TextView::class.java)
    }

private inline val AndroidExtensionsBase.subtitle_View: TextView
    get() = findViewByIdCached(this, R.id.subtitle_View, TextView::class.java)

public inline val Fragment.subtitle_View: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.subtitle_View, TextView::class.java)
    }

/**
 * Because these getters are inline, their bodies are copied into every call site. A change to an
 * id or a type here reaches callers only after they are recompiled.
 */
public inline val Activity.treatment_RecyclerView: RecyclerView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.treatment_RecyclerView, RecyclerView::class.java)
    }

private inline val AndroidExtensionsBase.treatment_RecyclerView: RecyclerView
    get() = findViewByIdCached(this, R.id.treatment_RecyclerView, RecyclerView::class.java)

public inline val Fragment.treatment_RecyclerView: RecyclerView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.treatment_RecyclerView, RecyclerView::class.java)
    }

public inline val Activity.desc_View: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.desc_View, TextView::class.java)
    }

private inline val AndroidExtensionsBase.desc_View: TextView
    get() = findViewByIdCached(this, R.id.desc_View, TextView::class.java)

public inline val Fragment.desc_View: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.desc_View, TextView::class.java)
    }

public inline val Activity.setting_Layout: FrameLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.setting_Layout, FrameLayout::class.java)
    }

private inline val AndroidExtensionsBase.setting_Layout: FrameLayout
    get() = findViewByIdCached(this, R.id.setting_Layout, FrameLayout::class.java)

public inline val Fragment.setting_Layout: FrameLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.setting_Layout, FrameLayout::class.java)
    }
