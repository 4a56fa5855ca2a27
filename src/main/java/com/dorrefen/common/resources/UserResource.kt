/*
 * Mutable, nullable wrapper holding an id, a type and User attributes.
 */
package com.dorrefen.common.resources

import com.dorrefen.common.model.User

data class UserResource(
    var data: Data? = null
) {

    data class Data(
        var id: String? = null,
        var type: String? = null,
        var attributes: User? = null
    )
}
