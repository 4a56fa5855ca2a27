/*
 * Exposes the cbSubCategoriesName CheckBox from the blog module's layout on Activity and Fragment
 * receivers. Those receivers must implement AndroidExtensionsBase, because every lookup goes
 * through its findViewByIdCached. The file-level suppression allows these public inline getters to
 * call that helper.
 */
@file:Suppress("NON_PUBLIC_INLINE_CALL_FROM_PUBLIC_INLINE")
package kotlinx.android.synthetic.main.item_child_explore_fragment_subcateegories_name

import android.app.Activity
import android.widget.CheckBox
import androidx.fragment.app.Fragment
import com.dorrefen.foreoapp.blog.R
import com.kanyun.kace.AndroidExtensionsBase

@Suppress(
        "UNCHECKED_CAST",
        "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
        "nothing_to_inline",
        "unused_anonymous_parameter"
)
private inline val AndroidExtensionsBase.cbSubCategoriesName: CheckBox
    get() = findViewByIdCached(this, R.id.cbSubCategoriesName, CheckBox::class.java)

public inline val Activity.cbSubCategoriesName: CheckBox
    get() {
        // The cast throws ClassCastException when the Activity does not implement
        // AndroidExtensionsBase.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.cbSubCategoriesName, CheckBox::class.java)
    }

public inline val Fragment.cbSubCategoriesName: CheckBox
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.cbSubCategoriesName, CheckBox::class.java)
    }
