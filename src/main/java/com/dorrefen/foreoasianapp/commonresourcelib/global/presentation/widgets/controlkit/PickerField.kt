/*
 * A horizontal, rounded row that shows the icon of one chosen PickerOption. bind sets the option
 * list and the chosen id, and select changes only the id. Both then call render, which shows the
 * icon of selectedOption. A click hands the current option list to onPickRequested; the caller is
 * expected to call select with the chosen id.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.widgets.controlkit

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import com.dorrefen.foreoasianapp.appresourcelib.ktext.loadImage
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.databinding.ControlkitPickerFieldBinding
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.widgets.PickerOption
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setSafeOnClickListener
import android.widget.LinearLayout

/** 通用选择字段：显示当前选中项图标，点击请求选择。 */
class PickerField @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding: ControlkitPickerFieldBinding =
        ControlkitPickerFieldBinding.inflate(LayoutInflater.from(context), this)

    var options: List<PickerOption> = emptyList()
        private set
    var selectedId: Int? = null
        private set

    /** 用户点选时触发。[options] 列出候选。 */
    var onPickRequested: ((options: List<PickerOption>) -> Unit)? = null

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        setBackgroundResource(R.drawable.shape_white_corner20_bg)
        // 水平内边距 10dp
        val padH = (10 * resources.displayMetrics.density + 0.5f).toInt()
        setPadding(padH, 0, padH, 0)
        // Passes the list held at the moment of the click, not the list held when the listener was
        // set.
        setSafeOnClickListener { onPickRequested?.invoke(options) }
    }

    /**
     * selectedId defaults to null, so a call without it displays the first option.
     */
    fun bind(options: List<PickerOption>, selectedId: Int? = null) {
        this.options = options
        this.selectedId = selectedId
        render()
    }

    /**
     * Keeps the current options and only changes which one is displayed.
     */
    fun select(id: Int?) {
        selectedId = id
        render()
    }

    /**
     * An id that is null or not in the list falls back to the first option. An empty list gives
     * null.
     */
    val selectedOption: PickerOption? get() = options.firstOrNull { it.id == selectedId } ?: options.firstOrNull()

    private fun render() {
        val option = selectedOption
        // The icon is hidden when there is no option or the option's URL is null or blank.
        binding.optionIcon.visibility = if (!option?.iconUrl.isNullOrBlank()) VISIBLE else GONE
        option?.iconUrl?.takeIf { it.isNotBlank() }?.let { binding.optionIcon.loadImage(url = it) }
    }
}
