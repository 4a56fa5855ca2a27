/*
 * Puts a draggable floating menu button on screen and, when it is tapped, fetches the shop menu
 * and shows it in a left drawer. setupMenu builds the floating control and stores it both on the
 * instance and in the shared companion baseControl. The tap handler loads the menu, hides the
 * button and calls showShopMenuInfo, which fills the list and opens the drawer. Closing the drawer
 * locks it again and shows the button. onDestroy clears the shared control only if it still
 * belongs to this activity.
 */
package com.dorrefen.foreoapp.presentation.base

import android.animation.Animator
import android.animation.ObjectAnimator
import android.app.Activity
import android.os.Bundle
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorrefen.foreoapp.presentation.PresentationConfig
import com.dorrefen.foreoapp.presentation.R
import com.dorrefen.foreoapp.presentation.home.adapters.MenuListRvAdapter
import com.dorrefen.foreoapp.presentation.utils.FxActivityScopeControlExt
import com.dorrefen.foreoapp.presentation.utils.prevActivitySource
import com.dorrefen.foreoapp.presentation.utils.launcher.getContext
import com.dorrefen.foreoapp.shop.ShopConfig
import com.dorrefen.foreoapp.shop.api.model.MenuAttribute
import com.dorrefen.foreoasianapp.appresourcelib.utils.setSafeOnClickListener
import com.dorrefen.foreoapp.shop.utils.DensityTool
import com.dorrefen.foreoapp.shop.utils.ShopMenuUtil
import com.dorrefen.foreoapp.shop.utils.getScreenWidth
import com.petterp.floatingx.assist.FxAnimation
import com.petterp.floatingx.assist.helper.ScopeHelper
import com.petterp.floatingx.listener.IFxScrollListener
import com.petterp.floatingx.listener.control.IFxScopeControl

open class BaseMenuActivity : BaseActivity() {

    /**
     * Created on the first showShopMenuInfo call and reused by every later call.
     */
    private var menuListRvAdapter: MenuListRvAdapter? = null
    /**
     * This instance's own control, compared by identity with baseControl in onDestroy.
     */
    private var menuControl: IFxScopeControl<Activity>? = null
    private var currentMenuAttributes: List<MenuAttribute>? = null
    /**
     * Holds the callback from the latest showShopMenuInfo call; the adapter's click lambda reads
     * this field, so a later call swaps the handler without rebuilding the adapter.
     */
    private var currentOnMenuItemClick: ((bundle: Bundle, fbBundle: Bundle, title: String?) -> Boolean)? = null

    companion object {
        /**
         * Shared by every BaseMenuActivity; it points at the control of whichever activity called
         * setupMenu last.
         */
        var baseControl: IFxScopeControl<Activity>? = null
        var isDrawerOpen = false
    }
    fun setupMenu(onMenuClick: () -> Unit, onMenuItemClick: (bundle: Bundle, fbBundle: Bundle, title: String?) -> Boolean) {
        // Locked closed, the drawer cannot be swiped open and opens only from showShopMenuInfo.
        findViewById<DrawerLayout>(R.id.dl_main)
            .setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)

        val helper = ScopeHelper.Builder()
            .setLayout(com.dorrefen.foreoapp.shop.R.layout.layout_shop_left_menu)
            .setBorderMargin(0f, 0f, 0f, (getScreenWidth(getContext()) / 2).toFloat())
            .setEnableEdgeAdsorption(true)
            .setEdgeOffset(0f)
            .setEnableScrollOutsideScreen(false)
            .setEnableAnimation(true)
            .setAnimationImpl(object: FxAnimation() {
                // 45 dp in pixels: the button slides in from 45 dp left of its place, and out by
                // the same amount, over 300 ms each way.
                private val offset = DensityTool.dp2px(getContext(), 45f).toFloat()
                override fun fromAnimator(view: FrameLayout): Animator {
                    val animator = ObjectAnimator.ofFloat(view, "translationX", -offset, 0.0f)
                    animator.setDuration(300L)
                    animator.start()
                    return animator
                }

                override fun toAnimator(view: FrameLayout): Animator {
                    val animator = ObjectAnimator.ofFloat(view, "translationX", 0.0f, -offset)
                    animator.setDuration(300L)
                    animator.start()
                    return animator
                }
            })
            .setEnableLog(true)
            .setEnableTouch(true)
            .setOnClickListener(500) {
                onMenuClick()

                // Align the drawer's back icon with the floating menu button
                baseControl?.view?.y?.let { y ->
                    findViewById<DrawerLayout>(R.id.dl_main).findViewById<ImageView>(R.id.ivBackIcon).y = y
                }

                // On success the work waits for RESUMED through launchWhenResumed, so the drawer
                // is not opened while the activity is in the background. A failure is only
                // printed.
                PresentationConfig.shopComponent.shop().getShopMenu(
                    success = { it ->
                        lifecycleScope.launchWhenResumed {
                            // The button is hidden while the drawer shows and is shown again in
                            // onDrawerClosed.
                            baseControl?.hide()
                            showShopMenuInfo(it, onMenuItemClick)
                            ShopMenuUtil.saveShopMenuList(it)
                        }
                    },
                    failure = {
                        it.printStackTrace()
                    }
                )
            }
            .setScrollListener(object : IFxScrollListener {
                override fun down() {
                    Log.d("IFxScrollListener", "down: ")
                }

                override fun dragIng(event: MotionEvent, x: Float, y: Float) {
                    // Stores the dragged y position in ShopConfig.menuY.
                    ShopConfig.menuY = y
                }

                override fun eventIng(event: MotionEvent) {
                    Log.d("IFxScrollListener", "eventIng: ")
                }

                override fun up() {
                    Log.d("IFxScrollListener", "up: ")
                }
            })
            .build()
            .toControl(this)

