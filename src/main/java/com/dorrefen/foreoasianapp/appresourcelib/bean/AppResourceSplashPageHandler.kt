/*
 * Supplies splash-screen assets: default background image ids, an optional logo placement for each
 * background, media content streamed as a Flow, and a lookup of the local file for a name, with
 * both content calls able to ignore the language folder.
 */
package com.dorrefen.foreoasianapp.appresourcelib.bean

import com.dorrefen.common.model.Content
import com.dorrefen.common.model.luna3.MediaContent
import java.io.File
import kotlinx.coroutines.flow.Flow

interface AppResourceSplashPageHandler {

    val splashDefaultImgIdArray: IntArray?

    fun getSplashDefaultLogo(backgroundImgId: Int): DefaultSplashLogo? = null

    suspend fun getMediaContent(mediaContent: MediaContent
                                ,startDownload : Boolean
                                ,	ignoreLanguageDir : Boolean): Flow<Content?>

    fun getDestinationFile(fileName : String
                                   ,ignoreLanguageDir : Boolean) : File?

}
