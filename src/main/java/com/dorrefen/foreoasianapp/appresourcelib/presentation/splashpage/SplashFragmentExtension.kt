/*
 * Renders the splash screen from an OpeningPageDto, choosing between default bundled images, a
 * downloaded picture or gif, or a downloaded video. showOpeningPageUi is the entry point: it
 * installs listeners and then dispatches on displayType, and the picture and video paths fall back
 * to the default screen when assetsUrl is null or blank. Each media path switches the same shared
 * views, logs a display event, wires background taps to log a click and redirect through
 * JsInteration, colours the countdown and skip text, loads the local file that the splash page
 * handler resolves, and finally binds the template view. releasePlayer frees the video view's
 * player.
 */
package com.dorrefen.foreoasianapp.appresourcelib.presentation.splashpage

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Group
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.dorrefen.common.model.OpeningPageDto
import com.dorrefen.foreoasianapp.appresourcelib.R
import com.dorrefen.foreoasianapp.appresourcelib.base.AppResourceConfig
import com.dorrefen.foreoasianapp.appresourcelib.bean.JsInteration
import com.dorrefen.foreoasianapp.appresourcelib.customview.countdownview.CountDownView
import com.dorrefen.foreoasianapp.appresourcelib.customview.custom_media.AutoVideoPlayer
import com.dorrefen.foreoasianapp.appresourcelib.utils.getFileNameWithSuffix
import com.dorrefen.foreoasianapp.appresourcelib.utils.setVisible
import com.google.android.exoplayer2.SimpleExoPlayer
import com.kanyun.kace.AndroidExtensionsBase
import kotlinx.coroutines.launch

private var simpleExoPlayer: SimpleExoPlayer? = null

// Cached view lookups on the fragment's layout
private fun <T : View> SplashFragment.cachedView(id: Int, viewClass: Class<T>): T {
    // The cast succeeds only when SplashFragment implements AndroidExtensionsBase; otherwise it
    // throws ClassCastException on the first view lookup.
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, id, viewClass)
}

/**
 * Each of these properties runs a fresh lookup through cachedView on every access, and any reuse
 * by id is left to findViewByIdCached.
 */
private val SplashFragment.image_splash: ImageView
    get() = cachedView(R.id.image_splash, ImageView::class.java)

private val SplashFragment.splashTemplateView: SplashTemplateView
    get() = cachedView(R.id.splashTemplateView, SplashTemplateView::class.java)

private val SplashFragment.player_view: AutoVideoPlayer
    get() = cachedView(R.id.player_view, AutoVideoPlayer::class.java)

private val SplashFragment.group_default: Group
    get() = cachedView(R.id.group_default, Group::class.java)

private val SplashFragment.iv_default_logo: ImageView
    get() = cachedView(R.id.iv_default_logo, ImageView::class.java)

private val SplashFragment.image_animated_content: ImageView
    get() = cachedView(R.id.image_animated_content, ImageView::class.java)

private val SplashFragment.countDownView: CountDownView
    get() = cachedView(R.id.countDownView, CountDownView::class.java)

private val SplashFragment.skipText: AppCompatTextView
    get() = cachedView(R.id.skipText, AppCompatTextView::class.java)

/**
 * setListeners runs before the branch and can receive null. For example, displayType "gif" goes to
 * showPicSplashScreen, while a null dto or an unlisted type such as "mp4" shows the default
 * screen.
 */
fun SplashFragment.showOpeningPageUi(openingPageDto: OpeningPageDto?) {
    setListeners(openingPageDto)
    if (openingPageDto == null) showDefaultSplashScreen()
    else {
        when (openingPageDto.displayType) {
            "video" -> showVideoSplashScreen(openingPageDto)
            "pic", "gif" -> showPicSplashScreen(openingPageDto)
            else -> showDefaultSplashScreen()
        }
    }
}

