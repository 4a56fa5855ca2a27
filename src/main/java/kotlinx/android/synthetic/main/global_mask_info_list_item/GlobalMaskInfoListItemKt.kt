/*
 * Gives an Activity or Fragment typed access to three widgets of the mask info list item: a
 * RecyclerView and the treatment phases title and description TextViews. Each widget has a private
 * inline getter on AndroidExtensionsBase that calls findViewByIdCached. Public Activity and
 * Fragment getters cast the receiver and forward to that getter.
 */
package kotlinx.android.synthetic.main.global_mask_info_list_item

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.AndroidExtensionsBase

@Suppress(
        "NOTHING_TO_INLINE",
        "EXTENSION_SHADOWED_BY_MEMBER",
        "UNCHECKED_CAST",
        "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
        "DEPRECATION"
)
/**
 * This getter is inlined into the two wrappers below. The same property names on Activity and
 * Fragment do not clash because Kotlin picks the extension by receiver type.
 */
private inline val AndroidExtensionsBase.item_view_icon: RecyclerView
    get() = findViewByIdCached(this, R.id.item_view_icon, RecyclerView::class.java)

public val Activity.item_view_icon: RecyclerView
    get() = (this as AndroidExtensionsBase).item_view_icon

public val Fragment.item_view_icon: RecyclerView
    get() {
        val base = this as AndroidExtensionsBase
        return base.item_view_icon
    }

private inline val AndroidExtensionsBase.treatment_phases_title: TextView
    get() = findViewByIdCached(this, R.id.treatment_phases_title, TextView::class.java)

public val Activity.treatment_phases_title: TextView
    get() = (this as AndroidExtensionsBase).treatment_phases_title

public val Fragment.treatment_phases_title: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.treatment_phases_title
    }

private inline val AndroidExtensionsBase.treatment_phases_description: TextView
    get() = findViewByIdCached(this, R.id.treatment_phases_description, TextView::class.java)

public val Activity.treatment_phases_description: TextView
    get() = (this as AndroidExtensionsBase).treatment_phases_description

public val Fragment.treatment_phases_description: TextView
    get() {
        // The cast fails with ClassCastException for a Fragment that is not an
        // AndroidExtensionsBase.
        val base = this as AndroidExtensionsBase
        return base.treatment_phases_description
    }
