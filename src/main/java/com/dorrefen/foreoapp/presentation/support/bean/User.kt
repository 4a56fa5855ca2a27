/*
 * Holds one user record as an immutable data class whose generated equals, hashCode, toString and
 * copy cover every constructor property, with user_fields nested as its own type.
 */
package com.dorrefen.foreoapp.presentation.support.bean

/**
 * Every property is non-null, so each needs a value at construction. Fields typed Any carry no
 * type information and need a check or cast before use. Renaming a snake_case property changes the
 * key that any name-based mapping expects.
 */
data class User(
    val active: Boolean,
    val alias: Any,
    val chat_only: Boolean,
    val created_at: String,
    val custom_role_id: Any,
    val default_group_id: Any,
    val details: Any,
    val email: String,
    val external_id: Any,
    val iana_time_zone: String,
    val id: Long,
    val last_login_at: Any,
    val locale: String,
    val locale_id: Int,
    val moderator: Boolean,
    val name: String,
    val notes: Any,
    val only_private_comments: Boolean,
    val organization_id: Any,
    val phone: Any,
    val photo: Any,
    val report_csv: Boolean,
    val restricted_agent: Boolean,
    val role: String,
    val role_type: Any,
    val shared: Boolean,
    val shared_agent: Boolean,
    val shared_phone_number: Any,
    val signature: Any,
    val suspended: Boolean,
    val tags: List<Any>,
    val ticket_restriction: String,
    val time_zone: String,
    val two_factor_auth_enabled: Boolean,
    val updated_at: String,
    val url: String,
    val user_fields: UserFields,
    val verified: Boolean
)
