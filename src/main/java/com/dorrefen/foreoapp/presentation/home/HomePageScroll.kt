/*
 * Passes a home page scroll flag to the fragment's setHomePageScroll.
 */
package com.dorrefen.foreoapp.presentation.home

fun HomeFragment.onHomePageScroll(isScroll: Boolean) {
    setHomePageScroll(isScroll)
}
