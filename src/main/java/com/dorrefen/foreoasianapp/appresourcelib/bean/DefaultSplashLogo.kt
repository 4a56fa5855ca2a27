/*
 * Placement of a logo drawable: resource id, size and top-left offset.
 */
package com.dorrefen.foreoasianapp.appresourcelib.bean

data class DefaultSplashLogo(val resourceId:Int,val width:Int,val height:Int,val left:Int,val top:Int)
