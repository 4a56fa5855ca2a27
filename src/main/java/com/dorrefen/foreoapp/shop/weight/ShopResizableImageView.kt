/*
 * Measures exactly like CommonResizableImageView and adds nothing.
 */
package com.dorrefen.foreoapp.shop.weight

import android.content.Context
import android.util.AttributeSet

class ShopResizableImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : CommonResizableImageView(context, attrs)
