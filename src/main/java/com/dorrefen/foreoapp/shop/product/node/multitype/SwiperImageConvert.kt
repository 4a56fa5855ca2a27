/*
 * Renders a product section made of optional heading, subheading and body text plus a horizontally
 * scrolling row of tile cards, each of which can expand from a short summary to a longer detail
 * caption. Each render rebuilds the row from the node's "tile" children, creates one
 * RevealAnimation per card, and installs a width callback on the item's SwiperImageLayout. When
 * that callback fires, every card gets a fixed width and then measures its texts to pick its own
 * height. After that, the reveal button drives a single animator that feeds applyProgress, which
 * moves the caption, cross-fades the texts and scales the image. A weak map keyed by child node
 * keeps each card's expanded state across re-renders.
 */
package com.dorrefen.foreoapp.shop.product.node.multitype

import android.animation.ValueAnimator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.LinearInterpolator
import android.view.animation.OvershootInterpolator
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrefen.foreoapp.shop.R
import com.dorrefen.foreoapp.shop.api.model.NodeChildren
import com.dorrefen.foreoapp.shop.api.model.ProductNodeResource
import com.dorrefen.foreoapp.shop.databinding.ProductNodeMultiitemSwiperImageChildViewBinding
import com.dorrefen.foreoapp.shop.product.node.MultiTypeConvert
import com.dorrefen.foreoapp.shop.weight.SwiperImageLayout
import java.util.WeakHashMap
import kotlin.math.max
import kotlin.math.roundToInt

class SwiperImageConvert : MultiTypeConvert() {
    /**
     * Looked up through the node's equals/hashCode; weak keys let entries disappear once a node
     * object is no longer referenced elsewhere.
     */
    private val expandedCards = WeakHashMap<NodeChildren, Boolean>()

    override fun layoutId(): Int = R.layout.product_node_multiitem_swiper_image