        // menuControl gets the same object so that onDestroy can tell whether baseControl is still
        // this activity's control.
        baseControl = FxActivityScopeControlExt(this, helper).also { menuControl = it }
    }

    override fun onDestroy() {
        // If another activity has since called setupMenu, its control is left in place.
        if (baseControl === menuControl) baseControl = null
        menuControl = null
        super.onDestroy()
    }


    override fun onPause() {
        super.onPause()
        // prevActivitySource is cleared on every pause, and again in onDrawerOpened.
        prevActivitySource = null
    }

    fun showShopMenuInfo(menuAttributes: List<MenuAttribute>?, onMenuItemClick: (bundle: Bundle, fbBundle: Bundle, title: String?) -> Boolean) {
        // Shrinks the drawer's minimum margin before the drawer opens.
        updateMinDrawerMargin(findViewById<DrawerLayout>(R.id.dl_main))

        // Each call replaces the drawer's single listener with a new one.
        findViewById<DrawerLayout>(R.id.dl_main).setDrawerListener(object : DrawerLayout.DrawerListener {
            override fun onDrawerStateChanged(newState: Int) {

            }

            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {

            }

            override fun onDrawerOpened(drawerView: View) {
                isDrawerOpen = true
                prevActivitySource = null
                // Unlocked while open, so the user can swipe the drawer closed.
                findViewById<DrawerLayout>(R.id.dl_main)!!
                    .setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
            }

            override fun onDrawerClosed(drawerView: View) {
                isDrawerOpen = false
                // Clearing newlyAddedShopMenuList, relocking and showing the button wait until the
                // activity is resumed.
                lifecycleScope.launchWhenResumed {
                    ShopConfig.newlyAddedShopMenuList = null

                    findViewById<DrawerLayout>(R.id.dl_main)!!
                        .setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
                    baseControl?.show()
                }
            }
        })

        // Built only once: its click handler reads the latest menuAttributes and onMenuItemClick,
        // and the decoration is added once.
        currentMenuAttributes = menuAttributes
        currentOnMenuItemClick = onMenuItemClick
        if(menuListRvAdapter == null) {
            menuListRvAdapter = MenuListRvAdapter { bundle, fbBundle, s ->
                if(currentOnMenuItemClick?.invoke(bundle, fbBundle, s) == true && ShopConfig.newlyAddedShopMenuList != null) {
                    ShopConfig.newlyAddedShopMenuList = null
                    lifecycleScope.launchWhenResumed {
                        showNewlyAddedMenu(this@BaseMenuActivity, currentMenuAttributes)
                    }
                }
            }
            findViewById<DrawerLayout>(R.id.dl_main)?.findViewById<RecyclerView>(R.id.menuRecycleview)
                ?.addItemDecoration(ShopMenuInfoDecoration())
        }
        // On a null or empty list, the fields and listener are still updated, but the list keeps
        // its old data and the drawer is not opened.
        if(!menuAttributes.isNullOrEmpty()) {
            findViewById<DrawerLayout>(R.id.dl_main)?.findViewById<RecyclerView>(R.id.menuRecycleview)?.apply {
                // A new vertical layout manager is set on every non-empty call.
                layoutManager = LinearLayoutManager(context).apply {
                    orientation = RecyclerView.VERTICAL
                }
                adapter = menuListRvAdapter
            }
            refreshShopMenuListiew(menuAttributes)

            findViewById<DrawerLayout>(R.id.dl_main).findViewById<ImageView>(R.id.ivBackIcon).setSafeOnClickListener {
                findViewById<DrawerLayout>(R.id.dl_main).close()
            }

            findViewById<DrawerLayout>(R.id.dl_main).open()
        }
    }

    /**
     * Does nothing for a null or empty list, or before the adapter exists.
     */
    fun refreshShopMenuListiew(menuAttributes: List<MenuAttribute>?) {
        if(!menuAttributes.isNullOrEmpty()) {
            if(menuListRvAdapter!=null)
                menuListRvAdapter!!.setNewInstance(ShopMenuUtil.convertToMenuAdapterDatas(menuAttributes).toMutableList())
        }
    }

    // DrawerLayout exposes no setter for its minimum margin, so it is changed via reflection
    private fun updateMinDrawerMargin(drawerLayout: DrawerLayout)  {
        try {
            val cls = drawerLayout.javaClass
            // If the field cannot be found or set, the exception is printed and the default margin
            // stays.
            val declaredField = cls.getDeclaredField("mMinDrawerMargin")
            declaredField.isAccessible = true
            // Sets the margin to 20 dp in pixels.
            declaredField.setInt(drawerLayout, DensityTool.dp2px(resources, 20f).toInt())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Back handling: an open drawer is closed and block is skipped; otherwise block runs.
     */
    fun onBackActionCheck(block: () -> Unit) {
        if (findViewById<DrawerLayout>(R.id.dl_main).isOpen) {
            findViewById<DrawerLayout>(R.id.dl_main)!!.close()
            return
        }
        block()
    }
}
