/*
 * Handles the review query result for the product details screen. On success it reports loaded,
 * shows at most three reviews and fills the total score header. On failure it logs the exception
 * and reports not loaded.
 */
package com.dorrefen.foreoapp.shop.product.details

import android.util.Log
import android.view.View

import com.bazaarvoice.bvandroidsdk.ConversationsDisplayCallback
import com.bazaarvoice.bvandroidsdk.ConversationsException
import com.bazaarvoice.bvandroidsdk.ReviewResponse
import com.dorrefen.common.utils.GsonUtil
import com.dorrefen.foreoasianapp.appresourcelib.utils.setVisible

class ReviewsLoadCallback(private val isLoad: (Boolean) -> Unit,
                          private val activity: ProductDetailsActivityV3) : ConversationsDisplayCallback<ReviewResponse>
{
    override fun onSuccess(response: ReviewResponse)
    {
        isLoad(true)

        var data = response.results
        // The footer is shown only when there are more than three results. For example, five
        // results show the footer and the first three reviews.
        activity.totalScoreFootView?.root?.setVisible(data.size > 3)
        if (data.size > 3)
        {
            // subList returns a view of the first three results, not a copy.
            data = data.subList(0, 3)
        }
        val hasReview = data.isNotEmpty()
        // An empty result list hides the reviews list.
        activity.binding.reviewsRecyclerView.visibility = if (hasReview) View.VISIBLE else View.GONE
        activity.reviewsAdapter?.setList(data)
        activity.setTotalScoreHeadViewByData(response)
        Log.d("loadReviews", GsonUtil.toJsonString(response).toString())
    }


    override fun onFailure(exception: ConversationsException)
    {
        Log.d("loadReviews", GsonUtil.toJsonString(exception).toString())
        isLoad(false)
    }
}
