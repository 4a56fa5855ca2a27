/*
 * Implementers toggle an expanded state, and animate defaults to true.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.widgets.controlkit

interface ZoneExpandable {
    fun setExpanded(expanded: Boolean, animate: Boolean = true)
}
