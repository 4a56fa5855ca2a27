/*
 * Shows a bottom dialog listing a Technical's content: onViewCreated sets the title, wires the
 * close button and builds a vertical list of TechnicalEntity rows for TechnicalAdapter, each
 * tagged even or odd by position. Theme, title and data exist only as constructor fields, which
 * newInstance forwards unchanged, so a restored instance dismisses itself instead of drawing.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.dialog

import android.content.res.Resources
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorrefen.common.model.ThemeStyle
import com.dorrefen.common.model.common.Technical
import com.dorrefen.foreoasianapp.appresourcelib.base.ui.AppResourceBaseViewBindingBottomDialogFragment
import com.dorrefen.foreoasianapp.appresourcelib.utils.dip2px
import com.dorrefen.foreoasianapp.appresourcelib.utils.setSafeOnClickListener
import com.dorrefen.foreoasianapp.commonresourcelib.databinding.EfficacyIntroductionDialogFragmentBinding

class TechnicalDialogFragment @JvmOverloads constructor(
    private val themeStyle: ThemeStyle? = null,
    private val technical: Technical? = null,
    private val title: String? = null
) : AppResourceBaseViewBindingBottomDialogFragment<EfficacyIntroductionDialogFragmentBinding>() {
    override fun getThemeStyle(): ThemeStyle? = themeStyle

    companion object {
        fun newInstance(
            themeStyle: ThemeStyle? = null,
            technical: Technical? = null,
            title: String? = null
        ): TechnicalDialogFragment {
            return TechnicalDialogFragment(themeStyle, technical, title)
        }
    }

    override fun onCreateViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): EfficacyIntroductionDialogFragmentBinding {
        return EfficacyIntroductionDialogFragmentBinding.inflate(inflater, parent, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Theme, title and technical live only in the constructor, so a recreated instance closes
        // itself.
        if (savedInstanceState != null) {
            dismissAllowingStateLoss()
            return
        }
        // An explicit title wins; otherwise the title is looked up by technical_title_key, and
        // getTextByKey receives null when technical is null.
        binding.title.text = title ?: getTextByKey(technical?.technical_title_key)
        binding.close.setSafeOnClickListener {
            dismissDialog()
        }
        initIntroductionRecyclerView()
    }

    /**
     * heightPercent is the screen fraction left after 108dp: if 108dp is 324px on a 2400px screen,
     * it is 1 - 324/2400 = 0.865, and the 1.0f factor keeps the division fractional. Each call
     * adds one more spacing decoration.
     */
    private fun initIntroductionRecyclerView() {
        // 最大高度为屏幕高度减去108dp
        binding.introductionRecyclerView.heightPercent =
            1 - (dip2px(108f) * 1.0f / Resources.getSystem().displayMetrics.heightPixels)
        binding.introductionRecyclerView.layoutManager =
            LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.introductionRecyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                // Views without RecyclerView.LayoutParams count as position 0.
                val itemPosition =
                    (view.layoutParams as? RecyclerView.LayoutParams)?.viewLayoutPosition ?: 0
                // With no layout manager, itemCount - 1 is -1, so no row gets the bottom gap.
                val itemCount = parent.layoutManager?.itemCount ?: 0
                // The first row gets 20dp on top and later rows 30dp; only the last row adds 38dp
                // below, so a lone row gets both.
                outRect.top =
                    if (itemPosition == 0) {
                        dip2px(20)
                    } else {
                        dip2px(30)
                    }
                outRect.bottom = if (itemPosition == itemCount - 1) {
                    dip2px(38)
                } else {
                    0
                }
            }
        })
        // Row types follow the zero-based index: the first, third and fifth entries are ITEM_EVEN
        // (1), and the second and fourth are ITEM_ODD (2). A null technical or content leaves the
        // list null.
        val datumList = technical?.content?.mapIndexed { index, dialogContent ->
            TechnicalEntity(
                if (index % 2 == 0) {
                    TechnicalEntity.ITEM_EVEN
                } else {
                    TechnicalEntity.ITEM_ODD
                },
                dialogContent
            )
        }
        val adapter = TechnicalAdapter(datumList)
        binding.introductionRecyclerView.adapter = adapter
    }
}
