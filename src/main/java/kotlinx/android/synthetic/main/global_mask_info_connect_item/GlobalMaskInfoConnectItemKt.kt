/*
 * Gives Activity and Fragment receivers typed access to the key ingredients title and content
 * TextViews. Each public getter casts its receiver to AndroidExtensionsBase and delegates to a
 * private inline getter. That getter calls findViewByIdCached with the widget's ID and the
 * TextView class.
 */
package kotlinx.android.synthetic.main.global_mask_info_connect_item

import android.app.Activity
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
/**
 * Private, so only the Activity and Fragment wrappers below reach it.
 */
private inline val AndroidExtensionsBase.key_ingredients_title: TextView
    get() = findViewByIdCached(this, R.id.key_ingredients_title, TextView::class.java)

private inline val AndroidExtensionsBase.content_tv: TextView
    get() = findViewByIdCached(this, R.id.content_tv, TextView::class.java)

public val Activity.key_ingredients_title: TextView
    get() = (this as AndroidExtensionsBase).key_ingredients_title

public val Activity.content_tv: TextView
    get() = (this as AndroidExtensionsBase).content_tv

public val Fragment.key_ingredients_title: TextView
    get() {
        // The cast throws ClassCastException when the Fragment does not implement
        // AndroidExtensionsBase.
        val base = this as AndroidExtensionsBase
        return base.key_ingredients_title
    }

public val Fragment.content_tv: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.content_tv
    }
