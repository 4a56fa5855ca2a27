/*
 * Gives each navigation graph its own NavHostFragment, tagged bottomNavigation#index, in one
 * FragmentManager. Setup finds or creates each host, attaches the one matching the selected item
 * and detaches the rest. The item listener then swaps the attached host and pushes its controller
 * to the returned LiveData. Deep links in the intent are offered to each host afterwards and may
 * move the selection. A back-stack listener selects the first tab again once the stack empties.
 */
package com.dorrefen.foreoapp.presentation.utils

import android.content.Intent
import android.util.SparseArray
import android.view.MenuItem
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView

/**
 * Gives each graph of [navGraphIds] its own NavHostFragment in [containerId] and switches between
 * them as the bottom items are selected, so that each tab keeps its own back stack. The item ids
 * are the graphs' ids. [onSelected] runs before a switch and may refuse it; [onReselected] runs when
 * the selected item is tapped again. With [interceptBack], back on another tab's start screen goes
 * to the first tab. Returns the NavController of the selected tab.
 */
fun BottomNavigationView.setupWithNavController(
    navGraphIds: List<Int>,
    fragmentManager: FragmentManager,
    containerId: Int,
    intent: Intent,
    interceptBack: Boolean,
    onSelected: (MenuItem) -> Boolean,
    onReselected: (MenuItem) -> Unit
): LiveData<NavController> {
    val graphIdToTag = SparseArray<String>()
    val selectedNavController = MutableLiveData<NavController>()
    // The graph id of the first host, the tab that back navigation returns to.
    var firstFragmentGraphId = 0

    navGraphIds.forEachIndexed { index, navGraphId ->
        val tag = "bottomNavigation#$index"
        // Reuses a host the FragmentManager kept across recreation, so its back stack survives.
        // Otherwise a new host is created.
        val navHostFragment = obtainNavHostFragment(fragmentManager, tag, navGraphId, containerId)
        val graphId = navHostFragment.navController.graph.id
        if (index == 0) firstFragmentGraphId = graphId
        // Keyed by graph id because the item ids equal the graph ids, so the lookups by item id
        // below find this tag.
        graphIdToTag.put(graphId, tag)
        if (selectedItemId == graphId) {
            selectedNavController.value = navHostFragment.navController
            // commitNow applies each change before the next iteration. AllowingStateLoss lets
            // setup run even after state was saved.
            fragmentManager.beginTransaction().attach(navHostFragment)
                .setPrimaryNavigationFragment(navHostFragment).commitNowAllowingStateLoss()
        } else {
            fragmentManager.beginTransaction().detach(navHostFragment).commitNowAllowingStateLoss()
        }
    }

    // Null when the selected item matches no graph.
    var selectedItemTag = graphIdToTag[selectedItemId]
    val firstFragmentTag = graphIdToTag[firstFragmentGraphId]

    setOnItemSelectedListener { item ->
        if (fragmentManager.isStateSaved || !onSelected(item)) return@setOnItemSelectedListener false
        // Items with no graph are refused.
        val newlySelectedItemTag = graphIdToTag[item.itemId] ?: return@setOnItemSelectedListener false
        if (selectedItemTag != newlySelectedItemTag) {
            val selectedFragment = fragmentManager.findFragmentByTag(newlySelectedItemTag) as NavHostFragment
            val transaction = fragmentManager.beginTransaction()
            // The previous host is detached, not removed, so its fragments and back stack stay in
            // the manager.
            fragmentManager.findFragmentByTag(selectedItemTag)?.let { transaction.detach(it) }
            transaction.attach(selectedFragment).setPrimaryNavigationFragment(selectedFragment)
            // Adds an entry so that system back pops this switch. Switching to the first tab adds
            // none.
            if (interceptBack && firstFragmentTag != newlySelectedItemTag) {
                transaction.addToBackStack(firstFragmentTag)
            }
            // Unlike setup, commit here runs asynchronously.
            transaction.setReorderingAllowed(true).commit()
            selectedItemTag = newlySelectedItemTag
            selectedNavController.value = selectedFragment.navController
        }
        true
    }

    setOnItemReselectedListener { item -> onReselected(item) }

    navGraphIds.forEachIndexed { index, navGraphId ->
        val navHostFragment = fragmentManager.findFragmentByTag("bottomNavigation#$index") as NavHostFragment
        // Every host gets the intent, and the selection moves to the last host that handled it and
        // isn't selected already.
        if (navHostFragment.navController.handleDeepLink(intent) &&
            selectedItemId != navHostFragment.navController.graph.id
        ) {
            // Setting selectedItemId runs the item-selected listener above, which swaps the
            // attached host.
            selectedItemId = navHostFragment.navController.graph.id
        }
    }

    fragmentManager.addOnBackStackChangedListener {
        // Popping the last entry reattaches the first host, but selectedItemTag still names the
        // other tab. Selecting the first item brings the highlight and the tag in line with it.
        if (interceptBack && fragmentManager.backStackEntryCount == 0 && selectedItemTag != firstFragmentTag) {
            selectedItemId = firstFragmentGraphId
        }
    }
    return selectedNavController
}

/**
 * Finds the host by tag or creates one for the graph. commitNow makes a new host findable by tag
 * at once, which the deep-link loop relies on.
 */
private fun obtainNavHostFragment(
    fragmentManager: FragmentManager,
    fragmentTag: String,
    navGraphId: Int,
    containerId: Int
): NavHostFragment {
    (fragmentManager.findFragmentByTag(fragmentTag) as NavHostFragment?)?.let { return it }
    val navHostFragment = NavHostFragment.create(navGraphId)
    fragmentManager.beginTransaction().add(containerId, navHostFragment, fragmentTag).commitNow()
    return navHostFragment
}
