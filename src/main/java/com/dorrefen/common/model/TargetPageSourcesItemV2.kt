/*
 * Holds one entry of target page content, with every field nullable and the data list able to nest
 * further entries, and turns it into the flatter TargetPageSourcesItem.
 */
package com.dorrefen.common.model

import java.io.Serializable

data class TargetPageSourcesItemV2(

	val audio: MediaBean?,

	val eventName: String?,

	val imageUrl: ImageUrlObject?,

	val subtitle: MediaBean?,

	val title: String?,

	val videoSize: String?,

	val videoUrl: MediaBean?,

	val downloadPageImageUrl: String?,

	val downloadPageLogoUrl: String?,

	val type: String?,

	val galleryImageUrl: String?,

	val startPageParameters: PageParameters?,

	val parameters: List<PageParameters>?,

	val iconImageUrl: String?,

	val picList: List<How2UsePicModel>?,

	val data: List<TargetPageSourcesItemV2>?
) : Serializable {
	/**
	 * Each missing string becomes empty. The subtitle and video are resolved for the given
	 * language through toMediaContent, and their URL is taken. Audio, parameters, pictures and
	 * nested data are not carried over, and type may stay null.
	 */
	fun toTargetPageSourcesItem(language: String): TargetPageSourcesItem {
		val eventName = eventName ?: ""
		val imageUrl1 = imageUrl?.value ?: ""
		val galleryImageUrl = galleryImageUrl ?: ""
		val title = title ?: ""
		val videoSize = videoSize ?: ""
		val subTitle = subtitle?.toMediaContent(language)?.URL ?: ""
		val videUrl = videoUrl?.toMediaContent(language)?.URL ?: ""
		val type = type
		return TargetPageSourcesItem(eventName,
			imageUrl1,
			galleryImageUrl,
			title,
			videoSize,
			subTitle,
			videUrl,
			type)
	}
}
