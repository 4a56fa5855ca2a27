/*
 * ViewPager page transformer, configured through a Builder, that stacks pages as cards. For each
 * page and its position relative to the centre, transformPage first cancels the pager's own
 * sliding and shifts the page by the translation offset. It shrinks the page by the scale offset
 * per unit of distance and turns it by the rotation. It hides pages three or more away, pushes
 * farther pages back in z, and then hands the page to the optional listener.
 */
package com.dorrefen.foreoapp.shop.weight.viewpager.transformer

import android.view.View
import androidx.viewpager.widget.ViewPager
import kotlin.math.abs

/**
 * Stacks the pages of a ViewPager like cards: pages off the centre are moved by the translation
 * offset, scaled down by the scale offset and turned by the rotation, per unit of distance.
 */
class CardPageTransformer private constructor(private val builder: Builder) : ViewPager.PageTransformer {

    fun interface OnPageTransformerListener {
        fun onPageTransform(page: View, position: Float)
    }

    override fun transformPage(page: View, position: Float) {
        val distance = abs(position)
        // A page not laid out yet has width 0; 1 is used instead so the scale below never divides
        // by zero.
        val width = page.width.takeIf { it > 0 } ?: 1
        // -position * width undoes the pager's slide so each page sits over the centre one. Each
        // step away then adds translationOffset px: an offset of 40 puts position 2 at 80 px.
        page.translationX = -position * width + position * builder.translationOffset
        // Width 1000 with a scale offset of 100 gives 0.9 at distance 1 and 0.8 at distance 2.
        val scale = (width - builder.scaleOffset * distance) / width
        page.scaleX = scale
        page.scaleY = scale
        page.rotation = builder.rotation * position
        page.alpha = if (distance >= 3) 0f else 1f
        // Farther pages get a lower z, so the centre page draws on top.
        page.translationZ = -distance
        builder.listener?.onPageTransform(page, position)
    }

    class Builder {
        internal val animationTypes = mutableListOf<Int>()
        internal var rotation = 0f
        internal var viewType = 0
        internal var translationOffset = 0
        internal var scaleOffset = 0
        internal var listener: OnPageTransformerListener? = null

        fun addAnimationType(type: Int) = apply { animationTypes += type }

        fun setRotation(rotation: Float) = apply { this.rotation = rotation }

        fun setViewType(viewType: Int) = apply { this.viewType = viewType }

        fun setTranslationOffset(offset: Int) = apply { translationOffset = offset }

        fun setScaleOffset(offset: Int) = apply { scaleOffset = offset }

        fun setOnPageTransformerListener(listener: OnPageTransformerListener) = apply { this.listener = listener }

        fun create(viewPager: ViewPager): CardPageTransformer {
            // Lets shifted or scaled pages draw outside the pager's bounds instead of being cut
            // off.
            viewPager.clipChildren = false
            // The transformer keeps this builder itself, so later builder calls still change how
            // pages are transformed.
            return CardPageTransformer(this)
        }
    }

    companion object {
        @JvmStatic
        fun getBuild() = Builder()
    }
}
