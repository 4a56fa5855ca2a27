/*
 * Binds each NewProductFunctions entry into a global_device_buttons row. Binding styles the image
 * container and the row background from SHOW_SIDE_VIEW_FLAG and CommonLibConfig.isGlobalType(),
 * loads the icon with Glide and sets a translated label. setFlags changes that shared flag and
 * redraws every row, so the styling follows the flag without rebuilding the list.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.indexpage

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.NewProductFunctions
import com.dorrefen.common.utils.DensityUtils
import com.dorrefen.foreoasianapp.commonresourcelib.CommonLibConfig
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.base.CommonEventDisposeUtils
import com.dorrefen.foreoapp.shop.utils.AnimatorUtils

class DeviceButtonsAdapter(val device: Device, listData: List<NewProductFunctions>) :
    BaseQuickAdapter<NewProductFunctions, BaseViewHolder>(
        R.layout.global_device_buttons, listData.toMutableList()
    ) {

    /**
     * Three states: true and false each restyle the row, while null touches neither view, so a
     * recycled row keeps whatever styling it last had.
     */
    var SHOW_SIDE_VIEW_FLAG: Boolean? = null

    companion object {
        val PAGE_LUNA_START_CLEANSING_NO_FIRST = "page_luna_start_cleansing_not_first_time"
        val PAGE_LUNA_START_SETTINGS_NO_FIRST = "page_luna_start_settings_not_first_time"
        val PAGE_UFO_SMART_CONTROL_NO_FIRST = "page_ufo_smart_control_not_first_time"
        val PAGE_LUNA_START_MASSAGE_NO_FIRST = "page_luna_massage_not_first_time"
    }

    /**
     * Runs on every bind, including for recycled holders, so every view it changes must be set
     * again here on each call.
     */
    override fun convert(helper: BaseViewHolder, item: NewProductFunctions) {
        val rootView = helper.getView<View>(R.id.rootview)
        val bgView = helper.getView<ConstraintLayout>(R.id.item_bg_view)
        var imgRl = helper.getView<View>(R.id.device_button_image_rl)

        // With true, the container gets 50dp of elevation (converted to pixels) and takes the
        // background, and the row background is cleared. With false, that is reversed.
        SHOW_SIDE_VIEW_FLAG.also {
            when (it) {
                true -> {
                    imgRl.elevation = DensityUtils.dp2px(50).toFloat()
                    imgRl.setBackgroundResource(if (CommonLibConfig.isGlobalType()) R.drawable.bg_device_button_image_rl else R.drawable.bg_faq_device_button_image_rl)
                    bgView.background = null
                }
                false -> {
                    imgRl.elevation = 0F
                    imgRl.background = null
                    bgView.setBackgroundResource(R.drawable.shape_all_device_function_item_bg)
                }
                null -> {}
            }
        }

        // The tint applies to whatever background bgView has at this point. After the true branch
        // that background is null, so there is nothing to tint.
        if (CommonLibConfig.isGlobalType()) {
            ViewCompat.setBackgroundTintList(
                bgView,
                ContextCompat.getColorStateList(this.context, R.color.color_E4E4E4_alpha_f6)
            )
        } else {
            // Only this branch sets the label colour; in global mode the text keeps the colour
            // from the layout.
            helper.setTextColor(R.id.device_button_text, Color.WHITE)
            ViewCompat.setBackgroundTintList(
                bgView,
                ContextCompat.getColorStateList(this.context, R.color.color_303030_alpha_e6)
            )
        }
        val imgView = helper.getView<ImageView>(R.id.device_button_image)
        // Only use the adapter context while its activity is still alive
        val context = this.context
        val activity: Activity? = context as? Activity
        (if (activity != null && !activity.isDestroyed) {
            Glide.with(context)
        } else {
            // In every other case, including a context that is not an Activity at all, the request
            // is tied to the image view itself.
            Glide.with(imgView)
        }).load(item.functionIcon).into(imgView)

        // Fall back to the key itself when no translation is available
        val nameStr = CommonEventDisposeUtils.languageInterface?.getText(item.functionNameKey)
        // For example, if languageInterface is null or returns "", the row shows functionNameKey
        // as is.
        val finalNameStr =
            if (nameStr.isNullOrBlank()) item.functionNameKey else nameStr
        helper.setText(R.id.device_button_text, finalNameStr)
    }

    private fun createAnimator(view: View, duration: Int, scaleValue: Float) {
        AnimatorUtils.createAnimator()
            .play(
                view,
                "ScaleX",
                null,
                0,
                duration.toLong(),
                scaleValue
            )
            ?.with(
                AnimatorUtils.createAnimator().play(
                    view,
                    "ScaleY",
                    null,
                    0,
                    duration.toLong(),
                    scaleValue
                )
            )?.playAnim()
    }

    /**
     * Rebinds only on a real change: going from null to true refreshes all rows, and a second call
     * with true does nothing.
     */
    fun setFlags(flags: Boolean) {
        if (SHOW_SIDE_VIEW_FLAG != flags) {
            SHOW_SIDE_VIEW_FLAG = flags
            notifyDataSetChanged()
        }
    }
}
