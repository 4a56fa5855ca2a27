/*
 * Exposes the item's ivImage SquareImageView to Activity and Fragment hosts. The private getter
 * does the lookup through findViewByIdCached, and the public getters first cast their host to
 * AndroidExtensionsBase.
 */
package kotlinx.android.synthetic.main.homepage_multiitem_grid_carousel_recycleview_item

import android.app.Activity

import androidx.fragment.app.Fragment

import com.dorrefen.foreoapp.blog.view.SquareImageView
import com.dorrefen.foreoapp.presentation.R
import com.kanyun.kace.AndroidExtensionsBase

private val AndroidExtensionsBase.ivImage: SquareImageView
    get() = findViewByIdCached(this, R.id.ivImage, SquareImageView::class.java)

public val Activity.ivImage: SquareImageView
    @JvmName(name = "getIvImage")
    get() = (this as AndroidExtensionsBase).ivImage

public val Fragment.ivImage: SquareImageView
    @JvmName(name = "getIvImage")
    get() = (this as AndroidExtensionsBase).ivImage
