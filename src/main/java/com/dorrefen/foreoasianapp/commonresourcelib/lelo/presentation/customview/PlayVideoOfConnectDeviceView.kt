/*
 * A FrameLayout that shows a connection-flow video in an AutoVideoPlayer, with a title and message
 * text group beneath it. Each public play method looks up clips by raw resource name, turns them
 * into raw resource URI strings and hands them to initPlayerView. initPlayerView sets the source,
 * registers an end listener, sets looping and starts playback. An intro clip's end callback
 * reveals the text and chains into a looping clip, so the sequence moves forward only through the
 * state-7 listener. A clip whose resource cannot be found is skipped without any error.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.customview

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView

import androidx.constraintlayout.widget.Group
import androidx.core.text.HtmlCompat

import com.dorrefen.foreoasianapp.appresourcelib.customview.custom_media.AutoVideoPlayer
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setVisible
import com.google.android.exoplayer2.upstream.RawResourceDataSource

class PlayVideoOfConnectDeviceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) :
    FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    private lateinit var videoPlayerView: AutoVideoPlayer
    private lateinit var textGroupView: Group
    private lateinit var titleTextView: TextView
    private lateinit var messageTextView: TextView

    init {
        LayoutInflater.from(context).inflate(R.layout.view_stub_connect_video, this, true)
        videoPlayerView = findViewById(R.id.connectPlayerView)
        textGroupView = findViewById(R.id.view_group_text)
        titleTextView = findViewById(R.id.titleTextView)
        messageTextView = findViewById(R.id.messageTextView)
    }

    fun playStartConnectVideo() {
        // The text is set right away, but the group is only made visible after the intro clip
        // finishes.
        titleTextView.text = HtmlCompat.fromHtml(this.resources.getString(R.string.connect_title), HtmlCompat.FROM_HTML_MODE_LEGACY)
        messageTextView.text = HtmlCompat.fromHtml(this.resources.getString(R.string.connect_message), HtmlCompat.FROM_HTML_MODE_LEGACY)
        // getIdentifier returns 0 when no raw resource has that name, which is what the checks
        // below test for.
        val idFile = resources.getIdentifier("connect_start", "raw", context?.packageName)
        val idLoopFile = resources.getIdentifier("connect_impuls", "raw", context?.packageName)
        // Both clips must exist; if either is missing, nothing plays and the text group keeps its
        // current visibility.
        if(idFile != 0 && idLoopFile != 0) {
            val rawSourceUri: Uri =
                RawResourceDataSource.buildRawResourceUri(idFile)
            // The intro clip is played without looping so that it can end and fire the callback;
            // the looping clip at the next step gets no callback because it never ends.
            initPlayerView(rawSourceUri.toString(), false) {
                textGroupView.setVisible(true)
                val rawSourceUri: Uri =
                    RawResourceDataSource.buildRawResourceUri(idLoopFile)
                initPlayerView(rawSourceUri.toString(), true)
            }
        }
    }

    fun playSecurityAccessVideo() {
        // The text is hidden while the confirm clip plays, then swapped to the confirm strings and
        // shown again once the clip ends.
        textGroupView.setVisible(false)
        val idFile = resources.getIdentifier("connect_confirm", "raw", context?.packageName)
        if(idFile != 0) {
            val rawSourceUri: Uri =
                RawResourceDataSource.buildRawResourceUri(idFile)
            initPlayerView(rawSourceUri.toString(), false) {
                titleTextView.text =
                    HtmlCompat.fromHtml(resources.getString(R.string.confirm_title),
                        HtmlCompat.FROM_HTML_MODE_LEGACY)
                messageTextView.text =
                    HtmlCompat.fromHtml(resources.getString(R.string.confirm_message),
                        HtmlCompat.FROM_HTML_MODE_LEGACY)
                textGroupView.setVisible(true)
                val idLoopFile =
                    resources.getIdentifier("connect_impuls", "raw", context?.packageName)
                // If the loop clip is missing, the confirm text still appears but no further video
                // plays.
                if (idLoopFile != 0) {
                    val rawLoopVideoUri = RawResourceDataSource.buildRawResourceUri(idLoopFile)
                    initPlayerView(rawLoopVideoUri.toString(), true)
                }
            }
        }
    }

    fun playConnectDeviceSuccessVideo(playFinished: () -> Unit) {
        textGroupView.setVisible(false)
        val idFile = resources.getIdentifier("confirm_end", "raw", context?.packageName)
        if(idFile != 0) {
            val rawSourceUri: Uri = RawResourceDataSource.buildRawResourceUri(idFile)
            // playFinished is called only after this clip ends; if the resource is not found, it
            // is never called.
            initPlayerView(rawSourceUri.toString(), false, playFinished)
        }
    }

    /**
     * The steps run in a fixed order: source, end listener, looping flag, then play(). A chained
     * call from inside an end callback reuses the same player view.
     */
    private fun initPlayerView(filePath: String, looping: Boolean = false, onPlayerFinished: (() -> Unit)? = null) {
        videoPlayerView.run {
            setUpAutoChangePlayer(filePath, 2)
            addPlayerListener(onPlayerFinished)
            this.looping = looping
            play()
        }
    }

    private fun addPlayerListener(onPlayerFinished: (() -> Unit)? = null) {
        // Only state 7 is handled; every other state is ignored.
        videoPlayerView.addListener { state ->
            when (state) {
                // 7: playback has ended
                7 -> {
                    // The finished clip is released before the callback runs, so a chained
                    // initPlayerView inside the callback starts from a released player.
                    videoPlayerView.releaseVideo()
                    onPlayerFinished?.invoke()
                }
            }
        }
    }

    /**
     * Resumes the current source through start() without setting it again, unlike the play*
     * methods.
     */
    fun playVideo() {
        videoPlayerView.start()
    }

    fun pausePlayer() {
        videoPlayerView.pause()
    }

    fun releasePlayer() {
        videoPlayerView.releaseVideo()
    }
}
