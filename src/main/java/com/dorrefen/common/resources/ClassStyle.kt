/*
 * Nullable view mode, CSS class and CSS id strings that describe how an item is styled.
 */
package com.dorrefen.common.resources

data class ClassStyle (
    val view_mode:String?,
    val css_class:String?,
    val css_id:String?)
