/*
 * Declares an empty class with no members, state or behavior.
 */
package com.dorrefen.foreoapp.shop.product.mapper

class ProductXMapperCompanionExternalSyntheticBackportWithForwarding0
