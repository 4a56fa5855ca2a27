/*
 * Fills a device introduction block (icon, title and description) from a SubscriptionInfo. The
 * views are looked up once after inflation and reused on every render call. render picks one of
 * two sources. When isDeviceIntro is not 1, it builds the texts from string resources and uses the
 * product image. Otherwise it reads the image and text keys from deviceIntro and resolves them
 * through FaqCareConfig, passing the device and plan names as substitutions.
 */
package com.dorrefen.foreoapp.faqcare.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf

import com.dorrefen.common.model.subscription.SubscriptionInfo
import com.dorrefen.common.model.subscription.isCarePlan
import com.dorrefen.foreoapp.faqcare.FaqCareConfig
import com.dorrefen.foreoapp.faqcare.R
import com.dorrefen.foreoasianapp.appresourcelib.ktext.loadImage

class SubscriptionDeviceIntroLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var deviceIntroTitleView: TextView? = null
    private var deviceIntroDescriptionView: TextView? = null
    private var deviceIntroIconView: ImageView? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_subscription_device_intro, this, true)
        deviceIntroTitleView = findViewById(R.id.device_Intro_Title_view)
        deviceIntroDescriptionView = findViewById(R.id.device_Intro_Description_view)
        deviceIntroIconView = findViewById(R.id.device_Intro_Icon_view)
    }

    fun render(subscription: SubscriptionInfo) {
        // Any value other than 1 takes this resource-based path and returns early.
        if (subscription.isDeviceIntro != 1) {
            deviceIntroIconView?.loadImage(url = subscription.productTypeImage)
            deviceIntroTitleView?.run {
                // Replaces the _PlanName_ and _DeviceName_ tokens by hand; a null name becomes an
                // empty string, so the token disappears instead of showing null.
                text = resources.getString(R.string.enjoy_faqcare_title_new).replace(
                    "_PlanName_", subscription.showName ?: ""
                ).replace("_DeviceName_", subscription.productTypeName ?: "")
            }

            // Care plans get a formatted description with the device name first and the plan name
            // twice as positional arguments; other plans get the fixed essentials text.
            if (subscription.isCarePlan) {
                deviceIntroDescriptionView?.run {
                    text = resources.getString(
                        R.string.enjoy_faqcare_desc,
                        subscription.productTypeName,
                        subscription.showName,
                        subscription.showName
                    )
                }
            } else {
                deviceIntroDescriptionView?.run {
                    text = resources.getString(R.string.enjoy_faqessentials_desc)
                }
            }

            // Returning here keeps the deviceIntro path below from overwriting these texts.
            return
        }
        // If deviceIntro is null, null is passed as the image and as both text keys.
        deviceIntroIconView?.loadImage(url = subscription.deviceIntro?.image)
        deviceIntroTitleView?.run {
            // The bundle maps the same two tokens as the resource path, but passes the names
            // unchanged, so null names are not replaced by empty strings here.
            text = FaqCareConfig.getTextByKey(
                subscription.deviceIntro?.titleKey, bundleOf(
                    Pair("_DeviceName_", subscription.productTypeName),
                    Pair("_PlanName_", subscription.showName)
                )
            )
        }
        deviceIntroDescriptionView?.run {
            text = FaqCareConfig.getTextByKey(
                subscription.deviceIntro?.content, bundleOf(
                    Pair("_DeviceName_", subscription.productTypeName),
                    Pair("_PlanName_", subscription.showName)
                )
            )
        }
    }
}
