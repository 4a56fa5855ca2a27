package com.dorrefen.foreoasianapp.commonresourcelib.utils

import android.content.Context
import android.os.Environment
import java.io.File
import java.util.Locale

class CommonProductControllerExtension {
    companion object {
        /**
         * Deletes the four cached product lists if they exist. The result of delete() is ignored,
         * so a file that cannot be removed stays, but its stored update time is still cleared
         * below.
         */
        fun deleteLocalFile(context: Context) {
            val externalFilesDir = context.getExternalDir(Environment.DIRECTORY_DOCUMENTS)

            // The leading slash does not make this path absolute: File(parent, child) resolves it
            // under externalFilesDir.
            val productGroupTypeFile = File(externalFilesDir, "/product/common_products_group_list.json".lowercase(
                Locale.ENGLISH))
            val productPropertiesFile = File(externalFilesDir, "/product/common_products_property_list.json".lowercase(
                Locale.ENGLISH))
            val productFunctionssFile = File(externalFilesDir, "/product/common_products_function_list.json".lowercase(
                Locale.ENGLISH))
            val commonMaskInfoImageListFile = File(externalFilesDir, "/product/common_mask_info_image_list.json".lowercase(
                Locale.ENGLISH))

            if (productGroupTypeFile.exists()){
                productGroupTypeFile.delete()
            }
            if (productPropertiesFile.exists()){
                productPropertiesFile.delete()
            }

            if (productFunctionssFile.exists()){
                productFunctionssFile.delete()
            }

            if (commonMaskInfoImageListFile.exists()){
                commonMaskInfoImageListFile.delete()
            }
            // Reset the stored update times so the lists are fetched again
            CommonPreferencesUtil.saveValue("PRODUCT_GROUP_TYPE_UPDATE_TIME", "")
            CommonPreferencesUtil.saveValue("PRODUCT_PROPERTIES_UPDATE_TIME", "")
            CommonPreferencesUtil.saveValue("PRODUCT_FUNCTIONS_UPDATE_TIME", "")
            CommonPreferencesUtil.saveValue("MAX_UFO_INFO_IMAGE_TIME", "")
        }
    }
}
