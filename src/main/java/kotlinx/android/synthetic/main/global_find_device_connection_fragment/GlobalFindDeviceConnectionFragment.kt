/*
 * Exposes the toolbar and animation views of one layout as properties on any Activity or Fragment.
 * Each public getter casts its receiver to AndroidExtensionsBase and hands the lookup to a private
 * inline getter that calls findViewByIdCached.
 */
package kotlinx.android.synthetic.main.global_find_device_connection_fragment

import android.app.Activity
import androidx.fragment.app.Fragment
import com.airbnb.lottie.LottieAnimationView
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.kanyun.kace.AndroidExtensionsBase

public val Activity.toolbar: GlobalToolbar
    get() = (this as AndroidExtensionsBase).toolbar

public val Fragment.toolbar: GlobalToolbar
    get() = (this as AndroidExtensionsBase).toolbar

/**
 * The class argument fixes the returned view type, and R.id comes from the common resource library
 * rather than the app module.
 */
private inline val AndroidExtensionsBase.toolbar: GlobalToolbar
  get() = findViewByIdCached(this, R.id.toolbar, GlobalToolbar::class.java)

public val Activity.animationView: LottieAnimationView
    get() = (this as AndroidExtensionsBase).animationView

public val Fragment.animationView: LottieAnimationView
    get() = (this as AndroidExtensionsBase).animationView

private inline val AndroidExtensionsBase.animationView: LottieAnimationView
  get() = findViewByIdCached(this, R.id.animationView, LottieAnimationView::class.java)
