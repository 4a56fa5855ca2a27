/*
 * Supplies the current user, or null when getUser has none.
 */
package com.dorrefen.foreoapp.domain.repository

import com.dorrefen.common.model.User

interface CurrentUserProvider {
    fun getUser(): User?
}
