/*
 * Three singleton page kinds; the private constructor permits no other subclasses, so
 * when-expressions can be exhaustive.
 */
package com.dorrefen.common.model.common

sealed class PageType private constructor() {
    data object Linear: PageType()
    data object Circular: PageType()
    data object Unknown: PageType()
}
