/*
 * Shows one purchase summary item in a dialog built in code. create packs the item's fields and
 * two theme resource ids into the arguments, onCreate applies the dialog theme, and onCreateView
 * reads the rest back. The view is a vertical column: the image comes first, loaded by Glide when
 * a URL is present. Below it is one text line for each non-blank field, in the order title, tag,
 * price, contents, each coloured with the shop theme's shopTitleColor1.
 */
package com.dorrefen.foreoapp.shop.cart.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.bumptech.glide.Glide
import com.dorrefen.foreoapp.shop.R
import com.dorrefen.foreoapp.shop.getThemeAttrColor

/**
 * The details of one purchase summary row: image, title, tag, price and contents.
 */
class PurchaseComponentDialogFragment : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run here, before the dialog is created, for the theme to apply.
        // requireArguments throws if the fragment was not built through create.
        setStyle(STYLE_NORMAL, requireArguments().getInt(KEY_DIALOG_THEME))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val arguments = requireArguments()
        val shopThemeResId = arguments.getInt(KEY_SHOP_THEME)
        // The colour is resolved against the shop theme id from the arguments, not against the
        // dialog's own theme.
        val textColor = requireContext().getThemeAttrColor(R.attr.shopTitleColor1, shopThemeResId)
        return LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            val imageView = ImageView(context)
            addView(imageView, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            arguments.getString(KEY_IMAGE_URL)?.let { Glide.with(imageView).load(it).into(imageView) }
            // Missing and blank fields add no row, so an item with only a title and a price gives
            // two lines under the image.
            listOf(KEY_TITLE, KEY_TAG, KEY_PRICE, KEY_CONTAINS).mapNotNull { arguments.getString(it) }
                .filter { it.isNotBlank() }
                .forEach { line ->
                    addView(AppCompatTextView(context).apply {
                        text = line
                        setTextColor(textColor)
                    })
                }
        }
    }

    companion object {
        private const val KEY_TITLE = "title"
        private const val KEY_TAG = "tag"
        private const val KEY_PRICE = "price"
        private const val KEY_CONTAINS = "contains"
        private const val KEY_IMAGE_URL = "imageUrl"
        private const val KEY_SHOP_THEME = "shopTheme"
        private const val KEY_DIALOG_THEME = "dialogTheme"

        /**
         * Keeping both theme ids and the item's fields in the arguments lets a recreated fragment
         * rebuild the same view.
         */
        fun create(item: PurchaseSummaryItem, shopThemeResId: Int, dialogThemeResId: Int) =
            PurchaseComponentDialogFragment().apply {
                arguments = bundleOf(
                    KEY_TITLE to item.title,
                    KEY_TAG to item.tag,
                    KEY_PRICE to item.price,
                    KEY_CONTAINS to item.contains,
                    KEY_IMAGE_URL to item.imageUrl,
                    KEY_SHOP_THEME to shopThemeResId,
                    KEY_DIALOG_THEME to dialogThemeResId,
                )
            }
    }
}
