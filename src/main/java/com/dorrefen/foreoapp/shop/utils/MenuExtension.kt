/*
 * Drives the shop's side menu from a floating control ball. setupMenu wraps FloatingX in the
 * shared controlActivity, locks the drawer closed, shows the ball and routes its clicks to
 * onControlClick. A click logs an analytics event, lines the drawer's back icon up with the ball,
 * fetches the menu and, once the screen is resumed, hides the ball and calls showShopMenuInfo.
 * That function fills the drawer's list and opens it. Its drawer listener keeps isDrawerOpen
 * current and, on close, relocks the drawer and shows the ball again; FAQShop shops get a locked
 * drawer and no ball.
 */
package com.dorrefen.foreoapp.shop.utils

import android.app.Activity
import android.graphics.Rect
import android.util.Log
import android.view.View
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorrefen.common.utils.FbAnalyzeUtils
import com.dorrefen.foreoapp.shop.R
import com.dorrefen.foreoapp.shop.ShopBaseActivity
import com.dorrefen.foreoapp.shop.ShopConfig
import com.dorrefen.foreoapp.shop.ShopType
import com.dorrefen.foreoapp.shop.api.model.MenuAttribute
import com.dorrefen.foreoapp.shop.product.collection.CollectionListActivity
import com.dorrefen.foreoapp.shop.product.details.ProductDetailsActivity
import com.dorrefen.foreoapp.shop.product.list.ProductListActivity
import com.dorrefen.foreoapp.shop.product.list.ShopMenuListRvAdapter
import com.dorrefen.foreoasianapp.appresourcelib.utils.setSafeOnClickListener
import com.kanyun.kace.AndroidExtensionsBase
import com.kanyun.kace.KaceViewUtils
import com.petterp.floatingx.FloatingX
import com.petterp.floatingx.listener.control.IFxAppControl
import com.scwang.smart.refresh.layout.util.SmartUtil
import kotlinx.coroutines.delay
import net.lucode.hackware.magicindicator.buildins.UIUtil

/**
 * Shared by every screen; each non-FAQ setupMenu call replaces it, so later calls act on the
 * wrapper created last.
 */
var controlActivity: IFxAppControl? = null

/**
 * Set to true when the drawer opens and to false when it closes.
 */
var isDrawerOpen: Boolean = false

/**
 * Sets the activity that FxAppScopeControlExt last logged a display event for; cleared when the menu
 * opens and when a menu screen resumes.
 */
fun setPrevActivity(activity: Activity?) {
    prevActivity = activity
}

/**
 * 设置侧边菜单
 */
internal fun ShopBaseActivity.setupMenu(drawerLayout: DrawerLayout?, hasFloatingxControl : Boolean = true) {
    // In FAQShop mode the drawer stays locked and controlActivity is left untouched.
    if (ShopConfig.shopType == ShopType.FAQShop) {
        drawerLayout?.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
    } else {
        controlActivity = FxAppScopeControlExt(FloatingX.control())
        // An open drawer keeps the ball hidden. Otherwise the drawer is locked so it opens only
        // through the ball, which is shown only when hasFloatingxControl is true.
        if (drawerLayout?.isOpen == true) {
            controlActivity?.hide()
        } else {
            drawerLayout?.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
            if(hasFloatingxControl) {
                controlActivity?.show(this)
            }
        }
        controlActivity?.setClickListener {
            onControlClick(hasFloatingxControl)
        }
        //恢复控制球位置
        ShopConfig.menuY?.let {
            // The saved menuY is applied only when it is not null.
            controlActivity?.managerView?.moveLocation(0f, it, false)
        }
    }
}

fun ShopBaseActivity.onControlClick(hasFloatingxControl: Boolean = true) {
    val source = getSourceValue(this)
    Log.d("setupMenu", "setupMenu: $source")
    // "red" is logged when ShopConfig reports newly added menu entries.
    val type = if (ShopConfig.hasNewlyAddedShopMenu()) "red" else "no red"
    FbAnalyzeUtils.logEvent(
        "shop_menu_click", bundleOf(
            "source" to source,
            "type" to type
        )
    )
    //记录menu显示关闭时，当前控制球所在的位置
    controlActivity?.getView()?.let { view ->
        val curShow = view.y
        val drawerLayout: DrawerLayout? = findViewByIdCached(this, R.id.drawerLayout, DrawerLayout::class.java)
        if (drawerLayout != null) {
            // Places the drawer's close icon at the ball's current height.
            KaceViewUtils.findViewById(drawerLayout, R.id.ivBackIcon, ImageView::class.java)?.y = curShow
        }
    }

    showFullScreenLoading()
    shopComponent.shop().getShopMenu(
        {
            // The UI work waits until the activity is resumed, so a response that arrives while
            // paused does not open the menu; the loading overlay stays up until then.
            lifecycleScope.launchWhenResumed {
                hideFullScreenLoading()
                controlActivity?.hide()
                showShopMenuInfo(it, this@onControlClick, hasFloatingxControl)
                ShopMenuUtil.saveShopMenuList(it)
            }
        },
        {
            // On failure only the loading overlay is removed; the ball and drawer stay as they
            // were.
            hideFullScreenLoading()
            it.printStackTrace()
        })
}

