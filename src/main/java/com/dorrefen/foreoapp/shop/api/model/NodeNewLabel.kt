/*
 * Pairs an optional label name with an optional color value.
 */
package com.dorrefen.foreoapp.shop.api.model

data class NodeNewLabel(val name: String?, val color: String?)
