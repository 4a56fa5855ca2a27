/*
 * Gives any View a cbSubCategoriesName getter, which looks the CheckBox up under that View on each
 * read; it is the View-based counterpart of the Activity and Fragment getters.
 */
package kotlinx.android.synthetic.main.item_child_explore_fragment_subcateegories_name.view

import android.view.View
import android.widget.CheckBox
import com.dorrefen.foreoapp.blog.R
import com.kanyun.kace.KaceViewUtils

@Suppress(
        "UNCHECKED_CAST",
        "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
        "NOTHING_TO_INLINE",
        "UNUSED_ANONYMOUS_PARAMETER"
)
public inline val View.cbSubCategoriesName: CheckBox
    get() = KaceViewUtils.findViewById(this, R.id.cbSubCategoriesName, CheckBox::class.java)
