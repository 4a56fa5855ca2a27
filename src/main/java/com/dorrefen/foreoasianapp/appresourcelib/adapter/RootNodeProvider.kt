/*
 * Draws each expandable section header: a title, a picture loaded by Glide from imgRes, and an
 * arrow and divider line that follow the expanded state. The arrow drawable comes from themeStyle
 * when one is given and otherwise from the app-wide AppResourceConfig type. Clicking the header
 * asks the owning node adapter to expand or collapse that position.
 */
package com.dorrefen.foreoasianapp.appresourcelib.adapter

import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrefen.common.model.ThemeStyle
import com.dorrefen.foreoasianapp.appresourcelib.R
import com.dorrefen.foreoasianapp.appresourcelib.base.AppResourceConfig
import com.dorrefen.foreoasianapp.appresourcelib.bean.AppResourceType

class RootNodeProvider(val themeStyle: ThemeStyle? = null) : BaseNodeProvider() {
    /**
     * This must equal what NodeSectionAdapter.getItemType returns for LegalRootNode.
     */
    override val itemViewType: Int
        get() = 0
    override val layoutId: Int
        get() = R.layout.def_section_head

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        // The cast fails for any other node, so this relies on the adapter's type mapping.
        val entity = item as LegalRootNode
        helper.setText(R.id.tv_title, entity.title)
        val view = helper.getView<ImageView>(R.id.iv_pic)
        Glide.with(context).load(entity.imgRes).into(view)
        // An expanded section hides the line and shows the top arrow, while a collapsed one shows
        // the line and the bottom arrow.
        if (item is BaseExpandNode) {
            if (item.isExpanded) {
                helper.setVisible(R.id.line, false)
                val topArrow = getTopArrow()
                helper.setImageResource(R.id.iv_arrow_view, topArrow)
            } else {
                helper.setVisible(R.id.line, true)
                val bottomArrow = getBottomArrow()
                helper.setImageResource(R.id.iv_arrow_view, bottomArrow)
            }
        }
    }

    private fun getBottomArrow(): Int {
        // A given themeStyle takes priority, and AppResourceConfig is read only when none was
        // passed. Example: null style with LELOAppResource gives bottom_arrow_lelo.
        if (themeStyle == null) {
            return when (AppResourceConfig.handle.appResourceType) {
                AppResourceType.DorrefenAppResource -> {
                    R.drawable.bottom_arrow_dorrefen
                }

                AppResourceType.LELOAppResource -> {
                    R.drawable.bottom_arrow_lelo
                }

                AppResourceType.FAQAppResource -> {
                    R.drawable.bottom_arrow_lelo
                }

                AppResourceType.DorrefenChinaAppResource -> {
                    // no arrow drawable for this resource type
                    -1
                }
            }
        } else {
            return when (themeStyle) {
                // FAQ and LELO share the lelo drawable. Every other style uses the dorrefen one.
                ThemeStyle.FAQ, ThemeStyle.LELO -> {
                    R.drawable.bottom_arrow_lelo
                }

                else -> {
                    R.drawable.bottom_arrow_dorrefen
                }
            }
        }

    }

    private fun getTopArrow(): Int {
        if (themeStyle == null) {
            // This when has no else branch, so a new AppResourceType must be handled here and in
            // getBottomArrow.
            return when (AppResourceConfig.handle.appResourceType) {
                AppResourceType.DorrefenAppResource -> {
                    R.drawable.top_arrow_dorrefen
                }

                AppResourceType.LELOAppResource -> {
                    R.drawable.top_arrows_lelo
                }

                AppResourceType.FAQAppResource -> {
                    R.drawable.top_arrows_lelo
                }

                AppResourceType.DorrefenChinaAppResource -> {
                    // no arrow drawable for this resource type
                    -1
                }
            }
        } else {
            return when (themeStyle) {
                ThemeStyle.FAQ, ThemeStyle.LELO -> {
                    R.drawable.top_arrows_lelo
                }

                else -> {
                    R.drawable.top_arrow_dorrefen
                }
            }
        }

    }

    override fun onClick(
        helper: BaseViewHolder,
        view: View,
        item: BaseNode,
        position: Int
    ) {
        // The safe call makes the click do nothing when no adapter is attached.
        getAdapter()?.expandOrCollapse(position)
    }
}
