/*
 * Fetches the latest UI strings for each language in languageList and saves the "data" part of
 * each response under a per-language file name in assetRoot. As in the other configs, the work
 * runs on one background thread while the caller waits on a latch sized to the language count.
 */
package com.dorrefen.foreoapp.projectconfig.config

import com.dorrefen.foreoapp.projectconfig.FileUtils
import com.dorrefen.foreoapp.projectconfig.JdkHttpUtils
import java.io.File
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executors

/**
 * Ui string Config
 * */
class UiStringConfig : Config {

    override fun config() {
        val countDownLatch = CountDownLatch(languageList.size)
        val executor = Executors.newSingleThreadExecutor()
        executor.submit {
            languageList.forEach {
                val uiStringFileName = FileUtils.getUiStringFileName(languageId = it)
                // A language with no file name is skipped, but the else branch still counts the
                // latch down so await can return.
                if (uiStringFileName.isNotEmpty()) {
                    try {
                        val targetFile = File(assetRoot, uiStringFileName)
                        // The old file is emptied before the request, so a failed download leaves
                        // it empty.
                        if (targetFile.exists() && targetFile.isFile) {
                            targetFile.delete()
                            targetFile.createNewFile()
                        }
                        val responseData =
                            JdkHttpUtils.get(
                                "${domain}globalMultiLanguageFieldData/getAllLatestFieldData/$it",
                                headersMap,
                                null
                            )
                        // A null response throws here and is caught below.
                        val extractData = this.extractDataJson(responseData!!, "data")
                        FileUtils.writeContentToFile(targetFile, extractData.toString())
                        println("success:url:${domain}globalMultiLanguageFieldData/getAllLatestFieldData/$it \nfileName:$uiStringFileName")
                    } catch (e: Exception) {
                        e.printStackTrace()
                    } finally {
                        countDownLatch.countDown()
                    }
                } else {
                    countDownLatch.countDown()
                }
            }
        }
        countDownLatch.await()
        executor.shutdown()
        println("Completed uiString config -------------------------------------------")
    }
}
