/*
 * Wraps a floating-window scope control for one Activity and forwards the interface methods to it,
 * adding shop-menu logic to show. show hides the float when the shop menu is empty, logs a display
 * event, skips while the drawer is open, and otherwise refreshes the red dot, showing the float
 * first if it is not already shown. Logging uses the top-level prevActivitySource, so repeated
 * shows from the same source log only once.
 */
package com.dorrefen.foreoapp.presentation.utils

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import com.dorrefen.common.utils.FbAnalyzeUtils
import com.dorrefen.foreoapp.presentation.base.BaseMenuActivity
import com.dorrefen.foreoapp.presentation.main.MainActivity
import com.dorrefen.foreoapp.shop.R
import com.dorrefen.foreoapp.shop.Shop
import com.dorrefen.foreoapp.shop.ShopConfig
import com.petterp.floatingx.listener.control.IFxConfigControl
import com.petterp.floatingx.listener.control.IFxScopeControl
import com.petterp.floatingx.listener.provider.IFxContextProvider
import com.petterp.floatingx.listener.provider.IFxHolderProvider
import com.petterp.floatingx.view.FxManagerView
import com.petterp.floatingx.view.FxViewHolder

class FxActivityScopeControlExt(
  val activity: Activity,
  val control: IFxScopeControl<Activity>
) : IFxScopeControl<Activity> {

  /**
   * Shows only from a MainActivity whose supportShowMenu returns true; for any other activity,
   * nothing happens.
   */
  fun supportShow() {
    if (activity is MainActivity && activity.supportShowMenu()) {
      show()
    }
  }

  override fun show() {
    val menuList = Shop.shopMenu
    if (menuList.isNullOrEmpty()) {
      if (isShow()) {
        hide()
      }
      return
    }
    // Logging runs before the drawer check, so an event can be recorded even when the float stays
    // hidden.
    logEvent(if (activity is MainActivity) activity else null)
    if (BaseMenuActivity.isDrawerOpen) {
      return
    }
    if (isShow()) {
      updateScopeView()
      return
    }

    // A manager view that is not attached to a window is removed from its old parent before
    // control.show() is called.
    managerView?.let {
      if (!ViewCompat.isAttachedToWindow(it)) {
        (it.parent as? ViewGroup)?.removeView(it)
      }
    }
    control.show()
    updateScopeView()
    ShopConfig.handle.moveMenuLocation()
  }

  private fun updateScopeView() {
    control.updateViewContent { holder ->
      holder.setGone(R.id.reddot_imageview, !ShopConfig.hasNewlyAddedShopMenu())
    }
  }

  private fun logEvent(currentActivity: MainActivity? = null) {
    if (currentActivity == null) return
    val source = currentActivity.getSource()
    // The same source twice in a row logs once; a different source in between resets this, e.g.
    // the sequence A, A, B, A logs three events.
    if (prevActivitySource == source) {
      return
    }
    prevActivitySource = source
    val pType = if (ShopConfig.hasNewlyAddedShopMenu())  "red" else "no red"
    FbAnalyzeUtils.logEvent(
      "shop_menuIcon_Display",
      bundleOf("source" to source, "type" to pType)
    )
  }

  override fun cancel() {
    control.cancel()
  }

  override fun getConfigControl(): IFxConfigControl? {
    return control.getConfigControl()
  }

  override fun getManagerView(): FxManagerView? {
    return control.getManagerView()
  }

  override fun getView(): View? {
    return control.getView()
  }

  override fun getViewHolder(): FxViewHolder? {
    return control.getViewHolder()
  }

  override fun hide() {
    control.hide()
  }

  override fun isShow(): Boolean {
    return control.isShow()
  }

  override fun setClickListener(time: Long, clickListener: View.OnClickListener) {
    return control.setClickListener(time, clickListener)
  }

  override fun setClickListener(clickListener: View.OnClickListener) {
    return control.setClickListener(clickListener)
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
}
