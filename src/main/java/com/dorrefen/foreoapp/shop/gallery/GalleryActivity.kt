/*
 * Shows a full-screen, immersive pager of Media started through createIntent and reports the page
 * the user left on. The theme index is read before super.onCreate, the exit animation in
 * beforeSetContentView, and the media, start index and awards URL in afterSetContentView. The
 * enter transition is postponed before the layout is set and started by GalleryPreDrawListener
 * once the first page has loaded or no page exists. Back, close and image taps all end in
 * closeWithTransition.
 */
package com.dorrefen.foreoapp.shop.gallery

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.ImageView
import androidx.core.app.SharedElementCallback
import com.dorrefen.common.model.ThemeStyle
import com.dorrefen.foreoapp.shop.R
import com.dorrefen.foreoapp.shop.shopThemeResid
import com.dorrefen.foreoapp.shop.ShopBaseActivity
import com.dorrefen.foreoapp.shop.hasMarshmallow
import com.dorrefen.foreoapp.shop.hasOreo
import com.dorrefen.foreoapp.shop.hasPie
import com.dorrefen.foreoapp.shop.utils.DensityTool
import kotlinx.android.synthetic.main.activity_gallery.*

class GalleryActivity: ShopBaseActivity() {

    companion object {

        const val EXTRA_SELECTED_POSITION = "extra_selected_position"

        private const val EXTRA_MEDIA = "extra_media"
        private const val EXTRA_INDEX = "extra_index"
        private const val EXTRA_AWARDS_IMAGE_URL = "extra_awards_image_url"
        private const val EXTRA_THEME_INDEX = "extra_theme_index"

        /**
         * @param media List of media to display in gallery
         * @param currentIndex index of media to start with
         * @param awardsImageUrl optional image to display on top of first media
         */
        fun createIntent(
            context: Context,
            media: ArrayList<Media>,
            currentIndex: Int,
            awardsImageUrl: String? = null,
            themeStyle: ThemeStyle? = null
        ): Intent {
            val intent = Intent(context, GalleryActivity::class.java)
            intent.putExtra(EXTRA_MEDIA, media)
            intent.putExtra(EXTRA_INDEX, currentIndex)
            intent.putExtra(EXTRA_AWARDS_IMAGE_URL, awardsImageUrl)
            // A missing theme is passed as -1, the same default onCreate uses when the extra is
            // absent.
            intent.putExtra(EXTRA_THEME_INDEX, themeStyle?.index ?: -1)
            return intent
        }
    }

    // Animation resource for leaving the screen; -1 means none was passed, and finish then keeps
    // the default animation.
    private var exitActivityAnim = -1
    private var mAwardsImageUrl: String? = null

    private var themeIndex = -1

    override fun getThemeStyle(): ThemeStyle? = ThemeStyle.fromIndex(themeIndex)

    public override fun onCreate(savedInstanceState: Bundle?) {
        // The theme index must be known before the base activity applies the theme
        themeIndex = intent.getIntExtra(EXTRA_THEME_INDEX, -1)
        super.onCreate(savedInstanceState)
    }

    private fun getShopThemeResid(): Int {
        return getThemeStyle().shopThemeResid
    }

    override fun beforeSetContentView() {
        // This key is not among the companion constants and createIntent never sets it, so without
        // it the value stays -1.
        exitActivityAnim = intent?.getIntExtra("extra_exit_anim", -1) ?: -1

        enterFullScreenMode()
        // Holds back the enter transition until GalleryPreDrawListener starts it, so the shared
        // element waits for the first page.
        supportPostponeEnterTransition()

        setEnterSharedElementCallback(GallerySharedElementCallback())

    }

    override fun initLayoutResId(): Int = R.layout.activity_gallery

