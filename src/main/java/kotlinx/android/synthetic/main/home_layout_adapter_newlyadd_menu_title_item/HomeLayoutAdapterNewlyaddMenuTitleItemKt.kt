/*
 * Gives Activity and Fragment receivers typed access to a menu title row's text and red-dot image.
 * Each public getter casts its receiver to AndroidExtensionsBase and asks that base for the view
 * by id and class. The property therefore works only in an Activity or Fragment that implements
 * that interface.
 */
package kotlinx.android.synthetic.main.home_layout_adapter_newlyadd_menu_title_item

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.dorrefen.foreoapp.presentation.R
import com.kanyun.kace.AndroidExtensionsBase

private val AndroidExtensionsBase.menu_title_textview: TextView
    get() = findViewByIdCached(this, R.id.menu_title_textview, TextView::class.java)

public val Activity.menu_title_textview: TextView
    get() {
        // The cast throws ClassCastException when the Activity does not implement
        // AndroidExtensionsBase. The base is passed both as the receiver and as the first argument
        // of findViewByIdCached.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.menu_title_textview, TextView::class.java)
    }

public val Fragment.menu_title_textview: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.menu_title_textview, TextView::class.java)
    }

private val AndroidExtensionsBase.reddot_imageview: ImageView
    get() = findViewByIdCached(this, R.id.reddot_imageview, ImageView::class.java)

public val Activity.reddot_imageview: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.reddot_imageview, ImageView::class.java)
    }

public val Fragment.reddot_imageview: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.reddot_imageview, ImageView::class.java)
    }