fun SplashFragment.showDefaultSplashScreen() {
    // Clears the tap handler a media screen may have set, so tapping the default background no
    // longer redirects.
    image_splash.setOnClickListener(null)
    splashTemplateView.setVisible(false)
    player_view.setVisible(false)
    group_default.setVisible(true)
    // Nothing beyond the visibility changes happens when the handler or its id array is null or
    // empty. Index 0 is the background and also the key for the logo, and index 1 is optional
    // animated content. For example, an array of size 1 sets the background and logo but starts no
    // slide-up animation.
    AppResourceConfig.handle.appResourceSplashPageHandler?.let { handler ->
        handler.splashDefaultImgIdArray?.let { splashDefaultImgIdArray ->
            if (splashDefaultImgIdArray.isNotEmpty()) {
                image_splash.setDefaultSplashBackground(splashDefaultImgIdArray[0])
                iv_default_logo.setDefaultSplashLogo(handler.getSplashDefaultLogo(splashDefaultImgIdArray[0]))
                if (splashDefaultImgIdArray.size > 1) {
                    image_animated_content.setImageResource(splashDefaultImgIdArray[1])
                    lifecycleScope.launch {
                        image_animated_content.startAnimation(
                            AnimationUtils.loadAnimation(
                                context,
                                R.anim.slide_up
                            )
                        )
                    }
                }
            }
        }
    }
}

fun SplashFragment.showSplashTemplateView(openingPageDto: OpeningPageDto) {
    // The action click logs splash_click with the same three keys as the display event and then
    // redirects using this fragment and jsInterface.
    splashTemplateView.bind(openingPageDto)
    splashTemplateView.setOnActionClickListener {
        logEvent(
            "splash_click",
            bundleOf(
                "name" to openingPageDto.showName,
                "redirect_type" to openingPageDto.redirectType,
                "redirect_parameter" to openingPageDto.redirectParameter,
            )
        )
        JsInteration(this@showSplashTemplateView, jsInterface).splashRedirect(
            openingPageDto.redirectType,
            openingPageDto.redirectParameter
        )
    }
}

fun SplashFragment.showVideoSplashScreen(openingPageDto: OpeningPageDto) {
    // This work runs in the ViewModel's viewModelScope rather than the view lifecycle scope that
    // the picture path uses.
    viewModel.viewModelScope.launch {
        // A null or blank asset URL leaves nothing to play, so the default screen is shown
        // instead.
        if (openingPageDto.assetsUrl.isNullOrBlank()) showDefaultSplashScreen()
        else {
            logEvent(
                "splash_display",
                bundleOf(
                    "name" to openingPageDto.showName,
                    "redirect_type" to openingPageDto.redirectType,
                    "redirect_parameter" to openingPageDto.redirectParameter,
                )
            )

            // The default group and logo are hidden, while the template overlay and player are
            // shown above the background image.
            group_default.setVisible(false)
            iv_default_logo.setVisible(false)
            splashTemplateView.setVisible(true)
            player_view.setVisible(true)

            // Tapping the background image has the same effect as the template action: it logs
            // splash_click and then redirects.
            image_splash?.setOnClickListener {
                logEvent(
                    "splash_click",
                    bundleOf(
                        "name" to openingPageDto.showName,
                        "redirect_type" to openingPageDto.redirectType,
                        "redirect_parameter" to openingPageDto.redirectParameter,
                    )
                )
                JsInteration(this@showVideoSplashScreen, jsInterface).splashRedirect(
                    openingPageDto.redirectType,
                    openingPageDto.redirectParameter
                )
            }

            // Color.parseColor throws for text it cannot parse, such as "#GG0000", and the catch
            // then sets both views to white. Both calls parse the same string, so they either both
            // succeed or both fail. For example, "#FF0000" makes both texts red.
            try {
                countDownView.setTextColor(Color.parseColor(openingPageDto.fontColor))
                skipText?.setTextColor(Color.parseColor(openingPageDto.fontColor))
            } catch (e: Exception) {
                countDownView.setTextColor(resources.getColor(R.color.white))
                skipText?.setTextColor(resources.getColor(R.color.white))
            }

            // The file name is taken from the URL, and the handler maps it to a local file, so
            // playback uses the copy on disk rather than streaming.
            val fileName = openingPageDto.assetsUrl.getFileNameWithSuffix()
            val videoFile =
                AppResourceConfig.handle.appResourceSplashPageHandler?.getDestinationFile(
                    fileName, true
                )
            initInstructionsVideo(Uri.fromFile(videoFile))

            // The template is bound after playback starts.
            showSplashTemplateView(openingPageDto)
        }
    }
}

