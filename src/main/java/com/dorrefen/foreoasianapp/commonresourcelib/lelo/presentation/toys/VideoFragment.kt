/*
 * Plays a video whose URL comes from the fragment arguments, in the player view of video_fragment.
 * createBundle writes the URL under the same key that onViewCreated reads. Playback follows the
 * lifecycle: it starts in onStart, pauses in onStop and is released in onDestroyView.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.toys

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.base.BaseFragment
import kotlinx.android.synthetic.main.video_fragment.*

class VideoFragment : BaseFragment() {

    override fun initLayoutResId() = R.layout.video_fragment

    companion object {
        private const val KEY_VIDEO_URL = "videoUrl"

        /**
         * Callers navigating here must pass this bundle, or the player is never set up.
         */
        fun createBundle(videoUrl: String): Bundle {
            return bundleOf(KEY_VIDEO_URL to videoUrl)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val videoUrl = arguments?.getString(KEY_VIDEO_URL)
        // A missing URL leaves the screen open with no player, while a blank URL, for example
        // spaces only, closes the screen at once.
        videoUrl?.let {
            if (it.isBlank()) {
                findNavController().popBackStack()
            } else {
                initPlayerView(it)
            }
        }
        toolbar.setClickListenersLeft {
            findNavController().popBackStack()
        }
    }

    private fun initPlayerView(filePath: String) {
        view_play_video?.apply {
            setUpAutoChangePlayer(
                filePath,
                2
            )
            play()
        }
    }

    override fun onDestroyView() {
        view_play_video?.releaseVideo()
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // Starting here pairs with pausing in onStop, so coming back to the screen resumes
        // playback.
        view_play_video?.start()
    }

    override fun onStop() {
        super.onStop()
        view_play_video?.pause()
    }
}
