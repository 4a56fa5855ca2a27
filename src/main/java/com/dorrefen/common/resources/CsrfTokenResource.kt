/*
 * Mutable token resource shape whose fields all default to null.
 */
package com.dorrefen.common.resources

data class CsrfTokenResource(
    var data: Data? = null
) {
    data class Data(
        var id: String? = null,

        var type: String? = null
    )
}
