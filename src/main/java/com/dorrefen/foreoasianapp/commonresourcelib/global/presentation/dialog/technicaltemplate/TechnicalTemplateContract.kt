/*
 * Puts two generated layout bindings behind one sealed type, so a caller can read the root, the
 * title view and an optional close view, and can push a TechnicalTemplateData into either layout
 * through bind. Template1 sends the content list to a TechnologiesAdapter with a header image on a
 * RecyclerView that does not scroll itself. Template2 inflates one rich-text row per content item
 * into a container, and also sets a section title, a device image and a call-to-action label.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.dialog.technicaltemplate

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.dorrefen.common.model.common.fingImageUrl
import com.dorrefen.foreoasianapp.appresourcelib.customview.RichTextView
import com.dorrefen.foreoasianapp.appresourcelib.ktext.loadImage
import com.dorrefen.foreoasianapp.appresourcelib.utils.AppResourcePhilologyUtils
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.databinding.TechnicalTemplate1Binding
import com.dorrefen.foreoasianapp.commonresourcelib.databinding.TechnicalTemplate2Binding
import com.dorrefen.foreoasianapp.commonresourcelib.databinding.TechnologiesHeaderBinding
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.technologies.TechnologiesAdapter

/**
 * Abstraction layer that allows the dialog to work with different technical template layouts.
 */
sealed class TechnicalTemplateContract : ViewBinding {
    abstract val titleView: TextView
    /**
     * Fills the layout from data; when data.title is null, each subclass falls back to a localized
     * title looked up by its own key.
     */
    abstract fun bind(data: TechnicalTemplateData)

    /**
     * Convenience helper to resolve localized text.
     */
    protected fun text(key: String?): String? =
        AppResourcePhilologyUtils.getTextByKey(key)

    /**
     * Close icon used on templates that include a dedicated dismissive action.
     */
    open val closeView: View?
        get() = null

    class Template1(
        private val binding: TechnicalTemplate1Binding
    ) : TechnicalTemplateContract() {
        /**
         * Inflated without a parent on first use and then reused, so every bind on this instance
         * updates the same header view.
         */
        private val headerViewBinding by lazy {
            TechnologiesHeaderBinding.inflate(LayoutInflater.from(binding.root.context))
        }
        private val adapter = TechnologiesAdapter()

        override fun getRoot(): View = binding.root
        override val titleView: TextView
            get() = binding.title

        override fun bind(data: TechnicalTemplateData) {
            val technical = data.technical
            // If technical is null, the key is null too, and text(null) decides the fallback
            // title.
            binding.title.text = data.title ?: text(technical?.technical_title_key)

            // Header image inside adapter
            headerViewBinding.image.loadImage(
                url = technical.fingImageUrl(
                    productId = data.productId
                )
            )

            // Initialize adapter and hook into RecyclerView
            adapter.setList(technical?.content)
            // Nested scrolling is off and canScrollVertically returns false, so the list does no
            // vertical scrolling of its own and leaves it to the views around it.
            binding.recyclerView.apply {
                isNestedScrollingEnabled = false
                layoutManager = object : LinearLayoutManager(binding.root.context, RecyclerView.VERTICAL, false) {
                    override fun canScrollVertically(): Boolean = false
                }
                // this@Template1 is needed because inside apply, a bare adapter would mean the
                // RecyclerView's own adapter property; the header is set before the adapter is
                // attached.
                adapter = this@Template1.adapter.also { it.setHeaderView(headerViewBinding.root) }
            }
        }
    }

    class Template2(
        private val binding: TechnicalTemplate2Binding
    ) : TechnicalTemplateContract() {
        override fun getRoot(): View = binding.root
        override val titleView: TextView
            get() = binding.title

        /**
         * Only Template2 overrides this; Template1 keeps the base null, so a null-safe caller
         * skips the close listener for it.
         */
        override val closeView: View
            get() = binding.close

        fun getCtaButton(): TextView = binding.ctaButton

        override fun bind(data: TechnicalTemplateData) {
            val technical = data.technical
            // Falls back to mode_title_key, not the technical_title_key that Template1 uses.
            binding.title.text = data.title ?: text(technical?.mode_title_key)
            binding.ctaButton.text = data.ctaText
            binding.sectionTitle.htmlText = text(technical?.content_title)

            binding.deviceImage.loadImage(
                url = technical.fingImageUrl(
                    productId = data.productId
                )
            )
            // A null technical or null content gives an empty list, so no rows are added; each row
            // takes layout params from the container but is attached by the explicit addView.
            technical?.content.orEmpty().forEach { item ->
                val itemView = LayoutInflater.from(binding.root.context)
                    .inflate(
                        R.layout.technical_template_2_item,
                        binding.itemsContainer,
                        false
                    ) as RichTextView
                // A missing localized text becomes an empty string instead of null.
                itemView.htmlText = text(item.content_key).orEmpty()
                binding.itemsContainer.addView(itemView)
            }
        }
    }
}
