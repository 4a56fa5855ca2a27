/*
 * Makes a NestedScrollView take vertical scrolling for a top content block until that block is
 * scrolled away, then lets an inner RecyclerView continue. The top and bottom ids come from layout
 * attributes or setResource. On each measure, initFindViewSet records the top content's height as
 * the boundary and caches a RecyclerView found under the bottom view. onNestedPreScroll consumes
 * child scroll deltas up to that boundary, and fling hands whatever would overshoot it to the
 * RecyclerView. onInterceptTouchEvent claims vertical drags only while the top content is still
 * visible.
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

class NestedRecycleViewScrollView2  (context: Context, attrs: AttributeSet?) :
    NestedScrollView(context, attrs) {

    private var recyclerView: RecyclerView? = null
    private var ll_top_content: Any? = null

    /**
     * Public so callers can switch off the automatic search; it matters only until a RecyclerView
     * has been cached. Otherwise it is read from find_recycler_view, default true.
     */
    var findRecyclerView = true
    private var topContentId = 0
    private var bottomViewRecycleViewId = 0

    /**
     * scrollY at which the top content is fully hidden; 0 until a top view is found and measured,
     * and 0 switches off every custom branch below.
     */
    private var contentHeight = 0

    init {
        if (attrs != null) {
            val ta =
                context.theme.obtainStyledAttributes(attrs, R.styleable.NestedRecycleViewScrollView, 0, 0)
            try {
                topContentId =
                    ta.getResourceId(R.styleable.NestedRecycleViewScrollView_top_content_id, 0)
                bottomViewRecycleViewId =
                    ta.getResourceId(R.styleable.NestedRecycleViewScrollView_bottom_recycleview_id, 0)
                findRecyclerView =
                    ta.getBoolean(R.styleable.NestedRecycleViewScrollView_find_recycler_view, true)
            } finally {
                // The TypedArray is recycled even if a read throws.
                ta.recycle()
            }

        }
    }


    /**
     * Depth-first search in child order: returns the argument if it is a RecyclerView, otherwise
     * the first one nested inside it, and null for a non-ViewGroup, an empty group or a tree
     * without one.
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
        initFindViewSet()
    }

    fun setRecyclerResource(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
        initFindViewSet()
    }

    /**
     * Lets code re-point the top and bottom ids at runtime and recompute contentHeight at once; a
     * RecyclerView cached earlier is kept even if the new bottom id names a different container.
     */
    fun setResource(topContentId: Int, bottomViewRecycleViewId: Int) {


        this.topContentId = topContentId
        this.bottomViewRecycleViewId = bottomViewRecycleViewId
        initFindViewSet()
    }

    private fun initFindViewSet() {

        // The bottom view is used only as the root of the RecyclerView search; its size is left to
        // the layout.
        val view: View? = findViewById(bottomViewRecycleViewId)
        ll_top_content = findViewById(topContentId)



        // The search runs only while nothing is cached, so a RecyclerView given to
        // setRecyclerResource always wins.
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
                // This measured height is the boundary shared by onNestedPreScroll, fling and
                // onInterceptTouchEvent.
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
        // Example with contentHeight 400 and scrollY 380: a dy of 50 would reach 430, so this view
        // scrolls and consumes only 20, and the nested child receives the other 30.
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
            val distance = FlingUtil.getDistanceByVelocity(context, velocityY)
            // A fling with velocityY ≤ 0, or one whose distance ends inside the top content, is
            // handled as a plain fling; only a positive fling that would cross contentHeight is
            // split.
            if (scrollY < contentHeight) {
                if (velocityY <= 0 || scrollY + distance<= contentHeight) {
                    super.fling(velocityY)
                    return
                } else if (scrollY + distance > contentHeight) {
                    // Example: contentHeight 400, scrollY 150, fling distance 600. This view
                    // flings with the velocity for a distance of 250, and the RecyclerView flings
                    // with the velocity for the remaining 350.
                    val restDistance = contentHeight - scrollY
                    val restVelocity =
                        FlingUtil.getVelocityByDistance(context, restDistance.toDouble())
                    if (velocityY > 0) super.fling(restVelocity) else super.fling(-restVelocity)
                    val restDistanceRV = distance- restDistance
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

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        val x: Float = ev.x
        val y: Float = ev.y
        when (ev.action) {
            // DOWN only records the start point here; it still reaches NestedScrollView's handling
            // at the end, which prepares the tracking used if a later move is claimed.
            MotionEvent.ACTION_DOWN -> {
                mDownPosX = x
                mDownPosY = y
            }
            MotionEvent.ACTION_MOVE -> {
                val absDx = abs(x - mDownPosX)
                val absDy = abs(y - mDownPosY)
                Log.d("TAG", "onInterceptTouchEvent: $absDy")
                //顶部内容未滚完且为纵向滑动时拦截
                if (contentHeight == 0) return super.onInterceptTouchEvent(ev)
                // Example: scrollY 120 of 400, dx 3, dy 10 gives true, so this view takes the
                // drag. Vertical travel of 6 pixels or less never triggers interception, and once
                // scrollY reaches contentHeight every move returns false, even a vertical one,
                // leaving the drag to the children.
                return scrollY < contentHeight && absDx <= absDy && absDy > 6f
            }
            else -> {
            }
        }
        // Non-MOVE actions, and MOVE while contentHeight is 0, reach NestedScrollView's own
        // interception logic.
        return super.onInterceptTouchEvent(ev)
    }

}
