/*
 * Downloads a fixed set of JSON resources and saves the "data" part of each response to a file
 * under assetRoot. config runs every download in turn on one background thread and blocks the
 * caller on a latch sized to the entry count, so it returns only after each entry has succeeded or
 * failed. Two entries are fetched by POST and the rest by GET, and a failing entry prints its
 * stack trace without stopping the others.
 */
package com.dorrefen.foreoapp.projectconfig.config

import com.dorrefen.foreoapp.projectconfig.FileUtils
import com.dorrefen.foreoapp.projectconfig.JdkHttpUtils
import java.io.File
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executors

/**
 * Product Config
 * */
class ProductConfig : Config {
    companion object {
        /**
         * Keys are output file names under assetRoot and values are paths appended to domain;
         * config sizes its latch from this map, so a new entry needs no other change.
         */
        val productFileUrlNameMap = mutableMapOf(
            Pair(
                "common_products_function_list.json",
                "globalproduct/getProductFunctionsWithNewTreatment"
            ),
            Pair("common_products_group_list.json", "globalproduct/getProductGroupType"),
            Pair("common_products_property_list.json", "globalproduct/getProductProperties"),
            Pair(
                "common_register_category_list.json",
                "productRegisterCategory/getAllProductRegisterCategoryList"
            ),
            Pair("common_products_all_treatment.json", "globalproduct/getAllTreatments"),
            Pair(
                "common_products_firmware_target_version.json",
                "otaFirmwareVersionUpgrade/getTargetVersionByAppNew"
            ),
            Pair("common_all_treatment_regionlist.json", "treatmentRegion/getAllTreatmentRegionList")
        )
    }

    override fun config() {
        val countDownLatch = CountDownLatch(productFileUrlNameMap.size)
        val executor = Executors.newSingleThreadExecutor()
        executor.submit {
            productFileUrlNameMap.forEach {
                try {
                    val targetFile = File(assetRoot, it.key)
                    // An existing file is emptied before the request, so an entry that fails after
                    // this point leaves an empty file.
                    if (targetFile.exists() && targetFile.isFile) {
                        targetFile.delete()
                        targetFile.createNewFile()
                    }
                    // Only the all-treatment and firmware target version files use POST; every
                    // other key falls through to GET.
                    val responseData =
                        if (it.key == "common_products_all_treatment.json" || it.key == "common_products_firmware_target_version.json") {
                            JdkHttpUtils.post(
                                "$domain${it.value}",
                                headersMap,
                                null
                            )
                        } else {
                            JdkHttpUtils.get(
                                "$domain${it.value}",
                                headersMap,
                                null
                            )
                        }
                    // A null response throws here and is caught below; only the value extracted
                    // under "data" is written.
                    val extractData = this.extractDataJson(responseData!!, "data")
                    FileUtils.writeContentToFile(targetFile, extractData.toString())
                    println("success:url:$domain${it.value} \nfileName:${it.key}")
                } catch (e: Exception) {
                    e.printStackTrace()
                } finally {
                    // Counting down in finally releases the latch once per entry, so await returns
                    // even when entries fail.
                    countDownLatch.countDown()
                }
            }
        }
        countDownLatch.await()
        executor.shutdown()
        println("Completed ProductConfig config -------------------------------------------")
    }
}
