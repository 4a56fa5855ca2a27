/*
 * Binds each review to a list row: name, title, expandable body, star rating, relative time,
 * photos, nested client responses, and thumbs-up and thumbs-down helpfulness voting. convert fills
 * the row by calling one helper per section in a fixed order, so the relative time replaces the
 * raw timestamp set earlier. Voting state lives in two places: companion lists of review ids voted
 * on since the class loaded, and SPUtil flags keyed by vote kind and review id. A vote updates the
 * count at once and disables both buttons. It then sends a helpfulness request through the
 * optional conversations client.
 */
package com.dorrefen.foreoapp.shop.review.dapter

import android.view.View
import android.widget.RatingBar
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bazaarvoice.bvandroidsdk.BVConversationsClient
import com.bazaarvoice.bvandroidsdk.BVHostedAuthenticationProvider
import com.bazaarvoice.bvandroidsdk.ConversationsSubmissionCallback
import com.bazaarvoice.bvandroidsdk.ConversationsSubmissionException
import com.bazaarvoice.bvandroidsdk.FeedbackSubmissionRequest
import com.bazaarvoice.bvandroidsdk.FeedbackSubmissionResponse
import com.bazaarvoice.bvandroidsdk.Review
import com.bazaarvoice.bvandroidsdk.types.FeedbackContentType
import com.bazaarvoice.bvandroidsdk.types.FeedbackType
import com.bazaarvoice.bvandroidsdk.types.FeedbackVoteType
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrefen.common.model.ThemeStyle
import com.dorrefen.common.utils.FbAnalyzeUtils
import com.dorrefen.foreoapp.shop.R
import com.dorrefen.foreoapp.shop.ShopAuthBaseActivity
import com.dorrefen.foreoapp.shop.ShopConfig
import com.dorrefen.foreoapp.shop.review.model.DorrefenClientResponses
import com.dorrefen.foreoapp.shop.utils.GsonUtil
import com.dorrefen.foreoapp.shop.utils.SPUtil
import com.ms.square.android.expandabletextview.ExpandableTextView
import org.ocpsoft.prettytime.PrettyTime