    override fun afterSetContentView() {
        findViewById<ImageView>(R.id.closeImageView).setOnClickListener {
            onBackPressed()
        }
        // Missing extras fall back to an empty list and index 0; the awards URL is stored before
        // setupGalleryView passes it on.
        val media = intent?.getParcelableArrayListExtra<Media>(EXTRA_MEDIA) ?: emptyList()
        val currentIndex = intent?.getIntExtra(EXTRA_INDEX, 0) ?: 0
        mAwardsImageUrl = intent?.getStringExtra(EXTRA_AWARDS_IMAGE_URL)
        setupGalleryView(media, currentIndex)
    }

    override fun onResume() {
        super.onResume()
        enterFullScreenMode()
    }

    override fun finish() {
        super.finish()
        // overridePendingTransition must follow finish to affect this exit; 0 and the -1 default
        // both keep the system animation.
        if(exitActivityAnim > 0) {
            overridePendingTransition(com.dorrefen.foreoasianapp.appresourcelib.R.anim.no_anim, exitActivityAnim)
        }
    }

    override fun onBackPressed() {
        // Replaces the default back handling so the position being shown goes back as the result.
        closeWithTransition(galleryView.getCurrentPosition())
    }

    private fun setupGalleryView(items: List<Media>, startPosition: Int) {
        galleryView
            .setImageViewPadding(0, DensityTool.dp2px(10f), 0, DensityTool.dp2px(30f))
        galleryView.setAwardsImageUrl(mAwardsImageUrl)
        galleryView.bind(items,startPosition)
        galleryView.listener = (object : GalleryListener {
            override fun onPageSelected(index: Int) {
            }

            override fun onVideoPressed(view: GalleryVideoView) {
               view.playOrChangeVolume()
            }

            override fun onImagePressed() {
                onBackPressed()
            }
        })
        galleryView.setDotsLayoutVisibility(View.VISIBLE)
        galleryView.setCurrentItem(startPosition)
        // Registered last so the first pre-draw pass sees the page chosen by setCurrentItem.
        galleryView.viewTreeObserver.addOnPreDrawListener(GalleryPreDrawListener())
    }

    @Suppress("DEPRECATION")
    private fun enterFullScreenMode() {
        // Sticky immersive mode: an edge swipe shows the bars only briefly while the layout stays
        // full size.
        var visibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_FULLSCREEN or
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        // Light status bar needs API 23 and light navigation bar API 26; older versions get only
        // the base flags.
        if (hasMarshmallow()) {
            visibility = visibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
        if (hasOreo()) {
            visibility = visibility or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
        }
        window.decorView.systemUiVisibility = visibility
        if (hasPie()) {
            // Lets content extend into a display cutout on the short edges, available from API 28.
            window.attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
        }
    }

    private fun closeWithTransition(selectedGalleryItemPosition: Int) {
        val data = Intent()
        data.putExtra(EXTRA_SELECTED_POSITION, selectedGalleryItemPosition)
        // RESULT_OK is set whichever path closed the gallery.
        setResult(Activity.RESULT_OK, data)
        supportFinishAfterTransition()
    }

    // Check if the first selected GalleryItemView is ready for display and if we can start our
    // activity transition
    private inner class GalleryPreDrawListener : ViewTreeObserver.OnPreDrawListener {
        override fun onPreDraw(): Boolean {
            // Removed first so the check runs only once, on the first draw.
            galleryView.viewTreeObserver.removeOnPreDrawListener(this)
            val itemView = galleryView.getCurrentView()
            // With no current view there is nothing to wait for, so the transition starts at once;
            // otherwise after the page loads.
            if (itemView == null) {
                supportStartPostponedEnterTransition()
            } else {
                itemView.doOnLoad { supportStartPostponedEnterTransition() }
            }
            return true
        }
    }

    inner class GallerySharedElementCallback : SharedElementCallback() {

        // Update the shared element to reflect the current position of the GalleryView
        override fun onMapSharedElements(
            names: MutableList<String>,
            sharedElements: MutableMap<String, View>
        ) {
            // The names list is left unchanged; galleryView fills sharedElements for the page it
            // shows.
            val mediaView = galleryView
            mediaView.mapSharedElements(sharedElements)
        }
    }
}
