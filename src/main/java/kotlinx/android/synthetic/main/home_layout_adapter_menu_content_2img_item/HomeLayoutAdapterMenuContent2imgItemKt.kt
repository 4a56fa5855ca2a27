/*
 * Provides typed properties for a two-image menu item: two images, two labels and two titles,
 * split by Left and Right or 1 and 2 suffixes. Every view follows the same pattern. A private
 * getter on AndroidExtensionsBase looks up the id with its expected class, and Activity and
 * Fragment getters cast their receiver to that base and delegate to it. Adding a view means
 * repeating all three getters.
 */
package kotlinx.android.synthetic.main.home_layout_adapter_menu_content_2img_item

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.dorrefen.foreoapp.presentation.R
import com.kanyun.kace.AndroidExtensionsBase

private val AndroidExtensionsBase.ivType2ImgLeft: ImageView
    get() = findViewByIdCached(this, R.id.ivType2ImgLeft, ImageView::class.java)

public val Activity.ivType2ImgLeft: ImageView
    get() = (this as AndroidExtensionsBase).ivType2ImgLeft

/**
 * A Fragment that is not an AndroidExtensionsBase fails this cast with ClassCastException before
 * any lookup is attempted.
 */
public val Fragment.ivType2ImgLeft: ImageView
    get() = (this as AndroidExtensionsBase).ivType2ImgLeft

private val AndroidExtensionsBase.tv_label1: TextView
    get() = findViewByIdCached(this, R.id.tv_label1, TextView::class.java)

public val Activity.tv_label1: TextView
    get() = (this as AndroidExtensionsBase).tv_label1

public val Fragment.tv_label1: TextView
    get() = (this as AndroidExtensionsBase).tv_label1

private val AndroidExtensionsBase.ivType2ImgRight: ImageView
    get() = findViewByIdCached(this, R.id.ivType2ImgRight, ImageView::class.java)

public val Activity.ivType2ImgRight: ImageView
    get() = (this as AndroidExtensionsBase).ivType2ImgRight

public val Fragment.ivType2ImgRight: ImageView
    get() = (this as AndroidExtensionsBase).ivType2ImgRight

private val AndroidExtensionsBase.tv_label2: TextView
    get() = findViewByIdCached(this, R.id.tv_label2, TextView::class.java)

public val Activity.tv_label2: TextView
    get() = (this as AndroidExtensionsBase).tv_label2

public val Fragment.tv_label2: TextView
    get() = (this as AndroidExtensionsBase).tv_label2

private val AndroidExtensionsBase.tvMenuItemTitleLeft: TextView
    get() = findViewByIdCached(this, R.id.tvMenuItemTitleLeft, TextView::class.java)

public val Activity.tvMenuItemTitleLeft: TextView
    get() = (this as AndroidExtensionsBase).tvMenuItemTitleLeft

public val Fragment.tvMenuItemTitleLeft: TextView
    get() = (this as AndroidExtensionsBase).tvMenuItemTitleLeft

/**
 * The class argument is passed along with the id so that the result comes back typed as a
 * TextView.
 */
private val AndroidExtensionsBase.tvMenuItemTitleRight: TextView
    get() = findViewByIdCached(this, R.id.tvMenuItemTitleRight, TextView::class.java)

public val Activity.tvMenuItemTitleRight: TextView
    get() = (this as AndroidExtensionsBase).tvMenuItemTitleRight

public val Fragment.tvMenuItemTitleRight: TextView
    get() = (this as AndroidExtensionsBase).tvMenuItemTitleRight
