/*
 * Provides the icon ImageView to an Activity or Fragment. The receiver is cast to
 * AndroidExtensionsBase, and a private inline getter calls findViewByIdCached.
 */
package kotlinx.android.synthetic.main.global_mask_info_icon_item

import android.app.Activity
import android.widget.ImageView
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
private inline val AndroidExtensionsBase.icon: ImageView
    get() = findViewByIdCached(this, R.id.icon, ImageView::class.java)

/**
 * Throws ClassCastException if this Activity does not implement AndroidExtensionsBase.
 */
public val Activity.icon: ImageView
    get() = (this as AndroidExtensionsBase).icon

public val Fragment.icon: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.icon
    }
