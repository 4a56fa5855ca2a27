/*
 * Shows one teeth-device mode's settings (auto-off duration, LED power, sonic pulse) in a centered
 * dialog and lets the user change, reset or confirm their level indexes. onStart sizes and styles
 * the window, onViewCreated wires back-key and dismiss handling, and renderMode binds every widget
 * to a working object made by copy() from targetResource. Widget callbacks and the reset path
 * write only to that working object. Confirm copies its four level indexes into targetResource and
 * then calls onConfirmClick with the dialog's index, while back or dismiss close without writing
 * anything back.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.teeth.devicesettings

import com.dorrefen.foreoasianapp.appresourcelib.utils.AppResourcePhilologyUtils
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import com.dorrefen.common.utils.hexStringToByteArray
import com.dorrefen.common.utils.joinToHexadecimalString
import com.dorrefen.common.utils.safeSlice
import com.dorrefen.foreoapp.faqcare.utils.onClickDebounced
import com.dorrefen.foreoasianapp.appresourcelib.customview.pop_up.PopUpFragment
import com.dorrefen.foreoasianapp.appresourcelib.ktext.loadImage
import com.dorrefen.foreoasianapp.appresourcelib.utils.systembars.systemBars
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.bean.LevelValue
import com.dorrefen.foreoasianapp.commonresourcelib.databinding.TeethOfflineSettingsModeDialogFragmentBinding
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.BaseViewBindingDialogFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.teeth.TeethModeTargetResource

class TeethOfflineSettingsModeDialogFragment @JvmOverloads constructor(
    private val index: Int = 0,
    private var targetResource: TeethModeTargetResource? = null,
) : BaseViewBindingDialogFragment<TeethOfflineSettingsModeDialogFragmentBinding>() {
    companion object {
        /**
         * Passes both values straight to the constructor; they are held as plain fields.
         */
        fun newInstance(
            index: Int,
            targetResource: TeethModeTargetResource? = null,
        ): TeethOfflineSettingsModeDialogFragment {
            return TeethOfflineSettingsModeDialogFragment(index, targetResource)
        }
    }

    /**
     * Receives the constructor's index after the write-back. The confirm handler does not dismiss
     * the dialog itself.
     */
    var onConfirmClick: ((Int) -> Unit)? = null

    // Working copy edited by the dialog; written back to targetResource only on confirm
    private val mTempTargetResource: TeethModeTargetResource? by lazy {
        // Lazy, so the copy is first taken when renderMode reads it; if targetResource is null
        // this stays null for the dialog's life.
        targetResource?.copy()
    }

    override fun getThemeResId(): Int? {
        return -1
    }

    override fun onCreateViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): TeethOfflineSettingsModeDialogFragmentBinding {
        // attachToParent is false so the dialog framework, not the inflater, adds the root view.
        return TeethOfflineSettingsModeDialogFragmentBinding.inflate(inflater, parent, false)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            // The width is 82% of the screen width, e.g. 1080 px gives 885.6, truncated to 885 by
            // toInt; the height fills the window.
            val width = resources.displayMetrics.widthPixels * 0.82
            setLayout(width.toInt(), ViewGroup.LayoutParams.MATCH_PARENT)
            // The attributes object is reassigned after editing so the dim amount and animation
            // style reach the window.
            attributes = attributes?.apply {
                dimAmount = 0.5f
                windowAnimations = R.style.animAlpha
            }
            setGravity(Gravity.CENTER)
            // Transparent window background leaves only the layout's own background visible.
            setBackgroundDrawableResource(android.R.color.transparent)
            systemBars(this).color(Color.TRANSPARENT)

        }
        // Cancel is disabled, so closing goes through the back-key listener or the dismiss button.
        setCancelable(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.setOnShowListener {
        }

        //set key listener
        dialog?.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                // Acts only on key release and consumes it; the key-down event returns false.
                // Edits held in the working copy are dropped.
                dismissDialog()
                return@setOnKeyListener true
            }
            return@setOnKeyListener false
        }

        // Dismissing here also discards unsaved edits, since only confirm writes back.
        binding.dismissButton.onClickDebounced {
            dismissDialog()
        }

        // 初始化View
        renderMode()
    }

    private fun renderMode() {
        // Keys resolve through textByKey; a missing mode gives null text.
        binding.modeName.text = mTempTargetResource?.mode?.mode_title.textByKey
        binding.modeImage.loadImage(url = mTempTargetResource?.mode?.mode_icon)
        binding.modeTitle.text = mTempTargetResource?.mode?.mode_subtitle.textByKey
        binding.modeDesc.text = mTempTargetResource?.mode?.mode_subdesc_detail.textByKey

        // Duration
        binding.autoOffTime.titleBar.title = mTempTargetResource?.mode?.duration?.title_key.getTextByKey()
        binding.autoOffTime.titleBar.titleColor = (
            resources.getColor(
                R.color.color_445461,
                context?.theme
            )
        )
        binding.autoOffTime.titleBar.iconUrl = mTempTargetResource?.mode?.duration?.icon
        // Each duration level becomes a LevelValue whose levelIndex is its list position; missing
        // levels give an empty list.
        binding.autoOffTime.minusPlusWidget.valueList = (
            mTempTargetResource?.mode?.duration?.levels?.mapIndexed { index, level ->
                LevelValue(
                    level.level,
                    showLevel = level.show_level,
                    levelIndex = index,
                    value = level.value,
                    unitKey = mTempTargetResource?.mode?.duration?.unit_key
                )
            } ?: emptyList()
        )

        binding.autoOffTime.minusPlusWidget.setupColors(
            enableBackgroundColor = resources.getColor(
                R.color.color_8fdddf,
                context?.theme
            ),  //  minus && plus White
            disableBackgroundColor = resources.getColor(
                R.color.color_f0f2f3,
                context?.theme
            ),//minus && plus Disable
            enableColor = resources.getColor(
                R.color.color_425563,
                context?.theme
            ),//Background Color
            valueBackgroundColor = resources.getColor(
                R.color.color_d0d4d8,
                context?.theme
            ),//Current Level Text Color
            disableColor = resources.getColor(
                R.color.color_f0f2f3,
                context?.theme
            ),//minus && plus button white
            valueColor = resources.getColor(
                R.color.color_425563,
                context?.theme
            ),//Disable level button number color
        )
        // Set after valueList; a null durationIndex shows the first level.
        binding.autoOffTime.minusPlusWidget.checkedIndex = (
            mTempTargetResource?.durationIndex ?: 0
        )

        // Reads the widget's checkedIndex back into the working copy only.
        binding.autoOffTime.minusPlusWidget.onValueChanged = {
            mTempTargetResource?.durationIndex =
                binding.autoOffTime.minusPlusWidget.checkedIndex
        }

        // LED Power
        binding.ledPower.titleBar.title = mTempTargetResource?.mode?.led?.title_key.getTextByKey()
        binding.ledPower.titleBar.titleColor = (
            resources.getColor(
                R.color.color_445461,
                context?.theme
            )
        )
        binding.ledPower.titleBar.iconUrl = mTempTargetResource?.mode?.led?.icon

        // Uses only the first LED pattern's levels; unlike duration there is no empty-list
        // fallback, so the widget can receive null.
        binding.ledPower.segmentWidget.valueList = (
            mTempTargetResource?.mode?.led?.pattern?.firstOrNull()?.levels?.mapIndexed { index, parameter ->
                LevelValue(
                    levelIndex = index,
                    showLevelKey = parameter.key,
                    value = parameter.ledParameters
                )
            }
        )

        binding.ledPower.segmentWidget.setupColors(
            selectedBackgroundColor = resources.getColor(
                R.color.color_8fdddf,
                context?.theme
            ),   //  minus && plus White
            unSelectedBackgroundColor = resources.getColor(
                R.color.color_f0f2f3,
                context?.theme
            ), //minus && plus Disable
            selectedTextColor = resources.getColor(
                R.color.color_425563,
                context?.theme
            ), //Background Color
            unSelectedTextColor = resources.getColor(
                R.color.color_57778E,
                context?.theme
            ), //Disable level button number color
        )

        // A null ledPatternLevelIndex selects position 0.
        binding.ledPower.segmentWidget.checkedIndex = mTempTargetResource?.ledPatternLevelIndex ?: 0

        // The index is stored only when the callback value is non-null.
        binding.ledPower.segmentWidget.onValueChanged = {
            it?.apply {
                mTempTargetResource?.ledPatternLevelIndex =
                    binding.ledPower.segmentWidget.checkedIndex
            }
        }

        // Sonic Pulse
        binding.sonicPulse.targetResource = mTempTargetResource

        binding.resetGroup.onClickDebounced {
            showResetConfirmDialog()
        }

        // 保存
        binding.confirmButton.onClickDebounced {
            // Writes the four indexes only when both objects exist; the callback below fires
            // either way.
            targetResource?.apply {
                mTempTargetResource?.let {
                    durationIndex = it.durationIndex
                    ledPatternLevelIndex = it.ledPatternLevelIndex
                    motorPatternLevelIndex = it.motorPatternLevelIndex
                    motorPulseTimeLevelIndex = it.motorPulseTimeLevelIndex
                }
            }
            // motorPatternLevelIndex and motorPulseTimeLevelIndex are copied above but set in this
            // file only by the reset path; otherwise they hold whatever the working object
            // carries.
            onConfirmClick?.invoke(index)
        }
    }

    private fun showResetConfirmDialog() {
        // The popup is dismissed first; the reset runs only when the tag equals "Yes", ignoring
        // case.
        PopUpFragment.newInstance { dialog, tag ->
            dialog.dismissAllowingStateLoss()
            if ("Yes".equals(tag, true)) {
                onResetClick()
            }
        }.apply {
            setDimAmount(0.5f)
            setMessage(this@TeethOfflineSettingsModeDialogFragment.resources.getString(R.string.reset_to_recommend_desc))
            this@TeethOfflineSettingsModeDialogFragment.context?.let { context -> messageFontFamily = ResourcesCompat.getFont(context, R.font.avenir_medium) }
            // "Cancel" and "Yes" are the tags passed back to the callback; the visible labels come
            // from string resources.
            addButton3(
                "Cancel",
                this@TeethOfflineSettingsModeDialogFragment.resources.getString(R.string.Cancel),
            )
            addButton1(
                "Yes",
                this@TeethOfflineSettingsModeDialogFragment.resources.getString(R.string.text_yes),
            )
            setLine(false)
            setCancelable(false)
        }.show(childFragmentManager, "showResetConfirmDialog")
    }

    // Restores the level indexes encoded in the mode's reset command, then refreshes the widgets
    private fun onResetClick(): Unit? {
        // Returns null when there is no working copy, otherwise Unit; the caller ignores it.
        return mTempTargetResource?.run {
            // Without a reset command the indexes stay as they are, but the widgets below are
            // still refreshed.
            val cmdToCompare = mode.reset_cmd?.cmd?.value?.hexStringToByteArray()
            if (null != cmdToCompare) {
                val patternToCompare =
                    (cmdToCompare!!.safeSlice(1..3)).joinToHexadecimalString()
                val ledParameters = mode.led
                val patternParameterList =
                    ledParameters?.pattern?.firstOrNull()?.levels
                // First match wins; no list or no match falls to 0 through the elvis, e.g. a match
                // at position 2 gives 2.
                ledPatternLevelIndex = if (null == patternParameterList) {
                    null
                } else {
                    val index = patternParameterList.indexOfFirst {
                        it.ledParameters.equals(patternToCompare, true)
                    }
                    if (index != -1) {
                        index
                    } else {
                        null
                    }
                } ?: 0
                val patternParameterToCompare =
                    (cmdToCompare!!.safeSlice(4..10)).joinToHexadecimalString()
                val motorParameters = mode.motor
                val motorPatternParameterList = motorParameters?.pattern?.firstOrNull()?.levels
                motorPatternLevelIndex =
                    if (null == motorPatternParameterList) {
                        null
                    } else {
                        val index = motorPatternParameterList.indexOfFirst {
                            it.motorParameters.equals(patternParameterToCompare, true)
                        }
                        if (index != -1) {
                            index
                        } else {
                            null
                        }
                    } ?: 0


                val sonicPulseTimeToCompare =
                    (cmdToCompare!!.safeSlice(11..12)).joinToHexadecimalString()
                val motorParametersSonicPulseTime = mode.motor?.sonicPulseTime?.levels

                motorPulseTimeLevelIndex =
                    if (null == motorParameters || null == motorParametersSonicPulseTime) {
                        null
                    } else {
                        val index = motorParametersSonicPulseTime.indexOfFirst {
                            it.sonicPulseTimeValue.equals(sonicPulseTimeToCompare, true)
                        }
                        if (index != -1) {
                            index
                        } else {
                            null
                        }
                    } ?: 0

                val durationToCompare =
                    (cmdToCompare!!.safeSlice(15..16)).joinToHexadecimalString()
                val durationParametersLevels = mode.duration?.levels

                durationIndex =
                    if (null == mode.duration || null == durationParametersLevels) {
                        null
                    } else {
                        val index = durationParametersLevels.indexOfFirst {
                            it.value.equals(durationToCompare, true)
                        }
                        if (index != -1) {
                            index
                        } else {
                            null
                        }
                    } ?: 0
            }
            // Pushes the reset indexes into the widgets, which do not re-read the working copy on
            // their own.
            binding.autoOffTime.minusPlusWidget.checkedIndex = durationIndex
            binding.ledPower.segmentWidget.checkedIndex = ledPatternLevelIndex
            binding.sonicPulse.renderCheck()
        }
    }

    // Resolves a localized text for the given key.
    private fun String?.getTextByKey(default: String? = null) =
        AppResourcePhilologyUtils.getTextByKey(this, default)

    /**
     * The getter is named textByKeyValue on the JVM; in Kotlin it calls getTextByKey with no
     * default text.
     */
    @get:JvmName("textByKeyValue")
    private val String?.textByKey: String?
        get() = getTextByKey()
}
