/*
 * Maps an optional ThemeStyle to the activity theme, a dark flag and the bottom-sheet dialog
 * theme. FAQ and LELO count as dark and share one bottom-sheet theme. Any other non-null style
 * gets the Dorrefen light theme, while null defers to AppResourceConfig.
 */
package com.dorrefen.foreoasianapp.appresourcelib.utils

import com.dorrefen.common.model.ThemeStyle
import com.dorrefen.foreoasianapp.appresourcelib.R
import com.dorrefen.foreoasianapp.appresourcelib.base.AppResourceConfig
import com.dorrefen.foreoasianapp.appresourcelib.bean.AppResourceType

object AppThemeUtils {
    /**
     * An explicit themeStyle always wins; only null consults AppResourceConfig, where Dorrefen and
     * Dorrefen China builds still use the configured themeStyle while LELO and FAQ builds are fixed.
     */
    fun getThemeResId(themeStyle: ThemeStyle?): Int {
        if (themeStyle == null) {
            // This when has no else, so adding an AppResourceType forces a new branch here.
            // Example: null with LELOAppResource gives the LELO theme even if the configured
            // themeStyle is FAQ.
            return when (AppResourceConfig.handle.appResourceType) {
                AppResourceType.DorrefenAppResource,
                AppResourceType.DorrefenChinaAppResource -> {
                    val style = AppResourceConfig.handle.themeStyle
                    when(style){
                        ThemeStyle.LELO -> R.style.Theme_LELONEWSAPP_AppResource
                        ThemeStyle.FAQ -> R.style.Theme_FAQAPP_AppResource
                        else -> R.style.Theme_Dorrefen4YouLight_AppResource
                    }

                }
                AppResourceType.LELOAppResource -> R.style.Theme_LELONEWSAPP_AppResource
                AppResourceType.FAQAppResource -> R.style.Theme_FAQAPP_AppResource
            }
        }
        return when (themeStyle) {
            ThemeStyle.FAQ -> R.style.Theme_FAQAPP_AppResource
            ThemeStyle.LELO -> R.style.Theme_LELONEWSAPP_AppResource
            else -> R.style.Theme_Dorrefen4YouLight_AppResource
        }
    }

    fun isDarkTheme(themeStyle: ThemeStyle?): Boolean {
        return themeStyle?.let {
            themeStyle == ThemeStyle.FAQ ||
                themeStyle == ThemeStyle.LELO
        } ?: run {
            // The return inside run leaves isDarkTheme directly. For null it reads
            // AppResourceConfig.isDarkTheme, which does not depend on the appResourceType and
            // themeStyle that getThemeResId uses.
            return AppResourceConfig.isDarkTheme
        }
    }

    fun getBottomSheetDialogTheme(themeStyle: ThemeStyle?): Int {
         return themeStyle?.let {
             val style = themeStyle
             when (style) {
                 ThemeStyle.FAQ,
                 ThemeStyle.LELO -> R.style.Theme_AppResource_Faq_BottomSheetDialog
                 else -> R.style.Theme_AppResource_Global_BottomSheetDialog
             }
         } ?: run {
             // For null, the configured bottom-sheet style is returned as it is, without any
             // mapping.
             return AppResourceConfig.appResourceBottomSheetDialogStyle
         }
    }

}
