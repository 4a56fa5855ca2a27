/*
 * Offers the same blog dialog root views as the Activity and Fragment variants, but as extensions
 * on any View, each passing the receiver, a blog R id and the expected class to
 * KaceViewUtils.findViewById.
 */
package kotlinx.android.synthetic.main.blog_dialog_view_group_root.view

public inline val android.view.View.view_stub_content: android.view.ViewStub
    /**
     * The JvmName keeps the underscore spelling, so Java code calls getView_stub_content() rather
     * than a camel-cased name.
     */
    @JvmName("getView_stub_content")
    get() = com.kanyun.kace.KaceViewUtils.findViewById(this, com.dorrefen.foreoapp.blog.R.id.view_stub_content, android.view.ViewStub::class.java)

public inline val android.view.View.view_group_full_screen_loading: android.widget.FrameLayout
    @JvmName("getView_group_full_screen_loading")
    get() = com.kanyun.kace.KaceViewUtils.findViewById(this, com.dorrefen.foreoapp.blog.R.id.view_group_full_screen_loading, android.widget.FrameLayout::class.java)

public inline val android.view.View.view_gif_animation: pl.droidsonroids.gif.GifImageView
    @JvmName("getView_gif_animation")
    get() = com.kanyun.kace.KaceViewUtils.findViewById(this, com.dorrefen.foreoapp.blog.R.id.view_gif_animation, pl.droidsonroids.gif.GifImageView::class.java)

public inline val android.view.View.view_lottie_animation: com.airbnb.lottie.LottieAnimationView
    @JvmName("getView_lottie_animation")
    get() = com.kanyun.kace.KaceViewUtils.findViewById(this, com.dorrefen.foreoapp.blog.R.id.view_lottie_animation, com.airbnb.lottie.LottieAnimationView::class.java)

/**
 * These properties share their names with the Activity and Fragment ones in the parent package,
 * but the receivers differ, so a file importing both packages still resolves each use by its
 * receiver type.
 */
public inline val android.view.View.view_group_pager_error: com.dorrefen.foreoasianapp.appresourcelib.customview.RequestErrorView
    @JvmName("getView_group_pager_error")
    get() = com.kanyun.kace.KaceViewUtils.findViewById(this, com.dorrefen.foreoapp.blog.R.id.view_group_pager_error, com.dorrefen.foreoasianapp.appresourcelib.customview.RequestErrorView::class.java)
