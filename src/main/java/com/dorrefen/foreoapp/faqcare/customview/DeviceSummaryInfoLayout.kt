/*
 * Shows a summary row for one subscribed device, either from a SubscriptionInfo or from a food
 * SubscriptionData. The constructor inflates a layout chosen by an XML attribute and tints its
 * divider line. After that, assigning either subscription property redraws the same name, icon and
 * more-details views at once. Text and tint colours come from theme attributes resolved against
 * themeResId, so set that field before assigning a subscription. Whichever of the two properties
 * is assigned last decides what those shared views show.
 */
package com.dorrefen.foreoapp.faqcare.customview

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import com.dorrefen.common.model.subscription.SubscriptionData
import com.dorrefen.common.model.subscription.SubscriptionInfo
import com.dorrefen.common.model.subscription.isExpiredStatus
import com.dorrefen.foreoapp.faqcare.FaqCareConfig
import com.dorrefen.foreoapp.faqcare.R
import com.dorrefen.foreoasianapp.appresourcelib.ktext.loadImage
import com.dorrefen.foreoasianapp.appresourcelib.utils.getThemeAttrColor
import com.dorrefen.foreoasianapp.appresourcelib.R as ResR

class DeviceSummaryInfoLayout : ConstraintLayout {
    constructor(context: Context) : this(context, null)

