/*
 * Shows a how-to-use screen: a bundled video in a custom player, an optional background voice
 * track in a MediaPlayer, and a localized text, with a toolbar whose right button toggles mute.
 * onViewCreated gets the ViewModel and observes its needMute value, which drives both the mute
 * icon and the player volume. It then starts the audio, then the video. The audio comes from a
 * downloaded file when one exists; otherwise a download is requested, and only English falls back
 * to a bundled clip. onDestroyView stops and releases both players before the view goes away.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.howtouse.video

import android.media.AudioAttributes
import android.media.AudioManager
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import com.dorrefen.common.model.Content
import com.dorrefen.common.utils.isFileExists
import com.dorrefen.foreoasianapp.appresourcelib.customview.custom_media.AutoVideoPlayer
import com.dorrefen.foreoasianapp.commonresourcelib.CommonLibConfig
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.base.CommonEventDisposeUtils
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.BaseFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.visible
import com.google.android.exoplayer2.upstream.RawResourceDataSource
import kotlinx.coroutines.launch

class GlobalHowToUseVideoFragment : BaseFragment() {

    /**
     * Navigation arguments supply the title key and a data object holding the audio name and the
     * content text key.
     */
    private val args: GlobalHowToUseVideoFragmentArgs by navArgs()

    private var playbackPosition: Long = 0L
    /**
     * Created only in startBgAudio and released and cleared in stopMediaPlayer. It stays null when
     * no audio name was given, or when a non-English screen has no downloaded file.
     */
    var mediaPlayer: MediaPlayer? = null
    private lateinit var mViewModelGlobal: GlobalHowToUseVideoViewModel
    /**
     * Set true when a player is about to be built or a download is started, and set false when a
     * non-English screen skips playback.
     */
    var audioPlayFlag = false
    override fun initLayoutResId(): Int {
        return R.layout.global_how_to_use_video_fragment
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Any other exception here skips every later setup step, including the video and the
        // content text, and is logged.
        try {
            mViewModelGlobal =
                ViewModelProvider(this, viewModelFactory).get(GlobalHowToUseVideoViewModel::class.java)
            // Each change, including the first value if one is set, updates the mute icon and the
            // volume of whatever player exists at that moment.
            mViewModelGlobal.needMute.observe(viewLifecycleOwner) { it ->
                updateMediaMute(it)
            }

            // The title comes from the UI string table under the key passed in the arguments.
            requireView().findViewById<GlobalToolbar>(R.id.toolbar).titleText.text =
                getUiStringText(args.functionNameKey)
            requireView().findViewById<GlobalToolbar>(R.id.toolbar).titleText.isAllCaps = true
            // Global builds get a slate title and back arrow; other builds get white ones.
            if (CommonLibConfig.isGlobalType()) {
                requireView().findViewById<GlobalToolbar>(R.id.toolbar).titleText.setTextColor(
                    resources.getColor(
                        R.color.slate
                    )
                )
                requireView().findViewById<GlobalToolbar>(R.id.toolbar).leftBtn.setColorFilter(
                    resources.getColor(
                        R.color.slate
                    )
                )
            } else {
                requireView().findViewById<GlobalToolbar>(R.id.toolbar).titleText.setTextColor(
                    resources.getColor(
                        R.color.white
                    )
                )
                requireView().findViewById<GlobalToolbar>(R.id.toolbar).leftBtn.setColorFilter(
                    resources.getColor(
                        R.color.white
                    )
                )
            }
            requireView().findViewById<GlobalToolbar>(R.id.toolbar).setClickListenersLeft {
                popBackStack()
            }

            requireView().findViewById<GlobalToolbar>(R.id.toolbar).setClickListenersRight {
                // A null value means the ViewModel has not set mute yet, so the tap does nothing.
                // Otherwise the value flips, and the observer above applies the change.
                val needMute = mViewModelGlobal.needMute.value
                if (needMute != null) {
                    mViewModelGlobal.needMute.value = !needMute
                }
            }


            // isEmpty is true for both null and "", so no player is created without a name. An
            // audio failure is logged here and does not stop the video setup below.
            if (!TextUtils.isEmpty(args.data.audio)) {
                try {
                    startBgAudio(args.data.audio, false)
                } catch (e: Exception) {
                    Log.e("HowToUseVideo", "Background audio setup failed", e)
                }
            }


            // The raw resource id is found by name at run time; getIdentifier yields 0 when no
            // such resource exists.
            val videoPath = RawResourceDataSource.buildRawResourceUri(
                resources.getIdentifier("securethemask", "raw", context?.packageName)
            )


            initializePlayer(videoPath.toString())


            // The text is null when no language interface is set, which leaves the text view
            // empty.
            requireView().findViewById<TextView>(R.id.tv_content).text =
                CommonEventDisposeUtils.languageInterface?.getText(args.data.content_key)
        } catch (e: Exception) {
            Log.e("HowToUseVideo", "Screen setup failed", e)
        }
    }


    /**
     * Picks the source in order: a downloaded file for this name first; otherwise it requests that
     * file's download and plays the bundled intro clip, for English only.
     */
    private fun startBgAudio(name: String, ignoreLanguageDir: Boolean) {
        val audioAttributes = AudioAttributes.Builder()
            .setLegacyStreamType(AudioManager.STREAM_MUSIC)
            .build()

        // ignoreLanguageDir is passed straight to the repository, which decides the folder; this
        // screen always passes false.
        val destinationFile =
            mViewModelGlobal.defaultContentRepository.getDestinationFile(name, ignoreLanguageDir)
        if (destinationFile.isFileExists() && destinationFile.isFile) {
            audioPlayFlag = true
            mediaPlayer = MediaPlayer()
            mediaPlayer?.setDataSource(destinationFile.absolutePath)
            mediaPlayer?.setAudioAttributes(audioAttributes)
            // Preparation runs off the calling thread. Once it is ready, the listener applies the
            // current mute state before start, so a muted screen never plays audibly.
            mediaPlayer?.prepareAsync()
            mediaPlayer?.setOnPreparedListener {
                updateMediaMute(mViewModelGlobal.needMute.value)
                mediaPlayer?.start()
            }


        } else {
            // The lookup and download run in the ViewModel's scope, so they continue if this view
            // is destroyed; nothing here plays the file once it arrives.
            mViewModelGlobal.viewModelScope.launch {
                audioPlayFlag = true
                val content = mViewModelGlobal.defaultContentRepository
                    .getMediaContentByFileName(name, ignoreLanguageDir)
                if (content != null) {

                    val mediaContent = Content.toMediaContent(content)
                    if (mediaContent != null) {

                        mViewModelGlobal.defaultContentRepository
                            .getMediaContent(mediaContent, true, false)

                    }
                }
            }


            // Only the English intro is bundled; other languages wait for the download
            if (CommonEventDisposeUtils.languageInterface?.languageCode != "en") {
                Log.d("LOGAN", "Don't play, download file")
                audioPlayFlag = false
                return
            }


            audioPlayFlag = true
            mediaPlayer = MediaPlayer()

            // Builds an android.resource URI from the package name and the resource id of the
            // bundled clip.
            val uri =
                Uri.parse("android.resource://" + context?.packageName + "/" + resources.getIdentifier(
                    "instructions_intro", "raw", context?.packageName
                ))



            mediaPlayer?.setAudioAttributes(audioAttributes)
            mediaPlayer?.setDataSource(requireContext(), uri)
            mediaPlayer?.prepareAsync()
            mediaPlayer?.setOnPreparedListener {
                updateMediaMute(mViewModelGlobal.needMute.value)
                mediaPlayer?.start()
            }

        }
    }

    private fun initializePlayer(videoUrl: String) {
        // The spinner is hidden up front rather than on load, since the source is a local raw
        // resource.
        requireView().findViewById<ProgressBar>(R.id.video_progress_view).visible(false)
        requireView().findViewById<AutoVideoPlayer>(R.id.player_view).setUpAutoChangePlayer(
            videoUrl, null,
            null, null, null, true, false, false
        )
        requireView().findViewById<AutoVideoPlayer>(R.id.player_view).play()
        addPlayerListener()
    }

    private fun addPlayerListener() {
        requireView().findViewById<AutoVideoPlayer>(R.id.player_view).addListener {

            // Only state 5 is handled, and it makes the player view visible; every other state is
            // ignored.
            when (it) {
                5 -> {

                    requireView().findViewById<AutoVideoPlayer>(R.id.player_view).setVisibility(
                        View.VISIBLE
                    )

                }

            }
        }
    }


    /**
     * A null value counts as not muted, so the volume is set to 1 on both channels. Any exception,
     * such as requireView failing after the view is gone, is caught and dropped.
     */
    private fun updateMediaMute(needMute: Boolean?) {
        try {
            if (needMute == true) {
                requireView().findViewById<GlobalToolbar>(R.id.toolbar)?.rightBtn?.background =
                    resources.getDrawable(R.drawable.ic_volume_off, null)
                mediaPlayer?.setVolume(0f, 0f)
            } else {
                requireView().findViewById<GlobalToolbar>(R.id.toolbar)?.rightBtn?.background =
                    resources.getDrawable(R.drawable.ic_volume_on, null)
                mediaPlayer?.setVolume(1f, 1f)
            }

        } catch (e: Exception) {
        }
    }

    override fun onDestroyView() {
        // Both players are released before super.onDestroyView, while requireView still returns
        // the view that releasePlayer needs.
        stopMediaPlayer()
        releasePlayer()
        super.onDestroyView()
    }

    private fun stopMediaPlayer(){
        try{
            // stop is called only while the player is playing. release then frees the native
            // player, and clearing the field keeps later mute updates from reaching a released
            // object.
            if(mediaPlayer?.isPlaying==true){
                mediaPlayer?.stop()
            }
            mediaPlayer?.release()
            mediaPlayer = null
        }catch (e: Exception){

        }
    }


    private fun releasePlayer() {
        requireView().findViewById<AutoVideoPlayer>(R.id.player_view).releaseVideo()
    }


}
