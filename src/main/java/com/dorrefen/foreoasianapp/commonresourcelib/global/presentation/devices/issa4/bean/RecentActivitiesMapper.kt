/*
 * Turns a nullable list of strings into recent-activity entities, one per string, keeping order; a
 * null list returns null.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.issa4.bean

import javax.inject.Inject

class RecentActivitiesMapper @Inject constructor() {
    fun invoke(resources: List<String>?) = resources?.map { fromResource(it) }

    private fun fromResource(resource: String) = RecentActivitiesEntity()
}
