/*
 * Shows a dialog for editing one LED light entry and writes the user's choices back into that same
 * entry when they confirm. onCreateView inflates the layout, and onViewCreated wires the close and
 * confirm buttons before initUI fills every control from the entity. onStart sets the window size
 * and dim. The LED switch calls updateStyle, which enables or greys out the pattern, temperature
 * and level controls together. Confirm dismisses the dialog, then getCurrenEntity copies the
 * control states into the entity and passes it to confirmListener. Close dismisses without writing
 * anything.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufo.maskset

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.TextView

import androidx.fragment.app.DialogFragment

import com.dorrefen.common.model.Device
import com.dorrefen.common.model.DeviceType
import com.dorrefen.foreoasianapp.appresourcelib.customview.RichTextView
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.BigMinusValuePlusView
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.DynamicColorRadioButton
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.easymodeview.EasyModeEntity
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.easymodeview.TemperatureType
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setSafeOnClickListener
import com.kanyun.kace.AndroidExtensions
import com.kanyun.kace.AndroidExtensionsImpl

/**
 * JvmOverloads also produces a no-argument constructor; built that way, initUI falls back to index
 * 0, switch off and pulse checked, and confirm never calls a listener because getCurrenEntity
 * returns null.
 */
class LedLightSettingsDialogFragment @JvmOverloads constructor(
    private val device: Device? = null,
    private val entity: EasyModeEntity? = null,
    private val hintSwitchLed: Boolean = false,
    private val confirmListener: ((EasyModeEntity) -> Unit)? = null
) : DialogFragment(), AndroidExtensions by AndroidExtensionsImpl() {
    companion object {
        /**
         * colorRes, colorTitleNames and colorDescList are parallel lists read with the same
         * entity.index, so position 0 is red in all three; any index outside 0..7 throws when
         * initUI reads them.
         */
        val colorRes = arrayListOf(
            R.color.color_FF0000,
            R.color.color_FF8100,
            R.color.color_FFE200,
            R.color.color_00F500,
            R.color.color_A10CC7,
            R.color.color_0D60FE,
            R.color.color_06FFFF,
            R.color.white,
        )
        val colorTitleNames = arrayListOf(
            R.string.ufo_smart_control_color_red_title,
            R.string.ufo_smart_control_color_orange_title,
            R.string.ufo_smart_control_color_yellow_title,
            R.string.ufo_smart_control_color_green_title,
            R.string.ufo_smart_control_color_purple_title,
            R.string.ufo_smart_control_color_blue_title,
            R.string.ufo_smart_control_color_cyan_title,
            R.string.ufo_smart_control_color_white_title
        )
        val colorDescList = arrayListOf(
            R.string.common_red_led_desc_dorrefen,
            R.string.common_orange_led_desc_dorrefen,
            R.string.common_yellow_led_desc_dorrefen,
            R.string.common_green_led_desc_dorrefen,
            R.string.common_purple_led_desc_dorrefen,
            R.string.common_blue_led_desc_dorrefen,
            R.string.common_cyan_led_desc_dorrefen,
            R.string.common_white_led_desc_dorrefen,
        )
    }

    // Cached view lookup through the Kace extensions
    private inline fun <reified T : View> findViewById(id: Int): T =
        findViewByIdCached(this, id, T::class.java)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val root = inflater.inflate(
            R.layout.global_view_ufo_easy_mode_edit_layout,
            container, false
        )
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setListeners()
        initUI()
    }

    /**
     * Runs on every start, so the size and dim are applied again after the dialog returns from the
     * background.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.run {
            // The dialog is 80% of the screen width, for example 1080 px gives 864 px; its height
            // wraps the content.
            val dialogWidth = (resources.displayMetrics.widthPixels * 0.8).toInt()
            dialog?.window?.setLayout(dialogWidth, WindowManager.LayoutParams.WRAP_CONTENT)
            val layoutParams = dialog?.window?.attributes
            layoutParams?.dimAmount = 0.8f
            dialog?.window?.attributes = layoutParams
            setBackgroundDrawableResource(android.R.color.transparent)
        }
        // Back and outside touches no longer dismiss, so only the close and confirm buttons can
        // end the dialog.
        isCancelable = false
    }

    private fun initUI() {
        // Only Ufo3 shows the cooling option and uses its own temperature label; every other
        // device type hides cooling and shows the thermo therapy label.
        if (device?.deviceType == DeviceType.Ufo3) {
            findViewById<DynamicColorRadioButton>(R.id.radio_button_Cooling).visibility =
                View.VISIBLE
            findViewById<TextView>(R.id.tvTemperature).text =
                resources.getString(R.string.custom_mode_ufo3_temperature)
        } else {
            findViewById<DynamicColorRadioButton>(R.id.radio_button_Cooling).visibility =
                View.GONE
            findViewById<TextView>(R.id.tvTemperature).text =
                resources.getString(R.string.thermo_therapy)
        }
        // Only Ufo3led gets its own heating label; all other types use the generic one.
        if (device?.deviceType == DeviceType.Ufo3led) {
            findViewById<DynamicColorRadioButton>(R.id.radio_button_Heating).text =
                resources.getString(R.string.ufo3led_heating)
        } else {
            findViewById<DynamicColorRadioButton>(R.id.radio_button_Heating).text =
                resources.getString(R.string.heating)
        }
        // A null entity shows the first entry of each list.
        findViewById<TextView>(R.id.tvColorTitle).text =
            resources.getString(colorTitleNames[entity?.index ?: 0])
        val color = resources.getColor(colorRes[entity?.index ?: 0])
        // The white entry cannot be shown as a white tint, so it gets a slate tint, the unselected
        // checkbox icon and a slate title instead of a filled circle in its own color.
        if (color == Color.WHITE) {
            findViewById<ImageView>(R.id.ivLedColor).imageTintList =
                ColorStateList.valueOf(resources.getColor(R.color.slate))
            findViewById<ImageView>(R.id.ivLedColor).setImageResource(R.drawable.icon_common_cb_unselected)
            findViewById<TextView>(R.id.tvColorTitle).setTextColor(resources.getColor(R.color.slate))
        } else {
            findViewById<ImageView>(R.id.ivLedColor).imageTintList = ColorStateList.valueOf(color)
            findViewById<ImageView>(R.id.ivLedColor).setImageResource(R.drawable.circle_background)
            findViewById<TextView>(R.id.tvColorTitle).setTextColor(color)
        }
        val htmlTipText = resources.getString(colorDescList[entity?.index ?: 0])
        // Any exception while setting the HTML description is ignored, so the rest of initUI still
        // runs; htmlClass is cleared before the text is set.
        try {
            findViewById<RichTextView>(R.id.tvColorDesc).htmlClass = ""
            findViewById<RichTextView>(R.id.tvColorDesc).htmlText = htmlTipText
        } catch (e: Exception) {
            // Do NoThing
        }
        findViewById<CheckBox>(R.id.switch_led).isChecked = entity?.available ?: false
        findViewById<CheckBox>(R.id.switch_led).setOnCheckedChangeListener { _, isChecked ->
            updateStyle(isChecked)
        }
        // INVISIBLE keeps the switch's space in the layout, and the user cannot change it; confirm
        // still reads its checked state, which stays equal to entity.available.
        if (hintSwitchLed) {
            findViewById<CheckBox>(R.id.switch_led).visibility = View.INVISIBLE
            findViewById<CheckBox>(R.id.switch_led).isEnabled = false
            findViewById<CheckBox>(R.id.switch_led).isClickable = false
        }
        // Constant and pulse are always opposites, so a null entity or a false flag leaves pulse
        // checked.
        findViewById<DynamicColorRadioButton>(R.id.radio_button_constant).isChecked =
            entity?.isLedConstantType ?: false
        findViewById<DynamicColorRadioButton>(R.id.radio_button_pulse).isChecked =
            !(entity?.isLedConstantType ?: false)
        // At most one temperature button is checked; with a null entity or a null type none is
        // checked, and confirm then records Off.
        findViewById<DynamicColorRadioButton>(R.id.radio_button_Heating).isChecked =
            entity?.temperatureType == TemperatureType.Heating
        findViewById<DynamicColorRadioButton>(R.id.radio_button_Cooling).isChecked =
            entity?.temperatureType == TemperatureType.Cooling
        findViewById<DynamicColorRadioButton>(R.id.radio_button_Off).isChecked =
            entity?.temperatureType == TemperatureType.Off
        // The level control offers 0 through 10 in steps of one.
        findViewById<BigMinusValuePlusView>(R.id.view_action_t_sonic_controller).valueList = (
            listOf(
                0,
                1,
                2,
                3,
                4,
                5,
                6,
                7,
                8,
                9,
                10
            )
        )
        // A null entity or motorLevel starts the control at 0.
        findViewById<BigMinusValuePlusView>(R.id.view_action_t_sonic_controller).setDefaultValue(
            entity?.motorLevel
                ?: 0
        )
        updateStyle(entity?.available ?: false)
    }

    /**
     * Switch on gives the active palette and switch off gives the grey palette, and every pattern
     * and temperature button plus the level control is enabled or disabled with it.
     */
    private fun updateStyle(isChecked: Boolean) {
        // colorEnableText is used as each button's selected color and colorEnableFont as its
        // unselected color.
        val colorEnableText =
            if (isChecked) resources.getColor(R.color.color_90dddf) else resources.getColor(R.color.gray_d0d4d8)
        val colorEnableFont =
            if (isChecked) resources.getColor(R.color.global_lightest_grey) else resources.getColor(
                R.color.white_f0f2f3
            );
        // colorDisableFont is the label text color for all five radio buttons.
        val colorDisableFont =
            if (isChecked) resources.getColor(R.color.slate) else resources.getColor(R.color.color_ffbcbcbc)
        findViewById<DynamicColorRadioButton>(R.id.radio_button_constant).isEnabled = isChecked
        findViewById<DynamicColorRadioButton>(R.id.radio_button_pulse).isEnabled = isChecked
        findViewById<DynamicColorRadioButton>(R.id.radio_button_Heating).isEnabled = isChecked
        findViewById<DynamicColorRadioButton>(R.id.radio_button_Cooling).isEnabled = isChecked
        findViewById<DynamicColorRadioButton>(R.id.radio_button_Off).isEnabled = isChecked
        findViewById<DynamicColorRadioButton>(R.id.radio_button_constant).setTextColor(
            colorDisableFont
        )
        findViewById<DynamicColorRadioButton>(R.id.radio_button_pulse).setTextColor(colorDisableFont)
        findViewById<DynamicColorRadioButton>(R.id.radio_button_Heating).setTextColor(
            colorDisableFont
        )
        findViewById<DynamicColorRadioButton>(R.id.radio_button_Cooling).setTextColor(
            colorDisableFont
        )
        findViewById<DynamicColorRadioButton>(R.id.radio_button_Off).setTextColor(colorDisableFont)
        findViewById<DynamicColorRadioButton>(R.id.radio_button_constant).setSelectedColor(
            colorEnableText
        )
        findViewById<DynamicColorRadioButton>(R.id.radio_button_constant).setUnSelectedColor(
            colorEnableFont
        )
        findViewById<DynamicColorRadioButton>(R.id.radio_button_pulse).setSelectedColor(
            colorEnableText
        )
        findViewById<DynamicColorRadioButton>(R.id.radio_button_pulse).setUnSelectedColor(
            colorEnableFont
        )
        findViewById<DynamicColorRadioButton>(R.id.radio_button_Heating).setSelectedColor(
            colorEnableText
        )
        findViewById<DynamicColorRadioButton>(R.id.radio_button_Heating).setUnSelectedColor(
            colorEnableFont
        )
        findViewById<DynamicColorRadioButton>(R.id.radio_button_Cooling).setSelectedColor(
            colorEnableText
        )
        findViewById<DynamicColorRadioButton>(R.id.radio_button_Cooling).setUnSelectedColor(
            colorEnableFont
        )
        findViewById<DynamicColorRadioButton>(R.id.radio_button_Off).setSelectedColor(colorEnableText)
        findViewById<DynamicColorRadioButton>(R.id.radio_button_Off).setUnSelectedColor(
            colorEnableFont
        )
        findViewById<BigMinusValuePlusView>(R.id.view_action_t_sonic_controller).isViewEnable(
            isChecked
        );
    }

    private fun setListeners() {
        // Dismisses without touching the entity or calling confirmListener.
        findViewById<ImageView>(R.id.ivClose).setSafeOnClickListener {
            dismissAllowingStateLoss()
        }
        findViewById<TextView>(R.id.tvConfirm).setSafeOnClickListener {
            // Dismisses first and then reads the controls through getCurrenEntity; the listener
            // only runs when an entity exists.
            dismissAllowingStateLoss()
            getCurrenEntity()?.let {
                confirmListener?.invoke(it)
            }
        }
    }

    /**
     * Changes the entity passed to the constructor in place and returns that same instance, so the
     * caller's object already holds the edits; a null entity returns null.
     */
    private fun getCurrenEntity(): EasyModeEntity? {
        entity?.available = findViewById<CheckBox>(R.id.switch_led).isChecked
        // True only when the constant button is checked in the pattern group; pulse or no
        // selection both give false.
        entity?.isLedConstantType =
            findViewById<RadioGroup>(R.id.radio_group_patter).checkedRadioButtonId == R.id.radio_button_constant
        // Heating and Cooling are matched by button id; any other checked id, including no
        // selection at all, becomes Off.
        entity?.temperatureType =
            if (findViewById<RadioGroup>(R.id.radio_group_intensity).checkedRadioButtonId == R.id.radio_button_Heating) {
                TemperatureType.Heating
            } else if (findViewById<RadioGroup>(R.id.radio_group_intensity).checkedRadioButtonId == R.id.radio_button_Cooling) {
                TemperatureType.Cooling
            } else {
                TemperatureType.Off
            }
        // Takes whatever value the level control currently shows, one of 0 to 10.
        entity?.motorLevel =
            findViewById<BigMinusValuePlusView>(R.id.view_action_t_sonic_controller).currentValue
        return entity
    }

}
