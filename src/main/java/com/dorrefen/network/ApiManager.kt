package com.dorrefen.network

import java.net.URL

/**
 * 计算apiManager的host
 *
 * 主要作用：replace host的时候，有必要的话，还需要保留替换前的path，例如：
 * baseUrl = https://old-host.example/content_api/v1/
 * replacedHostUrl = https://new-host.example/
 * 在这种case下，期望得到的是：
 * apiManager() = https://new-host.example/content_api/v1/
 *
 * 实现逻辑，则是：
 * 1、拆分出协议、host、端口号
 * 2、拆分出原始path
 * 3、把以上结果合成为需要的url
 *
 */
internal fun buildRequestHostUrl(replacedHostUrl: String?, baseUrl: String): String {
    // An unparseable baseUrl is returned exactly as given, without the trailing-slash form built
    // below.
    val url = try {
        URL(baseUrl)
    } catch (e: Throwable) {
        return baseUrl
    }
    // replacedHostUrl为空或非法的url时，沿用原始url
    val replaceUrl = when {
        replacedHostUrl == null -> {
            url
        }

        replacedHostUrl.isBlank() -> {
            url
        }

        else -> {
            try {
                URL(replacedHostUrl)
            } catch (e: Throwable) {
                url
            }
        }
    }

    val urlPrefix = StringBuilder()
        .append(replaceUrl.protocol)
        .append("://")
        .append(replaceUrl.host)
        .let {
            // Port is written only when the URL names one. -1 means none, so the scheme's default
            // port stays implicit.
            if (replaceUrl.port != -1)
                it.append(":")
                    .append(replaceUrl.port)
            else it
        }
        .toString()
    // The path always comes from baseUrl, so the replacement's path and any query are dropped.
    // Empty segments collapse, so "/a//b/" gives "a/b".
    val selfPath = (url.path ?: "")
        .split("/")
        .filter { it.isNotBlank() }
        .joinToString("/")
    return if (selfPath.isNotBlank()) {
        "$urlPrefix/$selfPath/"
    } else {
        "$urlPrefix/"
    }
}
