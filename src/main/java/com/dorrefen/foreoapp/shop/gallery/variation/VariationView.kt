/*
 * Lets the thumbnail bar set fill colour and checked state on any tile.
 */
package com.dorrefen.foreoapp.shop.gallery.variation

interface VariationView {
    var insideColor: Int
    var isChecked: Boolean
}
