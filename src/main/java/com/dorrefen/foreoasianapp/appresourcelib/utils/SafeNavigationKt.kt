/*
 * Gives each fragment view one SafeNavigation guard. The guard is stored in a view tag, so
 * repeated reads share its in-flight state. A new view gets a fresh guard.
 */
@file:JvmName("SafeNavigationKt")

package com.dorrefen.foreoasianapp.appresourcelib.utils

import androidx.fragment.app.Fragment
import com.dorrefen.foreoasianapp.appresourcelib.R

val Fragment.safeNavigation: SafeNavigation
    get() {
        // Throws before onViewCreated, and whenever the fragment has no view.
        val target = view ?: throw IllegalStateException("Fragment view is null, call this after onViewCreated")

        var guard = target.getTag(R.id.tag_safe_navigation) as? SafeNavigation
        if (guard == null) {
            // Binds the guard to viewLifecycleOwner, so it is tied to the view rather than to the
            // fragment.
            guard = SafeNavigation(viewLifecycleOwner)
            target.setTag(R.id.tag_safe_navigation, guard)
        }
        return guard
    }

// Callers read the guard both as a property and through a call.
@JvmName("getSafeNavigationCall")
fun Fragment.getSafeNavigation(): SafeNavigation = safeNavigation