    /**
     * Theme passed to every getThemeAttrColor lookup. It is read only while rendering, so changing
     * it later does not recolour views that are already drawn.
     */
    var themeResId: Int? = null

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.DeviceSummaryInfoLayout)

        // No default layout exists. The value is -1 when the attribute is missing, so every use of
        // this view must supply layout_resource_id.
        val layoutType = typedArray.getResourceId(
            R.styleable.DeviceSummaryInfoLayout_layout_resource_id,
            -1
        )
        // Children attach directly to this view. Each later findViewById then depends on the
        // inflated layout, and any id the layout lacks is skipped by the ?.let calls.
        LayoutInflater.from(context).inflate(layoutType, this, true)

        // The attribute may be a colour resource reference or a literal colour. A positive id is
        // resolved with the current theme. Otherwise the literal is read, defaulting to 0, which
        // is a fully transparent colour.
        val lineColor =
            typedArray.getResourceId(R.styleable.DeviceSummaryInfoLayout_horizontal_line_color, -1)
                .run {
                    if (this > 0) resources.getColor(
                        this,
                        context.theme
                    ) else typedArray.getColor(
                        R.styleable.DeviceSummaryInfoLayout_horizontal_line_color,
                        0
                    )
                }
        // Recycled only after the run block above has finished its last read from typedArray.
        typedArray.recycle()
        findViewById<View>(R.id.device_Horizontal_Line_View)?.setBackgroundColor(lineColor)
    }

    /**
     * Every assignment re-renders immediately, including assigning null.
     */
    var subscription: SubscriptionInfo? = null
        set(value) {
            field = value
            renderSubscriptionInfo(value)
        }

    var foodSubscription: SubscriptionData? = null
        set(value) {
            field = value
            renderFoodSubscription(value)
        }

    private fun renderSubscriptionInfo(subscription: SubscriptionInfo?) {
        findViewById<TextView>(R.id.device_Name_View)?.let {
            it.text = subscription?.productTypeKey
            // The name and SN lines share one colour pair: the expired colour when isExpiredStatus
            // holds, otherwise the normal text colour.
            val nameColor = if (subscription.isExpiredStatus) {
                context.getThemeAttrColor(
                    ResR.attr.faqCareSubscriptionExpiredTextColor1,
                    themeResId
                )
            } else context.getThemeAttrColor(
                ResR.attr.faqCareSubscriptionTextColor1,
                themeResId
            )
            it.setTextColor(nameColor)
        }
        findViewById<TextView>(R.id.device_Sn_View)?.let {
            val sn = subscription?.skuSn ?: ""
            // A null skuSn becomes "", which hides the SN line. Its "SN: " text is still written
            // into the hidden view.
            it.isVisible = sn.isNotEmpty()
            it.text = "${context.getString(R.string.sn)}: $sn"
            val nameColor = if (subscription.isExpiredStatus) {
                context.getThemeAttrColor(
                    ResR.attr.faqCareSubscriptionExpiredTextColor1,
                    themeResId
                )
            } else context.getThemeAttrColor(
                ResR.attr.faqCareSubscriptionTextColor1,
                themeResId
            )
            it.setTextColor(nameColor)
        }
        // The image from the configured product properties wins. The subscription's own
        // productTypeImage is used only when that lookup gives no image.
        val imageUrl = FaqCareConfig.handle.getProductProperties(context, subscription?.productId)
            ?.productImage
        findViewById<ImageView>(R.id.device_Icon_View)?.let {
            it.loadImage(
                url = imageUrl ?: subscription?.productTypeImage
            )
        }
        // The more-details icon takes its background tint from the expired text colour when
        // expired, otherwise from the separate image tint attribute.
        findViewById<ImageView>(R.id.details_More_View)?.let { imageView ->
            val strokeColorStateList = if (subscription.isExpiredStatus) {
                ColorStateList.valueOf(
                    context.getThemeAttrColor(
                        ResR.attr.faqCareSubscriptionExpiredTextColor1,
                        themeResId
                    )
                )
            } else {
                ColorStateList.valueOf(
                    context.getThemeAttrColor(
                        ResR.attr.faqCareSubscriptionImageTintColor1,
                        themeResId
                    )
                )
            }
            ViewCompat.setBackgroundTintList(
                imageView,
                strokeColorStateList
            )
        }
    }

    /**
     * This mirrors renderSubscriptionInfo, but it fills the description line instead of the SN
     * line. Its icon comes only from img_data.
     */
    private fun renderFoodSubscription(subscription: SubscriptionData?) {
        findViewById<TextView>(R.id.device_Name_View)?.let {
            it.text = subscription?.pv_name
            val nameColor = if (subscription.isExpiredStatus()) {
                context.getThemeAttrColor(
                    ResR.attr.faqCareSubscriptionExpiredTextColor1,
                    themeResId
                )
            } else context.getThemeAttrColor(
                ResR.attr.faqCareSubscriptionTextColor1,
                themeResId
            )
            it.setTextColor(nameColor)
        }
        findViewById<TextView>(R.id.device_Description_View)?.let {
            // For example, pv_attributes ["A", "B"] gives "A I B". An empty list gives "" and a
            // null list gives null, and both hide the line.
            val tag = subscription?.pv_attributes?.joinToString(" I ")
            it.isVisible = tag.isNullOrEmpty().not()
            it.text = tag
            val nameColor = if (subscription.isExpiredStatus()) {
                context.getThemeAttrColor(
                    ResR.attr.faqCareSubscriptionExpiredTextColor1,
                    themeResId
                )
            } else context.getThemeAttrColor(
                ResR.attr.faqCareSubscriptionTextColor1,
                themeResId
            )
            it.setTextColor(nameColor)
        }
        findViewById<ImageView>(R.id.device_Icon_View)?.let {
            it.loadImage(url = subscription?.img_data?.url)
        }
        findViewById<ImageView>(R.id.details_More_View)?.let { imageView ->
            val strokeColorStateList = if (subscription.isExpiredStatus()) {
                ColorStateList.valueOf(
                    context.getThemeAttrColor(
                        ResR.attr.faqCareSubscriptionExpiredTextColor1,
                        themeResId
                    )
                )
            } else {
                ColorStateList.valueOf(
                    context.getThemeAttrColor(
                        ResR.attr.faqCareSubscriptionImageTintColor1,
                        themeResId
                    )
                )
            }
            ViewCompat.setBackgroundTintList(
                imageView,
                strokeColorStateList
            )
        }
    }
}
