/*
 * Binds threaded blog comments to list rows, rendering each comment's HTML in a WebView and
 * handling expand/collapse of child replies, likes and replies. Each bound row shows its nested
 * replies through another instance of the same adapter, so the layout and behaviour repeat at
 * every depth. The shared viewModel does the network work: it loads child comments, submits votes
 * and submits replies, and its callbacks update the adapter's data and views. Like state is kept
 * locally per comment id in SPBlogUtil and checked against the server count on each bind. Login is
 * checked through the host fragment before any vote or reply is sent.
 */
package com.dorrefen.foreoapp.blog.adapter

import android.os.Bundle
import android.text.TextUtils
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrefen.common.utils.FbAnalyzeUtils
import com.dorrefen.foreoapp.blog.R
import com.dorrefen.foreoapp.blog.base.BlogBaseFragment
import com.dorrefen.foreoapp.blog.bean.BlogConfig
import com.dorrefen.foreoapp.blog.bean.BlogType
import com.dorrefen.foreoapp.blog.bean.RepliesObject
import com.dorrefen.foreoapp.blog.bean.WpdiscuzVotesSeperateObject
import com.dorrefen.foreoapp.blog.dialog.BlogReplyCommentDialogFragment
import com.dorrefen.foreoapp.blog.fragment.BlogArticleFragment
import com.dorrefen.foreoasianapp.appresourcelib.utils.setSafeOnClickListener
import com.dorrefen.foreoapp.blog.tools.SPBlogUtil
import com.dorrefen.foreoapp.blog.viewmodel.BlogRepliesFragmentViewModel
import com.scwang.smart.refresh.layout.util.SmartUtil
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * openOriginPager decides whether the vote and reply footer is shown, and articleId must be
 * non-null for any loading or submitting to happen.
 */
class BlogRepliesItemAdapter(private val baseFragment: BlogBaseFragment,val openOriginPager: Int,val articleId:Int?) : BaseQuickAdapter<RepliesObject,BaseViewHolder>(R.layout.item_blog_article_replies) {

    /**
     * Assigned from outside after construction; while it is null, taps that need the network do
     * nothing.
     */
    var viewModel: BlogRepliesFragmentViewModel? = null

    companion object {
        /**
         * Used as prefixes followed by the comment id, so each comment has its own stored flag,
         * for example the prefix plus 42.
         */
        var POSITIVE_KEY = "blogreplies_positive_key"
        var NEGATIVE_KEY = "blogreplies_negative_key"

    }


