/*
 * Gives Activities and Fragments typed access to the views of the blog dialog root layout: the
 * content stub, the full-screen loading frame, its GIF and Lottie animation views, and the pager
 * error view. Every public getter casts its receiver to com.kanyun.kace.AndroidExtensionsBase and
 * calls findViewByIdCached on it with that same object, an id from the blog module's R class and
 * the expected class. Each view name appears three times, as a private variant on
 * AndroidExtensionsBase and as public inline variants on Activity and Fragment, all passing
 * identical arguments.
 */
package kotlinx.android.synthetic.main.blog_dialog_view_group_root

/**
 * The private variant already has an AndroidExtensionsBase receiver, so it passes itself as both
 * receiver and first argument without any cast.
 */
private val com.kanyun.kace.AndroidExtensionsBase.view_stub_content: android.view.ViewStub
    get() = findViewByIdCached(this, com.dorrefen.foreoapp.blog.R.id.view_stub_content, android.view.ViewStub::class.java)

/**
 * A public inline getter may reference only public API, which is why the Activity and Fragment
 * variants repeat the lookup call instead of going through the private variant above.
 */
public inline val android.app.Activity.view_stub_content: android.view.ViewStub
    get() {
        // Precondition: the Activity must implement AndroidExtensionsBase; the cast is a plain as,
        // so any other Activity throws ClassCastException on first access.
        val base = this as com.kanyun.kace.AndroidExtensionsBase
        return base.findViewByIdCached(base, com.dorrefen.foreoapp.blog.R.id.view_stub_content, android.view.ViewStub::class.java)
    }

public inline val androidx.fragment.app.Fragment.view_stub_content: android.view.ViewStub
    get() {
        // Here the Fragment object itself is cast, not its host Activity, so the Fragment class
        // must implement AndroidExtensionsBase or the access throws ClassCastException.
        val base = this as com.kanyun.kace.AndroidExtensionsBase
        return base.findViewByIdCached(base, com.dorrefen.foreoapp.blog.R.id.view_stub_content, android.view.ViewStub::class.java)
    }

private val com.kanyun.kace.AndroidExtensionsBase.view_group_full_screen_loading: android.widget.FrameLayout
    get() = findViewByIdCached(this, com.dorrefen.foreoapp.blog.R.id.view_group_full_screen_loading, android.widget.FrameLayout::class.java)

public inline val android.app.Activity.view_group_full_screen_loading: android.widget.FrameLayout
    get() {
        val base = this as com.kanyun.kace.AndroidExtensionsBase
        return base.findViewByIdCached(base, com.dorrefen.foreoapp.blog.R.id.view_group_full_screen_loading, android.widget.FrameLayout::class.java)
    }

public inline val androidx.fragment.app.Fragment.view_group_full_screen_loading: android.widget.FrameLayout
    get() {
        val base = this as com.kanyun.kace.AndroidExtensionsBase
        return base.findViewByIdCached(base, com.dorrefen.foreoapp.blog.R.id.view_group_full_screen_loading, android.widget.FrameLayout::class.java)
    }

/**
 * GifImageView comes from the android-gif-drawable library and LottieAnimationView below from
 * Lottie; because the inline getters name these classes at each call site, callers need those
 * libraries on their classpath too.
 */
private val com.kanyun.kace.AndroidExtensionsBase.view_gif_animation: pl.droidsonroids.gif.GifImageView
    get() = findViewByIdCached(this, com.dorrefen.foreoapp.blog.R.id.view_gif_animation, pl.droidsonroids.gif.GifImageView::class.java)

public inline val android.app.Activity.view_gif_animation: pl.droidsonroids.gif.GifImageView
    get() {
        val base = this as com.kanyun.kace.AndroidExtensionsBase
        return base.findViewByIdCached(base, com.dorrefen.foreoapp.blog.R.id.view_gif_animation, pl.droidsonroids.gif.GifImageView::class.java)
    }

public inline val androidx.fragment.app.Fragment.view_gif_animation: pl.droidsonroids.gif.GifImageView
    get() {
        val base = this as com.kanyun.kace.AndroidExtensionsBase
        return base.findViewByIdCached(base, com.dorrefen.foreoapp.blog.R.id.view_gif_animation, pl.droidsonroids.gif.GifImageView::class.java)
    }

private val com.kanyun.kace.AndroidExtensionsBase.view_lottie_animation: com.airbnb.lottie.LottieAnimationView
    get() = findViewByIdCached(this, com.dorrefen.foreoapp.blog.R.id.view_lottie_animation, com.airbnb.lottie.LottieAnimationView::class.java)

public inline val android.app.Activity.view_lottie_animation: com.airbnb.lottie.LottieAnimationView
    get() {
        val base = this as com.kanyun.kace.AndroidExtensionsBase
        return base.findViewByIdCached(base, com.dorrefen.foreoapp.blog.R.id.view_lottie_animation, com.airbnb.lottie.LottieAnimationView::class.java)
    }

public inline val androidx.fragment.app.Fragment.view_lottie_animation: com.airbnb.lottie.LottieAnimationView
    get() {
        val base = this as com.kanyun.kace.AndroidExtensionsBase
        return base.findViewByIdCached(base, com.dorrefen.foreoapp.blog.R.id.view_lottie_animation, com.airbnb.lottie.LottieAnimationView::class.java)
    }

private val com.kanyun.kace.AndroidExtensionsBase.view_group_pager_error: com.dorrefen.foreoasianapp.appresourcelib.customview.RequestErrorView
    get() = findViewByIdCached(this, com.dorrefen.foreoapp.blog.R.id.view_group_pager_error, com.dorrefen.foreoasianapp.appresourcelib.customview.RequestErrorView::class.java)

public inline val android.app.Activity.view_group_pager_error: com.dorrefen.foreoasianapp.appresourcelib.customview.RequestErrorView
    get() {
        val base = this as com.kanyun.kace.AndroidExtensionsBase
        return base.findViewByIdCached(base, com.dorrefen.foreoapp.blog.R.id.view_group_pager_error, com.dorrefen.foreoasianapp.appresourcelib.customview.RequestErrorView::class.java)
    }

public inline val androidx.fragment.app.Fragment.view_group_pager_error: com.dorrefen.foreoasianapp.appresourcelib.customview.RequestErrorView
    get() {
        val base = this as com.kanyun.kace.AndroidExtensionsBase
        return base.findViewByIdCached(base, com.dorrefen.foreoapp.blog.R.id.view_group_pager_error, com.dorrefen.foreoasianapp.appresourcelib.customview.RequestErrorView::class.java)
    }
