/*
 * Binds a plan's treatment cards, where a null entry is a "coming soon" placeholder. A real card
 * shows foreground and background images and a title with the plan icon, and tapping it opens a
 * preview dialog. On bind it reads the host FaqCareOrderFragment's args, the planIndex in its
 * global view model, and its theme, logging and loading helpers.
 */
package com.dorrefen.foreoapp.faqcare.presentation

import android.content.res.ColorStateList
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrefen.common.model.PlanItem
import com.dorrefen.common.model.PlanItemTreatment
import com.dorrefen.foreoapp.faqcare.FaqCareConfig
import com.dorrefen.foreoapp.faqcare.R
import com.dorrefen.foreoasianapp.appresourcelib.ktext.textAppendImage
import com.dorrefen.foreoasianapp.appresourcelib.utils.screenWidth
import com.dorrefen.foreoasianapp.appresourcelib.utils.setSafeOnClickListener

class TreatmentAdapter(
    data: MutableList<PlanItemTreatment?>,
    private val planType: String?,
    recyclerView: RecyclerView,
    private val fragment: FaqCareOrderFragment,
    private val plan: PlanItem?,
    layoutResId: Int,
) : BaseQuickAdapter<PlanItemTreatment?, BaseViewHolder>(layoutResId, data) {
    override fun convert(holder: BaseViewHolder, item: PlanItemTreatment?) {
        // The listener is set before the null check, so placeholder rows get one too, but it does
        // nothing for them.
        holder.itemView.setSafeOnClickListener {
            if (item != null) {
                // The selected plan is the device plan at the current planIndex, or at 0 when none
                // is set. A null plans list yields null here, and an index past the list's end
                // throws.
                val selectedPlan =
                    fragment.args.device.plans?.toList()?.get(fragment.mViewModelGlobal.planIndex.value ?: 0)
                fragment.logEventPlanDetailTreamentClick(
                    fragment.args.source,
                    selectedPlan?.showName,
                    fragment.args.device.showName
                )
                FaqCareTreatmentPreviewDialogFragment(
                    selectedPlan?.planType,
                    selectedPlan?.tips?.careImage,
                    (selectedPlan?.showPrice).toString(),
                    item,
                    fragment.themeStyle
                ) {
                    // This is the dialog callback: it logs a continue click, shows the full-screen
                    // loader and requests account info from the view model.
                    fragment.logEventPlanDetailContinueClick(
                        fragment.args.source,
                        selectedPlan?.showName,
                        fragment.args.device.showName
                    )
                    fragment.showFullScreenLoading()
                    fragment.mViewModelGlobal.getNorverexAccountInfo()
                }.show(fragment.childFragmentManager, "faqCareTreatmentPreviewDialogFragment")
            }
        }

        holder.itemView.layoutParams.also {
            // Each card is the screen width divided by 2.5, so about two and a half cards fit; for
            // example, 1080 px gives 432 px.
            it.width = (fragment.requireContext().screenWidth / 2.5f).toInt()
            holder.itemView.layoutParams = it
        }

        // Every row shows the lock icon and hides the unlock icon, whatever the item.
        holder.setGone(R.id.ivTreatmentLock, false)
        holder.setGone(R.id.ivTreatmentUnLock, true)

        if (planType.equals("essentials", true)) {
            holder.getView<ImageView>(R.id.ivTreatmentLock)
                .imageTintList =
                ColorStateList.valueOf(recyclerView.resources.getColor(R.color.color_FFD1A861)) // FFD1A861
            holder.getView<ImageView>(R.id.ivTreatmentUnLock)
                .imageTintList =
                ColorStateList.valueOf(recyclerView.resources.getColor(R.color.color_FFD1A861)) // FFD1A861
        }

        // Rows are recycled, so this path clears both foreground images and their backgrounds and
        // overwrites every text. It then returns before the real-item binding.
        if(item == null) {
            holder.setBackgroundResource(
                R.id.treatmentLockCardView,
                R.drawable.shape_treatment_lock_round_bg2
            )
            val ivBgImage = holder.getView<ImageView>(R.id.ivBgImage)
            val ivImage = holder.getView<ImageView>(R.id.ivImage)
            val ivImage2 = holder.getView<ImageView>(R.id.ivImage2)

            Glide.with(ivImage)
                .load(
                    if (fragment.isDarkTheme())
                        R.drawable.faqcare_treatment_placeholder_faq
                    else
                        R.drawable.faqcare_treatment_placeholder
                )
                .into(ivBgImage)
            ivImage.background = null
            ivImage2.background = null
            Glide.with(ivImage).clear(ivImage)
            Glide.with(ivImage2).clear(ivImage2)

            holder.setText(R.id.tvTitle, "")
            holder.setText(R.id.tvDesc, context.getString(R.string.faqcare_treatment_coming_soon))
            holder.setText(R.id.tvMoreTreatment, context.getString(R.string.faqcare_more_treatments))
            return
        }

        // Real items reset the card background, because a recycled row may still carry the
        // placeholder's drawable.
        holder.setBackgroundResource(R.id.treatmentLockCardView, R.drawable.shape_treatment_lock_round_bg)

        val imageType = item.imageType
        // imageType 2 draws into ivImage2 and any other value into ivImage, with only the chosen
        // view shown.
        if (imageType == 2) {
            holder.setVisible(R.id.ivImage, false)
            holder.setVisible(R.id.ivImage2, true)

            val ivImage2 = holder.getView<ImageView>(R.id.ivImage2)
            Glide.with(context)
                .load(item.image)
                .into(ivImage2)

        } else {
            holder.setVisible(R.id.ivImage, true)
            holder.setVisible(R.id.ivImage2, false)

            val ivImage = holder.getView<ImageView>(R.id.ivImage)
            Glide.with(context)
                .load(item.image)
                .into(ivImage)

        }

        val ivBgImage = holder.getView<ImageView>(R.id.ivBgImage)
        Glide.with(ivBgImage)
            .load(item.bgImage)
            .into(ivBgImage)

        // Appends the plan-type icon resource and the plan's care image to the title, passing 15
        // and 15 as the size arguments.
        holder.getView<TextView>(R.id.tvTitle)
            .textAppendImage(
                FaqCareConfig.getTextByKey(item.titleKey),
                FaqCareConfig.getPlanIconResId(planType),
                plan?.tips?.careImage,
                15,
                15
            )
        holder.setText(R.id.tvDesc, fragment.args.device.showName)
        // This text is cleared because the placeholder path fills it and the row may be reused.
        holder.setText(R.id.tvMoreTreatment, "")
    }
}
