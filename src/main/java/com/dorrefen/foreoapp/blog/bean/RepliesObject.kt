/*
 * Describes one comment reply; its childrenReplies list holds further RepliesObject instances, so
 * replies form a nested tree.
 */
package com.dorrefen.foreoapp.blog.bean

import com.google.gson.annotations.Expose
import java.io.Serializable

data class RepliesObject(
    val id: Int?,
    val parent: Int?,
    val parent_author: String?,
    val child_comment_total: Int?,
    val date_gmt: String?,
    val author: String?,
    val author_name: String?,
    val content: String?,
    val author_avatar_urls: String?,
    var wpdiscuz_votes_seperate: WpdiscuzVotesSeperateObject?,
    var childrenReplies:List<RepliesObject>? = null,
    @Expose(serialize = false,deserialize = false)
    var isExpandedChildren:Boolean = false
):Serializable
