/*
 * Exposes the widgets of an ask layout as typed properties on Activity and Fragment hosts: a
 * center line container and its image, a description text, and yes and no buttons. The ids come
 * from the commonresourcelib R class, not from appresourcelib as in the overlay files. Each public
 * getter casts its receiver to AndroidExtensionsBase. It then hands that base, the id and the
 * widget class to findViewByIdCached and returns the result typed as that class.
 */
package kotlinx.android.synthetic.main.peach_sensor_fragment_ask_layout

import android.app.Activity
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.AndroidExtensionsBase

private val AndroidExtensionsBase.rl_center_line: RelativeLayout
    get() = this.findViewByIdCached(this, R.id.rl_center_line, RelativeLayout::class.java)

/**
 * The cast requires the Activity to implement AndroidExtensionsBase. Otherwise, reading this
 * property throws ClassCastException.
 */
public val Activity.rl_center_line: RelativeLayout
    get() {
        val base = (this as AndroidExtensionsBase)
        return base.findViewByIdCached(base, R.id.rl_center_line, RelativeLayout::class.java)
    }

public val Fragment.rl_center_line: RelativeLayout
    get() {
        val base = (this as AndroidExtensionsBase)
        return base.findViewByIdCached(base, R.id.rl_center_line, RelativeLayout::class.java)
    }

private val AndroidExtensionsBase.iv_center_line: ImageView
    get() = this.findViewByIdCached(this, R.id.iv_center_line, ImageView::class.java)

public val Activity.iv_center_line: ImageView
    get() {
        val base = (this as AndroidExtensionsBase)
        return base.findViewByIdCached(base, R.id.iv_center_line, ImageView::class.java)
    }

public val Fragment.iv_center_line: ImageView
    get() {
        val base = (this as AndroidExtensionsBase)
        return base.findViewByIdCached(base, R.id.iv_center_line, ImageView::class.java)
    }

private val AndroidExtensionsBase.tvAskDesc: TextView
    get() = this.findViewByIdCached(this, R.id.tvAskDesc, TextView::class.java)

public val Activity.tvAskDesc: TextView
    get() {
        val base = (this as AndroidExtensionsBase)
        return base.findViewByIdCached(base, R.id.tvAskDesc, TextView::class.java)
    }

public val Fragment.tvAskDesc: TextView
    get() {
        val base = (this as AndroidExtensionsBase)
        return base.findViewByIdCached(base, R.id.tvAskDesc, TextView::class.java)
    }

/**
 * buttonNo and buttonYes are requested as TextView, so callers see only TextView members, whatever
 * subclass the layout declares.
 */
private val AndroidExtensionsBase.buttonNo: TextView
    get() = this.findViewByIdCached(this, R.id.buttonNo, TextView::class.java)

public val Activity.buttonNo: TextView
    get() {
        val base = (this as AndroidExtensionsBase)
        return base.findViewByIdCached(base, R.id.buttonNo, TextView::class.java)
    }

public val Fragment.buttonNo: TextView
    get() {
        val base = (this as AndroidExtensionsBase)
        return base.findViewByIdCached(base, R.id.buttonNo, TextView::class.java)
    }

private val AndroidExtensionsBase.buttonYes: TextView
    get() = this.findViewByIdCached(this, R.id.buttonYes, TextView::class.java)

public val Activity.buttonYes: TextView
    get() {
        val base = (this as AndroidExtensionsBase)
        return base.findViewByIdCached(base, R.id.buttonYes, TextView::class.java)
    }

/**
 * Fragment getters pass the fragment itself as the base, not its root view, so the lookup goes
 * through the fragment's own AndroidExtensionsBase implementation.
 */
public val Fragment.buttonYes: TextView
    get() {
        val base = (this as AndroidExtensionsBase)
        return base.findViewByIdCached(base, R.id.buttonYes, TextView::class.java)
    }
