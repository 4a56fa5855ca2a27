/*
 * Serves as the faqcare module's static entry point: most members forward to a
 * FaqCareHelperHandler that the host installs through setFaqCareHelperHandler, which must run
 * first. Theme and web template choices read AppResourceConfig.handle, and text lookup goes to the
 * philology repository with optional placeholder substitution.
 */
package com.dorrefen.foreoapp.faqcare

import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.ThemeStyle
import com.dorrefen.common.model.subscription.PlanType
import com.dorrefen.common.state.LoginTarget
import com.dorrefen.foreoapp.faqcare.customview.FaqCareTreatmentStepSettingsView
import com.dorrefen.foreoasianapp.appresourcelib.base.AppResourceConfig
import com.dorrefen.foreoasianapp.appresourcelib.bean.AppResourceType
import com.dorrefen.foreoasianapp.appresourcelib.data.repository.language.AppResourcePhilologyRepositoryFactory
import java.util.Locale

object FaqCareConfig {

    val TAG = "FaqCareConfig"

    /**
     * Sent as the request code each time openLoginActivity forwards to the handler.
     */
    val LOGIN_REQUESTCODE = 12580

    /**
     * Reading this before setFaqCareHelperHandler runs, as the delegating members do, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var handle: FaqCareHelperHandler

    fun setFaqCareHelperHandler(handle: FaqCareHelperHandler){
        this.handle = handle
    }

    val application: Application
        get() = handle.applicationContext

    fun openLoginActivity(activity: AppCompatActivity,loginTarget: LoginTarget?,source: String?){
        handle.openLoginActivity(activity,loginTarget,source,LOGIN_REQUESTCODE)
    }

    val mainActivityClassName: String
        get() = handle.getMainActivityClassName()

    /**
     * Matches on exact serial number; the default null matches a device whose serialNumber is
     * null, and a null list or no match gives null.
     */
    fun getDevice(skuSn: String? = null): Device?{
        return handle.deviceList?.find { it.serialNumber == skuSn }
    }

    /**
     * 根据 planType 返回对应的会员图标资源ID
     * @param planType 计划类型字符串
     * @return 对应的 drawable 资源ID，如果未匹配到则返回 -1
     */
    fun getPlanIconResId(planType: String?): Int {
        // Lowercasing with Locale.ROOT makes matching ignore case and device locale, e.g. "FAQ
        // Care Plus" maps to ic_plan_care_plus; null or unknown gives -1.
        return when (planType?.lowercase(Locale.ROOT)) {
            "faq essentials" -> R.drawable.ic_plan_essentials
            "faq care plus" -> R.drawable.ic_plan_care_plus
            "faq care" -> R.drawable.ic_plan_care
            else -> -1
        }
    }

    /**
     * Picks the same three icons as the string overload by PlanType subtype; null or any other
     * subtype gives -1.
     */
    fun getPlanIconResId(planType: PlanType?): Int {
        return when (planType) {
            is PlanType.Care -> R.drawable.ic_plan_care
            is PlanType.CarePlus -> R.drawable.ic_plan_care_plus
            is PlanType.Essentials -> R.drawable.ic_plan_essentials
            else -> -1
        }
    }

    /**
     * 获取网页模板样式
     */
    fun getWebviewTemplate(themeStyle: ThemeStyle? = null): String{
        // With no theme given, FAQ and LELO apps always get black, Dorrefen apps follow the
        // configured theme, and other types add nothing.
        return if (themeStyle == null){
            return when(AppResourceConfig.handle.appResourceType){
                AppResourceType.FAQAppResource, AppResourceType.LELOAppResource -> {
                    "&template=black"
                }
                AppResourceType.DorrefenAppResource, AppResourceType.DorrefenChinaAppResource -> {
                    when(AppResourceConfig.handle.themeStyle){
                        ThemeStyle.LELO, ThemeStyle.FAQ -> "&template=black"
                        else -> "&template=write"
                    }
                }
                else -> ""
            }
        }else{
            // An explicit theme overrides the app type: ThemeStyle.FAQ or LELO yields
            // "&template=black", and every other theme yields "&template=write".
            when(themeStyle){
                ThemeStyle.LELO, ThemeStyle.FAQ -> "&template=black"
                else -> "&template=write"
            }
        }
    }

    /**
     * 创建疗程设置
     */
    fun createFaqCareTreatmentStepSettingsView(
        context: Context,
        device: Device? = null,
        productTypeId: String? = null,
        treatmentTitleKey: String? = null,
        planIndex: Int? = null,
        themeStyle: ThemeStyle? = null
    ): FaqCareTreatmentStepSettingsView? {
        return handle.createFaqCareTreatmentStepSettingsView(context,device,productTypeId,treatmentTitleKey,planIndex,themeStyle)
    }

    /**
     * 根据key获取新文案内容
     */
    fun getTextByKey(textKey: String?, formatArgs: Bundle? = null, defalut: String? = null): String{
        // A null or blank key skips the lookup and returns the default, or an empty string without
        // one.
        if (textKey.isNullOrBlank()){
            return defalut ?: ""
        }
        var text = AppResourcePhilologyRepositoryFactory.myPhilologyRepository?.getTextOrNull(textKey)?.toString()
        // Each non-blank bundle key found in the text is replaced by its string value, or removed
        // when that is null; e.g. "Buy %n now" with %n mapped to "3" becomes "Buy 3 now".
        formatArgs?.keySet()?.forEach {
            if (!it.isNullOrBlank() && text?.contains(it, ignoreCase = true) == true){
                text = text?.replace(it, formatArgs.getString(it) ?: "")
            }
        }
        // Falls back to the default and then to the key itself, so a non-blank key never yields
        // null.
        return text ?: defalut ?: textKey
    }

    /**
     * 获取主题
     */
    fun getThemeStyle(): ThemeStyle? {
        // LELO and FAQ app types force their own theme; other types return the configured
        // themeStyle, which may be null.
        return if (AppResourceConfig.handle.appResourceType == AppResourceType.LELOAppResource){
            ThemeStyle.LELO
        }else if (AppResourceConfig.handle.appResourceType == AppResourceType.FAQAppResource){
            ThemeStyle.FAQ
        }else{
            AppResourceConfig.handle.themeStyle
        }
    }
}
