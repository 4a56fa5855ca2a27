/*
 * Plays a device tutorial video from a raw resource on repeat. Depending on the player's state
 * callbacks, it reveals the mute toggle and the skip action, or moves on to the device
 * questionnaire. The player is built in onStart and released in onStop, which also resets the mute
 * toggle. A preference flag kept per device and per user decides whether skip is offered, and it
 * is set to false once state 7 leads on. A back press asks for confirmation when a device argument
 * exists, and pops straight back otherwise.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.video.localplay

import android.net.Uri
import android.os.Bundle
import android.view.View

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs

import com.dorrefen.foreoasianapp.appresourcelib.customview.pop_up.PopUpFragment
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.base.BaseFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.visible
import com.dorrefen.foreoasianapp.commonresourcelib.utils.CommonPreferencesUtil
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setSafeOnClickListener
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.upstream.RawResourceDataSource
import kotlinx.android.synthetic.main.faq_local_video_fragment.*

class LocalVideoTutorialFragment : BaseFragment() {

    // Created in onViewCreated from the base class's factory. It supplies the error events, the
    // language code and the user id used in the preference key.
    private lateinit var viewModel: LocalVideoTutorialViewModel
    private val args: LocalVideoTutorialFragmentArgs by navArgs()

    private var popUpFragment: PopUpFragment = PopUpFragment.newInstance(::onDialogButtonClick)

    companion object{
        // This is the prefix of the preference key, followed by the device name with spaces
        // removed and then the user id. For example, name "Pro Max" with user id 42 gives
        // FAQIsFirstLookVideoProMax42. A null name or user id is appended as the text null.
        const val FAQ_IS_FIRST_LOOK_VIDEO = "FAQIsFirstLookVideo"
    }

    override fun initLayoutResId(): Int = R.layout.faq_local_video_fragment

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        handleBackPressedEnable = true
        val viewModelProvider =
            ViewModelProvider(this, viewModelFactory)
        viewModel = viewModelProvider[LocalVideoTutorialViewModel::class.java]

        close_button.setOnClickListener {
            onBackPressed()
        }

        //mute
        volume_toggle_button.setOnCheckedChangeListener { _, isMute ->
            toggleVolume(isMute)
        }

        // Each error event opens a new pop-up whose only handled button tag is ok.
        viewModel.errorMessageEvent.observe(viewLifecycleOwner) {
            val title = getString(R.string.popup_error)
            showMessage(title, it)
        }

        view_action_skip.setSafeOnClickListener {
            // Skip does nothing when no device was passed, since the questionnaire action needs
            // one.
            args.device?.let {
                val action =
                LocalVideoTutorialFragmentDirections.actionLocalvideotutorialfragmentToDeviceQuestionnairefragment(
                    it,
                    null
                )
                navigate(action)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Built on every start because onStop releases the player.
        val uri: Uri =
            RawResourceDataSource.buildRawResourceUri(args.videoRes)
        initPlayerView(uri.toString())
    }

    private fun showMessage(title: String, text: String) {
        // Each message gets a new dialog instance rather than showing the one already held in the
        // field.
        popUpFragment = PopUpFragment.newInstance(::onDialogButtonClick)
        popUpFragment.dialogBasic(
            title,
            text
        )
        popUpFragment.show(childFragmentManager, "PopUpFragment")
    }

    @Suppress("EXPERIMENTAL_FEATURE_WARNING")
    internal fun onDialogButtonClick(dialogFragment: DialogFragment, tag: String) {
        when (tag) {
            "ok" -> {
                dialogFragment.dismissAllowingStateLoss()
            }

        }
    }

    private fun toggleVolume(isMute: Boolean) {
        // Checked means muted, which gives volume 0; unchecked gives full volume 1.
        player_view?.setVolume(if (isMute) 0.0f else 1.0f)
    }

    private fun initPlayerView(uri: String) {
        video_progress_view.visible(false)

        player_view?.let { playerView ->
            playerView.setUpAutoChangePlayer(uri, Player.REPEAT_MODE_ALL)

            addPlayerListener()
            playerView.play()
        }
    }

    private fun addPlayerListener() {
        // Returns early when the synthetic lookup gives no player view.
        val playerView = player_view ?: return
        playerView.addListener { state ->
            when (state) {
                // On state 4 the mute toggle is revealed. Skip is shown only when the flag says
                // this device's video was seen before by this user.
                4 -> {
                    if (volume_toggle_button != null) {
                        volume_toggle_button.visibility = View.VISIBLE

                        //skip is only offered once the video has been watched before
                        val device = args.device
                        device?.apply {
                            // True is passed as the second argument, and only the state 7 branch
                            // writes false under the same key. So skip stays hidden until a state
                            // 7 callback has happened for this device and user.
                            val isFirstLook: Boolean = CommonPreferencesUtil.getBoolean(
                                FAQ_IS_FIRST_LOOK_VIDEO + this.name?.replace(" ", "") + viewModel.commonEventDisposeUtils.commonUserInterface?.userid, true)

                            // For language code zh, in any letter case, skip keeps whatever
                            // visibility it already had.
                            if(!"zh".equals(viewModel.languageCode, true)) {
                                view_action_skip.visibility = if (isFirstLook) View.GONE else View.VISIBLE
                            }
                        }
                    }
                }
                5 -> {
                    playerView.visibility = View.VISIBLE
                }
                7 -> {
                    // With a device, this moves to the questionnaire and then clears the
                    // first-look flag; without one, it simply pops back.
                    args.device?.let { device ->
                        val action =
                            LocalVideoTutorialFragmentDirections.actionLocalvideotutorialfragmentToDeviceQuestionnairefragment(
                                device,
                                null
                            )
                        navigate(action)

                        //change flag to not the first look
                        CommonPreferencesUtil.saveValue(FAQ_IS_FIRST_LOOK_VIDEO + device.name?.replace(" ", "") + viewModel.commonEventDisposeUtils.commonUserInterface?.userid, false)
                    } ?: popBackStack()
                }
            }
        }
    }

    override fun onStop() {
        super.onStop()

        // Releasing here pairs with the setup done in onStart.
        releasePlayer()

        //reset mute button status after exit this page
        resetToggleVolume()
    }

    private fun resetToggleVolume() {
        // Returns the toggle to unmuted and hidden, so the next start looks like the first; state
        // 4 shows it again.
        volume_toggle_button.isChecked =false
        volume_toggle_button.visibility = View.INVISIBLE
    }

    private fun releasePlayer() {
        player_view?.releaseVideo()
    }

    override fun onBackPressed() {
        super.onBackPressed()

        // With a device the user must confirm leaving; without one the fragment pops back
        // directly.
        if (args.device != null) {
            showProModeUnlockDialog()
        } else {
            popBackStack()
        }
    }

    private fun showProModeUnlockDialog(){
        val proModeUnlockDialog = PopUpFragment.newInstance(::proModeDialogClick)
        proModeUnlockDialog.setLine(false)
        proModeUnlockDialog.setMessage(getString(R.string.pro_mode_unlock_dialog_content))
        proModeUnlockDialog.addButton1("Confirm", getString(R.string.confirm))
        proModeUnlockDialog.addButton2("Cancel", getString(R.string.Cancel), R.color.color_666666)
        // Not cancelable, so only Confirm or Cancel closes this dialog.
        proModeUnlockDialog.setCancelable(false)
        proModeUnlockDialog.show(childFragmentManager, "PopUpFragment")
    }

    @Suppress("EXPERIMENTAL_FEATURE_WARNING")
    internal fun proModeDialogClick(dialogFragment: DialogFragment, tag: String) {
        // Tags match those given to addButton1 and addButton2. Confirm leaves the tutorial, while
        // Cancel just closes the dialog and stays on the video.
        if (tag == "Confirm") {
            //leave the tutorial
            popBackStack()

            dialogFragment.dismissAllowingStateLoss()
        } else if (tag == "Cancel") {
            dialogFragment.dismissAllowingStateLoss()
        }
    }

}
