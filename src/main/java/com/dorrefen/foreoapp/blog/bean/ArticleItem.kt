package com.dorrefen.foreoapp.blog.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The article whose comments the read-comments screen lists; it shows the title.
 */
@Parcelize
data class ArticleItem(val title: String?) : Parcelable
