/*
 * Resolves the image and text views of the do-line item for an Activity or Fragment. For each
 * widget, a private inline getter on AndroidExtensionsBase makes the findViewByIdCached call.
 * Matching public Activity and Fragment getters cast the receiver to that type and forward to it.
 */
package kotlinx.android.synthetic.main.global_mask_info_do_line_item

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.AndroidExtensionsBase

@Suppress(
        "NOTHING_TO_INLINE",
        "EXTENSION_SHADOWED_BY_MEMBER",
        "UNCHECKED_CAST",
        "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
        "DEPRECATION"
)
private inline val AndroidExtensionsBase.mask_do_line_img: ImageView
    get() = findViewByIdCached(this, R.id.mask_do_line_img, ImageView::class.java)

public val Activity.mask_do_line_img: ImageView
    get() = (this as AndroidExtensionsBase).mask_do_line_img

public val Fragment.mask_do_line_img: ImageView
    get() {
        // A Fragment that does not implement AndroidExtensionsBase fails here with
        // ClassCastException before any lookup happens.
        val base = this as AndroidExtensionsBase
        return base.mask_do_line_img
    }

private inline val AndroidExtensionsBase.mask_do_line: TextView
    get() = findViewByIdCached(this, R.id.mask_do_line, TextView::class.java)

public val Activity.mask_do_line: TextView
    get() = (this as AndroidExtensionsBase).mask_do_line

public val Fragment.mask_do_line: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.mask_do_line
    }
