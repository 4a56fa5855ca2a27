/*
 * Gives Activity and Fragment a typed overlay_items_container property whose id comes from the
 * appresourcelib R class. Each public getter casts its receiver to AndroidExtensionsBase and calls
 * findViewByIdCached, passing that base as both receiver and first argument.
 */
package kotlinx.android.synthetic.main.overlay_bottom_navigation

import android.app.Activity
import android.widget.LinearLayout

import androidx.fragment.app.Fragment

import com.dorrefen.foreoasianapp.appresourcelib.R
import com.kanyun.kace.AndroidExtensionsBase

private val AndroidExtensionsBase.overlay_items_container: LinearLayout
    get() = this.findViewByIdCached(this, R.id.overlay_items_container, LinearLayout::class.java)

public val Activity.overlay_items_container: LinearLayout
    get() {
        // If the Activity does not implement AndroidExtensionsBase, this cast throws
        // ClassCastException.
        val base = (this as AndroidExtensionsBase)
        return base.findViewByIdCached(base, R.id.overlay_items_container, LinearLayout::class.java)
    }

public val Fragment.overlay_items_container: LinearLayout
    get() {
        val base = (this as AndroidExtensionsBase)
        return base.findViewByIdCached(base, R.id.overlay_items_container, LinearLayout::class.java)
    }
