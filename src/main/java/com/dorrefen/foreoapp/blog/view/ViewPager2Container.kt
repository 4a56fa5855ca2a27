package com.dorrefen.foreoapp.blog.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The frame around the blog home's article pager.
 */
class ViewPager2Container @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs)
