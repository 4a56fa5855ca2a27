/*
 * Wraps a FloatingX app control and forwards each call to it, except show, which adds shop rules.
 * show hides the floating menu icon while the drawer is open or the shop menu is empty. Otherwise
 * it logs a display event and refreshes the red dot from ShopConfig.hasNewlyAddedShopMenu whenever
 * the icon is visible or is made visible. Logging reads and writes the top-level prevActivity, so
 * the event fires only when the activity passed to show changes.
 */
package com.dorrefen.foreoapp.shop.utils

import android.app.Activity
import android.view.View
import androidx.core.os.bundleOf
import com.dorrefen.common.utils.FbAnalyzeUtils
import com.dorrefen.foreoapp.shop.R
import com.dorrefen.foreoapp.shop.Shop
import com.dorrefen.foreoapp.shop.ShopConfig
import com.petterp.floatingx.listener.control.IFxAppControl
import com.petterp.floatingx.listener.control.IFxConfigControl
import com.petterp.floatingx.listener.provider.IFxContextProvider
import com.petterp.floatingx.listener.provider.IFxHolderProvider
import com.petterp.floatingx.view.FxManagerView
import com.petterp.floatingx.view.FxViewHolder

class FxAppScopeControlExt(val control: IFxAppControl): IFxAppControl {
    override fun cancel() {
        control.cancel()
    }

    override fun detach(activity: Activity) {
        control.detach(activity)
    }

    override fun getBindActivity(): Activity? {
        return control.bindActivity
    }

    override fun getConfigControl(): IFxConfigControl {
        return control.configControl
    }

    override fun getManagerView(): FxManagerView {
        return control.managerView
    }

    override fun getView(): View {
        return control.view
    }

    override fun getViewHolder(): FxViewHolder? {
        return control.viewHolder
    }

    override fun hide() {
        control.hide()
    }

    override fun isShow(): Boolean {
        return control.isShow
    }

    override fun setClickListener(time: Long, clickListener: View.OnClickListener) {
        control.setClickListener(time, clickListener)
    }

    override fun setClickListener(clickListener: View.OnClickListener) {
        control.setClickListener(clickListener)
    }

    override fun show(activity: Activity) {
        // An open drawer or an empty menu hides an icon that is already visible and stops here,
        // before any logging.
        if (ShopConfig.handle.isDrawerOpen || Shop.shopMenu.isNullOrEmpty()) {
            if (isShow) hide()
            return
        }
        logEvent(activity)
        if (ShopConfig.handle.isDrawerOpen)
            return
        // If the icon is already showing, only the red dot is refreshed and control.show is not
        // called again.
        if (isShow) {
            updateScopeView()
            return
        }
        control.show(activity)
        updateScopeView()
    }

    private fun updateScopeView() {
            control.updateViewContent {
                // setGone gets true when nothing new has been added to the menu, so the red dot
                // shows only while new menu entries exist.
                it.setGone(R.id.reddot_imageview, !ShopConfig.hasNewlyAddedShopMenu())
            }
    }

    override fun updateView(resource: Int) {
        control.updateView(resource)
    }

    override fun updateView(view: View) {
        control.updateView(view)
    }

    override fun updateView(provider: IFxContextProvider) {
        control.updateView(provider)
    }

    override fun updateViewContent(provider: IFxHolderProvider) {
        control.updateViewContent(provider)
    }

    private fun logEvent(activity: Activity) {
        // Activity does not override equals, so this is an identity check: showing on A, A, B, A
        // logs three events, not four.
        if (prevActivity == activity) {
            return
        }
        prevActivity = activity
        val hasNewlyAddedShopMenu = if (ShopConfig.hasNewlyAddedShopMenu()) {
            "red"
        } else {
            "no red"
        }
        FbAnalyzeUtils.logEvent(
            "shop_menuIcon_Display", bundleOf(
                "source" to getSourceValue(activity),
                "type" to hasNewlyAddedShopMenu
            )
        )
    }
}
