/*
 * Binds treatment cards, each sized to 47% of the screen width. A null entry is drawn as a "coming
 * soon" placeholder instead of a treatment. On every bind, a lock flag is worked out from the
 * plan's subscription status and trial flag. That flag drives the lock icon and is passed,
 * together with the item, to the click callback; taps on the placeholder are ignored. The theme
 * resource and the dark-mode check come from themeStyle through AppThemeUtils, and together they
 * choose the tints and background colours.
 */
package com.dorrefen.foreoapp.faqcare.presentation.plan.adapter

import android.content.res.ColorStateList
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrefen.common.model.PlanItemTreatment
import com.dorrefen.common.model.ThemeStyle
import com.dorrefen.common.model.subscription.SubscriptionStatus
import com.dorrefen.foreoapp.faqcare.FaqCareConfig
import com.dorrefen.foreoapp.faqcare.R
import com.dorrefen.foreoapp.faqcare.domain.model.TreatmentListPlan
import com.dorrefen.foreoapp.faqcare.utils.setPlanIcon
import com.dorrefen.foreoasianapp.appresourcelib.ktext.getColorStateListOrNull
import com.dorrefen.foreoasianapp.appresourcelib.utils.AppThemeUtils
import com.dorrefen.foreoasianapp.appresourcelib.utils.getScreenWidth
import com.dorrefen.foreoasianapp.appresourcelib.utils.getThemeAttrColor
import com.dorrefen.foreoasianapp.appresourcelib.utils.setSafeOnClickListener

/**
 * The treatments list may contain null entries, and each null becomes a placeholder card. The list
 * is copied with toMutableList before it reaches the base adapter.
 */
class PlanTreatmentListAdapter(
    val plan: TreatmentListPlan?,
    val treatments: List<PlanItemTreatment?>?,
    val themeStyle: ThemeStyle? = null,
    private val onTreatmentClick: ((treatment: PlanItemTreatment?, isLocked: Boolean) -> Unit)? = null,
) : BaseQuickAdapter<PlanItemTreatment?, BaseViewHolder>(
    R.layout.plan_treatment_list_adapter,
    treatments?.toMutableList(),
) {

    /**
     * This is a getter, so the theme resource ID is looked up again on every read rather than
     * stored.
     */
    private val mThemeResId: Int
        get() {
            return AppThemeUtils.getThemeResId(themeStyle)
        }

    private val isDarkTheme get() = AppThemeUtils.isDarkTheme(themeStyle)

    override fun convert(holder: BaseViewHolder, item: PlanItemTreatment?) {
        // Lock rules: Expired gives unlocked, and Cancelled gives locked. For any other status,
        // the card is locked when isTrial is 1, and otherwise only when the status is Renewing.
        // Example: with a null plan, the status is null and isTrial is not 1, so the card is
        // unlocked.
        val isLocked = when (plan?.status) {
            is SubscriptionStatus.Expired -> false
            is SubscriptionStatus.Cancelled -> true
            else -> {
                if (plan?.isTrial == 1) {
                    true
                } else {
                    plan?.status is SubscriptionStatus.Renewing
                }
            }
        }
        // Example: on a screen 1080 px wide, 1080 × 0.47 = 507.6, which truncates to 507 px for
        // every card.
        val itemWidth = (getScreenWidth(context) * 0.47f).toInt()
        // This changes the existing layout params, which inflation has already attached, and
        // assigns them back so the view picks up the new width.
        holder.itemView.layoutParams = holder.itemView.layoutParams.apply {
            width = itemWidth
        }
        // The click callback uses the isLocked value from bind time. A tap on a null placeholder
        // item does nothing.
        holder.itemView.setSafeOnClickListener {
            item?.let {
                onTreatmentClick?.invoke(item, isLocked)
            }
        }
        val ivLock = holder.getView<ImageView>(R.id.treatmentLockImage)
        // The lock image's selected state carries the lock flag, and its tint follows the theme.
        ivLock.isSelected = isLocked
        if (isDarkTheme) {
            ivLock.imageTintList = context.getColorStateListOrNull(R.color.color_000000)
        } else {
            ivLock.imageTintList = context.getColorStateListOrNull(R.color.color_FFD1A861)
        }

        val planIcon = holder.getView<ImageView>(R.id.planIcon)
        val ivBgImage = holder.getView<ImageView>(R.id.ivBgImage)
        val ivImage = holder.getView<ImageView>(R.id.ivImage)
        val ivImage2 = holder.getView<ImageView>(R.id.ivImage2)
        val tvTitle = holder.getView<TextView>(R.id.tvTitle)
        val treatmentLockCardView = holder.getView<ConstraintLayout>(R.id.treatmentLockCardView)

        // A null item is shown as the "coming soon" placeholder card
        if (item == null) {
            // The placeholder card uses the planBackgroundColor18 theme attribute, while real
            // treatments use planBackgroundColor8.
            ViewCompat.setBackgroundTintList(
                treatmentLockCardView,
                ColorStateList.valueOf(
                    context.getThemeAttrColor(
                        com.dorrefen.foreoasianapp.appresourcelib.R.attr.planBackgroundColor18,
                        mThemeResId,
                    ),
                ),
            )
            planIcon.visibility = View.VISIBLE
            // The plan icon is shown only on the placeholder; real treatment cards hide it.
            planIcon.setPlanIcon(plan?.tips?.careImage, plan?.planType)

            if (isDarkTheme) {
                Glide.with(ivImage)
                    .load(R.drawable.ic_dark_faqcare_treatment_placeholder)
                    .into(ivBgImage)
            } else {
                Glide.with(ivImage)
                    .load(R.drawable.ic_light_faqcare_treatment_placeholder)
                    .into(ivBgImage)
            }
            // Clearing the backgrounds and the Glide targets on both images matters for recycled
            // views. It stops a previous treatment's picture from staying visible, and it cancels
            // any pending load that would otherwise land on the placeholder.
            ivImage.background = null
            ivImage2.background = null
            Glide.with(ivImage).clear(ivImage)
            Glide.with(ivImage2).clear(ivImage2)
            tvTitle.text = ""
            holder.setText(R.id.deviceName, context.getString(R.string.faqcare_treatment_coming_soon))
            holder.setText(
                R.id.tvMoreTreatment,
                context.getString(R.string.faqcare_more_treatments),
            )
        } else {
            ViewCompat.setBackgroundTintList(
                treatmentLockCardView,
                ColorStateList.valueOf(
                    context.getThemeAttrColor(
                        com.dorrefen.foreoasianapp.appresourcelib.R.attr.planBackgroundColor8,
                        mThemeResId,
                    ),
                ),
            )
            Glide.with(ivBgImage).load(item.bgImage).into(ivBgImage)
            planIcon.visibility = View.GONE
            // An imageType of 2 shows the image in ivImage2 and hides ivImage. Any other value
            // does the reverse.
            if (item.imageType == 2) {
                holder.setVisible(R.id.ivImage, false)
                holder.setVisible(R.id.ivImage2, true)
                Glide.with(context).load(item.image).into(ivImage2)
            } else {
                holder.setVisible(R.id.ivImage, true)
                holder.setVisible(R.id.ivImage2, false)
                Glide.with(context).load(item.image).into(ivImage)
            }
            tvTitle.text = FaqCareConfig.getTextByKey(item.titleKey)
            holder.setText(R.id.deviceName, plan?.productTypeKey)
            // The "more treatments" text is emptied, and planIcon is hidden above, so a view that
            // last showed a placeholder does not carry those leftovers onto a real card.
            holder.setText(R.id.tvMoreTreatment, "")
        }
    }

}
