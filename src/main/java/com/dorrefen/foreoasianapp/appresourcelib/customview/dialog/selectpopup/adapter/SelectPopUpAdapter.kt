package com.dorrefen.foreoasianapp.appresourcelib.customview.dialog.selectpopup.adapter

import android.text.TextWatcher
import android.widget.EditText
import android.widget.RadioButton
import androidx.core.widget.doAfterTextChanged
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrefen.foreoasianapp.appresourcelib.R
import com.dorrefen.foreoasianapp.appresourcelib.customview.dialog.selectpopup.SelectPopUpParam

/**
 * The rows of the select pop-up: one choice at a time; a form row also takes the text typed into it.
 */
class SelectPopUpAdapter(params: MutableList<SelectPopUpParam>) :
    BaseDelegateMultiAdapter<SelectPopUpParam, BaseViewHolder>(params) {

    init {
        setMultiTypeDelegate(SelectPopUpMultiTypeDelegate())
        setOnItemClickListener { _, _, position -> select(position) }
    }

    /** The chosen row, or null while none is chosen. */
    val selectData: SelectPopUpParam?
        get() = data.firstOrNull { it.isSelect }

    override fun convert(holder: BaseViewHolder, item: SelectPopUpParam) {
        holder.getView<RadioButton>(R.id.radioButton).apply {
            text = item.title
            isChecked = item.isSelect
            setOnClickListener { select(holder.bindingAdapterPosition) }
        }
        if (item.isAddFormTypes) {
            holder.getView<EditText>(R.id.etInput).apply {
                // A recycled row drops the watcher of the item it showed before.
                (tag as? TextWatcher)?.let { removeTextChangedListener(it) }
                hint = item.hintText
                setText(item.inputText)
                tag = doAfterTextChanged { item.inputText = it?.toString() }
            }
        }
    }

    private fun select(position: Int) {
        if (position !in data.indices) return
        data.forEachIndexed { index, param -> param.isSelect = index == position }
        notifyDataSetChanged()
    }
}
