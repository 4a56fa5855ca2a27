/*
 * A NestedScrollView with top content above a bottom area holding a RecyclerView, which takes over
 * scrolling once the top content has scrolled away. Layout attributes name the top and bottom
 * views; each measure pass finds them, sizes the bottom view to this view's height and stores the
 * top content's height as contentHeight. Nested pre-scroll and fling both use contentHeight as the
 * boundary: this view moves until scrollY reaches it and passes the rest on. Separately, touch
 * events start a polling loop that reports DRAG, SCROLLING and IDLE to an optional listener,
 * alongside raw scroll changes.
 */
package com.dorrefen.foreoapp.presentation.customview

import android.content.Context
import android.os.Handler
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
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlin.math.abs

open class NestedRecycleViewScrollView2(context: Context, attrs: AttributeSet?) : NestedScrollView(context, attrs) {

    /**
     * Sum of the children's measured heights, recomputed in onMeasure; together with viewHeight it
     * decides when scrolling has reached the bottom.
     */
    var totalHeight = 0
    var viewHeight = 0
    var addScrollChangeListener: AddScrollChangeListener? = null
    private var bottom = false
    private var top = false
    private var lastTime: Long = 0
    private var lastScrollY = 0
    /**
     * Volatile because touch handling on the main thread writes it while the polling coroutine on
     * a background thread reads it.
     */
    @Volatile
    private var isStart = false
    private var ll_top_content: Any? = null
    private var recyclerView: RecyclerView? = null
    /**
     * Comes from the find_recycler_view attribute, default true; when false, the RecyclerView has
     * to be supplied through setRecyclerResource.
     */
    private var findRecyclerView = true
    /**
     * Stays zero until the top content is found and measured; while zero, nested pre-scroll does
     * nothing here and fling uses default behavior.
     */
    private var contentHeight = 0
    private var top_content_id = 0
    private var bottom_recycleview_id = 0
    private var mDownPosX = 0f
    private var mDownPosY = 0f
    private var consumedView: View? = null
    private var handler: Handler? = null

    init {
        attrs?.let {
            val a = context.theme.obtainStyledAttributes(attrs, R.styleable.NestedRecycleViewScrollView, 0, 0)
            try {
                top_content_id = a.getResourceId(R.styleable.NestedRecycleViewScrollView_top_content_id, 0)
                bottom_recycleview_id = a.getResourceId(R.styleable.NestedRecycleViewScrollView_bottom_recycleview_id, 0)
                findRecyclerView = a.getBoolean(R.styleable.NestedRecycleViewScrollView_find_recycler_view, true)
            } finally {
                a.recycle()
            }
        }
        // Posts through the main looper so listener state callbacks from the background loop run
        // on the UI thread.
        handler = Handler(context.mainLooper)
    }

