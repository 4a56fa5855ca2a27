/*
 * Provides typed Activity and Fragment properties for the four gallery_video_view views, including
 * the ExoPlayer PlayerView. Each view is resolved by a private AndroidExtensionsBase getter that
 * calls findViewByIdCached with the receiver, the id and the class. The public getters just cast
 * their receiver and forward to it.
 */
package kotlinx.android.synthetic.main.gallery_video_view

import android.app.Activity
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import com.dorrefen.foreoapp.shop.R
import com.google.android.exoplayer2.ui.PlayerView
import com.kanyun.kace.AndroidExtensionsBase

private val AndroidExtensionsBase.videoPlayer: PlayerView
    get() = findViewByIdCached(this, R.id.videoPlayer, PlayerView::class.java)

/**
 * Casting fails with ClassCastException if the Activity is not an AndroidExtensionsBase, which is
 * the precondition for every public getter in this file.
 */
public val Activity.videoPlayer: PlayerView
    get() = (this as AndroidExtensionsBase).videoPlayer

public val Fragment.videoPlayer: PlayerView
    get() = (this as AndroidExtensionsBase).videoPlayer

private val AndroidExtensionsBase.thumbnailView: AppCompatImageView
    get() = findViewByIdCached(this, R.id.thumbnailView, AppCompatImageView::class.java)

public val Activity.thumbnailView: AppCompatImageView
    get() = (this as AndroidExtensionsBase).thumbnailView

public val Fragment.thumbnailView: AppCompatImageView
    get() = (this as AndroidExtensionsBase).thumbnailView

private val AndroidExtensionsBase.playIcon: AppCompatImageView
    get() = findViewByIdCached(this, R.id.playIcon, AppCompatImageView::class.java)

public val Activity.playIcon: AppCompatImageView
    get() = (this as AndroidExtensionsBase).playIcon

public val Fragment.playIcon: AppCompatImageView
    get() = (this as AndroidExtensionsBase).playIcon

/**
 * volumeControl is an AppCompatImageView like thumbnailView and playIcon, so only the id tells the
 * three apart.
 */
private val AndroidExtensionsBase.volumeControl: AppCompatImageView
    get() = findViewByIdCached(this, R.id.volumeControl, AppCompatImageView::class.java)

public val Activity.volumeControl: AppCompatImageView
    get() = (this as AndroidExtensionsBase).volumeControl

public val Fragment.volumeControl: AppCompatImageView
    get() = (this as AndroidExtensionsBase).volumeControl
