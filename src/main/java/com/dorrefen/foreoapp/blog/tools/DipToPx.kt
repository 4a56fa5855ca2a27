package com.dorrefen.foreoapp.blog.tools

import android.content.Context

/** dp to whole pixels, rounded. */
fun dipToPx(dp: Int, context: Context): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()
