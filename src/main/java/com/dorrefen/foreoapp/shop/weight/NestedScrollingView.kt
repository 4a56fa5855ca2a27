/*
 * A NestedScrollView under its own name that adds no behaviour; both constructors pass straight
 * through to it.
 */
package com.dorrefen.foreoapp.shop.weight

import android.content.Context
import android.util.AttributeSet
import androidx.core.widget.NestedScrollView

class NestedScrollingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : NestedScrollView(context, attrs)
