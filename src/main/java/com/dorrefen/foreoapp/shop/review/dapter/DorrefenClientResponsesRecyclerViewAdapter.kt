package com.dorrefen.foreoapp.shop.review.dapter

import android.widget.TextView
import androidx.core.os.bundleOf
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrefen.common.utils.FbAnalyzeUtils
import com.dorrefen.foreoapp.shop.R
import com.dorrefen.foreoapp.shop.review.model.DorrefenClientResponses
import com.ms.square.android.expandabletextview.ExpandableTextView
import org.ocpsoft.prettytime.PrettyTime

/**
 * Horizontal list of client responses shown under one review. productId and productSkuId are used
 * only in the expand analytics event.
 */
class DorrefenClientResponsesRecyclerViewAdapter(
    val productId: String? = null,
    val productSkuId: String? = null,

) : BaseQuickAdapter<DorrefenClientResponses, BaseViewHolder>(R.layout.review_dorrefen_clien_responses_item, null) {

    /**
     * One formatter per adapter, reused for every row.
     */
    val prettyTime: PrettyTime = PrettyTime()

    override fun convert(holder: BaseViewHolder, item: DorrefenClientResponses) {
        val tvClientResponsesTime=holder.getView<TextView>(R.id.tvClientResponsesTime)
        // With a date the label reads department, a middle dot, then relative time, e.g. "Support
        // · 3 days ago". Without a date it shows the department only.
        item.getResponseDatae()?.let {
            val timeAgo = prettyTime.format(it)
            tvClientResponsesTime.text="${item.department} \u00b7 $timeAgo"
        }?:let {
            tvClientResponsesTime.text= item.department
        }
        val mClientResponses =  holder.getView<ExpandableTextView>(R.id.clientResponses_expand_text_view)
        mClientResponses.text=item.response
        // Logs only on expanding, never on collapsing, and logs again on every expand.
        mClientResponses.setOnExpandStateChangeListener { _, isExpanded ->
            if(isExpanded){
                reportCommentExpand()
            }
        }

    }

    private fun reportCommentExpand() {
        FbAnalyzeUtils.logEvent(
            "shop_detail_commentExpand",
            bundleOf("ProductID" to productId, "SkuID" to productSkuId)

        )
    }
}