class ReviewsAdapter(
    val client: BVConversationsClient? = null,
    val productId: String? = null,
    private val productSkuId: String? = null,
    val themeStyle: ThemeStyle? = null,
) : BaseQuickAdapter<Review, BaseViewHolder>(R.layout.product_review_item, null) {
    /**
     * These lists are shared by every adapter instance. They hold ids of reviews voted up or down
     * since the class loaded, and later binds use them to add one to the fetched count.
     */
    companion object {
        val tempPositiveList: MutableList<String> = mutableListOf()
        val tempNegativeList: MutableList<String> = mutableListOf()
    }

    val prettyTime: PrettyTime = PrettyTime()

    override fun convert(holder: BaseViewHolder, reviewItem: Review) {
        // This keeps the holder out of the recycle pool, so the listeners and nested adapters set
        // below stay tied to this one review.
        holder.setIsRecyclable(false)
        holder.setText(R.id.tvUserName, reviewItem.userNickname)
        // This shows raw epoch milliseconds, or the text "null" when there is no date;
        // setTimeAgoViewItems later in convert replaces the text or hides the view.
        holder.setText(R.id.tvTime, reviewItem.submissionDate?.time.toString())
        holder.setText(R.id.review_title, reviewItem.title)
        val reviewBody = holder.getView<ExpandableTextView>(R.id.expand_text_view)
        reviewBody.text = reviewItem.reviewText
        // The listener fires on each toggle, but only an expand is reported, so collapsing logs
        // nothing.
        reviewBody.setOnExpandStateChangeListener { _, isExpanded ->
            if(isExpanded){
                reportCommentExpand()
            }
        }
        val reviewRatingBar = holder.getView<RatingBar>(R.id.reviewRatingBar)
        // The fraction is dropped, so a rating of 4.7 shows as 4 full stars.
        reviewRatingBar.rating = reviewItem.rating.toInt().toFloat()
        setFeedbackViewItems(reviewItem, holder)
        setCommentViewItems(reviewItem, holder)
        setLocationViewItems(reviewItem, holder)
        setTimeAgoViewItems(reviewItem, holder)
        setImageViewItems(reviewItem, holder)
        SetClientResponsesItems(reviewItem, holder)
    }

    /**
     * This logs the same expand event as the client responses adapter, with null ids placed in the
     * bundle as nulls.
     */
    private fun reportCommentExpand() {
        FbAnalyzeUtils.logEvent(
            "shop_detail_commentExpand",
            bundleOf("ProductID" to productId, "SkuID" to productSkuId)

        )
    }

    private fun SetClientResponsesItems(reviewItem: Review, holder: BaseViewHolder) {
        // Round-trips through JSON to turn the SDK's client responses into DorrefenClientResponses.
        val jsonFromObject = GsonUtil.toJsonString(reviewItem.clientResponses)
        val beanFromJson =
            GsonUtil.jsonToList(jsonFromObject, DorrefenClientResponses::class.java)
        // The client responses strip is shown only when the converted list is non-null and
        // non-empty; otherwise its container is hidden.
        if (beanFromJson != null && beanFromJson.isNotEmpty()) {
            holder.setGone(R.id.llDorrefenClientResponses, false)
            val clientResponsesRecyclerView =
                holder.getView<RecyclerView>(R.id.clientResponsesRecyclerView)
            // A fresh horizontal layout manager and adapter are set on every bind, and the adapter
            // carries the product and SKU ids for the expand analytics.
            clientResponsesRecyclerView.layoutManager =
                LinearLayoutManager(this.context, LinearLayoutManager.HORIZONTAL, false)

            val clientResponsesRecyclerViewAdapter = DorrefenClientResponsesRecyclerViewAdapter(productId,productSkuId)
            clientResponsesRecyclerView!!.adapter = clientResponsesRecyclerViewAdapter
            clientResponsesRecyclerViewAdapter.setList(
                beanFromJson
            )

        } else {
            holder.setGone(R.id.llDorrefenClientResponses, true)
        }
    }

    private fun setFeedbackViewItems(reviewItem: Review, holder: BaseViewHolder) {
        val thumbUp = holder.getView<TextView>(R.id.thumbUpCountText)
        val thumbsDown = holder.getView<TextView>(R.id.thumbsDownCountText)
        // One is added for a vote cast since the class loaded: a fetched count of 5 with the id in
        // tempPositiveList shows 6.
        val positiveCount = if (tempPositiveList.contains(reviewItem.id)) {
            reviewItem.totalPositiveFeedbackCount.toInt() + 1
        } else {
            reviewItem.totalPositiveFeedbackCount
        }
        val negativeCount = if (tempNegativeList.contains(reviewItem.id)) {
            reviewItem.totalNegativeFeedbackCount.toInt() + 1
        } else {
            reviewItem.totalNegativeFeedbackCount
        }
        thumbUp.text =
            context.getString(R.string.review_feedback_positive_count_prefix, positiveCount.toString())
        thumbsDown.text =
            context.getString(R.string.review_feedback_negative_count_prefix, negativeCount.toString())
        // A stored flag for either direction disables both buttons, so a row that has already been
        // voted on gets no listeners.
        val hasLikedPolicy = SPUtil.getAValue("POSITIVE${reviewItem.id}", false) as Boolean
        val hasDislikedPolicy = SPUtil.getAValue("NEGATIVE${reviewItem.id}", false) as Boolean
        if (hasLikedPolicy || hasDislikedPolicy) {
            thumbUp.setOnClickListener(null)
            thumbsDown.setOnClickListener(null)
        } else {
            thumbUp.setOnClickListener {
                // Clicks do nothing unless the context is a ShopAuthBaseActivity; the vote itself
                // runs in the block handed to doLoginCheck.
                if (context is ShopAuthBaseActivity) {
                    (context as ShopAuthBaseActivity).doLoginCheck {
                        // The text is updated before the request is sent, so a shown 5 becomes 6.
                        // Removing both listeners blocks a second vote while this row stays bound.
                        thumbUp.text = context.getString(
                            R.string.review_feedback_positive_count_prefix,
                            (positiveCount + 1).toString()
                        )
                        thumbUp.setOnClickListener(null)
                        thumbsDown.setOnClickListener(null)
                        submitHelpfulnessVote(
                            reviewItem = reviewItem,
                            vote = FeedbackVoteType.POSITIVE,
                            holder = holder
                        )
                        // Recording the flag and the id makes later binds show the incremented
                        // count and skip the listeners.
                        SPUtil.putAValue("POSITIVE${reviewItem.id}", true)
                        tempPositiveList.add(reviewItem.id)
                    }
                }
            }
            thumbsDown.setOnClickListener {
                if (context is ShopAuthBaseActivity) {
                    (context as ShopAuthBaseActivity).doLoginCheck {
                        // This follows the same steps as the thumbs-up path, using the negative
                        // count, vote type, flag key and list.
                        thumbsDown.text = context.getString(
                            R.string.review_feedback_negative_count_prefix,
                            (negativeCount + 1).toString()
                        )
                        thumbUp.setOnClickListener(null)
                        thumbsDown.setOnClickListener(null)
                        submitHelpfulnessVote(
                            reviewItem = reviewItem,
                            vote = FeedbackVoteType.NEGATIVE,
                            holder = holder
                        )
                        SPUtil.putAValue("NEGATIVE${reviewItem.id}", true)
                        tempNegativeList.add(reviewItem.id)
                    }
                }
            }
        }
    }

    /**
     * This sends a HELPFULNESS vote for the review. The user's mail and last name fill the email
     * and nickname, the uuid feeds hosted authentication, and the locale is fixed at en_US.
     */
    private fun submitHelpfulnessVote(
        reviewItem: Review,
        vote: FeedbackVoteType,
        holder: BaseViewHolder
    ) {
        // When the repository or its user is null, this returns without sending a request; the
        // count and flags the caller already changed stay as they are.
        val user = ShopConfig.userRepository?.getUser() ?: return
        val request = FeedbackSubmissionRequest.Builder(reviewItem.id)
            .feedbackType(FeedbackType.HELPFULNESS)
            .userEmail("${user.mail}")
            .userNickname("${user.lastName}")
            .authenticationProvider(BVHostedAuthenticationProvider(user.uuid))
            .locale("en_US")
            .feedbackContentType(FeedbackContentType.REVIEW)
            .feedbackVote(vote)
            .build()
        // With a null client no call is made. Both callbacks are empty, so neither success nor
        // failure alters the row.
        val call = client?.prepareCall(request)
        call?.loadAsync(object: ConversationsSubmissionCallback<FeedbackSubmissionResponse> {
            override fun onSuccess(response: FeedbackSubmissionResponse) {
            }

            override fun onFailure(exception: ConversationsSubmissionException) {
            }

        })
    }

    /**
     * This replaces the timestamp set in convert with a relative phrase such as "2 days ago", or
     * hides the view when there is no date.
     */
    private fun setTimeAgoViewItems(reviewItem: Review, holder: BaseViewHolder) {
        val tvTime = holder.getView<TextView>(R.id.tvTime)
        reviewItem.submissionDate?.let {
            val timeAgo = prettyTime.format(it)
            tvTime.text = timeAgo
            tvTime.visibility = View.VISIBLE
        } ?: let {
            tvTime.visibility = View.GONE
        }
    }

    /**
     * A non-null, non-empty photo list gets a new horizontal strip adapter styled with themeStyle
     * on each bind; otherwise the strip is hidden.
     */
    private fun setImageViewItems(reviewItem: Review, holder: BaseViewHolder) {
        if (!reviewItem.photos.isNullOrEmpty()) {
            holder.setGone(R.id.reviewsImgRecyclerView, false)
            val reviewsImgRecyclerView =
                holder.getView<RecyclerView>(R.id.reviewsImgRecyclerView)
            reviewsImgRecyclerView.layoutManager =
                LinearLayoutManager(this.context, LinearLayoutManager.HORIZONTAL, false)

            val reviewsImgRecyclerViewAdapter = ReviewsImgRecyclerViewAdapter(themeStyle)
            reviewsImgRecyclerView!!.adapter = reviewsImgRecyclerViewAdapter
            reviewsImgRecyclerViewAdapter.setList(
                reviewItem.photos
            )

        } else {
            holder.setGone(R.id.reviewsImgRecyclerView, true)
        }
    }

    private fun setLocationViewItems(reviewItem: Review, holder: BaseViewHolder) {

    }

    private fun setCommentViewItems(reviewItem: Review, holder: BaseViewHolder) {


    }


}
