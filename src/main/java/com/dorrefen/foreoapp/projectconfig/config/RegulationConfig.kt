/*
 * Downloads the product regulation list and writes the whole response body to a file under
 * assetRoot. config runs the download on one background thread and waits on a latch until the
 * entry has counted down, printing a success or failure line.
 */
package com.dorrefen.foreoapp.projectconfig.config

import com.dorrefen.foreoapp.projectconfig.FileUtils
import com.dorrefen.foreoapp.projectconfig.JdkHttpUtils
import java.io.File
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executors

/**
 * Regulation Config
 * */
class RegulationConfig : Config {
    companion object {
        /**
         * Holds a single entry, so the latch in config starts at one.
         */
        val regulationFileUrlNameMap = mutableMapOf<String, String>(
            Pair(
                "common_product_regulation_list.json",
                "productRegulation/getAllProductRegulationList"
            ),
        )
    }

    override fun config() {
        val countDownLatch = CountDownLatch(regulationFileUrlNameMap.size)
        val executor = Executors.newSingleThreadExecutor()
        executor.submit {
            regulationFileUrlNameMap.forEach {
                try {
                    val targetFile = File(assetRoot, it.key)
                    // The request runs before the old file is emptied, so a failed request leaves
                    // the existing file unchanged.
                    val responseData =
                        JdkHttpUtils.get(
                            "$domain${it.value}",
                            headersMap,
                            null
                        )!!
                    if (targetFile.exists() && targetFile.isFile) {
                        targetFile.delete()
                        targetFile.createNewFile()
                    }
                    // Unlike the other configs, this writes the whole response body, not just its
                    // "data" field. A null response throws above, before the file is touched, and
                    // is caught below.
                    FileUtils.writeContentToFile(targetFile, responseData)
                    println("success:url:$domain${it.value} \nfileName:${it.key}")
                } catch (e: Exception) {
                    e.printStackTrace()
                    // Prints the URL, file name and exception message so the failing entry can be
                    // identified.
                    println("fail:url:$domain${it.value} \nfileName:${it.key} \n${e.message}")
                } finally {
                    countDownLatch.countDown()
                }
            }
        }
        // Shutting down first still lets the submitted task finish; await then blocks until that
        // task has counted the latch down.
        executor.shutdown()
        countDownLatch.await()
        println("Completed RegulationConfig config -------------------------------------------")
    }
}
