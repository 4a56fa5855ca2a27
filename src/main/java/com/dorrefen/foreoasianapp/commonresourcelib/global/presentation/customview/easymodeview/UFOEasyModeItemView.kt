/*
 * Shows one easy-mode slot as a card. setData fills the position number, colour swatch, LED mode,
 * temperature and motor level from an EasyModeEntity, and it greys the card out when the slot is
 * unavailable. The private helpers choose the styling colours and the icon-and-label pairs for
 * mode and temperature. addAdjustClickListener hands the adjust button to the hosting list, which
 * wires it on every bind.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.easymodeview

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufo.maskset.LedLightSettingsDialogFragment
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setSafeOnClickListener

import kotlinx.android.synthetic.main.global_view_ufo_easy_mode_item_layout.view.*

class UFOEasyModeItemView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    // Inflates the card layout into this view, and every child view used below comes from it.
    init {
        LayoutInflater.from(context)
            .inflate(R.layout.global_view_ufo_easy_mode_item_layout, this, true)
    }

    // The position number is the 0-based index plus one, so slot 0 shows as 1.
    fun setData(entity: EasyModeEntity) {
        // 判断是否可用
        setUIColorStyle(entity.available)
        // 位序号
        tvPosition.text = (entity.index + 1).toString()
        // 颜色
        val color = resources.getColor(LedLightSettingsDialogFragment.colorRes[entity.index])
        // The swatch colour is looked up by index in the dialog's colour list rather than taken
        // from colorHexString, so index must be a valid position in that list.
        ivColor.imageTintList = ColorStateList.valueOf(color)
        // 不可用
        ivUnavailable.visibility = if (entity.available) INVISIBLE else VISIBLE
        // 模式
        val modeImageAndDesc = getModeImageAndDesc(entity.isLedConstantType)
        // Constant mode gets the lymphatic-drainage icon and the constant label, and pulse mode
        // gets the deep-tissue icon and the pulse label.
        ivModeImg.setImageResource(modeImageAndDesc.first)
        tvModeDesc.text = modeImageAndDesc.second
        // 温度
        val temperatureImageAndDesc = getTemperatureImageAndDesc(entity)
        ivTemperatureImg.setImageResource(temperatureImageAndDesc.first)
        tvTemperatureDesc.text = temperatureImageAndDesc.second
        // 按摩档位
        if (entity.available) {
            // The bar view has half the resolution of the level, and (level + 1) / 2 rounds up, so
            // 4 gives 2, 5 gives 3 and 1 gives 1.
            val newLevel = (entity.motorLevel + 1) / 2
            motorLevelView.setLevel(newLevel)
        } else {
            // Unavailable slots show no bars, yet the text below still shows the raw level.
            motorLevelView.setLevel(0)
        }
        tvMotorDesc.text = entity.motorLevel.toString()

    }

    // 设置颜色样式
    private fun setUIColorStyle(available: Boolean) {

        // Unavailable slots get the alternate background colour and grey text.
        if (available) {
            cardView.setCardBackgroundColor(resources.getColor(R.color.gray_eff2f3))
        } else {
            cardView.setCardBackgroundColor(resources.getColor(R.color.color_ffe3e7e8))
        }

        val textColor = if (available) {
            resources.getColor(R.color.slate)
        } else {
            resources.getColor(R.color.color_ffbcbcbc)
        }

        tvPosition.setTextColor(textColor)
        tvModeDesc.setTextColor(textColor)
        tvTemperatureDesc.setTextColor(textColor)
        tvMotorDesc.setTextColor(textColor)

        // Only the mode icon follows the text colour. The swatch keeps its own tint, and the
        // temperature icons switch to separate disable drawables instead.
        ivModeImg.imageTintList = ColorStateList.valueOf(textColor)

    }

    // 获取模式名称和图片
    private fun getModeImageAndDesc(isLedConstantType: Boolean): Pair<Int, String> {
        return if (isLedConstantType) {
            Pair(R.drawable.ic_img_lymphatic_drainage_massage, resources.getString(R.string.ufo3_led_constant))
        } else {
            Pair(R.drawable.ic_img_deep_tissue_massage, resources.getString(R.string.ufo3_led_pulse))
        }
    }

    // 获取温度名称和图片
    private fun getTemperatureImageAndDesc(mode: EasyModeEntity): Pair<Int, String> {
        // The labels are the same in both branches and only the icons differ, with the disable
        // variants used when the slot is unavailable.
        return if (mode.available) {
            when (mode.temperatureType) {
                TemperatureType.Off -> Pair(
                    R.drawable.icon_easy_mode_temperature_off,
                    resources.getString(R.string.ufo_off)
                )
                TemperatureType.Heating -> Pair(
                    R.drawable.icon_easy_mode_heating,
                    resources.getString(R.string.heating)
                )
                TemperatureType.Cooling -> Pair(
                    R.drawable.icon_easy_mode_cooling,
                    resources.getString(R.string.cooling)
                )
            }
        } else {
            when (mode.temperatureType) {
                TemperatureType.Off -> Pair(
                    R. drawable.icon_easy_mode_temperature_off_disable,
                    resources.getString(R.string.ufo_off)
                )
                TemperatureType.Heating -> Pair(
                    R. drawable.icon_easy_mode_heating_disable,
                    resources.getString(R.string.heating)
                )
                TemperatureType.Cooling -> Pair(
                    R. drawable.icon_easy_mode_cooling_disable,
                    resources.getString(R.string.cooling)
                )
            }
        }
    }

    // add Adjust Click Listener
    fun addAdjustClickListener(onSafeClick: (View) -> Unit) {
        // The list view calls this during each bind to route the button to its adjust callback.
        tvAdjust.setSafeOnClickListener(onSafeClick)
    }

}
