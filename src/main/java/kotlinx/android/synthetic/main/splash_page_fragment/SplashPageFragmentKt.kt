/*
 * Binds ten views of the splash page layout as typed properties on Activity and Fragment, using
 * ids from the appresourcelib R class. They include a ConstraintLayout root, an AutoVideoPlayer,
 * three ImageViews, a ConstraintLayout Group and several custom and AppCompat views. Every
 * property follows one pattern: the public getters cast the receiver to AndroidExtensionsBase and
 * call findViewByIdCached with that receiver as owner, plus the view id and the expected class. A
 * private AndroidExtensionsBase getter repeats the same lookup without a cast.
 */
package kotlinx.android.synthetic.main.splash_page_fragment

import android.app.Activity
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.Fragment
import com.dorrefen.foreoasianapp.appresourcelib.R
import com.dorrefen.foreoasianapp.appresourcelib.customview.countdownview.CountDownView
import com.dorrefen.foreoasianapp.appresourcelib.customview.custom_media.AutoVideoPlayer
import com.dorrefen.foreoasianapp.appresourcelib.presentation.splashpage.SplashTemplateView
import com.kanyun.kace.AndroidExtensionsBase

val Activity.rootView: ConstraintLayout
  get() {
    val base = this as AndroidExtensionsBase
    // The Activity must implement AndroidExtensionsBase, otherwise this as-cast throws
    // ClassCastException. That means these properties only work on hosts built on that base.
    return base.findViewByIdCached(base, R.id.rootView, ConstraintLayout::class.java)
  }

val Fragment.rootView: ConstraintLayout
  get() {
    val base = this as AndroidExtensionsBase
    // The cast applies to the Fragment itself, not to its host Activity, so the Fragment has to
    // implement AndroidExtensionsBase on its own.
    return base.findViewByIdCached(base, R.id.rootView, ConstraintLayout::class.java)
  }

private val AndroidExtensionsBase.rootView: ConstraintLayout
  get() {
    return findViewByIdCached(this, R.id.rootView, ConstraintLayout::class.java)
  }

val Activity.player_view: AutoVideoPlayer
  get() {
    val base = this as AndroidExtensionsBase
    // This is the same owner, id and class lookup as rootView with only the id and the
    // AutoVideoPlayer class literal changed. To add a view, copy this triple with a new id and
    // class.
    return base.findViewByIdCached(base, R.id.player_view, AutoVideoPlayer::class.java)
  }

val Fragment.player_view: AutoVideoPlayer
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.player_view, AutoVideoPlayer::class.java)
  }

private val AndroidExtensionsBase.player_view: AutoVideoPlayer
  get() {
    return findViewByIdCached(this, R.id.player_view, AutoVideoPlayer::class.java)
  }

val Activity.image_splash: ImageView
  get() {
    val base = this as AndroidExtensionsBase
    // Three ImageView properties follow, each keyed by its own id. Because they share the
    // ImageView class literal, only the R.id value tells them apart.
    return base.findViewByIdCached(base, R.id.image_splash, ImageView::class.java)
  }

val Fragment.image_splash: ImageView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.image_splash, ImageView::class.java)
  }

private val AndroidExtensionsBase.image_splash: ImageView
  get() {
    return findViewByIdCached(this, R.id.image_splash, ImageView::class.java)
  }

val Activity.iv_default_logo: ImageView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.iv_default_logo, ImageView::class.java)
  }

val Fragment.iv_default_logo: ImageView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.iv_default_logo, ImageView::class.java)
  }

private val AndroidExtensionsBase.iv_default_logo: ImageView
  get() {
    return findViewByIdCached(this, R.id.iv_default_logo, ImageView::class.java)
  }

val Activity.image_animated_content: ImageView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.image_animated_content, ImageView::class.java)
  }

val Fragment.image_animated_content: ImageView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.image_animated_content, ImageView::class.java)
  }

private val AndroidExtensionsBase.image_animated_content: ImageView
  get() {
    return findViewByIdCached(this, R.id.image_animated_content, ImageView::class.java)
  }

val Activity.group_default: Group
  get() {
    val base = this as AndroidExtensionsBase
    // Group is the ConstraintLayout helper that applies visibility and elevation to the views it
    // references, so toggling group_default acts on all of them at once.
    return base.findViewByIdCached(base, R.id.group_default, Group::class.java)
  }

val Fragment.group_default: Group
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.group_default, Group::class.java)
  }

private val AndroidExtensionsBase.group_default: Group
  get() {
    return findViewByIdCached(this, R.id.group_default, Group::class.java)
  }

val Activity.splashTemplateView: SplashTemplateView
  get() {
    val base = this as AndroidExtensionsBase
    // SplashTemplateView comes from the appresourcelib splashpage presentation package and is
    // looked up like every other view here.
    return base.findViewByIdCached(base, R.id.splashTemplateView, SplashTemplateView::class.java)
  }

val Fragment.splashTemplateView: SplashTemplateView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.splashTemplateView, SplashTemplateView::class.java)
  }

private val AndroidExtensionsBase.splashTemplateView: SplashTemplateView
  get() {
    return findViewByIdCached(this, R.id.splashTemplateView, SplashTemplateView::class.java)
  }

val Activity.skipView: LinearLayoutCompat
  get() {
    val base = this as AndroidExtensionsBase
    // skipView is typed as LinearLayoutCompat. If that element's type changes in the layout, both
    // the class literal and the declared property type here must change.
    return base.findViewByIdCached(base, R.id.skipView, LinearLayoutCompat::class.java)
  }

val Fragment.skipView: LinearLayoutCompat
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.skipView, LinearLayoutCompat::class.java)
  }

private val AndroidExtensionsBase.skipView: LinearLayoutCompat
  get() {
    return findViewByIdCached(this, R.id.skipView, LinearLayoutCompat::class.java)
  }

val Activity.countDownView: CountDownView
  get() {
    val base = this as AndroidExtensionsBase
    // CountDownView is a custom view from appresourcelib's countdownview package, fetched with the
    // same cast-then-lookup pattern.
    return base.findViewByIdCached(base, R.id.countDownView, CountDownView::class.java)
  }

val Fragment.countDownView: CountDownView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.countDownView, CountDownView::class.java)
  }

private val AndroidExtensionsBase.countDownView: CountDownView
  get() {
    return findViewByIdCached(this, R.id.countDownView, CountDownView::class.java)
  }

val Activity.skipText: AppCompatTextView
  get() {
    val base = this as AndroidExtensionsBase
    // The Activity and Fragment getters differ only in receiver type. A change to one view's id or
    // class therefore has to be made in all three getters for that view.
    return base.findViewByIdCached(base, R.id.skipText, AppCompatTextView::class.java)
  }

val Fragment.skipText: AppCompatTextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.skipText, AppCompatTextView::class.java)
  }

private val AndroidExtensionsBase.skipText: AppCompatTextView
  get() {
    return findViewByIdCached(this, R.id.skipText, AppCompatTextView::class.java)
  }
