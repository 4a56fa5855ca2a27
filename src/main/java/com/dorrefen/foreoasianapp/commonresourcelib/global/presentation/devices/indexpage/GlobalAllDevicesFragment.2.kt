package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.indexpage

import android.content.res.ColorStateList
import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.res.ResourcesCompat
import com.dorrefen.common.utils.DensityUtils
import com.dorrefen.foreoasianapp.appresourcelib.ktext.applySolidRectDrawable
import com.dorrefen.foreoasianapp.commonresourcelib.CommonLibConfig
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.GlobalBaseBluetoothFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar

class GlobalAllDevicesFragment : GlobalBaseBluetoothFragment() {

    // Applies dark-theme colours, the toolbar logo and the recommend layout for the current group version.
    private fun initView() {
        // requireView throws IllegalStateException until the fragment's view exists, so call this
        // only after the view is created. Only dark mode overrides colours; the light theme keeps
        // the layout's own.
        if (isDark()) {
            requireView().findViewById<CoordinatorLayout>(R.id.cl_root_view).setBackgroundColor(resources.getColor(R.color.black, context?.theme))
            requireView().findViewById<GlobalToolbar>(R.id.toolbar).setBackgroundColor(resources.getColor(R.color.transparent, context?.theme))
            requireView().findViewById<GlobalToolbar>(R.id.toolbar).leftBtn.background = ResourcesCompat.getDrawable(resources, R.drawable.ic_back_shop, context?.theme)
            requireView().findViewById<GlobalToolbar>(R.id.toolbar).logoView.background = null
            // Unlike the lines around it, this colour is resolved without the context theme.
            requireView().findViewById<GlobalToolbar>(R.id.toolbar).titleText.setTextColor(resources.getColor(R.color.white))
            requireView().findViewById<AppCompatTextView>(R.id.viewIndexDeviceName).setTextColor(resources.getColor(R.color.white, context?.theme))
            requireView().findViewById<TextView>(R.id.tvFaqCareName).setTextColor(resources.getColor(R.color.color_ffffff, context?.theme))
            requireView().findViewById<AppCompatTextView>(R.id.viewFaqCareSubtitle).setTextColor(resources.getColor(R.color.color_f5dfb0, context?.theme))
            requireView().findViewById<AppCompatImageView>(R.id.iv_arrow_right).imageTintList = ColorStateList.valueOf(resources.getColor(R.color.color_f5dfb0, context?.theme))
            requireView().findViewById<TextView>(R.id.viewCannotConnect).setTextColor(resources.getColor(R.color.color_f5dfb0, context?.theme))
            requireView().findViewById<ConstraintLayout>(R.id.viewIndexConnectStateContainer).applySolidRectDrawable(Color.parseColor("#2C2C2C"))
        }

        // Set outside the theme check so the title is upper-case in both themes.
        requireView().findViewById<GlobalToolbar>(R.id.toolbar).titleText.isAllCaps = true

        // A null id leaves whatever logo the layout already shows.
        getLogoImageResId()?.let {
            requireView().findViewById<ImageView>(R.id.viewToolbarLogo).setImageResource(it)
        }

        when (CommonLibConfig.groupVersion.value) {
            "dorrefen_app_china" -> {
                adjustRecommendUi(0.55f, DensityUtils.dp2px(40))
            }

            "dorrefen_app_global" -> {
                // Only this version passes a third argument; the others use its default.
                adjustRecommendUi(0.4f, DensityUtils.dp2px(22), DensityUtils.dp2px(66))
            }

            "faq_app_global" -> {
                adjustRecommendUi(0.65f, DensityUtils.dp2px(50))
            }

            else -> {
                // Unknown or unset group versions get the same sizing as "dorrefen_app_china".
                adjustRecommendUi(0.55f, DensityUtils.dp2px(40))
            }
        }
    }

}
