/*
 * Holds a promo tag's color and label, either of which may be null.
 */
package com.dorrefen.common.resources

data class HomePagePromoTag(val color: String?, val label: String?)
