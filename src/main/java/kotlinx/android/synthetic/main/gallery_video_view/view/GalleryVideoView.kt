/*
 * Lets code holding any View reach the gallery_video_view children by name. Every inline getter
 * hands the receiver, the id and the class to KaceViewUtils.findViewById each time it is read.
 */
package kotlinx.android.synthetic.main.gallery_video_view.view

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.dorrefen.foreoapp.shop.R
import com.google.android.exoplayer2.ui.PlayerView
import com.kanyun.kace.KaceViewUtils

/**
 * Typed as ExoPlayer's PlayerView, so this file depends on the exoplayer2 ui library.
 */
public inline val View.videoPlayer: PlayerView
    get() = KaceViewUtils.findViewById(this, R.id.videoPlayer, PlayerView::class.java)

public inline val View.thumbnailView: AppCompatImageView
    get() = KaceViewUtils.findViewById(this, R.id.thumbnailView, AppCompatImageView::class.java)

public inline val View.playIcon: AppCompatImageView
    get() = KaceViewUtils.findViewById(this, R.id.playIcon, AppCompatImageView::class.java)

public inline val View.volumeControl: AppCompatImageView
    get() = KaceViewUtils.findViewById(this, R.id.volumeControl, AppCompatImageView::class.java)
