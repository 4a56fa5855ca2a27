/*
 * Shows a list of article rows in a RecyclerView, each row holding either one article or a pair of
 * articles. Assigning a new list to data makes the adapter diff it against the previous list and
 * send only the changed positions to the RecyclerView. The view type chosen in getItemViewType
 * decides which holder onCreateViewHolder builds and which cast onBindViewHolder makes, so these
 * three methods must agree. Every holder is given the same callback, which is invoked with the
 * clicked Article.
 */
package com.dorrefen.foreoapp.presentation.home.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.dorrefen.common.model.Article
import com.dorrefen.foreoapp.presentation.home.adapters.model.ArticleRow
import com.dorrefen.foreoapp.presentation.home.adapters.model.ArticleRowViewHolder
import kotlin.properties.Delegates

class ArticlesAdapter(
    private val articleClickCallback: (Article) -> Unit
) : RecyclerView.Adapter<ArticleRowViewHolder>() {

    /**
     * Each assignment runs a full diff synchronously on the calling thread, even when the new list
     * equals the old one. The observer runs after the new value is stored, so getItemCount already
     * reports the new size while the updates are dispatched.
     */
    var data: List<ArticleRow> by Delegates.observable(emptyList()) { _, oldData, newData ->
        val diffCallback = ArticlesDiffCallback(oldData, newData)
        val diffResult = DiffUtil.calculateDiff(diffCallback)
        diffResult.dispatchUpdatesTo(this)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ArticleRowViewHolder =
        when (viewType) {
            // Type 1 must match ArticleRow.Single and type 2 must match ArticleRow.Double in
            // getItemViewType; any other value throws.
            1 -> ArticleRowViewHolder.Single(
                parent,
                articleClickCallback
            )
            2 -> ArticleRowViewHolder.Double(
                parent,
                articleClickCallback
            )
            else -> throw IllegalStateException("Invalid view type: $viewType")
        }

    override fun getItemCount(): Int = data.size

    override fun getItemViewType(position: Int): Int {
        val item = data[position]
        return when (item) {
            is ArticleRow.Single -> 1
            is ArticleRow.Double -> 2
        }
    }

    override fun onBindViewHolder(holder: ArticleRowViewHolder, position: Int) {
        val item = data[position]
        // The casts are safe only because the holder was created from the same type number that
        // getItemViewType returns for this row.
        when (item) {
            is ArticleRow.Single -> (holder as ArticleRowViewHolder.Single).bind(holder, item)
            is ArticleRow.Double -> (holder as ArticleRowViewHolder.Double).bind(holder, item)
        }
    }

    /**
     * Compares two row lists by position for DiffUtil: identity is decided by article baseUrl and
     * content by Article equality.
     */
    class ArticlesDiffCallback(
        private val oldArticlesList: List<ArticleRow>,
        private val newArticlesList: List<ArticleRow>
    ) : DiffUtil.Callback() {
        override fun getOldListSize() = oldArticlesList.size

        override fun getNewListSize() = newArticlesList.size

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldItem = oldArticlesList[oldItemPosition]
            val newItem = newArticlesList[newItemPosition]

            // A Single row and a Double row are never the same item, so a row that changes kind is
            // dispatched as a removal plus an insertion. Two Double rows that both have a null
            // right article count as matching on that side.
            return if (oldItem is ArticleRow.Single && newItem is ArticleRow.Single) {
                oldItem.article.baseUrl == newItem.article.baseUrl
            } else if (oldItem is ArticleRow.Double && newItem is ArticleRow.Double) {
                oldItem.articleLeft.baseUrl == newItem.articleLeft.baseUrl &&
                        oldItem.articleRight?.baseUrl == newItem.articleRight?.baseUrl
            } else {
                false
            }
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldItem = oldArticlesList[oldItemPosition]
            val newItem = newArticlesList[newItemPosition]

            return if (oldItem is ArticleRow.Single && newItem is ArticleRow.Single) {
                // Called only for rows that areItemsTheSame matched. For example, a Single row
                // whose article keeps its baseUrl but changes another field is dispatched as a
                // change in place, not as a move or an insertion.
                oldItem.article == newItem.article
            } else if (oldItem is ArticleRow.Double && newItem is ArticleRow.Double) {
                oldItem.articleLeft == newItem.articleLeft &&
                        oldItem.articleRight == newItem.articleRight
            } else {
                false
            }
        }
    }
}
