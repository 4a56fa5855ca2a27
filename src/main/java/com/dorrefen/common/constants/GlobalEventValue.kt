/*
 * Holds two shared, nullable, mutable strings; both start null.
 */
package com.dorrefen.common.constants

object GlobalEventValue {

    var topentry: String? = null  //一级跳转定义
    var secondentry: String? = null //二级跳转定义
}
