/*
 * Exposes the item_image and item_text widgets on Activity and Fragment receivers, using ids from
 * the appresourcelib R class. Each public getter casts the receiver to AndroidExtensionsBase and
 * calls findViewByIdCached on it, so only hosts that implement that type can use these properties.
 * The View-based forms of the same names are in the view package, and the import decides which
 * receiver form is in scope.
 */
package kotlinx.android.synthetic.main.overlay_items_container

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.dorrefen.foreoasianapp.appresourcelib.R
import com.kanyun.kace.AndroidExtensionsBase

private val AndroidExtensionsBase.item_image: ImageView
    get() = this.findViewByIdCached(this, R.id.item_image, ImageView::class.java)

public val Activity.item_image: ImageView
    get() {
        val base = (this as AndroidExtensionsBase)
        return base.findViewByIdCached(base, R.id.item_image, ImageView::class.java)
    }

/**
 * A Fragment that does not implement AndroidExtensionsBase fails this cast with ClassCastException
 * when the property is read.
 */
public val Fragment.item_image: ImageView
    get() {
        val base = (this as AndroidExtensionsBase)
        return base.findViewByIdCached(base, R.id.item_image, ImageView::class.java)
    }

private val AndroidExtensionsBase.item_text: TextView
    get() = this.findViewByIdCached(this, R.id.item_text, TextView::class.java)

public val Activity.item_text: TextView
    get() {
        val base = (this as AndroidExtensionsBase)
        return base.findViewByIdCached(base, R.id.item_text, TextView::class.java)
    }

public val Fragment.item_text: TextView
    get() {
        val base = (this as AndroidExtensionsBase)
        return base.findViewByIdCached(base, R.id.item_text, TextView::class.java)
    }