fun SplashFragment.showPicSplashScreen(openingPageDto: OpeningPageDto) {
    // This runs in the view lifecycle scope, so it is tied to the fragment's view.
    viewLifecycleOwner.lifecycleScope.launch {
        if (openingPageDto.assetsUrl.isNullOrBlank()) showDefaultSplashScreen()
        else {
            logEvent(
                "splash_display",
                bundleOf(
                    "name" to openingPageDto.showName,
                    "redirect_type" to openingPageDto.redirectType,
                    "redirect_parameter" to openingPageDto.redirectParameter,
                )
            )

            // The player is hidden because this path shows a still or animated image.
            player_view.setVisible(false)
            group_default.setVisible(false)
            iv_default_logo.setVisible(false)
            splashTemplateView.setVisible(true)

            image_splash?.setOnClickListener {
                logEvent(
                    "splash_click",
                    bundleOf(
                        "name" to openingPageDto.showName,
                        "redirect_type" to openingPageDto.redirectType,
                        "redirect_parameter" to openingPageDto.redirectParameter,
                    )
                )
                JsInteration(this@showPicSplashScreen, jsInterface).splashRedirect(
                    openingPageDto.redirectType,
                    openingPageDto.redirectParameter
                )
            }

            try {
                countDownView.setTextColor(Color.parseColor(openingPageDto.fontColor))
                skipText?.setTextColor(Color.parseColor(openingPageDto.fontColor))
            } catch (e: Exception) {
                countDownView.setTextColor(resources.getColor(R.color.white))
                skipText?.setTextColor(resources.getColor(R.color.white))
            }


            val fileName = openingPageDto.assetsUrl.getFileNameWithSuffix()
            val imageFile =
                AppResourceConfig.handle.appResourceSplashPageHandler?.getDestinationFile(
                    fileName, true
                )

            // DiskCacheStrategy.NONE makes Glide read the local file each time instead of serving
            // a cached copy stored under the same name. Both listener callbacks return false, so
            // Glide keeps its normal handling: it shows the drawable in image_splash on success
            // and applies its error handling on failure.
            Glide.with(this@showPicSplashScreen).load(imageFile)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .listener(
                    object : RequestListener<Drawable> {
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable>,
                            isFirstResource: Boolean
                        ): Boolean = false

                        override fun onResourceReady(
                            resource: Drawable,
                            model: Any,
                            target: Target<Drawable>?,
                            dataSource: DataSource,
                            isFirstResource: Boolean
                        ): Boolean = false
                    }
                ).into(image_splash)

            // As in the video path, the template is bound last.
            showSplashTemplateView(openingPageDto)
        }
    }
}

private fun SplashFragment.initInstructionsVideo(
    videoUri: Uri
) {
    // The background image is cleared but left visible, since the video path keeps image_splash as
    // the tap target.
    image_splash?.background = null
    image_splash?.setVisible(true)

    // The player receives the file path from the Uri, so the video must already be on local
    // storage. The registered listener is empty.
    player_view?.setUpAutoChangePlayer(videoUri.path, 0)
    player_view?.addListener {

    }
    player_view?.startVideo()
}

/**
 * This releases the video held by the player view.
 */
fun SplashFragment.releasePlayer() {
    player_view.releaseVideo()
}
