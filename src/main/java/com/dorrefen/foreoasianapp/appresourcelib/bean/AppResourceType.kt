/*
 * Closed set of resource variants; each case is a singleton, so a when over them is exhaustive.
 */
package com.dorrefen.foreoasianapp.appresourcelib.bean

sealed class AppResourceType {
    object DorrefenChinaAppResource : AppResourceType()
    object DorrefenAppResource : AppResourceType()
    object LELOAppResource : AppResourceType()
    object FAQAppResource : AppResourceType()
}
