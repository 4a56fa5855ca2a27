/*
 * Makes a NestedScrollView scroll a top content block fully away before an inner RecyclerView
 * receives vertical scrolling. Layout attributes name the top content and the bottom container. On
 * every measure, initFindViewSet records the top content's height, stretches the bottom container
 * to this view's height and caches the RecyclerView found inside it. onNestedPreScroll then takes
 * scroll deltas from the nested child until scrollY reaches that height. fling splits one fling
 * between this view and the RecyclerView at the same boundary, and touch interception skips moves
 * that are mostly horizontal.
 */
package com.dorrefen.foreoapp.blog.view

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.dorrefen.foreoapp.blog.R
import com.dorrefen.foreoapp.blog.tools.FlingUtil
import kotlin.math.abs

class NestedRecycleViewScrollView (context: Context, attrs: AttributeSet?) :
    NestedScrollView(context, attrs) {

    private var recyclerView: RecyclerView? = null
    private var ll_top_content: Any? = null


    /**
     * When false, a RecyclerView is used only if one is passed to setRecyclerResource; read from
     * find_recycler_view, default true.
     */
    private var findRecyclerView = true
    private var top_content_id = 0
    private var bottom_recycleview_id = 0

    /**
     * Measured height of the top content, which is the scrollY at which it is fully scrolled away;
     * it stays 0 until a top view is found and measured, and 0 switches off the custom
     * nested-scroll and fling handling.
     */
    private var contentHeight = 0

    init {

        if (attrs != null) {
            val ta =
                context.theme.obtainStyledAttributes(attrs, R.styleable.NestedRecycleViewScrollView, 0, 0)
            try {
                top_content_id =
                    ta.getResourceId(R.styleable.NestedRecycleViewScrollView_top_content_id, 0)
                bottom_recycleview_id =
                    ta.getResourceId(R.styleable.NestedRecycleViewScrollView_bottom_recycleview_id, 0)
                findRecyclerView =
                    ta.getBoolean(R.styleable.NestedRecycleViewScrollView_find_recycler_view, true)
            } finally {
                // The TypedArray must be recycled even if a read throws, hence the finally.
                ta.recycle()
            }


        }
    }


    /**
     * Depth-first search in child order: returns the argument itself if it is a RecyclerView,
     * otherwise the first one found below it, and null for a non-ViewGroup, an empty group or a
     * tree without one.
     */
    private fun findRecyclerView(bottomView: Any?): RecyclerView? {
         var view: View? = null
        if (bottomView is RecyclerView) {
            return bottomView
        }
        if (bottomView is ViewGroup) {
         if (bottomView.childCount == 0) {
            return null
        } else {

            for (it in bottomView.children) {
                if (it is RecyclerView) {
                   view = it
                    if (view != null) break
                } else {
                    view = findRecyclerView(it)
                    if (view != null) break
                }
            }
        }
        }
        return view as RecyclerView?
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Runs after every measure so contentHeight tracks the top content's current measured
        // height.
        initFindViewSet()
    }

    /**
     * An explicitly set RecyclerView is kept, because initFindViewSet only searches when this
     * field is null.
     */
    fun setRecyclerResource(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
        initFindViewSet()
    }


    private fun initFindViewSet() {

        val view: View? = findViewById(bottom_recycleview_id)
        // Making the bottom container as tall as this viewport lets it fill the screen exactly
        // once the top content has scrolled away above it.
        view?.layoutParams?.height = measuredHeight
        ll_top_content = findViewById(top_content_id)



        // Once a RecyclerView has been found it stays cached, and later measures do not search
        // again.
        if (recyclerView == null) {
            if (findRecyclerView) {
                recyclerView = findRecyclerView(view)
            }

        }


        val contentView = ll_top_content
        if (contentView == null) {
            return
        }


        when (contentView) {
            is View -> {
                // This measured height becomes the boundary used by onNestedPreScroll and fling.
                contentHeight = contentView.measuredHeight
                return
            }
            is ViewGroup -> {
                contentHeight = contentView.measuredHeight

            }
                else -> null
        }
    }

    override fun onNestedPreScroll(
        target: View,
        dx: Int,
        dy: Int,
        consumed: IntArray,
        type: Int
    ) {
        super.onNestedPreScroll(target, dx, dy, consumed, type)
        // Example with contentHeight 300 and scrollY 250: a dy of 30 stays within 300, so this
        // view scrolls 30 and reports all of it consumed; a dy of 80 would pass 300, so only 50 is
        // scrolled and consumed, and the child keeps the other 30. A negative dy always takes the
        // first branch while the top is visible.
        if (contentHeight != 0 && scrollY < contentHeight) {
            if (scrollY + dy <= contentHeight) {
                scrollBy(0, dy)
                consumed[1] = dy
            } else if (scrollY + dy > contentHeight) {
                val distanceY = contentHeight - scrollY
                scrollBy(0, distanceY)
                consumed[1] = distanceY
            }
        }
    }


    override fun fling(velocityY: Int) {
        Log.d("fling", velocityY.toString())
        if (contentHeight != 0) {
            // FlingUtil converts between velocity and travel distance; the fling is split only
            // when the velocity is positive (scrolling toward the bottom) and the top content is
            // still partly visible.
            val distanceY = FlingUtil.getDistanceByVelocity(context, velocityY)
            if (scrollY < contentHeight && velocityY > 0) {
                if (scrollY + distanceY <= contentHeight) {
                    super.fling(velocityY)
                    return
                } else if (scrollY + distanceY > contentHeight) {
                    // Example: contentHeight 300, scrollY 100, fling distance 500. This view
                    // flings with the velocity for a distance of 200 to reach the boundary, and
                    // the RecyclerView flings with the velocity for the remaining 300.
                    val restDistance = contentHeight - scrollY
                    val restVelocity =
                        FlingUtil.getVelocityByDistance(context, restDistance.toDouble())
                    if (velocityY > 0) super.fling(restVelocity) else super.fling(-restVelocity)
                    val restDistanceRV = distanceY - restDistance
                    val restVelocityRV =
                        FlingUtil.getVelocityByDistance(context, restDistanceRV.toDouble())
                    if (velocityY > 0) {
                        recyclerView?.fling(0, restVelocityRV)
                    } else {
                        recyclerView?.fling(0, -restVelocityRV)
                    }
                    return
                }
            } else {
                super.fling(velocityY)
                return
            }
        }
        super.fling(velocityY)
    }

    private var mDownPosX = 0f
    private var mDownPosY = 0f


    /**
     * Records the down point so each later move can be compared against it; every case not
     * rejected here falls back to NestedScrollView's own interception.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        //横向滑动不拦截，事件交给子视图处理
        val x: Float = ev.x
        val y: Float = ev.y
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                mDownPosX = x
                mDownPosY = y
            }
            MotionEvent.ACTION_MOVE -> {
                val absDy = abs(y - mDownPosY)
                val absDx = abs(x - mDownPosX)

                if (absDx > absDy) {
                    return false
                }


            }
            else -> {
            }
        }
        return super.onInterceptTouchEvent(ev)
    }

}
