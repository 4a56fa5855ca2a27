/*
 * Offers the stub layout's four view lookups on plain View receivers. Each getter calls
 * KaceViewUtils.findViewById on the receiver with a commonresourcelib id, so no
 * AndroidExtensionsBase cast is involved.
 */
package kotlinx.android.synthetic.main.common_lelo_viewstub_view.view

import android.view.View
import android.view.ViewStub
import android.widget.FrameLayout
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.customview.RequestErrorView
import com.kanyun.kace.KaceViewUtils
import pl.droidsonroids.gif.GifImageView

public val View.view_stub_content: ViewStub
    get() = KaceViewUtils.findViewById(this, R.id.view_stub_content, ViewStub::class.java)

public val View.view_group_full_screen_loading: FrameLayout
    get() = KaceViewUtils.findViewById(this, R.id.view_group_full_screen_loading, FrameLayout::class.java)

public val View.view_gif_animation: GifImageView
    get() = KaceViewUtils.findViewById(this, R.id.view_gif_animation, GifImageView::class.java)

/**
 * The blog root view package has the same name and id, so importing both packages makes the
 * unqualified name ambiguous at a call site.
 */
public val View.view_group_pager_error: RequestErrorView
    get() = KaceViewUtils.findViewById(this, R.id.view_group_pager_error, RequestErrorView::class.java)
