/*
 * Names a concrete list type whose elements are RecommendedProductJsonItem, inheriting all
 * ArrayList behaviour unchanged.
 */
package com.dorrefen.common.model

class RecommendedProductJson : ArrayList<RecommendedProductJsonItem>()
