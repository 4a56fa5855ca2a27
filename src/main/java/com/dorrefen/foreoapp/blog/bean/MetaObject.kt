/*
 * Holds a user image string and a mutable, nullable votes object.
 */
package com.dorrefen.foreoapp.blog.bean

import java.io.Serializable

data class MetaObject(
    val user_image: String?,
    var wpdiscuz_votes_seperate: WpdiscuzVotesSeperateObject?
):Serializable
