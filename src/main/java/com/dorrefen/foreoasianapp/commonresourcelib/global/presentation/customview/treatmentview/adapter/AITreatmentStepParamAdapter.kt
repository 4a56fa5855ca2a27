/*
 * Binds treatment-parameter rows, which are section titles and name/value rows, into the layouts
 * chosen by AITreatmentStepParamMultiTypeDelegate. The title text and the value text pass through
 * getUIString, which treats the text as a language key and falls back to the raw text. A value
 * starting with "http" is shown as a Glide-loaded image instead of text. The two constructor flags
 * control title bottom padding and, for the modern style, smaller icon and text sizes.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.treatmentview.adapter

import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrefen.common.utils.DensityUtils
import com.dorrefen.foreoasianapp.appresourcelib.data.repository.language.AppResourcePhilologyRepositoryFactory
import com.dorrefen.foreoasianapp.commonresourcelib.R

class AITreatmentStepParamAdapter(
    datas: MutableList<TreatmentSteParamBean>,
    val hasTitlePadding: Boolean = true,
    val usesModernMediaPresentation: Boolean = false,
) : BaseDelegateMultiAdapter<TreatmentSteParamBean, BaseViewHolder>(datas) {

    init {
        // The delegate must be set before any row is bound, because it supplies the view type and
        // layout for each position.
        setMultiTypeDelegate(AITreatmentStepParamMultiTypeDelegate())
    }

    override fun convert(holder: BaseViewHolder, item: TreatmentSteParamBean) {
        when (holder.itemViewType) {
            AITreatmentStepParamMultiTypeDelegate.TYPE_TITLE -> {
                // Padding is set on every bind, so a recycled title row never keeps an earlier
                // value. With the flag on, the bottom padding is 8dp.
                val paddingBottom = if (hasTitlePadding) DensityUtils.dp2px(8) else 0
                holder.itemView.setPadding(0, 0, 0, paddingBottom)

                val ivTitleImg = holder.getView<ImageView>(R.id.ivTitleImg)
                // The modern flag is fixed for the adapter's lifetime, so changing sizes only when
                // it is true still gives every row the same look.
                if (usesModernMediaPresentation) {
                    ivTitleImg.layoutParams = ivTitleImg.layoutParams.apply {
                        width = DensityUtils.dp2px(17)
                        height = DensityUtils.dp2px(17)
                    }
                    holder.getView<TextView>(R.id.tvTitle).textSize = 14f
                }

                // When an item has no icon, both the pending Glide request and the image are
                // cleared, so a recycled row does not show the previous item's icon.
                if (item.titleIcon == null && item.titleIconDrawable == null) {
                    Glide.with(context).clear(ivTitleImg)
                    ivTitleImg.setImageDrawable(null)
                }
                item.titleIcon?.let { icon ->
                    Glide.with(context).load(icon).into(ivTitleImg)
                }
                // If both icon fields are set, both loads target the same view. Glide replaces the
                // earlier request on that target, so the drawable is what ends up shown.
                item.titleIconDrawable?.let { drawable ->
                    Glide.with(context).load(drawable).into(ivTitleImg)
                }

                holder.setText(R.id.tvTitle, getUIString(item.title.toString()))
            }

            AITreatmentStepParamMultiTypeDelegate.PARAM_NORMAL,
            AITreatmentStepParamMultiTypeDelegate.PARAM_HEAVY -> {
                // The parameter name is shown as given and is not looked up through getUIString,
                // unlike the value.
                holder.setText(R.id.tvTitle, item.paramName?.toString())
                if (usesModernMediaPresentation) {
                    holder.getView<TextView>(R.id.tvTitle).textSize = 14f
                }

                val paramValue = getUIString(item.paramValue?.toString())

                // A null value fails this check and falls to the text branch, which shows empty
                // text.
                if (paramValue?.startsWith("http") == true) {
                    // Both views are toggled in each branch because rows are recycled and may
                    // still hold the other state.
                    holder.setGone(R.id.tvDesc, true)
                    holder.setVisible(R.id.ivParamValue, true)
                    val ivParam = holder.getView<ImageView>(R.id.ivParamValue)
                    Glide.with(context).load(paramValue).into(ivParam)
                } else {
                    holder.setGone(R.id.ivParamValue, true)
                    holder.setVisible(R.id.tvDesc, true)
                    holder.setText(R.id.tvDesc, paramValue)

                    // Dynamically set typeface based on item type
                    val typeface = if (holder.itemViewType == AITreatmentStepParamMultiTypeDelegate.PARAM_HEAVY) {
                        ResourcesCompat.getFont(context, R.font.avenir_heavy)
                    } else {
                        ResourcesCompat.getFont(context, R.font.avenir_medium)
                    }
                    holder.getView<TextView>(R.id.tvDesc).typeface = typeface
                    if (usesModernMediaPresentation) {
                        holder.getView<TextView>(R.id.tvDesc).textSize = 14f
                    }
                }
            }
        }
    }


    /**
     * A null key is looked up as an empty string. If the repository is missing or has no text for
     * the key, the original key is returned, which may itself be null.
     */
    fun getUIString(stringKey: String?): CharSequence? {
        return AppResourcePhilologyRepositoryFactory.getMyPhilologyRepository()?.getTextOrNull(stringKey.orEmpty()) ?: stringKey
    }
}
