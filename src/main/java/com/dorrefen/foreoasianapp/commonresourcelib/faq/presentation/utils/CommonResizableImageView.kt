package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.utils

import android.content.Context
import android.util.AttributeSet

/**
 * The second brand's layouts name the resizable image view under this package; it is the shop's
 * view, which keeps the drawable's aspect ratio at the offered width.
 */
class CommonResizableImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : com.dorrefen.foreoapp.shop.weight.CommonResizableImageView(context, attrs)
