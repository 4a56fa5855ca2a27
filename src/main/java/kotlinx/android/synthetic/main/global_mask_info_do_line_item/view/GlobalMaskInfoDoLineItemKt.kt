/*
 * Adds mask_do_line_img and mask_do_line properties to View, typed as ImageView and TextView. Each
 * read calls KaceViewUtils.findViewById on the receiver with the matching ID and class.
 */
package kotlinx.android.synthetic.main.global_mask_info_do_line_item.view

import android.view.View
import android.widget.ImageView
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
public val View.mask_do_line_img: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.mask_do_line_img, ImageView::class.java)

public val View.mask_do_line: TextView
    get() = KaceViewUtils.findViewById(this, R.id.mask_do_line, TextView::class.java)
