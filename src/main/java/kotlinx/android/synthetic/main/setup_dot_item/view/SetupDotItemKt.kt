/*
 * Resolves the five ImageView ids under a given View through KaceViewUtils.findViewById rather
 * than from an Activity or Fragment, so it applies to any View, such as one the caller inflated
 * itself. Each result is nullable and should be checked before use.
 */
package kotlinx.android.synthetic.main.setup_dot_item.view

import android.view.View
import android.widget.ImageView

import com.dorrefen.foreoapp.presentation.R
import com.kanyun.kace.KaceViewUtils

public val View.iv_dto1: ImageView?
    get() = KaceViewUtils.findViewById(this, R.id.iv_dto1, ImageView::class.java)

public val View.iv_dto2: ImageView?
    get() = KaceViewUtils.findViewById(this, R.id.iv_dto2, ImageView::class.java)

public val View.iv_dto3: ImageView?
    get() = KaceViewUtils.findViewById(this, R.id.iv_dto3, ImageView::class.java)

public val View.iv_dto4: ImageView?
    get() = KaceViewUtils.findViewById(this, R.id.iv_dto4, ImageView::class.java)

public val View.iv_dto5: ImageView?
    get() = KaceViewUtils.findViewById(this, R.id.iv_dto5, ImageView::class.java)
