/*
 * Lets an Activity or Fragment reach four views of the add-device list item: a card, a logo image,
 * a start-use label and a bottom line image. Each view has one private inline accessor on
 * AndroidExtensionsBase that calls findViewByIdCached with the id and class. The public Activity
 * and Fragment properties only cast their receiver and delegate to that accessor, so both kinds of
 * receiver share one lookup path.
 */
package kotlinx.android.synthetic.main.faq_home_list_add_device_item

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.AndroidExtensionsBase

private inline val AndroidExtensionsBase.cv_content: CardView
    get() = findViewByIdCached(this, R.id.cv_content, CardView::class.java)

/**
 * The cast fails with ClassCastException if this Activity does not implement
 * AndroidExtensionsBase.
 */
public val Activity.cv_content: CardView
    get() = (this as AndroidExtensionsBase).cv_content

public val Fragment.cv_content: CardView
    get() = (this as AndroidExtensionsBase).cv_content

private inline val AndroidExtensionsBase.iv_logo: ImageView
    get() = findViewByIdCached(this, R.id.iv_logo, ImageView::class.java)

public val Activity.iv_logo: ImageView
    get() = (this as AndroidExtensionsBase).iv_logo

public val Fragment.iv_logo: ImageView
    get() = (this as AndroidExtensionsBase).iv_logo

private inline val AndroidExtensionsBase.tv_start_use: TextView
    get() = findViewByIdCached(this, R.id.tv_start_use, TextView::class.java)

public val Activity.tv_start_use: TextView
    get() = (this as AndroidExtensionsBase).tv_start_use

public val Fragment.tv_start_use: TextView
    get() = (this as AndroidExtensionsBase).tv_start_use

private inline val AndroidExtensionsBase.device_layout_bottom_line: ImageView
    get() = findViewByIdCached(this, R.id.device_layout_bottom_line, ImageView::class.java)

public val Activity.device_layout_bottom_line: ImageView
    get() = (this as AndroidExtensionsBase).device_layout_bottom_line

public val Fragment.device_layout_bottom_line: ImageView
    get() = (this as AndroidExtensionsBase).device_layout_bottom_line
