/*
 * Looks up the same five ImageViews from any View root. Each read calls KaceViewUtils.findViewById
 * with that View, the iv_dto id and ImageView::class.java, and needs no cast to
 * AndroidExtensionsBase. No field is kept, so repeated reads repeat the search.
 */
package kotlinx.android.synthetic.main.global_setup_dot_item.view

import android.view.View
import android.widget.ImageView
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.KaceViewUtils

public val View.iv_dto1: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.iv_dto1, ImageView::class.java)

public val View.iv_dto2: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.iv_dto2, ImageView::class.java)

public val View.iv_dto3: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.iv_dto3, ImageView::class.java)

public val View.iv_dto4: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.iv_dto4, ImageView::class.java)

public val View.iv_dto5: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.iv_dto5, ImageView::class.java)
