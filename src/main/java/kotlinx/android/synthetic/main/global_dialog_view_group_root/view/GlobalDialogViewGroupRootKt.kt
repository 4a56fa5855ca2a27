/*
 * Offers the same five root-layout views as plain View extensions for code that holds a view
 * rather than an Activity or Fragment. On each read, the receiver, id and class go to
 * findViewById. The receiver must contain these ids.
 */
package kotlinx.android.synthetic.main.global_dialog_view_group_root.view

import android.view.View
import android.view.ViewStub
import android.widget.FrameLayout
import com.airbnb.lottie.LottieAnimationView
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.RequestErrorView
import com.kanyun.kace.findViewById
import pl.droidsonroids.gif.GifImageView

/**
 * After inflate, a ViewStub removes itself from its parent, so this lookup finds the stub only
 * before that call.
 */
public val View.view_stub_content: ViewStub
  get() = findViewById(this, R.id.view_stub_content, ViewStub::class.java)

public val View.view_group_full_screen_loading: FrameLayout
  get() = findViewById(this, R.id.view_group_full_screen_loading, FrameLayout::class.java)

public val View.view_gif_animation: GifImageView
  get() = findViewById(this, R.id.view_gif_animation, GifImageView::class.java)

public val View.view_lottie_animation: LottieAnimationView
  get() = findViewById(this, R.id.view_lottie_animation, LottieAnimationView::class.java)

public val View.view_group_pager_error: RequestErrorView
  get() = findViewById(this, R.id.view_group_pager_error, RequestErrorView::class.java)
