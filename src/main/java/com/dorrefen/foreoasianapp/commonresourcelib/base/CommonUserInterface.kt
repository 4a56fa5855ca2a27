/*
 * Exposes the current user's login state, user id and access token.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.base

interface CommonUserInterface {

    val isLogin: Boolean
    val loginActivityClassName: String
    val userid: String
    val accessToken: String

}