/**
 * Other activities give an empty source string.
 */
fun getSourceValue(activity: Activity): String {
    return when (activity) {
        is CollectionListActivity -> {
            "collection"
        }
        is ProductListActivity -> {
            "shop normal collection"
        }
        is ProductDetailsActivity -> {
            "product detail"
        }
        else -> {
            ""
        }
    }
}

fun updateMinDrawerMargin(drawerLayout: DrawerLayout) {
    try {
        // Uses reflection to set DrawerLayout's private minimum gap beside an open drawer to 20dp,
        // so the drawer can cover more of the screen. Any exception is printed and the margin is
        // left unchanged.
        val mMinDrawerMargin = drawerLayout.javaClass.getDeclaredField("mMinDrawerMargin")
        mMinDrawerMargin.isAccessible = true
        mMinDrawerMargin.setInt(drawerLayout, SmartUtil.dp2px(20f))
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * 显示侧边栏
 */
fun ShopBaseActivity.showShopMenuInfo(menuAttributes: List<MenuAttribute>?, activity: ShopBaseActivity, showControl : Boolean = true) {
    // The cast throws if the activity is not an AndroidExtensionsBase.
    val base = this as AndroidExtensionsBase
    val drawerLayout: DrawerLayout = base.findViewByIdCached(base, R.id.drawerLayout, DrawerLayout::class.java)
    updateMinDrawerMargin(drawerLayout)
    // Replaces any earlier listener, so only the latest activity and showControl values apply.
    drawerLayout.setDrawerListener(object : DrawerLayout.DrawerListener {
        override fun onDrawerSlide(view: View, offset: Float) {

        }

        override fun onDrawerOpened(view: View) {
            isDrawerOpen = true
            setPrevActivity(null)
            // The drawer is unlocked while open so it can be swiped shut.
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
        }

        override fun onDrawerClosed(view: View) {
            isDrawerOpen = false
            // Waits for resume, then clears the newly added entries, relocks the drawer and shows
            // the ball again if showControl is true.
            lifecycleScope.launchWhenResumed {
                ShopConfig.newlyAddedShopMenuList = null
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
                if(showControl) {
                    controlActivity?.show(activity)
                }
            }

        }

        override fun onDrawerStateChanged(stateIndex: Int) {

        }
    })
    // With a null or empty menu the listener is still set, but the list is not filled and the
    // drawer never opens.
    if (!menuAttributes.isNullOrEmpty()) {
        base.findViewByIdCached(base, R.id.menuRecycleview, RecyclerView::class.java)?.run {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            val adapter = ShopMenuListRvAdapter { bundle, fbBundle, fbEvent ->
                val source = getSourceValue(activity)
                fbBundle.putString("source",source)
                FbAnalyzeUtils.logEvent(
                    "shop_menu_itemClick", fbBundle
                )
                // The list is rebuilt only when the handler accepts the click and newly added
                // entries exist. The entries are cleared first, then after 100ms the same
                // menuAttributes are reconverted and loaded into the adapter.
                if(ShopConfig.handle.mainActivityHandler(bundle, "menu",fbEvent)) {
                    if(ShopConfig.newlyAddedShopMenuList != null) {
                        ShopConfig.newlyAddedShopMenuList = null
                        //保证重新加载Menu中的数据
                        lifecycleScope.launchWhenResumed {
                            delay(100)
                            val newList = ShopMenuUtil.convertToMenuAdapterDatas(menuAttributes).toMutableList()
                            (this@run.adapter as? ShopMenuListRvAdapter)?.setNewInstance(newList)
                        }

                    }
                }
            }

            // The decoration is added only on the first fill, so repeated calls do not stack
            // spacing.
            if (this.adapter == null) {
                this.addItemDecoration(object : RecyclerView.ItemDecoration() {
                    override fun getItemOffsets(
                        outRect: Rect,
                        view: View,
                        parent: RecyclerView,
                        state: RecyclerView.State
                    ) {
                        // Other types, including a view with no holder yet, get 10dp below.
                        val viewHolder = parent.findContainingViewHolder(view)
                        // item types 4 and 5 get no bottom spacing
                        outRect.bottom =
                            UIUtil.dip2px(context, when (viewHolder?.itemViewType) {
                                4, 5 -> 0.0
                                else -> 10.0
                            })
                    }

                })
            }
            // Each call installs a new adapter, dropping the previous one and its click callback.
            this.adapter = adapter
            adapter.setNewInstance(ShopMenuUtil.convertToMenuAdapterDatas(menuAttributes).toMutableList())
        }
        val ivBackIcon: ImageView = base.findViewByIdCached(base, R.id.ivBackIcon, ImageView::class.java)
        ivBackIcon.setSafeOnClickListener {
            drawerLayout.close()
        }
        // The drawer opens only after the list and the close icon are set up.
        drawerLayout.open()
    }
}
