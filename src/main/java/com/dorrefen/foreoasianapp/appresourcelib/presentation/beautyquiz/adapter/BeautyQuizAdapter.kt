/*
 * Keeps selection and typed text on the option objects themselves. Taps go through onOptionClick,
 * which updates isSelected across the data, redraws all rows and then reports; convert binds each
 * row from that state, and hasSelected and selectedOptionList read it back.
 */
package com.dorrefen.foreoasianapp.appresourcelib.presentation.beautyquiz.adapter

import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import androidx.core.widget.doAfterTextChanged
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrefen.foreoasianapp.appresourcelib.R
import com.dorrefen.foreoasianapp.appresourcelib.utils.AppResourcePhilologyUtils

/**
 * Option rows of one quiz question. A single-select question keeps one selected row; a
 * multiple-select one toggles rows up to maxCount (0 means no limit). onSelectedChanged gets the
 * tapped position and its option after each change.
 */
class BeautyQuizAdapter(
    private val isMultipleSelect: Boolean,
    private val maxCount: Int,
    optionList: List<BeautyQuizOption>?,
    private val onSelectedChanged: (position: Int, option: BeautyQuizOption) -> Unit
) : BaseDelegateMultiAdapter<BeautyQuizOption, BaseViewHolder>(optionList?.toMutableList()) {

    val hasSelected: Boolean
        get() = data.any { it.isSelected }

    val selectedOptionList: List<BeautyQuizOption>
        get() = data.filter { it.isSelected }

    init {
        setMultiTypeDelegate(BeautyQuizMultiTypeDelegate())
        setOnItemClickListener { _, _, position -> onOptionClick(position) }
    }

    override fun convert(holder: BaseViewHolder, item: BeautyQuizOption) {
        // A null option number shows as empty text, not the word null.
        holder.setText(R.id.optionNo, item.option.surveyQuestionOptionNo?.toString().orEmpty())
        holder.setText(
            R.id.optionText,
            AppResourcePhilologyUtils.getTextByKey(
                item.option.surveyQuestionOptionTitle, item.option.surveyQuestionOptionShowName
            )
        )
        holder.getView<View>(R.id.optionRoot).isSelected = item.isSelected
        holder.getViewOrNull<EditText>(R.id.optionInput)?.apply {
            // A recycled row drops the watcher of the option it showed before.
            (tag as? TextWatcher)?.let { removeTextChangedListener(it) }
            setText(item.inputText)
            // Keeping the watcher doAfterTextChanged returns in the tag lets the next bind remove
            // it; typed text goes straight into the option.
            tag = doAfterTextChanged { item.inputText = it?.toString() }
        }
    }

    private fun onOptionClick(position: Int) {
        val option = data.getOrNull(position) ?: return
        if (isMultipleSelect) {
            // With maxCount 3 and three rows selected, a tap on a fourth row does nothing and
            // reports nothing, while a tap on a selected row still clears it.
            if (!option.isSelected && maxCount > 0 && data.count { it.isSelected } >= maxCount) return
            option.isSelected = !option.isSelected
        } else {
            // Identity picks only the tapped row, so tapping the selected row keeps it selected;
            // the full redraw below is needed because other rows change too.
            data.forEach { it.isSelected = it === option }
        }
        notifyDataSetChanged()
        onSelectedChanged(position, option)
    }
}
