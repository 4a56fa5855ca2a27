/*
 * Subclass of BaseAuthFragment whose screens show the bottom navigation bar.
 */
package com.dorrefen.foreoapp.presentation.base

abstract class NavBarAuthFragment : BaseAuthFragment() {
    override val navigationBarVisible: Boolean = true
}
