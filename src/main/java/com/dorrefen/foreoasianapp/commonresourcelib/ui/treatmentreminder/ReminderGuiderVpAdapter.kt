/*
 * Shows a paged walkthrough in which each page is chosen by a string tag from guiderData. The init
 * block runs once and picks every image, color and button resource by deviceType and languageCode.
 * Each convert call reads those fields to bind one page: it styles the button as Next or Got it,
 * shows either the treatment plan layout or the shared common layout, and fills that layout.
 * Tapping the button reports the holder's current position, and whether it is the last page,
 * through nextCallback.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.ui.treatmentreminder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setSafeOnClickListener

/**
 * 新增提醒项指引适配器
 */
class ReminderGuiderVpAdapter(
    deviceType: Int,
    guiderData: List<String>,
    languageCode: String = "en",
    private val nextCallback: (position: Int, isLastItem: Boolean) -> Unit
) :
    BaseQuickAdapter<String, BaseViewHolder>(
        R.layout.layout_reminder_guider_vp_item,
        guiderData.toMutableList()
    ) {

    //不同语言指引图资源id
    private var imgGuiderPlanResId = R.drawable.img_reminder_guider_treatment_plan
    /**
     * These defaults match what init assigns for deviceType 0 with a language other than "zh".
     * Both init branches reassign every field, so the defaults are replaced as soon as
     * construction finishes.
     */
    private var imgGuiderRepeatDayResId = R.drawable.img_reminder_guider_repeat_day
    private var imgGuiderRecommendProgramResId = R.drawable.img_reminder_guider_recommend_program
    private var imgGuiderSetUpTimeResId = R.drawable.img_reminder_guider_set_up_time
    private var imgGuiderNotificationResId = R.drawable.img_reminder_guider_notification
    //普通指引的标题字体颜色
    private var titleTextColorRes = R.color.color_1A3445
    //普通指引的描述字体颜色
    private var descTextColorRes = R.color.color_616E76
    //Next按钮背景
    private var nextBtnBgResId = R.drawable.shape_reminder_guider_next_bg_global
    //got it按钮背景
    private var gotItBtnBgResId = R.drawable.shape_reminder_guider_got_it_bg_global
    //Next按钮的字体颜色
    private var nextTextColorRes = R.color.color_303f49
    //got it按钮的字体颜色
    private var gotItTextColorRes = R.color.white
    //treatment指引的标题字体颜色
    private var treatmentPlanTitleTextColorRes = R.color.color_1A3445
    //treatment指引的描述字体颜色
    private var treatmentPlanDescTextColorRes = R.color.color_1A3445
    //treatment指引下面的分割线的颜色
    private var viewLineBgRes = R.drawable.shape_treatment_plan_line_bg

    init {
        // The match is exact, so "zh-CN" or "ZH" gives false and the non-zh images are used.
        val isZhLanguage = languageCode == "zh"
        // Only deviceType 0 selects the global resources; any other value, negatives included,
        // falls through to the faq resources in the else branch.
        if (deviceType == 0) {
            //设备图片资源
            imgGuiderPlanResId = R.drawable.img_reminder_guider_treatment_plan
            // Only the four common guider images have zh variants; the treatment plan image is the
            // same for every language.
            imgGuiderRepeatDayResId = if (isZhLanguage)
                R.drawable.img_reminder_guider_repeat_day_zh
            else R.drawable.img_reminder_guider_repeat_day
        
            imgGuiderRecommendProgramResId = if (isZhLanguage)
                R.drawable.img_reminder_guider_recommend_program_zh
            else R.drawable.img_reminder_guider_recommend_program
            
            imgGuiderSetUpTimeResId = if (isZhLanguage)
                R.drawable.img_reminder_guider_set_up_time_zh
            else R.drawable.img_reminder_guider_set_up_time
            
            imgGuiderNotificationResId = if (isZhLanguage)
                R.drawable.img_reminder_guider_notification_zh
            else R.drawable.img_reminder_guider_notification
            //普通指引的标题字体颜色
            titleTextColorRes = R.color.color_1A3445
            //普通指引的描述字体颜色
            descTextColorRes = R.color.color_616E76
            //Next按钮背景
            nextBtnBgResId = R.drawable.shape_reminder_guider_next_bg_global
            //got it按钮背景
            gotItBtnBgResId = R.drawable.shape_reminder_guider_got_it_bg_global
            //Next按钮的字体颜色
            nextTextColorRes = R.color.color_303f49
            //got it按钮的字体颜色
            gotItTextColorRes = R.color.white
            //treatment指引的标题字体颜色
            treatmentPlanTitleTextColorRes = R.color.color_1A3445
            //treatment指引的描述字体颜色
            treatmentPlanDescTextColorRes = R.color.color_1A3445
            //treatment指引下面的分割线的颜色
            viewLineBgRes = R.drawable.shape_treatment_plan_line_bg
        } else {
            // The faq plan image also has no zh variant, so languageCode does not affect this one
            // assignment.
            imgGuiderPlanResId = R.drawable.img_reminder_guider_treatment_plan_faq
            imgGuiderRepeatDayResId = if (isZhLanguage)
                R.drawable.img_reminder_guider_repeat_day_faq_zh
            else R.drawable.img_reminder_guider_repeat_day_faq

            imgGuiderRecommendProgramResId = if (isZhLanguage)
                R.drawable.img_reminder_guider_recommend_program_faq_zh
            else R.drawable.img_reminder_guider_recommend_program_faq

            imgGuiderSetUpTimeResId = if (isZhLanguage)
                R.drawable.img_reminder_guider_set_up_time_faq_zh
            else R.drawable.img_reminder_guider_set_up_time_faq

            imgGuiderNotificationResId = if (isZhLanguage)
                R.drawable.img_reminder_guider_notification_faq_zh
            else R.drawable.img_reminder_guider_notification_faq
            //普通指引的标题字体颜色
            titleTextColorRes = R.color.white
            //普通指引的描述字体颜色
            descTextColorRes = R.color.textcolor_999999
            //Next按钮背景
            nextBtnBgResId = R.drawable.shape_reminder_guider_next_bg_faq
            //got it按钮背景
            gotItBtnBgResId = R.drawable.shape_reminder_guider_got_it_bg_faq
            //Next按钮的字体颜色
            nextTextColorRes = R.color.color_F7F0D6
            //got it按钮的字体颜色
            gotItTextColorRes = R.color.black
            //treatment指引的标题字体颜色
            treatmentPlanTitleTextColorRes = R.color.white
            //treatment指引的描述字体颜色
            treatmentPlanDescTextColorRes = R.color.white
            //treatment指引下面的分割线的颜色
            viewLineBgRes = R.drawable.shape_treatment_plan_line_bg_faq
        }

    }

    /**
     * Holders are recycled, so this method sets the button style and the visibility of both
     * layouts on every bind, which keeps styling from a previous page from showing.
     */
    override fun convert(holder: BaseViewHolder, guiderTag: String) {
        val holderView = BaseViewHolderWrap(holder)
        // This compares the holder's position with the page count: with five tags, itemCount is 5,
        // so only position 4 gets the Got it text and colors.
        if (holder.adapterPosition == itemCount - 1) {
            holderView.tvNext.text = context.getString(R.string.guidance_got_it)
            holderView.tvNext.setBackgroundResource(gotItBtnBgResId)
            holderView.tvNext.setTextColor(context.resources.getColor(gotItTextColorRes))
        } else {
            holderView.tvNext.text = context.getString(R.string.guidance_next)
            holderView.tvNext.setBackgroundResource(nextBtnBgResId)
            holderView.tvNext.setTextColor(context.resources.getColor(nextTextColorRes))
        }

        // The five tags listed are the only ones handled. Any other tag takes the else branch,
        // which sets colors and visibility but leaves the image and texts as they already were in
        // the view.
        when (guiderTag) {
            "GUIDER_PLAN" -> {
                //treatment plan 指引界面
                holderView.ivTreatmentPlan.setImageResource(imgGuiderPlanResId)
                // The plan page sets only colors, the image and the divider here; its title and
                // description text are not set in this method.
                holderView.tvTreatmentPlanTitle.setTextColor(holderView.getColor(treatmentPlanTitleTextColorRes))
                holderView.tvTreatmentPlanDesc.setTextColor(holderView.getColor(treatmentPlanDescTextColorRes))
                holderView.viewLine.setBackgroundResource(viewLineBgRes)

                // This restyles the button as Next whatever the position, replacing the Got it
                // styling chosen above. If GUIDER_PLAN were the last tag it would show Next, while
                // the click would still report isLastItem as true.
                holderView.tvNext.text = context.getString(R.string.guidance_next)
                holderView.tvNext.setBackgroundResource(nextBtnBgResId)
                holderView.tvNext.setTextColor(holderView.getColor(nextTextColorRes))

                // Both layouts are switched with INVISIBLE rather than GONE, so the hidden one
                // keeps its space in the item layout.
                holderView.commonGuider.visibility = View.INVISIBLE
                holderView.treatmentPlan.visibility = View.VISIBLE
            }
            else -> {
                holderView.tvTitle.setTextColor(holderView.getColor(titleTextColorRes))
                holderView.tvDesc.setTextColor(holderView.getColor(descTextColorRes))
                // The four common tags share the same image, title and description views and
                // differ only in the drawable and in their pair of string resources.
                when(guiderTag) {
                    "GUIDER_REPEAT_DAY" -> {
                        holderView.ivGuider.setImageResource(imgGuiderRepeatDayResId)
                        holderView.tvTitle.text = context.getString(R.string.reminder_guidance_title2)
                        holderView.tvDesc.text = context.getString(R.string.reminder_guidance_des2)
                    }
                    "GUIDER_RECOMMEND_PROGRAM" -> {
                        holderView.ivGuider.setImageResource(imgGuiderRecommendProgramResId)
                        holderView.tvTitle.text = context.getString(R.string.reminder_guidance_title3)
                        holderView.tvDesc.text = context.getString(R.string.reminder_guidance_des3)
                    }
                    "GUIDER_SET_UP_TIME" -> {
                        holderView.ivGuider.setImageResource(imgGuiderSetUpTimeResId)
                        holderView.tvTitle.text = context.getString(R.string.reminder_guidance_title4)
                        holderView.tvDesc.text = context.getString(R.string.reminder_guidance_des4)
                    }
                    "GUIDER_NOTIFICATION" -> {
                        holderView.ivGuider.setImageResource(imgGuiderNotificationResId)
                        holderView.tvTitle.text = context.getString(R.string.reminder_guidance_title5)
                        holderView.tvDesc.text = context.getString(R.string.reminder_guidance_des5)
                    }
                }
                // Setting the visibility of both layouts on every bind means a recycled holder
                // that last showed the plan page switches back correctly.
                holderView.commonGuider.visibility = View.VISIBLE
                holderView.treatmentPlan.visibility = View.INVISIBLE
            }
        }

        // The position and the last-page flag are read from the holder when the click happens, not
        // when the page is bound, so they follow the holder's current position.
        holderView.tvNext.setSafeOnClickListener {
            nextCallback.invoke(
                holder.adapterPosition,
                holder.adapterPosition == itemCount - 1
            )
        }
    }

    /**
     * ViewHolder View封装
     */
    private inner class BaseViewHolderWrap(holder: BaseViewHolder) {
        //通用指引
        val commonGuider = holder.getView<ConstraintLayout>(R.id.common_guider)
        //treatment指引
        val treatmentPlan = holder.getView<ConstraintLayout>(R.id.treatment_plan)
        //下一步，或者开始使用
        val tvNext = holder.getView<TextView>(R.id.tv_next)
        //treatment指引图
        val ivTreatmentPlan = holder.getView<ImageView>(R.id.iv_treatment_plan)
        //treatment指引标题
        val tvTreatmentPlanTitle = holder.getView<TextView>(R.id.tv_treatment_plan_title)
        //treatment指引下面的分割线
        val viewLine = holder.getView<View>(R.id.view_line)
        //treatment指引描述
        val tvTreatmentPlanDesc = holder.getView<TextView>(R.id.tv_treatment_plan_desc)
        //指引图
        val ivGuider = holder.getView<ImageView>(R.id.iv_guider)
        //指引标题
        val tvTitle = holder.getView<TextView>(R.id.tv_title)
        //指引描述
        val tvDesc = holder.getView<TextView>(R.id.tv_desc)

        /**
         * As an inner class, this helper uses the outer adapter's context to resolve the color.
         */
        fun getColor(resId: Int): Int {
            return ContextCompat.getColor(context, resId)
        }
    }

}
