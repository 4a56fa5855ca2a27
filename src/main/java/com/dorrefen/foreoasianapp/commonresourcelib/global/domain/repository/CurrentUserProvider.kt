/*
 * Exposes the current User as a nullable, read-only property.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository

import com.dorrefen.common.model.User

interface CurrentUserProvider {
    val user: User?
}
