/*
 * Adds an icon property to View that looks up R.id.icon as an ImageView through
 * KaceViewUtils.findViewById each time it is read.
 */
package kotlinx.android.synthetic.main.global_mask_info_icon_item.view

import android.view.View
import android.widget.ImageView
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.KaceViewUtils

@Suppress(
        "NOTHING_TO_INLINE",
        "EXTENSION_SHADOWED_BY_MEMBER",
        "UNCHECKED_CAST",
        "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
        "DEPRECATION"
)
public val View.icon: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.icon, ImageView::class.java)
