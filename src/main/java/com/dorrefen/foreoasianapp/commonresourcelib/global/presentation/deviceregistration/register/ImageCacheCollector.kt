/*
 * Records where a downloaded image landed on disk, saving each received file's absolute path in
 * preferences under the constructor's URL.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.deviceregistration.register

import android.util.Log

import com.dorrefen.foreoasianapp.commonresourcelib.utils.CommonPreferencesUtil

import java.io.File

import kotlinx.coroutines.flow.FlowCollector

/**
 * Stores the local path of a downloaded image under its URL.
 */
private class ImageCacheCollector(private val stringUrl: String) : FlowCollector<File> {

    override suspend fun emit(value: File) {
        Log.d("file", "file====>:$value")

        val key = stringUrl
        val fileName = value.absolutePath

        // Each emission overwrites the value for this URL, so only the last file path is kept.
        CommonPreferencesUtil.saveValue(key, fileName)
    }
}