    override fun render(holder: BaseViewHolder, item: ProductNodeResource, eventName: String?) {
        val context = holder.itemView.context
        val resources = context.resources
        val density = resources.displayMetrics.density
        // getViewOrNull lets layouts without these text views still render, and blank text hides
        // its view instead of leaving an empty gap.
        holder.getViewOrNull<TextView>(R.id.subheadingText)?.let { textView ->
            textView.text = item.subheading
            textView.visibility = if (item.subheading.isNullOrBlank()) View.GONE else View.VISIBLE
        }
        holder.getViewOrNull<TextView>(R.id.headingText)?.let { textView ->
            textView.text = item.heading
            textView.visibility = if (item.heading.isNullOrBlank()) View.GONE else View.VISIBLE
        }
        holder.getViewOrNull<TextView>(R.id.descText)?.let { textView ->
            textView.text = item.text
            textView.visibility = if (item.text.isNullOrBlank()) View.GONE else View.VISIBLE
        }
        val list = holder.getView<LinearLayout>(R.id.itemList)
        val listScroll = holder.getView<HorizontalScrollView>(R.id.itemListScroll)
        // The holder's views are reused, so old cards must be removed or each render would append
        // a second set.
        list.removeAllViews()
        val cards = mutableListOf<RevealAnimation>()
        // The index counts only non-null "tile" children, so the left margin goes on the first
        // tile even when other child types come before it.
        item.children?.filter { it?.type == "tile" }?.filterNotNull()?.forEachIndexed { index, node ->
            val layoutParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                rightMargin = resources.getDimensionPixelSize(R.dimen.dp_16)
                if (index == 0) {
                    // For example, a density of 2.0 gives a 20 px left margin.
                    leftMargin = (10 * density).toInt()
                }
                bottomMargin = (60 * density).toInt()
            }
            val animation = renderSwiperChildView(holder, node)
            cards += animation
            list.addView(animation.view, layoutParams)
        }
        (holder.itemView as SwiperImageLayout).onMeasureCards = setOnMeasureCards@{ contentWidth ->
            val scrollLayoutParams = listScroll.layoutParams as MarginLayoutParams
            // The usable width is the content width minus the scroll view's margins and padding;
            // with no space left, the cards keep their current size.
            val cardWidth = contentWidth - scrollLayoutParams.leftMargin -
                scrollLayoutParams.rightMargin - listScroll.paddingLeft - listScroll.paddingRight
            if (cardWidth <= 0) return@setOnMeasureCards

            // For example, a card width of 1000 px gives 850 px per card.
            val mainWidth = (cardWidth * 0.85f).roundToInt()
            cards.forEach { card ->
                if (card.view.layoutParams.width != mainWidth) {
                    card.view.updateLayoutParams {
                        width = mainWidth
                    }
                }
                // This runs after the width update; measureContent returns early when the width
                // has not changed, so repeated measure passes stay cheap.
                card.measureContent(mainWidth)
            }
        }
        // Forces a measure pass so the newly installed callback gets a chance to size the cards.
        holder.itemView.requestLayout()
    }

    private fun renderSwiperChildView(
        holder: BaseViewHolder,
        childrenNode: NodeChildren
    ): RevealAnimation {
        val binding = ProductNodeMultiitemSwiperImageChildViewBinding.inflate(
            LayoutInflater.from(holder.itemView.context)
        )
        loadImage(binding.tileImage, childrenNode.image)
        binding.headingText.text = childrenNode.heading
        // Only a List text yields items, and any other value gives none: item 0 becomes the
        // summary and item 1 the detail source.
        val allTextItems = (childrenNode.text as? List<*>)?.map { item ->
            item?.toString().orEmpty()
        } ?: emptyList()
        binding.subheadingText.text = allTextItems.firstOrNull().orEmpty()
        binding.detailText.text = detailText(childrenNode, allTextItems.getOrNull(1).orEmpty())
        // Without a second text item there is nothing to reveal, so the button is hidden.
        binding.revealButton.isVisible = !allTextItems.getOrNull(1).isNullOrBlank()
        // The card starts in the stored state, and each toggle writes back so a re-render restores
        // it.
        return RevealAnimation(binding, expandedCards[childrenNode] == true) { newValue ->
            expandedCards[childrenNode] = newValue
        }
    }

    // Prefers the HTML paragraphs when they carry the same text as the plain summary,
    // skipping a leading paragraph that only repeats the heading.
    private fun detailText(node: NodeChildren, renderedSummary: String): CharSequence {
        // Matches whole <p>…</p> elements, lazily, across line breaks and regardless of tag case.
        val paragraphRegex = Regex(
            "<p\\b[^>]*>.*?</p>",
            setOf(RegexOption.IGNORE_CASE, RegexOption.DOT_MATCHES_ALL)
        )
        val paragraphs = paragraphRegex.findAll(node.text_html.orEmpty())
            .map { match -> match.value }
            .drop(1)
            .toList()
        val renderedDetail = paragraphs.joinToString(separator = "") { paragraph ->
            HtmlCompat.fromHtml(
                paragraph,
                HtmlCompat.FROM_HTML_MODE_COMPACT
            ).toString().trim()
        }
        if (paragraphs.isNotEmpty() && renderedDetail.normalizedForCaption() == renderedSummary.normalizedForCaption()) {
            val renderedFirstParagraph = HtmlCompat.fromHtml(
                paragraphs.first(),
                HtmlCompat.FROM_HTML_MODE_COMPACT
            ).toString().trim()
            // The heading check is made on the first remaining paragraph, so a match removes a
            // second paragraph.
            val detailParagraphs = paragraphs.drop(if (renderedFirstParagraph == node.heading) 1 else 0)
            // Legacy mode keeps blank lines between paragraphs, and trim strips the trailing
            // newlines that fromHtml leaves.
            return HtmlCompat.fromHtml(
                detailParagraphs.joinToString(separator = ""),
                HtmlCompat.FROM_HTML_MODE_LEGACY
            ).trim()
        }
        // Fallback: plain summary without a leading heading, e.g. heading "Glow" and summary "Glow
        // Bright skin" give "Bright skin".
        return renderedSummary.removePrefix(node.heading.orEmpty()).trimStart()
    }

    private fun String.normalizedForCaption(): String {
        return replace(Regex("[\\s\\u00a0]+"), "")
    }

    /**
     * Owns one card's view state: it measures text heights for a given width and maps two progress
     * values onto the caption, the texts and the image.
     */
    private class RevealAnimation(
        private val binding: ProductNodeMultiitemSwiperImageChildViewBinding,
        private var expanded: Boolean,
        private val onExpanded: (Boolean) -> Unit
    ) {
        private var animator: ValueAnimator? = null
        /**
         * -1 marks a card that has not yet been measured, so the first real width is always
         * processed.
         */
        private var measuredWidth = -1
        private var summaryHeight = 0
        private var detailHeight = 0
        private var progress = if (expanded) 1f else 0f
        /**
         * Follows an overshoot curve, so during animation it can go above 1 or below 0, unlike
         * progress.
         */
        private var captionProgress = if (expanded) 1f else 0f
        private val smoothInterpolator = AccelerateDecelerateInterpolator()
        private val captionInterpolator = OvershootInterpolator(2.4f)

        val view: View get() = binding.root

        init {
            // Pivots and the room left for the caption depend on the card's size, so any size
            // change reapplies the current progress.
            binding.root.addOnLayoutChangeListener { _, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
                if (right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop) {
                    applyProgress()
                }
            }
            binding.root.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(view: View) = Unit

                // A detached card is snapped to its final state, so a reused or reattached view
                // never shows a half-finished animation.
                override fun onViewDetachedFromWindow(view: View) {
                    animator?.cancel()
                    progress = if (expanded) 1f else 0f
                    captionProgress = progress
                    applyProgress()
                }
            })
            binding.revealButton.setOnClickListener {
                // The state flips and is stored before animating, so the weak map stays correct
                // even if the animation is cancelled.
                expanded = !expanded
                onExpanded(expanded)
                animator?.cancel()
                updateAccessibility()
                // Starting from the current values lets a tap in mid-animation reverse smoothly
                // from where the card is.
                val start = progress
                val startCaption = captionProgress
                val end = if (expanded) 1f else 0f
                // One linear 0→1 driver feeds both interpolators, so the texts ease smoothly while
                // the caption overshoots over the same 450 ms.
                animator = ValueAnimator.ofFloat(0f, 1f).apply {
                    duration = 450
                    interpolator = LinearInterpolator()
                    addUpdateListener { value ->
                        val step = value.animatedValue as Float
                        progress = start + (end - start) * smoothInterpolator.getInterpolation(step)
                        captionProgress = startCaption +
                            (end - startCaption) * captionInterpolator.getInterpolation(step)
                        applyProgress()
                    }
                    this.start()
                }
            }
            updateAccessibility()
        }

        fun measureContent(width: Int) {
            // Zero, negative or unchanged widths are ignored.
            if (width <= 0 || width == measuredWidth) return
            measuredWidth = width
            val captionLayout = binding.caption.layoutParams as MarginLayoutParams
            val bodyLayout = binding.body.layoutParams as MarginLayoutParams
            val widthSpec = View.MeasureSpec.makeMeasureSpec(
                max(0, width - captionLayout.leftMargin - captionLayout.rightMargin),
                View.MeasureSpec.EXACTLY
            )
            // An unspecified height lets each text view report the height its text needs at this
            // width.
            val heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            listOf(binding.headingText, binding.subheadingText, binding.detailText).forEach { view ->
                view.measure(widthSpec, heightSpec)
            }
            summaryHeight = binding.subheadingText.measuredHeight
            detailHeight = binding.detailText.measuredHeight
            val buttonLayout = binding.revealButton.layoutParams as MarginLayoutParams
            // The taller of summary and detail sets the caption space, so the fully open caption
            // still fits together with the heading and button.
            val expandedCaptionHeight = captionLayout.bottomMargin +
                max(summaryHeight, detailHeight) +
                binding.headingText.measuredHeight +
                bodyLayout.topMargin +
                buttonLayout.height + buttonLayout.topMargin
            // Keeps a 332:480 aspect ratio, e.g. width 850 gives 1229 px.
            val naturalHeight = (width * 480f / 332f).roundToInt()
            val targetHeight = max(naturalHeight, expandedCaptionHeight)
            if (binding.root.layoutParams.height != targetHeight) {
                binding.root.updateLayoutParams { height = targetHeight }
            }
            applyProgress()
        }

        // Interpolates the caption body between the summary and detail heights and keeps
        // the reveal button inside the card while the caption moves.
        private fun applyProgress() {
            // This difference can be negative when the detail is shorter than the summary; the
            // blend still works in both directions.
            val available = detailHeight - summaryHeight
            val captionHeightTarget = summaryHeight + available * captionProgress
            // The body height is clamped to the summary–detail range, while captionHeightTarget
            // keeps the overshoot.
            val bodyHeightTarget = (
                summaryHeight + available * captionProgress.coerceIn(0f, 1f)
            ).roundToInt()
            if (binding.body.layoutParams.height != bodyHeightTarget) {
                binding.body.updateLayoutParams { height = bodyHeightTarget }
            }
            val captionLayout = binding.caption.layoutParams as MarginLayoutParams
            val bodyLayout = binding.body.layoutParams as MarginLayoutParams
            val buttonLayout = binding.revealButton.layoutParams as MarginLayoutParams
            // The space left above the caption once the heading, the body and their margins are
            // taken from the card height.
            val roomAboveCaption = binding.root.layoutParams.height -
                captionLayout.bottomMargin -
                binding.headingText.measuredHeight -
                bodyLayout.topMargin -
                bodyHeightTarget
            // Zero or negative: how far the caption may rise before the button would leave the top
            // of the card.
            val buttonRequiredDrop =
                (buttonLayout.topMargin + buttonLayout.height - roomAboveCaption)
                    .coerceAtMost(0)
                    .toFloat()
            // Example: summary 100, detail 300 and captionProgress 1.1 give a target of 320 and a
            // body of 300, so the caption shifts up by 20, within the clamp.
            binding.caption.translationY =
                (bodyHeightTarget - captionHeightTarget)
                    .coerceIn(
                        buttonRequiredDrop,
                        captionLayout.bottomMargin.toFloat()
                    )
            binding.subheadingText.alpha = 1f - progress
            binding.detailText.alpha = progress
            binding.revealButton.rotation = 180f * progress
            binding.tileImage.pivotX = binding.tileImage.width / 2f
            // A bottom-centre pivot makes the image grow upward and sideways, reaching 1.25× when
            // fully expanded.
            binding.tileImage.pivotY = binding.tileImage.height.toFloat()
            binding.tileImage.scaleX = 1f + progress * 0.25f
            binding.tileImage.scaleY = binding.tileImage.scaleX
        }

        /**
         * Only the visible text is exposed to accessibility services, and the button's description
         * names the action that a tap would perform.
         */
        private fun updateAccessibility() {
            binding.revealButton.contentDescription = binding.root.context.getString(
                if (expanded) R.string.shop_swiper_collapse else R.string.shop_swiper_expand
            )
            binding.subheadingText.importantForAccessibility = if (expanded) {
                View.IMPORTANT_FOR_ACCESSIBILITY_NO
            } else {
                View.IMPORTANT_FOR_ACCESSIBILITY_AUTO
            }
            binding.detailText.importantForAccessibility = if (expanded) {
                View.IMPORTANT_FOR_ACCESSIBILITY_AUTO
            } else {
                View.IMPORTANT_FOR_ACCESSIBILITY_NO
            }
        }
    }
}