    /**
     * Depth-first search: a RecyclerView is returned as is; otherwise children are scanned in
     * order, and the first RecyclerView found directly or in a subtree wins. Non-groups, empty
     * groups and no match give null.
     */
    private fun findRecyclerView(bottomView: Any?): RecyclerView? {
        if (bottomView is RecyclerView) {
            return bottomView
        } else if (bottomView is ViewGroup) {
            if (bottomView.childCount == 0) return null
            bottomView.children.forEach {
                if (it is RecyclerView) {
                    return it
                } else findRecyclerView(it)?.let { childResult ->
                    return childResult
                }
            }
        }
        return null
    }


    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Runs after super.onMeasure so this view's measuredHeight and the top content's
        // measuredHeight are current.
        initFindViewSet()
        totalHeight = 0
        for (i in 0 until childCount) {
            val child: View = getChildAt(i)
            totalHeight += child.measuredHeight
        }
        viewHeight = height
    }
    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        addScrollChangeListener?.onScrollChange(l, t, oldl, oldt)
        // True only when content overflows and t equals the maximum offset; for example, with
        // totalHeight 2400 and viewHeight 1600, bottom becomes true at t = 800.
        bottom = totalHeight > viewHeight && totalHeight - viewHeight == t
        top = t <= 0
    }


    override fun onTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_OUTSIDE -> {
                // Lifting the finger starts the loop that watches for the scroll to settle.
                isStart = true
                start()
            }
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                // A new touch stops the loop and drops pending posts, so an IDLE queued from the
                // last gesture cannot arrive during this drag.
                isStart = false
                handler?.removeCallbacksAndMessages(null)
                addScrollChangeListener?.onScrollState(ScrollState.DRAG)
            }
            else -> {}
        }
        Log.d("onScrollState", "onTouchEvent:  " + ev.action)
        return super.onTouchEvent(ev)
    }

    private fun start() {
        // Samples scrollY about every 50 ms. An unchanged sample ends the loop and reports IDLE
        // 500 ms later; a changed sample reports SCROLLING.
        GlobalScope.launch {
            while (isStart) {
                if (System.currentTimeMillis() - lastTime > 50) { // 如果停止滑动50毫秒，认为停止
                    val scrollY: Int = this@NestedRecycleViewScrollView2.scrollY
                    lastTime = System.currentTimeMillis()
                    if (scrollY - lastScrollY == 0) {
                        isStart = false
                        handler!!.postDelayed({
                            addScrollChangeListener?.onScrollState(ScrollState.IDLE)
                        }, 500)
                    } else {
                        handler!!.post {
                            // Drops SCROLLING posts that run after a touch or an IDLE sample has
                            // already cleared isStart.
                            if (!isStart) return@post
                            if (addScrollChangeListener != null) {
                                addScrollChangeListener?.onScrollState(ScrollState.SCROLLING)
                            }
                        }
                    }
                    lastScrollY = scrollY
                }
            }
        }
    }

    /**
     * A RecyclerView passed here takes precedence, because the automatic search only runs while
     * recyclerView is null.
     */
    fun setRecyclerResource(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
        initFindViewSet()
    }

    private fun initFindViewSet() {
        val view = findViewById<View?>(bottom_recycleview_id)?.apply {
            // The bottom view gets this view's full height, so it fills the viewport once the top
            // content is scrolled off.
            layoutParams?.height = this@NestedRecycleViewScrollView2.measuredHeight
        }
        ll_top_content = findViewById<View?>(top_content_id)
        if (recyclerView == null && findRecyclerView) {
            recyclerView = findRecyclerView(view)
        }
        ll_top_content?.let {
            if (it is View) {
                contentHeight = it.measuredHeight
            } else if (it is ViewGroup) {
                contentHeight = it.measuredHeight
            }
        }
    }

    fun setConsumedView(view: View?) {
        consumedView = view
    }

    override fun onNestedPreScroll(target: View, dx: Int, dy: Int, consumed: IntArray, type: Int) {
        // Scrolls from consumedView get the default handling. Others are taken here while the top
        // content is still visible. For example, with contentHeight 600, scrollY 500 and dy 250,
        // this view scrolls 100 and reports consumed[1] = 100, leaving 150 for the child.
        if (target == consumedView) super.onNestedPreScroll(target, dx, dy, consumed, type)
        else if (contentHeight != 0 && scrollY < contentHeight) {
            if (scrollY + dy <= contentHeight) {
                this.scrollBy(0, dy)
                consumed[1] = dy
            } else if (scrollY + dy > contentHeight) {
                val moveY = contentHeight - scrollY
                this.scrollBy(0, moveY)
                consumed[1] = moveY
            }
        }
    }

    /**
     * A downward fling is split. This view flings only far enough to bring scrollY to contentHeight, and
     * the rest of the distance goes to recyclerView as a new velocity with the same sign.
     */
    override fun fling(velocityY: Int) {
        Log.d("fling", velocityY.toString())
        if (contentHeight != 0) {
            // Distance this view would travel for velocityY, which is compared against the room
            // left before scrollY hits contentHeight.
            val topViewMoveDis: Double = FlingUtil.getDistanceByVelocity(context, velocityY)
            if (scrollY < contentHeight) {
                if (velocityY < 0 || scrollY + topViewMoveDis <= contentHeight) {
                    super.fling(velocityY)
                } else if (scrollY + topViewMoveDis > contentHeight) {
                    // For example, with contentHeight 600, scrollY 400 and a fling distance of
                    // 1000, this view flings at the velocity for 200 and the RecyclerView receives
                    // the velocity for the remaining 800.
                    val restNeedScrollDis: Double = (contentHeight - scrollY).toDouble()
                    val consumedVelocity: Int = FlingUtil.getVelocityByDistance(context, restNeedScrollDis)
                    if (velocityY > 0) {
                        super.fling(consumedVelocity)
                    } else {
                        super.fling(-consumedVelocity)
                    }
                    val remainDis = topViewMoveDis - restNeedScrollDis
                    val remainVelocity = FlingUtil.getVelocityByDistance(context, remainDis)
                    if (velocityY > 0) {
                        recyclerView?.fling(0, remainVelocity)
                    } else {
                        recyclerView?.fling(0, -remainVelocity)
                    }
                }
            } else {
                // Once the top content is fully scrolled off, flings get the default behavior.
                super.fling(velocityY)
            }
        } else {
            super.fling(velocityY)
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        val x = ev.x
        val y = ev.y
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                // Down position is kept only as the reference for the move distances; the
                // intercept decision itself stays with NestedScrollView.
                mDownPosX = x
                mDownPosY = y
            }
            MotionEvent.ACTION_MOVE -> {
                val disX = abs(x - mDownPosX)
                val disY = abs(y - mDownPosY)
                Log.d("TAG", "onInterceptTouchEvent: $disY")
            }
            else -> {}
        }
        return super.onInterceptTouchEvent(ev)
    }

    fun addScrollChangeListener(addScrollChangeListener: AddScrollChangeListener) {
        this.addScrollChangeListener = addScrollChangeListener
    }
    /**
     * Receives every scroll offset change from onScrollChanged plus the DRAG, SCROLLING and IDLE
     * states, all delivered on the main thread.
     */
    interface AddScrollChangeListener {
        fun onScrollChange(scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int)
        fun onScrollState(state: ScrollState)
    }
    enum class ScrollState {
        DRAG, //拖拽
        SCROLLING, //滑动
        IDLE //停止
    }

}
