/*
 * Shows a horizontal row of Dot views as a page indicator, with at most one dot checked at a time.
 * Setting dotCount rebuilds the row and reads dotSize and dotSpacing at that moment, so those must
 * be set first. setupWithViewPager passes each selected page position to checkIndex.
 */
package com.dorrefen.foreoapp.shop

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.View
import android.widget.Checkable
import android.widget.LinearLayout
import androidx.viewpager.widget.ViewPager

class DotsLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(
    context,
    attrs,
    defStyleAttr
) {
    /**
     * A count of 0 or 1 leaves the row empty. The setter keeps checkedIndex, so call reset after
     * changing the count if the same index must be checked again.
     */
    var dotCount: Int = 0
        set(value) {
            field = value
            removeAllViews()
            if (value > 1) {
                drawAllDots(value)
            }
        }
    var dotSize: Float = 0F
    var dotSpacing: Float = 0F
    /**
     * -1 means no dot is checked.
     */
    private var checkedIndex: Int = -1

    init {
        orientation = HORIZONTAL
        clipChildren = false
        clipToPadding = false
        val a: TypedArray =
            context.obtainStyledAttributes(attrs, R.styleable.DotsLayout, defStyleAttr, 0)
        dotSize = a.getDimension(R.styleable.DotsLayout_dotSize, convertDpToPixel(DEFAULT_DOT_SIZE).toFloat())
        dotSpacing =
            a.getDimension(R.styleable.DotsLayout_dotSpacing, convertDpToPixel(DEFAULT_DOT_SPACING).toFloat())
        a.recycle()
    }

    fun setupWithViewPager(viewPager: ViewPager) {
        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                checkIndex(position)
            }
        })
    }

    fun reset() {
        checkedIndex = -1
    }

    fun checkIndex(index: Int) {
        if (!(index < 0 || index > getChildCount())) {
            // Selecting the current index again does nothing; otherwise the previous dot is
            // unchecked before the new one is checked.
            if (index != checkedIndex) {
                if (checkedIndex >= 0) {
                    setCheckedStateForView(checkedIndex, false)
                }
                setCheckedStateForView(index, true)
                checkedIndex = index
            }
        }
    }

    private fun drawAllDots(dotCount: Int) {
        for (i in 0 until dotCount) {
            addView(createDot(i))
        }
    }

    private fun setCheckedStateForView(viewId: Int, checked: Boolean) {
        val view: View? = getChildAt(viewId)
        // getChildAt returns null for an index with no child, and null fails the Checkable test,
        // so nothing happens.
        if (view is Checkable) {
            view.setChecked(checked)
        }
    }

    private fun createDot(id: Int): Dot {
        val dot = Dot(getContext())
        dot.setId(id + 1)
        val params = LayoutParams(dotSize.toInt(), dotSize.toInt())
        // Half the spacing on each side gives a full gap between neighbours: 8px spacing gives 4px
        // per side and an 8px gap, while 9px truncates to 4px per side.
        params.setMarginEnd((dotSpacing / 2).toInt())
        params.setMarginStart((dotSpacing / 2).toInt())
        dot.setLayoutParams(params)
        dot.setChecked(false)
        return dot
    }

    companion object {
        private const val DEFAULT_DOT_SIZE = 8f
        private const val DEFAULT_DOT_SPACING = 8f
    }
}
