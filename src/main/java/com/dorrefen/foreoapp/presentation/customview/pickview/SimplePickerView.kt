/*
 * A RecyclerView wheel of fixed-height text rows. A LinearSnapHelper settles scrolling on the row
 * nearest the centre. setData scrolls the chosen index there after layout, and
 * onScrollStateChanged reports the index the wheel stops on. dispatchDraw frames that middle slot
 * with two lines.
 */
package com.dorrefen.foreoapp.presentation.customview.pickview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.dorrefen.foreoapp.presentation.R

/**
 * A wheel of text rows: [showSize] rows show at once, the middle one is the choice, between two
 * lines.
 */
class SimplePickerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    private var lineColor = Color.LTGRAY
    private var lineWidth = 1f
    private var showSize = 5
    private var textColor = Color.BLACK
    private var textSize = 16f * resources.displayMetrics.scaledDensity
    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val snapHelper = LinearSnapHelper()
    private var data: List<String> = emptyList()
    private var onSelected: ((Int) -> Unit)? = null
    private var selectedIndex = 0

    init {
        context.obtainStyledAttributes(attrs, R.styleable.SimplePickerView).apply {
            setBackgroundColor(getColor(R.styleable.SimplePickerView_spvBackgroundColor, Color.TRANSPARENT))
            lineColor = getColor(R.styleable.SimplePickerView_spvLineColor, lineColor)
            lineWidth = getDimension(R.styleable.SimplePickerView_spvLineWidth, lineWidth)
            // showSize / 2 padding rows go on each side, so the default of 5 gives 2.
            showSize = getInt(R.styleable.SimplePickerView_spvShowSize, showSize)
            textColor = getColor(R.styleable.SimplePickerView_spvTextColor, textColor)
            textSize = getDimension(R.styleable.SimplePickerView_spvTextSize, textSize)
            recycle()
        }
        layoutManager = LinearLayoutManager(context)
        snapHelper.attachToRecyclerView(this)
        adapter = RowAdapter()
    }

    fun setLineColor(color: Int) {
        lineColor = color
        invalidate()
    }

    fun setTextColor(color: Int) {
        textColor = color
        adapter?.notifyDataSetChanged()
    }

    fun setTextSize(size: Int) {
        textSize = size.toFloat()
        adapter?.notifyDataSetChanged()
    }

    /**
     * Shows [list] with [selectIndex] in the middle; [onSelected] hears each row the wheel stops on.
     */
    fun setData(list: List<String>, selectIndex: Int, onSelected: (index: Int) -> Unit) {
        data = list
        this.onSelected = onSelected
        // The index is clamped into the list, and an empty list gives 0.
        selectedIndex = selectIndex.coerceIn(0, (list.size - 1).coerceAtLeast(0))
        adapter?.notifyDataSetChanged()
        // Posted so it runs after layout. The adapter position is the data index plus the padding,
        // and an offset of two rows (with showSize 5) puts that row in the middle slot.
        post { (layoutManager as LinearLayoutManager).scrollToPositionWithOffset(selectedIndex + showSize / 2, rowHeight() * (showSize / 2)) }
    }

    /**
     * Before layout the height is 0, so the row height is taken from 2.5× the text size, which
     * matches the height onMeasure sets.
     */
    private fun rowHeight() = if (height > 0) height / showSize else (textSize * 2.5f).toInt()

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        // The requested height is ignored: the view is showSize rows of 2.5× text size tall. For
        // example, 48 px text gives 120 px rows and 600 px in all with 5 rows.
        super.onMeasure(widthSpec, MeasureSpec.makeMeasureSpec((textSize * 2.5f).toInt() * showSize, MeasureSpec.EXACTLY))
    }

    override fun onScrollStateChanged(state: Int) {
        super.onScrollStateChanged(state)
        if (state != SCROLL_STATE_IDLE) return
        val snapView = snapHelper.findSnapView(layoutManager) ?: return
        // Subtracting the padding turns the snapped adapter position into a data index. Padding
        // rows fall outside data.indices and are not reported.
        val index = getChildAdapterPosition(snapView) - showSize / 2
        if (index in data.indices) {
            selectedIndex = index
            onSelected?.invoke(index)
        }
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        linePaint.color = lineColor
        linePaint.strokeWidth = lineWidth
        // The lines mark the top and bottom of the middle slot; with 120 px rows and showSize 5
        // they sit at y 240 and 360.
        val top = rowHeight() * (showSize / 2).toFloat()
        canvas.drawLine(0f, top, width.toFloat(), top, linePaint)
        canvas.drawLine(0f, top + rowHeight(), width.toFloat(), top + rowHeight(), linePaint)
    }

    // Blank rows above and below the data let the first and last entries reach the middle.
    private inner class RowAdapter : Adapter<ViewHolder>() {
        /**
         * Padding adds 4 rows for showSize 5; with no data there are no rows at all.
         */
        override fun getItemCount() = if (data.isEmpty()) 0 else data.size + showSize / 2 * 2

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val textView = TextView(parent.context).apply {
                gravity = Gravity.CENTER
                layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, rowHeight())
            }
            return object : ViewHolder(textView) {}
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            (holder.itemView as TextView).apply {
                // Padding positions fall outside data and get empty text.
                text = data.getOrNull(position - showSize / 2) ?: ""
                setTextColor(textColor)
                setTextSize(TypedValue.COMPLEX_UNIT_PX, this@SimplePickerView.textSize)
                // The height is reset on each bind because rowHeight changes once the view has
                // been measured.
                layoutParams.height = rowHeight()
            }
        }
    }
}
