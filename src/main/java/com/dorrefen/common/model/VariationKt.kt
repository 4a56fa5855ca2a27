package com.dorrefen.common.model

/**
 * A variation sold as a bundle (of masks, for the mask products that offer bundles).
 */
fun Variation?.isBundleMask(): Boolean = this?.isBundleType == true