    /**
     * Rebuilds every part of the row on each bind, because recycled holders keep listeners and
     * views from earlier items.
     */
    override fun convert(holder: BaseViewHolder, item: RepliesObject) {
        // Child replies (parent != 0) get 30dp of top padding and top-level comments get 40dp.
        holder.itemView.setPadding(0,SmartUtil.dp2px(if(item.parent != 0)30f else 40f),0,0)

        // A missing total counts as zero, which hides the view-more control below.
        val child_comment_total = item.child_comment_total ?: 0

        val viewMoreTextView = holder.getViewOrNull<TextView>(R.id.viewMoreTextView)
        viewMoreTextView?.let {
            // The label depends on expansion and plural count: a collapsed comment with 3 children
            // gets the "view more replies" text with "3", and one with 1 child gets the singular
            // form.
            it.text = if (item.isExpandedChildren){
                context.getString(if(child_comment_total > 1) R.string.blog_hide_replies else R.string.blog_hide_reply)
            }else{
                if(child_comment_total > 1)context.getString(R.string.blog_view_more_replies,child_comment_total.toString())
                else context.getString(R.string.blog_view_more_reply,child_comment_total.toString())

            }
        }

        val viewMoreLayout = holder.getViewOrNull<View>(R.id.viewMoreLayout)
        viewMoreLayout?.let { layout ->

            layout.visibility = if (child_comment_total > 0 && item.parent == 0) {
                View.VISIBLE
            }else{
                View.GONE
            }
            val layoutParams = layout.layoutParams as? ViewGroup.MarginLayoutParams
            // When the list is expanded, the gap above the toggle grows from 10dp to 30dp.
            layoutParams?.topMargin = SmartUtil.dp2px(if (item.isExpandedChildren)30f else 10f)
            layout.layoutParams = layoutParams

            layout.setSafeOnClickListener {

                // Finds the row by comment id instead of holder position, so a stale position from
                // a reordered list is not used.
                val index = this.data.indexOfFirst {
                    it.id == item.id
                }

                if(index != -1){

                    if (!item.isExpandedChildren){
                        val childrenReplies = item.childrenReplies
                        // Children are fetched only the first time; after that, expanding reuses
                        // the cached list.
                        if (childrenReplies.isNullOrEmpty()){

                            val aid = articleId
                            val cid = item.id

                            if (aid != null && cid != null) {
                                // Stops repeat taps while the request runs. The callback looks up
                                // the index again by cid because the data may have changed before
                                // it returns.
                                layout.isClickable = false
                                // Asks for page 1 and passes the known child total along with the
                                // article and comment ids.
                                viewModel?.getChildCommnets(aid,cid,1,child_comment_total){ replies ->
                                    layout.isClickable = true
                                    val currentIndex = data.indexOfFirst { reply -> reply.id == cid }
                                    if (currentIndex != -1) {
                                        data[currentIndex].childrenReplies = replies
                                        data[currentIndex].isExpandedChildren = true
                                        notifyItemChanged(currentIndex)
                                    }
                                }
                            }

                        }else{
                            // Children are already loaded, so only the flag changes and the row is
                            // rebound.
                            data[index].isExpandedChildren = true
                            notifyItemChanged(index)
                        }
                    }else{
                        // Always collapses here, because this branch runs only when the item is
                        // already expanded.
                        data[index].isExpandedChildren = !item.isExpandedChildren
                        notifyItemChanged(index)
                    }
                }
            }
        }

        //show children replys
        val recyclerView: RecyclerView = holder.getView(R.id.repliesRecyclerView)
        // The nested list is shown only when there are children to show and the item is expanded.
        if (!item.childrenReplies.isNullOrEmpty() && item.isExpandedChildren) {
            recyclerView.visibility = View.VISIBLE

            // The nested adapter is created once per RecyclerView and reused when the holder is
            // rebound. It gets the same fragment, origin, article id and viewModel, so nested rows
            // behave the same way.
            if (recyclerView.adapter == null) {

                recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                recyclerView.adapter = BlogRepliesItemAdapter(baseFragment,openOriginPager,articleId).apply {
                    viewModel = this@BlogRepliesItemAdapter.viewModel

                }
            }
            (recyclerView.adapter as? BlogRepliesItemAdapter)?.setList(item.childrenReplies) // Update children replies

        } else {
            recyclerView.visibility = View.GONE
        }

        holder.setText(R.id.tv_username, item.author_name)

        var content = ""
        // Child replies start with an "@parent" tag. The name is HTML-escaped, but the comment
        // content after it is inserted as-is.
        if (item.parent != 0) { //child replies show 'to'
            content = "<span class=\"authorNameCss\">@${TextUtils.htmlEncode("${item.parent_author}")} </span>"
        }

        content += "${item.content}"

        // Removes one trailing newline, so "text\n" becomes "text".
        if(content.endsWith("\n")){
            content = content.substring(0,content.length - 1)
        }

        val webView = holder.getView<WebView>(R.id.web_comment_text)
        // A transparent WebView background lets the body colour set in the page CSS show through.
        webView.setBackgroundColor(0)
        // Dark text on white for DORREFEN_BLOG, and light text on black for any other blog type.
        val backgroundColor: String =
            if (BlogConfig.BLOG_TYPE == BlogType.DORREFEN_BLOG) "#ffffff" else "#000"
        val fontColor: String =
            if (BlogConfig.BLOG_TYPE == BlogType.DORREFEN_BLOG) "#66727a" else "#fff"
        // Builds a complete HTML document with inline CSS around the content and appends the
        // shared script from BlogArticleFragment.
        var styles: String =
            "<html><head><style type=\"text/css\">"
        styles += "body {color: $fontColor; background-color: $backgroundColor; " +
                "font-weight: normal; font-size: 14px; line-height: 22px; " +
                "font-family: Avenir, Avenir; font-style: normal;"
        styles += "} " +
                "p {font-size: 14px; font-weight: thin;} " +
                " h1 {font-size: 22px; font-weight: heavy;}" +
                " h2,h3 {font-size: 20px; font-weight: bold;}" +
                " img {max-width: 100%; height:auto; margin-left: auto; margin-right: auto; display: block; width: 100%; } " +
                "a{color:#2fa2b9;" +
                " text-decoration:none;" +
                " font-weight:bold;}" +
                " pre {word-break: break-all;word-wrap:break-word;white-space: pre-wrap;} "+
                ".authorNameCss {font-size: 14px; color: #2d404a; font-weight: bold;}"+
                "</style></head>" +
                "<body>"+content+ BlogArticleFragment.ADD_JAVASCRIPT_FUNCTIONS +"</body></html>"
        // Base64 content goes to loadData with the "base64" encoding, so characters such as '#' or
        // '%' in the markup need no URL escaping.
        val data = Base64.encodeToString(
            styles.toByteArray(Charsets.UTF_8),
            Base64.NO_PADDING
        )

        val webSetting: WebSettings = webView.settings
        //Webview never get focus.
        webSetting.setNeedInitialFocus(false)

        // The WebView takes no taps or focus. The long-click listener returns true, which consumes
        // long presses before the WebView's own handling runs.
        webView.isClickable = false
        webView.isFocusable = false
        webView.isLongClickable = true
        webView.setOnLongClickListener { true }

        webView.loadData(data, "text/html", "base64")

        // Loads the avatar as a circle and shows the default author icon until the image arrives.
        Glide.with(context)
            .load(item.author_avatar_urls)
            .placeholder(R.drawable.ic_default_author)
            .circleCrop()
            .into(holder.itemView.findViewById<ImageView>(R.id.iv_user_icon))


        // Rows opened from the home page show no vote or reply footer.
        if(openOriginPager == BlogArticleFragment.OPEN_PAGER_FROM_HOME){
            holder.itemView.findViewById<LinearLayout>(R.id.ll_footview).visibility = View.GONE
        }else{

            // Makes sure a votes object exists, so that later writes to like are stored on the
            // item.
            item.wpdiscuz_votes_seperate = item.wpdiscuz_votes_seperate?:WpdiscuzVotesSeperateObject()

            var likeCount = item.wpdiscuz_votes_seperate?.like ?:0
            var likeTextView = holder.getView<TextView>(R.id.like_text_view)

            // Only counts above 1 use the plural word; 0 and 1 both use the singular string.
            fun displayLikeCount(textView:TextView,likeCount:Int){
                textView.text = "${likeCount}  ${context.getString(if(likeCount > 1)R.string.blog_likes else R.string.blog_like)}"
            }

            //positive
            fun onPositiveClick(completion: (Boolean) -> Unit) {
                val aid = articleId
                if (aid != null) {
                    viewModel?.submitCommentsVotes(aid,item.id.toString(),"1","0",BlogConfig.blogUserProvider.uuid() ?: ""){
                        completion(it)
                    }
                }
            }

            //negative
            fun onNegativeClick(completion: (Boolean) -> Unit) {
                val aid = articleId
                if (aid != null) {
                    viewModel?.submitCommentsVotes(aid,item.id.toString(),"0","1",BlogConfig.blogUserProvider.uuid() ?: ""){
                        completion(it)
                    }
                }
            }

            // The stored flag records whether this device liked the comment.
            val isPositive = SPBlogUtil.getAValue(POSITIVE_KEY+item.id,false) as Boolean
            // The stored flag is trusted only if the server count is positive. For example, a
            // count of 0 with a stored true shows the text unselected and resets the flag to
            // false.
            if(likeCount > 0 && isPositive){
                likeTextView.isSelected = true
            }else{
                likeTextView.isSelected = false
                if(isPositive)SPBlogUtil.putAValue(POSITIVE_KEY+item.id,false)
            }
            displayLikeCount(likeTextView,likeCount)
            likeTextView.setSafeOnClickListener {

                //user didnt login, first to go login page
                baseFragment.doLoginCheck("article detail") {
                    // The view stays disabled while a request is pending. If the login check
                    // fails, it stays clickable.
                    likeTextView.isClickable = !it
                    if (it){

                        // Works as a toggle: a comment already liked sends the opposite vote and
                        // lowers the count, and otherwise it sends a like and raises the count.
                        if(SPBlogUtil.getAValue(POSITIVE_KEY+item.id,false) as Boolean){
                            onNegativeClick {likeSuccess ->
                                likeTextView.isClickable = true
                                if(likeSuccess){
                                    // likeCount is the local captured by this binding, so repeated
                                    // toggles keep adjusting it from its last value.
                                    likeCount--
                                    item.wpdiscuz_votes_seperate?.like = likeCount
                                    displayLikeCount(likeTextView,likeCount)
                                    SPBlogUtil.putAValue(POSITIVE_KEY+item.id,false)
                                    likeTextView.isSelected = false
                                }
                            }
                            // The analytics event is logged when the request is sent, before and
                            // apart from its result.
                            fbLog("article_detail_CommendDownvote", bundleOf("articleID" to articleId) )
                        }else{
                            onPositiveClick {likeSuccess ->
                                likeTextView.isClickable = true
                                if(likeSuccess){
                                    likeCount++
                                    item.wpdiscuz_votes_seperate?.like = likeCount
                                    displayLikeCount(likeTextView,likeCount)
                                    SPBlogUtil.putAValue(POSITIVE_KEY+item.id,true)
                                    likeTextView.isSelected = true
                                }
                            }
                            fbLog("article_detail_CommendUpvote", bundleOf("articleID" to articleId) )
                         }
                    }
                }
            }

            //user choose to reply, first to go login page
            holder.getView<View>(R.id.replay_text_view).setSafeOnClickListener {

                baseFragment.doLoginCheck("article detail") {
                    if (it){
                        // The dialog's callback receives the typed text, which is submitted as a
                        // reply whose parent is this comment.
                        val dialog = BlogReplyCommentDialogFragment(item.author_name) {it, _->
                            val aid = articleId
                            val cid = item.id
                            if (aid != null && cid != null) {
                                // Profile fields missing from the user provider are sent as empty
                                // strings. On success, only a confirmation message is shown.
                                viewModel?.submitComments(it,aid,cid,BlogConfig.blogUserProvider.name()?:"",BlogConfig.blogUserProvider.mail()?:"",BlogConfig.blogUserProvider.photo()?:""){submitSuccess ->
                                    if(submitSuccess) baseFragment.showMessage(context.getString(R.string.blog_submitted),context.getString(R.string.blog_submit_comment_prompt),context.getString(R.string.blog_got_it))
                                }
                            }
                        }
                        dialog.showDialog(baseFragment.childFragmentManager)
                    }
                }


            }

        }
    }

    /**
     * Sends the event name and parameters to FbAnalyzeUtils.
     */
    private fun fbLog(name:String,params: Bundle){
        FbAnalyzeUtils.logEvent(name, params)
    }

    /**
     * Picks the pattern by whether the string contains a 'T' in either case, reads the time as
     * UTC, and lets parse throw ParseException for text matching neither pattern.
     */
    fun convertDate(dateString: String): Date? {
        val dateFormat = if (dateString.contains("T", ignoreCase = true))
            SimpleDateFormat(
                "yyyy-MM-dd'T'HH:mm:ss",
                Locale.US
            ) // For format: "2023-01-31T05:02:34"
        else SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US) // For format: "2023-01-31 05:02:34"
        dateFormat.timeZone = TimeZone.getTimeZone("UTC")
        return dateFormat.parse(dateString)
    }


}
