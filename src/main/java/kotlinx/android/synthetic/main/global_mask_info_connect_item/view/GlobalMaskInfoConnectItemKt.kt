/*
 * Lets code holding a View read its key ingredients title and content TextViews. Each property
 * read runs KaceViewUtils.findViewById on that view again.
 */
package kotlinx.android.synthetic.main.global_mask_info_connect_item.view

import android.view.View
import android.widget.TextView
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.KaceViewUtils

@Suppress(
        "NOTHING_TO_INLINE",
        "EXTENSION_SHADOWED_BY_MEMBER",
        "UNCHECKED_CAST",
        "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
        "DEPRECATION"
)
public val View.key_ingredients_title: TextView
    get() = KaceViewUtils.findViewById(this, R.id.key_ingredients_title, TextView::class.java)

public val View.content_tv: TextView
    get() = KaceViewUtils.findViewById(this, R.id.content_tv, TextView::class.java)
