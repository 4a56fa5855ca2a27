/*
 * View-receiver versions of the five accessors. Each inline getter is copied into the caller as a
 * KaceViewUtils.findViewById call with the matching id and class, and the file keeps no state.
 */
package kotlinx.android.synthetic.main.global_find_device_fragment.view

import android.view.View
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.kanyun.kace.KaceViewUtils

public inline val View.toolbar: GlobalToolbar
  inline get() = KaceViewUtils.findViewById(this, R.id.toolbar, GlobalToolbar::class.java)

public inline val View.animationView: LottieAnimationView
  inline get() = KaceViewUtils.findViewById(this, R.id.animationView, LottieAnimationView::class.java)

/**
 * Because these getters are inline, callers must be recompiled after an id or type change here,
 * since the call has been copied into them.
 */
public inline val View.text_view_message: TextView
  inline get() = KaceViewUtils.findViewById(this, R.id.text_view_message, TextView::class.java)

public inline val View.view_text_connecting: TextView
  inline get() = KaceViewUtils.findViewById(this, R.id.view_text_connecting, TextView::class.java)

public inline val View.cannot_connect_text: TextView
  inline get() = KaceViewUtils.findViewById(this, R.id.cannot_connect_text, TextView::class.java)
