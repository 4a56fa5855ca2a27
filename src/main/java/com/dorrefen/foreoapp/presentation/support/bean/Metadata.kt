/*
 * Groups a Custom value, a suspension_type_id typed as Any and a SystemBean into one immutable
 * record.
 */
package com.dorrefen.foreoapp.presentation.support.bean

data class Metadata (val custom: Custom, val suspension_type_id : Any, val system : SystemBean)
