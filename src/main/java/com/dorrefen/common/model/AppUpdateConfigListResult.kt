/*
 * Concrete ArrayList of update config items; size returns the inherited count.
 */
package com.dorrefen.common.model

class AppUpdateConfigListResult : ArrayList<AppUpdateConfigListResultItem>() {
    override val size: Int get() = super.size
}
