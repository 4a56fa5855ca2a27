package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.registrationdetails

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.dorrefen.common.model.Ppc
import com.dorrefen.common.utils.DensityUtils
import com.dorrefen.foreoasianapp.commonresourcelib.CommonLibConfig
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.GlobalBaseBluetoothFragment
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setVisible
import com.kanyun.kace.AndroidExtensionsBase
import com.kanyun.kace.KaceViewUtils

// This file shows part 2 of 11 of the GlobalRegistrationDetailsFragment class.
// This part holds the view setup code that hides and tints the registration
// detail views and loads the product image.
//
// Members used here, declared in other parts:
//   val device: Device
//   val functionNameKey: String
class GlobalRegistrationDetailsFragment : GlobalBaseBluetoothFragment() {
    private var productProperty: Ppc? = null

    // Looks up a view of the fragment through the Kace view cache.
    private inline fun <reified T : View> findViewById(id: Int): T =
        (this as AndroidExtensionsBase).findViewByIdCached(this as AndroidExtensionsBase, id, T::class.java)

    private fun initView() {
        // These four views are hidden before the branch, for every config. The dark theme below
        // still recolours them but never makes them visible again, so they stay hidden.
        findViewById<ConstraintLayout>(R.id.cl_hear_about_us).setVisible(false)
        findViewById<ImageView>(R.id.iv_register_date_arrow).setVisible(false)
        findViewById<ImageView>(R.id.iv_hear_about_us_arrow).setVisible(false)
        findViewById<ImageView>(R.id.iv_buy_channel_arrow).setVisible(false)

        // Global builds keep the light layout and only recolour the four field icons. Every other
        // build gets the dark theme in the else branch.
        if (CommonLibConfig.isGlobalType()) {
            // This is an exact, case-sensitive match on the group version value. Any other global
            // group gets the slate tint.
            if (CommonLibConfig.groupVersion.value == "dorrefen_app_china"){
                findViewById<ImageView>(R.id.iv_register_date).imageTintList = ColorStateList.valueOf(resources.getColor(R.color.color_666666))
                findViewById<ImageView>(R.id.iv_hear_about_us).imageTintList = ColorStateList.valueOf(resources.getColor(R.color.color_666666))
                findViewById<ImageView>(R.id.iv_buy_channel).imageTintList = ColorStateList.valueOf(resources.getColor(R.color.color_666666))
                findViewById<ImageView>(R.id.iv_upload_receipt).imageTintList = ColorStateList.valueOf(resources.getColor(R.color.color_666666))
            }else{
                findViewById<ImageView>(R.id.iv_register_date).imageTintList = ColorStateList.valueOf(resources.getColor(R.color.slate))
                findViewById<ImageView>(R.id.iv_hear_about_us).imageTintList = ColorStateList.valueOf(resources.getColor(R.color.slate))
                findViewById<ImageView>(R.id.iv_buy_channel).imageTintList = ColorStateList.valueOf(resources.getColor(R.color.slate))
                findViewById<ImageView>(R.id.iv_upload_receipt).imageTintList = ColorStateList.valueOf(resources.getColor(R.color.slate))
            }
        } else {
            // This is the dark theme. The container, toolbar and content card change first, then
            // each text and icon is recoloured to stay readable on black.
            findViewById<RelativeLayout>(R.id.container).setBackgroundColor(resources.getColor(R.color.black))
            findViewById<View>(R.id.toolbar).setBackgroundColor(Color.TRANSPARENT)
            // Toolbar children are looked up inside the toolbar view, not through the fragment's
            // view cache, so ids that also appear elsewhere in the layout resolve to the toolbar's
            // own views.
            KaceViewUtils.findViewById(findViewById<View>(R.id.toolbar), R.id.iv_back, ImageView::class.java).imageTintList = ColorStateList.valueOf(resources.getColor(R.color.white))
            KaceViewUtils.findViewById(findViewById<View>(R.id.toolbar), R.id.tv_title, TextView::class.java).setTextColor(resources.getColor(R.color.white))
            KaceViewUtils.findViewById(findViewById<View>(R.id.toolbar), R.id.iv_right_one, ImageView::class.java).imageTintList = ColorStateList.valueOf(resources.getColor(R.color.white))
            KaceViewUtils.findViewById(findViewById<View>(R.id.toolbar), R.id.iv_right_two, ImageView::class.java).imageTintList = ColorStateList.valueOf(resources.getColor(R.color.white))
            findViewById<ConstraintLayout>(R.id.cl_content).setBackgroundResource(R.drawable.common_desk_bg_black)

            // Four product ids get a bundled drawable. Any other id, including an empty one, falls
            // through to the registration image from productProperty.
            when (device.osProductId) {
                "F0037" -> {
                    Glide.with(findViewById<ImageView>(R.id.imageView2).context).load(R.drawable.faq101_index_icon_no_alpha)
                        .into(findViewById<ImageView>(R.id.imageView2))
                }
                "F0044" -> {
                    Glide.with(findViewById<ImageView>(R.id.imageView2).context).load(R.drawable.faq102_index_red_icon_no_alpha)
                        .into(findViewById<ImageView>(R.id.imageView2))
                }
                "F005B" -> {
                    Glide.with(findViewById<ImageView>(R.id.imageView2).context).load(R.drawable.faq103_index_icon_no_alpha)
                        .into(findViewById<ImageView>(R.id.imageView2))
                }
                "F0112" -> {
                    Glide.with(findViewById<ImageView>(R.id.imageView2).context).load(R.drawable.faq102_index_icon_no_alpha)
                        .into(findViewById<ImageView>(R.id.imageView2))
                }
                else -> {
                    // Only unrecognised product ids get a fixed 180 dp square. Reassigning
                    // layoutParams below is what makes the view lay itself out again, because
                    // changing the width and height fields alone does not request a new layout.
                    // The four known ids keep the size set in the layout.
                    val layoutParams = findViewById<ImageView>(R.id.imageView2).layoutParams
                    layoutParams.width = DensityUtils.dp2px(180)
                    layoutParams.height = DensityUtils.dp2px(180)
                    findViewById<ImageView>(R.id.imageView2).layoutParams = layoutParams
                    // productProperty is nullable. When it is null, Glide gets a null model
                    // instead of an image source, so this load needs no null check.
                    Glide.with(findViewById<ImageView>(R.id.imageView2).context).load(productProperty?.productSucceedRegistrationImage)
                        .into(findViewById<ImageView>(R.id.imageView2))
                }
            }

            findViewById<TextView>(R.id.tv_device_title).setTextColor(resources.getColor(R.color.white))
            findViewById<TextView>(R.id.tv_sn_title).setTextColor(resources.getColor(R.color.textColor_a9a9a9))
            findViewById<TextView>(R.id.tv_sn).setTextColor(resources.getColor(R.color.white))
            findViewById<TextView>(R.id.tv_copy_sn).setTextColor(resources.getColor(R.color.color_F7F0D6))
            findViewById<TextView>(R.id.tv_warranty_title).setTextColor(resources.getColor(R.color.textColor_a9a9a9))
            findViewById<TextView>(R.id.tv_warranty).setTextColor(resources.getColor(R.color.white))
            findViewById<TextView>(R.id.tv_firmware_version_title).setTextColor(resources.getColor(R.color.textColor_a9a9a9))
            findViewById<TextView>(R.id.tv_firmware_version).setTextColor(resources.getColor(R.color.white))
            findViewById<ImageView>(R.id.iv_firmware_ota).imageTintList = ColorStateList.valueOf(resources.getColor(R.color.color_05EC87))

            // The register date, hear about us, buy channel and upload receipt rows share one
            // outlined background. Each row also sets its hint colour, for an empty field, and its
            // text colour, for a filled one.
            findViewById<ConstraintLayout>(R.id.cl_register_date).setBackgroundResource(R.drawable.common_shape_line_gray47_corner4)
            findViewById<ImageView>(R.id.iv_register_date).imageTintList = ColorStateList.valueOf(resources.getColor(R.color.textColor_a9a9a9))
            findViewById<ImageView>(R.id.iv_register_date_arrow).imageTintList = ColorStateList.valueOf(resources.getColor(R.color.color_8A969E))
            findViewById<TextView>(R.id.tv_register_date).setHintTextColor(resources.getColor(R.color.color_525252))
            findViewById<TextView>(R.id.tv_register_date).setTextColor(resources.getColor(R.color.color_cfcfcf))

            findViewById<ConstraintLayout>(R.id.cl_hear_about_us).setBackgroundResource(R.drawable.common_shape_line_gray47_corner4)
            findViewById<ImageView>(R.id.iv_hear_about_us).imageTintList = ColorStateList.valueOf(resources.getColor(R.color.textColor_a9a9a9))
            findViewById<ImageView>(R.id.iv_hear_about_us_arrow).imageTintList = ColorStateList.valueOf(resources.getColor(R.color.color_8A969E))
            findViewById<TextView>(R.id.tv_hear_about_us).setHintTextColor(resources.getColor(R.color.color_525252))
            findViewById<TextView>(R.id.tv_hear_about_us).setTextColor(resources.getColor(R.color.color_cfcfcf))

            findViewById<ConstraintLayout>(R.id.cl_buy_channel).setBackgroundResource(R.drawable.common_shape_line_gray47_corner4)
            findViewById<ImageView>(R.id.iv_buy_channel).imageTintList = ColorStateList.valueOf(resources.getColor(R.color.textColor_a9a9a9))
            findViewById<ImageView>(R.id.iv_buy_channel_arrow).imageTintList = ColorStateList.valueOf(resources.getColor(R.color.color_8A969E))
            findViewById<TextView>(R.id.tv_buy_channel).setHintTextColor(resources.getColor(R.color.color_525252))
            findViewById<TextView>(R.id.tv_buy_channel).setTextColor(resources.getColor(R.color.color_cfcfcf))

            findViewById<ConstraintLayout>(R.id.cl_upload_receipt).setBackgroundResource(R.drawable.common_shape_line_gray47_corner4)
            findViewById<ImageView>(R.id.iv_upload_receipt).imageTintList = ColorStateList.valueOf(resources.getColor(R.color.textColor_a9a9a9))
            findViewById<TextView>(R.id.tv_upload_receipt).setHintTextColor(resources.getColor(R.color.color_525252))
            findViewById<TextView>(R.id.tv_upload_receipt).setTextColor(resources.getColor(R.color.color_cfcfcf))

            // A background tint keeps the button's shape drawable and only recolours it.
            findViewById<TextView>(R.id.tv_register_device).backgroundTintList = ColorStateList.valueOf(resources.getColor(R.color.bg_color_ff3b3b3b))
            findViewById<TextView>(R.id.tv_register_device).setTextColor(resources.getColor(R.color.color_F7F0D6))
            findViewById<TextView>(R.id.tv_save_changes).backgroundTintList = ColorStateList.valueOf(resources.getColor(R.color.bg_color_ff3b3b3b))
            findViewById<TextView>(R.id.tv_save_changes).setTextColor(resources.getColor(R.color.color_F7F0D6))

            findViewById<TextView>(R.id.tv_apply_for_warranty).setBackgroundResource(R.drawable.shape_upderline_blue)
            findViewById<TextView>(R.id.tv_apply_for_warranty).setTextColor(resources.getColor(R.color.color_F7F0D6))

            findViewById<ImageView>(R.id.iv_test_icon_big).imageTintList = ColorStateList.valueOf(resources.getColor(R.color.white))
        }

        // The steps from here on run for every config, after theming, so the same toolbar icons
        // and title appear in both themes.
        findViewById<TextView>(R.id.tv_device_title).text = device.showName
        KaceViewUtils.findViewById(findViewById<View>(R.id.toolbar), R.id.iv_right_one, ImageView::class.java).setImageResource(R.drawable.ic_menu_delete)
        KaceViewUtils.findViewById(findViewById<View>(R.id.toolbar), R.id.iv_right_two, ImageView::class.java).setImageResource(R.drawable.common_ic_customer_service)
        // The second toolbar icon is shown explicitly. The first only has its image changed, so it
        // keeps whatever visibility the layout gives it.
        KaceViewUtils.findViewById(findViewById<View>(R.id.toolbar), R.id.iv_right_two, ImageView::class.java).setVisible(true)

        // The title text comes from getUiStringText, keyed by functionNameKey, not from a string
        // resource.
        KaceViewUtils.findViewById(findViewById<View>(R.id.toolbar), R.id.tv_title, TextView::class.java).text = getUiStringText(functionNameKey)
    }

}
