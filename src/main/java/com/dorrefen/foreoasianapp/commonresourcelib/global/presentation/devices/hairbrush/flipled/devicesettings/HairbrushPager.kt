/*
 * Holds one pager page's title, tag and fragment, plus an isCreated flag that starts false and can
 * be changed.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.hairbrush.flipled.devicesettings

class HairbrushPager(
    val title: String,
    val fragment: HairbrushFragment,
    val tag: String,
    var isCreated: Boolean = false,
    val available: Int?
)
