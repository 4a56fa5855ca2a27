/*
 * Holds a like count that starts at zero and stays mutable.
 */
package com.dorrefen.foreoapp.blog.bean

import java.io.Serializable

data class WpdiscuzVotesSeperateObject(
    var like: Int = 0
) : Serializable
