/*
 * Customer contact details, with the social security number loosely typed as Any.
 */
package com.dorrefen.foreoapp.shop.api.model

data class Customer(
    val email: String,
    val firstName: String,
    val lastName: String,
    val phone: String,
    val socialSecurityNumber: Any
)
