/*
 * Groups allowed file extensions by category; unset categories default to preset image, text and
 * other lists, with video and audio empty.
 */
package com.salesforce.android.smi.network.internal.dto.response.remoteconfig

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AllowedFileTypes(
  val image: List<String> = listOf("jpeg", "jpg", "tiff", "bmp", "gif", "png"),
  val video: List<String> = emptyList(),
  val audio: List<String> = emptyList(),
  val text: List<String> = listOf("txt", "csv"),
  val other: List<String> = listOf("pdf", "xml", "doc", "xls", "docx", "xlsx")
)
