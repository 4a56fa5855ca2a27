/*
 * Sets up the V2 volume panel from the treatment's audio settings and keeps the two sliders, the
 * fragment's background and guide volumes and the volume icons in step. initialize reads the view
 * model state, loads the stored volumes, shows only the configured channels and turns the
 * fragment's 0..1 volumes into 0..100 slider positions. A drag by the user writes the new volume
 * back to the fragment, stores it under the channel's key, redraws the icons and reapplies the
 * player volume. destroy detaches the slider listeners and resets the state, so initialize can run
 * again.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.renderer.v2.panels

import android.widget.ImageView
import android.widget.SeekBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.base.CommonEventDisposeUtils
import com.dorrefen.foreoasianapp.commonresourcelib.databinding.TreatmentV2VolumePanelBinding
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.host.GlobalAICommonTreatmentFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.host.extensions.setupAudioPlayerVolume
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.renderer.core.audio.AITreatmentAudioSettingsModel
import kotlin.math.roundToInt

/**
 * The V2 panel of the V3 volume controller's kind. Sets up the audio volume panel from the treatment's audio settings and keeps the slider
 * positions, the fragment's volumes and the toolbar volume icon in sync.
 */
internal class AITreatmentV2VolumeController(
    private val fragment: GlobalAICommonTreatmentFragment,
    private val binding: TreatmentV2VolumePanelBinding,
    private val volumeButton: ImageView
) {

    /** Set once initialize() has filled the panel; destroy() clears it. */
    var isInitialized = false
        private set
    /**
     * Read by updateIcons; while it is null, before initialize or after destroy, the toolbar
     * button shows the volume-off icon.
     */
    private var audioSettingsModel: AITreatmentAudioSettingsModel? = null

    /**
     * True when the settings configure at least one channel; destroy resets it to false.
     */
    var hasAudioSettings: Boolean = false
        private set

    fun initialize() {
        // A second call does nothing, so listeners and layout changes are not applied twice.
        if (isInitialized) return
        val state = fragment.mViewModelGlobal.state.value
        val settings = AITreatmentAudioSettingsModel.from(state?.treatment?.audioSettings)
        audioSettingsModel = settings
        val background = settings.backgroundMusic
        val guide = settings.guideVoice
        hasAudioSettings = settings.hasAnyChannel
        // Runs before the sliders read the fragment's volumes below, so they start from what this
        // call loads; the settings' default volumes are passed along.
        fragment.loadPersistedAudioVolumes(settings.backgroundDefaultVolume, settings.guideDefaultVolume)
        binding.backgroundMusicTitle.isVisible = background != null
        binding.backgroundMusicVolumeRow.isVisible = background != null
        binding.guideVoiceTitle.isVisible = guide != null
        binding.guideVoiceVolumeRow.isVisible = guide != null
        // Without a background music section, pin the guide voice title to the top of the panel
        if (background == null && guide != null) {
            val params = binding.guideVoiceTitle.layoutParams as ConstraintLayout.LayoutParams
            params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            params.topToBottom = ConstraintLayout.LayoutParams.UNSET
            params.topMargin = dp(60)
            // Reassigning the params makes the view apply the changed constraints.
            binding.guideVoiceTitle.layoutParams = params
        }
        // A missing or blank localized title falls back to the bundled string.
        binding.backgroundMusicTitle.text = localized(background?.titleKey, R.string.background_music_volume)
        binding.guideVoiceTitle.text = localized(guide?.titleKey, R.string.guide_voice_volume)
        // A volume of 0.35 becomes progress 35; 0.004 rounds to 0 and shows the volume-off icon.
        binding.backgroundMusicSeekBar.progress = (fragment.backgroundAudioVolume * 100).roundToInt()
        binding.guideVoiceSeekBar.progress = (fragment.guideAudioVolume * 100).roundToInt()
        listen(binding.backgroundMusicSeekBar) {
            // Progress 35 becomes 0.35f and is stored under the "backgroundMusic" key.
            fragment.backgroundAudioVolume = it / 100f
            fragment.persistAudioVolume("backgroundMusic", fragment.backgroundAudioVolume)
        }
        listen(binding.guideVoiceSeekBar) {
            fragment.guideAudioVolume = it / 100f
            fragment.persistAudioVolume("guideVoice", fragment.guideAudioVolume)
        }
        updateIcons()
        // Applies the loaded volumes to the players once the sliders and icons are set.
        fragment.setupAudioPlayerVolume()
        isInitialized = true
    }

    fun destroy() {
        binding.backgroundMusicSeekBar.setOnSeekBarChangeListener(null)
        binding.guideVoiceSeekBar.setOnSeekBarChangeListener(null)
        isInitialized = false
        hasAudioSettings = false
        audioSettingsModel = null
    }

    private fun listen(seekBar: SeekBar, onChange: (Int) -> Unit) {
        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(bar: SeekBar, progress: Int, fromUser: Boolean) {
                // Only user drags count, so setting progress in code never stores a volume or
                // touches the players.
                if (fromUser) {
                    onChange(progress)
                    updateIcons()
                    fragment.setupAudioPlayerVolume()
                }
            }
            override fun onStartTrackingTouch(bar: SeekBar) = Unit
            override fun onStopTrackingTouch(bar: SeekBar) = Unit
        })
    }

    private fun localized(key: String?, fallback: Int): String {
        return key?.let { CommonEventDisposeUtils.languageInterface?.getText(it) }?.takeIf { it.isNotBlank() }
            ?: fragment.getString(fallback)
    }

    private fun updateIcons() {
        // Each channel icon shows volume off exactly when its slider is at 0.
        binding.backgroundMusicVolumeIcon.setImageResource(
            if (binding.backgroundMusicSeekBar.progress == 0) R.drawable.ic_volume_off_white else R.drawable.ic_volume_on_white
        )
        binding.guideVoiceVolumeIcon.setImageResource(
            if (binding.guideVoiceSeekBar.progress == 0) R.drawable.ic_volume_off_white else R.drawable.ic_volume_on_white
        )
        // The toolbar icon is on only when the model reports a configured channel audible at the
        // current slider positions; a null model gives off.
        volumeButton.setImageResource(
            if (
                audioSettingsModel?.isAnyConfiguredChannelAudible(
                    binding.backgroundMusicSeekBar.progress,
                    binding.guideVoiceSeekBar.progress,
                ) == true
            ) {
                R.drawable.ic_volume_on_white
            } else {
                R.drawable.ic_volume_off_white
            }
        )
    }

    /**
     * Truncates toward zero: 60 dp at density 2.625 is 157.5 and becomes 157 px.
     */
    private fun dp(value: Int): Int = (value * fragment.resources.displayMetrics.density).toInt()
}
