/*
 * Groups a non-null list of MediaContent entries into one Serializable object.
 */
package com.dorrefen.common.model.luna3

import java.io.Serializable

class MediaContents(
    val audioList: List<MediaContent>

) : Serializable
