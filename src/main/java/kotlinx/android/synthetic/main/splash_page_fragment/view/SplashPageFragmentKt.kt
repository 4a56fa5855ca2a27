/*
 * Gives any View typed read-only properties for the splash page layout's children, so code holding
 * the inflated splash layout can write view.player_view instead of looking the id up itself. Each
 * getter passes the receiver, an id from the appresourcelib R class and the expected class to
 * KaceViewUtils.findViewById. The lookup therefore runs anew on every read, and nothing is stored
 * in this file. Reading a property many times in a loop repeats the search, so keep the result in
 * a local when that matters.
 */
package kotlinx.android.synthetic.main.splash_page_fragment.view

import android.view.View
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group

import com.dorrefen.foreoasianapp.appresourcelib.R
import com.dorrefen.foreoasianapp.appresourcelib.customview.countdownview.CountDownView
import com.dorrefen.foreoasianapp.appresourcelib.customview.custom_media.AutoVideoPlayer
import com.dorrefen.foreoasianapp.appresourcelib.presentation.splashpage.SplashTemplateView
import com.kanyun.kace.KaceViewUtils

public val View.rootView: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R.id.rootView, ConstraintLayout::class.java)

public val View.player_view: AutoVideoPlayer
    get() = KaceViewUtils.findViewById(this, R.id.player_view, AutoVideoPlayer::class.java)

public val View.image_splash: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.image_splash, ImageView::class.java)

public val View.iv_default_logo: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.iv_default_logo, ImageView::class.java)

public val View.image_animated_content: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.image_animated_content, ImageView::class.java)

/**
 * Group is a ConstraintLayout helper, so this returns the helper object itself and not a container
 * holding the views it controls.
 */
public val View.group_default: Group
    get() = KaceViewUtils.findViewById(this, R.id.group_default, Group::class.java)

public val View.splashTemplateView: SplashTemplateView
    get() = KaceViewUtils.findViewById(this, R.id.splashTemplateView, SplashTemplateView::class.java)

public val View.skipView: LinearLayoutCompat
    get() = KaceViewUtils.findViewById(this, R.id.skipView, LinearLayoutCompat::class.java)

public val View.countDownView: CountDownView
    get() = KaceViewUtils.findViewById(this, R.id.countDownView, CountDownView::class.java)

public val View.skipText: AppCompatTextView
    get() = KaceViewUtils.findViewById(this, R.id.skipText, AppCompatTextView::class.java)
