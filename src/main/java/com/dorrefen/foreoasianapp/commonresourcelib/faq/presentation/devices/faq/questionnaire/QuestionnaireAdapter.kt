/*
 * Binds a list of question and answer beans into a RecyclerView and picks a question or answer
 * layout from each bean's itemType. Question rows show their text and hide the divider line only
 * on the first row. Answer rows show their text and take their state and colour from the prompt
 * and checked flags.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq.questionnaire

import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrefen.foreoasianapp.commonresourcelib.R

class QuestionnaireAdapter(list: MutableList<QuestionAnswerBean>) :
    BaseMultiItemQuickAdapter<QuestionAnswerBean, BaseViewHolder>(list) {

    init {
        addItemType(
            QuestionAnswerBean.QUESTIONNAIRE_QUESTION,
            R.layout.faq_item_questionnaire_question
        )
        addItemType(
            QuestionAnswerBean.QUESTIONNAIRE_ANSWER,
            R.layout.faq_item_questionnaire_answer
        )
    }

    override fun convert(holder: BaseViewHolder, item: QuestionAnswerBean) {
        if (holder.itemViewType == QuestionAnswerBean.QUESTIONNAIRE_QUESTION) {
            if (holder.adapterPosition == 0) {
                holder.setVisible(R.id.view_line, false)
            } else {
                holder.setVisible(R.id.view_line, true)
            }
            holder.setText(R.id.view_question, item.content)
        } else {
            holder.setText(R.id.view_action_answer, item.content)
            val answerActionView=holder.getView<AppCompatTextView>(R.id.view_action_answer)
            // Both states are reset before the flags are applied, because a recycled view would
            // otherwise keep the previous row's activated or selected state.
            answerActionView.isActivated=false
            answerActionView.isSelected = false
            // In prompt mode a checked answer is activated and coloured F7F0D6, an unchecked one
            // A9A9A9, and the view is disabled. Otherwise a checked answer is only marked selected
            // and the view stays enabled.
            if(item.prompt){
                answerActionView.isActivated = item.checked
                holder.setTextColor(R.id.view_action_answer, if(item.checked) context.resources.getColor(R.color.color_F7F0D6, null) else context.resources.getColor(R.color.color_A9A9A9, null))
                holder.getView<AppCompatTextView>(R.id.view_action_answer)?.isEnabled=false
            }else{
                answerActionView.isSelected = item.checked
                holder.setTextColor(R.id.view_action_answer, context.resources.getColor(R.color.color_A9A9A9, null))
                holder.getView<AppCompatTextView>(R.id.view_action_answer)?.isEnabled=true
            }
        }
    }

}
