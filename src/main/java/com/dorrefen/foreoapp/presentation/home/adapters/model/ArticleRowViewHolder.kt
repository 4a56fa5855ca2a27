/*
 * Holds RecyclerView holders for article rows: one for a single-article card and one for a
 * two-card row. Each holder sets its click listeners once in init. The listeners read the lateinit
 * articleRow, which bind sets, so bind must run before any click. The shared setArticleTitle
 * applies colors from the article's hex strings.
 */
package com.dorrefen.foreoapp.presentation.home.adapters.model

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dorrefen.common.model.Article
import com.dorrefen.foreoapp.presentation.R
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.article_row_double_view.view.*
import kotlinx.android.synthetic.main.article_row_single_view.view.*

sealed class ArticleRowViewHolder(override val containerView: View) :
    RecyclerView.ViewHolder(containerView),
    LayoutContainer {

    companion object {
        /**
         * View-type values that tell the single-card layout from the two-card layout.
         */
        const val articleRowSingleViewType = 1
        const val articleRowDoubleViewType = 2

        /**
         * Colors are given without a leading '#', so "#" is added before parsing. An empty string
         * keeps the TextView's current color. A non-empty value that is not a hex color makes
         * Color.parseColor throw.
         */
        private fun setArticleTitle(
            titleColorString: String,
            backgroundColorString: String,
            title: String?,
            titleTextView: TextView
        ) {
            if (backgroundColorString.isNotEmpty()) {
                titleTextView.setBackgroundColor(
                    Color.parseColor(
                        "#$backgroundColorString"
                    )
                )
            }
            titleTextView.text = title
            if (titleColorString.isNotEmpty()) {
                titleTextView.setTextColor(
                    Color.parseColor(
                        "#$titleColorString"
                    )
                )
            }

        }
    }

    class Double(parent: ViewGroup, articleClickCallback: (a: Article) -> Unit) :
        ArticleRowViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.article_row_double_view,
                parent, false
            )
        ) {
        /**
         * Read when a card is clicked, not when the listener is set, so a click reports the
         * article from the latest bind.
         */
        lateinit var articleRow: ArticleRow.Double

        init {
            with(itemView) {
                card_left.setOnClickListener { articleClickCallback(articleRow.articleLeft) }
                // A click on the right card does nothing when the row has no right article.
                card_right.setOnClickListener {
                    articleRow.articleRight?.let {
                        articleClickCallback(
                            it
                        )
                    }
                }
            }
        }

        /**
         * Views are found through the passed holder's itemView with synthetic accessors.
         */
        fun bind(holder: RecyclerView.ViewHolder, articleRow: ArticleRow.Double) {
            this.articleRow = articleRow
            val articleLeft = articleRow.articleLeft
            with(holder.itemView) {
                card_left.visibility = View.VISIBLE
                Glide.with(image_left.context).load(articleLeft.image).into(image_left)
                setArticleTitle(
                    articleLeft.titleColor,
                    articleLeft.backgroundColor,
                    articleLeft.title,
                    title_left
                )
                articleRow.articleRight?.let {
                    // Made visible again here because a recycled holder may have hidden the right
                    // card for an earlier row with only one article.
                    card_right.visibility = View.VISIBLE
                    Glide.with(image_right.context).load(it.image).into(image_right)
                    setArticleTitle(it.titleColor, it.backgroundColor, it.title, title_right)
                }
                    ?: run {
                        card_right.visibility = View.GONE
                    }

            }
        }
    }


    class Single(parent: ViewGroup, articleClickCallback: (a: Article) -> Unit) :
        ArticleRowViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.article_row_single_view,
                parent, false
            )
        ) {
        lateinit var articleRow: ArticleRow.Single

        init {
            // The whole item view is clickable, and it reports the article from the latest bind.
            itemView.setOnClickListener { articleClickCallback(articleRow.article) }
        }

        fun bind(holder: RecyclerView.ViewHolder, articleRow: ArticleRow.Single) {
            this.articleRow = articleRow
            val article = articleRow.article
            with(holder.itemView) {
                // Set to VISIBLE on every bind, so a recycled card always shows.
                card.visibility = View.VISIBLE
                Glide.with(article_image.context).load(article.image).into(article_image)
                setArticleTitle(
                    article.titleColor,
                    article.backgroundColor,
                    article.title,
                    title_textview
                )
            }
        }
    }
}
