// Stand-in for BannerViewPager (com.zhpan, not served): a frame around a ViewPager2 that pages through an adapter's items.
package com.zhpan.bannerview

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2

class BannerViewPager<T> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    private val viewPager = ViewPager2(context)
    private var adapter: BaseBannerAdapter<T>? = null

    init {
        addView(viewPager, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun setAdapter(adapter: BaseBannerAdapter<T>): BannerViewPager<T> {
        this.adapter = adapter
        viewPager.adapter = adapter
        return this
    }

    fun create(data: List<T>) {
        adapter?.setData(data)
    }
}
