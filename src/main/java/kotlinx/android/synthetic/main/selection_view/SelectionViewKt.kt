/*
 * Exposes the three views of the selection view layout, a placeholder text, a value text and a
 * dropdown icon, as typed properties on Activity and Fragment. Their ids come from the shop
 * module's R rather than appresourcelib. Each public getter casts the receiver to
 * AndroidExtensionsBase and calls findViewByIdCached with that object as both owner and base. The
 * private getters on AndroidExtensionsBase make the same call on themselves.
 */
package kotlinx.android.synthetic.main.selection_view

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.dorrefen.foreoapp.shop.R
import com.kanyun.kace.AndroidExtensionsBase

private val AndroidExtensionsBase.placeholderTextView: TextView
    get() {
        return this.findViewByIdCached(this, R.id.placeholderTextView, TextView::class.java)
    }

public val Activity.placeholderTextView: TextView
    get() {
        val base = this as AndroidExtensionsBase
        // If the receiver does not implement AndroidExtensionsBase, the cast above fails with
        // ClassCastException before any lookup happens.
        return base.findViewByIdCached(base, R.id.placeholderTextView, TextView::class.java)
    }

public val Fragment.placeholderTextView: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.placeholderTextView, TextView::class.java)
    }

private val AndroidExtensionsBase.valueTextView: TextView
    get() {
        return this.findViewByIdCached(this, R.id.valueTextView, TextView::class.java)
    }

public val Activity.valueTextView: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.valueTextView, TextView::class.java)
    }

public val Fragment.valueTextView: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.valueTextView, TextView::class.java)
    }

/**
 * ImageView is the requested class here, so dropdownIcon resolves to an ImageView while the other
 * two ids resolve to TextView.
 */
private val AndroidExtensionsBase.dropdownIcon: ImageView
    get() {
        return this.findViewByIdCached(this, R.id.dropdownIcon, ImageView::class.java)
    }

public val Activity.dropdownIcon: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.dropdownIcon, ImageView::class.java)
    }

public val Fragment.dropdownIcon: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.dropdownIcon, ImageView::class.java)
    }
