/*
 * A LinearLayout that answers the calendar library's question of whether its content is scrolled
 * to the top. After inflation it finds the child whose id comes from the calendar_scroll_view_id
 * attribute, then checks that child's scroll position according to its type. If the child is
 * neither a RecyclerView nor an AbsListView, it falls back to this layout's own scrollY.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.ui.customview.calendar;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrefen.foreoasianapp.commonresourcelib.R;
import com.haibin.calendarview.CalendarLayout;

public class DorrefenCalendarScrollView extends LinearLayout implements CalendarLayout.CalendarScrollView {

    private final int mScrollViewId;
    private ViewGroup mScrollView;

    public DorrefenCalendarScrollView(Context context) {
        this(context, null);
    }

    public DorrefenCalendarScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public DorrefenCalendarScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.DorrefenCalendarScrollView);
        // Defaults to 0 when the attribute is not set.
        mScrollViewId = array.getResourceId(R.styleable.DorrefenCalendarScrollView_calendar_scroll_view_id, 0);
        array.recycle();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // This lookup has to wait until the children are inflated, because in the constructor they
        // do not exist yet. If nothing matches, mScrollView stays null, both instanceof checks
        // fail, and isScrollToTop uses getScrollY.
        mScrollView = findViewById(mScrollViewId);
    }

    @Override
    public boolean isScrollToTop() {
        if (mScrollView instanceof RecyclerView) {
            return ((RecyclerView) mScrollView).computeVerticalScrollOffset() == 0;
        } else if (mScrollView instanceof AbsListView) {
            AbsListView lv = (AbsListView) mScrollView;
            // A list counts as at the top only when item 0 is the first visible item and its top
            // edge sits at 0. An empty list counts as at the top. For example, first position 0
            // with a child top of -12 means the list is partly scrolled, so the result is false.
            return lv.getFirstVisiblePosition() == 0 && (lv.getChildCount() == 0 || lv.getChildAt(0).getTop() == 0);
        }
        return getScrollY() == 0;
    }
}
