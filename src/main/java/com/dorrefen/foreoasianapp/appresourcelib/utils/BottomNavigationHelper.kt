/*
 * Restyles a bottom navigation bar's menu items with time-limited remote tab titles and icons, and
 * falls back to resource defaults when a tab is not active. The tab list is cached in mTabInfos
 * and kept as JSON in private SharedPreferences, so the list from the last saveTabInfos call is
 * still there after a restart. updateBottomNavigationView walks every menu item and maps its id
 * through tabInfoMap to a tableType, then to a TabInfo. An active tab gets a Glide-loaded
 * checked/unchecked drawable and an entry in the view's validGifViewTabInfoMap, followed by
 * setupCustomViews.
 */
package com.dorrefen.foreoasianapp.appresourcelib.utils

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.graphics.drawable.Drawable
import android.graphics.drawable.StateListDrawable
import android.util.Log
import android.view.MenuItem
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.dorrefen.common.model.TabInfo
import com.dorrefen.foreoasianapp.appresourcelib.customview.CustomBottomNavigationView
import com.dorrefen.foreoasianapp.appresourcelib.data.repository.language.AppResourcePhilologyRepositoryFactory
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.Locale

class BottomNavigationHelper(private val context: Context) {


    /**
     * Assigned in init. It holds the serialized tab list under TABINFOS_KEY.
     */
    private val sharedPreferences: SharedPreferences
    /**
     * In-memory cache of the tab list. A null value makes getTabInfos read and parse the stored
     * JSON again.
     */
    private var mTabInfos: List<TabInfo>? = null

    init {
        // 初始化SharedPreferences
        sharedPreferences = context.getSharedPreferences(SHARED_PREF_FILE_NAME, Context.MODE_PRIVATE)
    }
    /**
     * Menu items whose remote drawable has been applied. Entries are added only after both images
     * finish loading, which happens asynchronously. The onSwitch path uses an item's presence here
     * to decide whether to restore its defaults.
     */
    val validTabInfoViewRecordMap = mutableMapOf<MenuItem, Drawable>()
    /**
     * With onSwitch false, the list is reloaded from preferences through getTabInfos(true). With
     * onSwitch true, the cached list is kept, so only items whose state has changed are touched.
     */
    fun updateBottomNavigationView(
        bottomNavigationView: CustomBottomNavigationView,
        tabInfoMap: Map<Int, Triple<String, Int, Int>>,
        onSwitch: Boolean = false,
        themeChange: Boolean = false
    ) {
        // 初始化 BottomNavigationView 的菜单项

        //reload
        mTabInfos = getTabInfos(!onSwitch)

        applyTabInfoToBottomNavigationView(bottomNavigationView, mTabInfos, tabInfoMap, onSwitch, themeChange)

    }

    private fun applyTabInfoToBottomNavigationView(
        bottomNavigationView: CustomBottomNavigationView,
        tabInfos: List<TabInfo>?,
        tabInfoMap: Map<Int, Triple<String, Int, Int>>,
        onSwitch: Boolean = false,
        themeChange: Boolean = false
    ) {
        // for each menu item in the bottom bar
        for (i in 0 until bottomNavigationView.menu.size()) {
            // Items whose id has no entry in tabInfoMap are skipped and keep whatever they
            // currently show.
            val menuItem = bottomNavigationView.menu.getItem(i)
            // The Triple holds the tableType, the default title string resource and the default
            // icon resource.
            tabInfoMap[menuItem.itemId]?.let { (tableType, titleResId, iconResId) ->
                if(onSwitch) {
                    // 判断之前的状态下是否已经设置过了, 可能新加入的menuItem，并没有附上之前的状态
                    // 旧的有，tableType改变，则是菜单tab变更，需要恢复默认，否则不处理
                    // 旧的有，tableType不变，则不处理（主题变更不影响）
                    // 旧的没有，&&有效tableType，则是菜单tab变更，需要加载，否则不处理
                    // 旧的没有，&&无效tableType，则很可能是主题变更，需要恢复默认，否则不处理
                    if (validTabInfoViewRecordMap[menuItem] != null && hasValidTabInfo(tableType) == false) {
                        // 旧的有，tableType改变，则是菜单tab变更，需要恢复默认，否则不处理
                        // 1 remove from viewMap
                        validTabInfoViewRecordMap.remove(menuItem)

                        // 2 refresh
                        menuItem.title = context.getString(titleResId)
                        menuItem.setIcon(iconResId)
                        // Dropping the item from the view's map before setupCustomViews stops the
                        // custom view from drawing the remote images for this tab.
                        bottomNavigationView.validGifViewTabInfoMap.remove(menuItem)
                        bottomNavigationView.setupCustomViews()
                    }
                    else if ((validTabInfoViewRecordMap[menuItem] == null && hasValidTabInfo(tableType) == false) && themeChange) {
                        // 旧的没有，&&无效tableType，则很可能是主题变更，需要恢复默认，否则不处理（因为有可能是恢复无效状态的tab，这样其实没变）
                        menuItem.title = context.getString(titleResId)
                        // This branch runs only for a themeChange, so an inactive tab that was
                        // never customized is reset to its resources again.
                        menuItem.setIcon(iconResId)
                        bottomNavigationView.validGifViewTabInfoMap.remove(menuItem)
                        bottomNavigationView.setupCustomViews()
                    }
                }
                else {
                    // 如果逆向查找tableinfo成功
                    tabInfos?.find { tabInfo -> tabInfo.tableType == tableType }?.let { tabInfo ->
                        if (System.currentTimeMillis() > tabInfo.startTime && System.currentTimeMillis() < tabInfo.endTime) {
                            // 显示tab
                            loadTabIcon(menuItem, tabInfo)
                            // Reached only when startTime < now < endTime, with both bounds
                            // exclusive. For example, with startTime 1000 and endTime 2000, a now
                            // of 2000 goes to the else branch. The view map is updated at once,
                            // while the title and icon arrive later from loadTabIcon.
                            bottomNavigationView.validGifViewTabInfoMap[menuItem] = Triple(
                                tabInfo.selectedImage,
                                tabInfo.unselectedImage,
                                null)
                            bottomNavigationView.setupCustomViews()
                        } else {
                            // 非显示时间，恢复默认
                            menuItem.title = context.getString(titleResId)
                            // The tab exists but is outside its time window, so the resource title
                            // and icon are restored.
                            menuItem.setIcon(iconResId)
                            bottomNavigationView.validGifViewTabInfoMap.remove(menuItem)
                            bottomNavigationView.setupCustomViews()
                        }
                    } ?: run {
                        // 逆向查找tableinfo失败，恢复默认
                        menuItem.title = context.getString(titleResId)
                        // No TabInfo with this tableType exists, or the list is null, so the item
                        // is reset to its defaults.
                        menuItem.setIcon(iconResId)
                        bottomNavigationView.validGifViewTabInfoMap.remove(menuItem)
                        bottomNavigationView.setupCustomViews()
                    }
                }
            }
        }
    }



    /**
     * Chains two loads, the selected image and then the unselected one. The item changes only when
     * both succeed. It returns early if the context is an Activity that is finishing or destroyed,
     * checked both before the first load and before the second.
     */
    private fun loadTabIcon(menuItem: MenuItem, tabInfo: TabInfo?) {
        if(tabInfo == null || (context is Activity && (context.isDestroyed || context.isFinishing)))
            return
        Glide.with(context)
            .load(tabInfo.selectedImage)
            .skipMemoryCache(false)
            .into(object : CustomTarget<Drawable>() {
                override fun onResourceReady(selectedIcon: Drawable, transition: Transition<in Drawable>?) {
                    if(context is Activity && (context.isDestroyed || context.isFinishing))
                        return
                    Glide.with(context)
                        .load(tabInfo.unselectedImage)
                        .skipMemoryCache(false)
                        .into(object : CustomTarget<Drawable>() {
                            override fun onResourceReady(unselectedIcon: Drawable, transition: Transition<in Drawable>?) {
                                // StateListDrawable uses the first state that matches. The checked
                                // state must therefore come before the empty state set, which acts
                                // as the fallback for every other state.
                                val stateListDrawable = StateListDrawable().apply {
                                    addState(intArrayOf(android.R.attr.state_checked), selectedIcon)
                                    addState(intArrayOf(), unselectedIcon)
                                }
                                // The title is looked up through getTextByKey, so an untranslated
                                // tableName is shown as the raw key.
                                menuItem.title = getTextByKey(tabInfo.tableName)
                                menuItem.icon = stateListDrawable

                                // Recording the drawable lets a later onSwitch pass detect that
                                // this item was customized.
                                validTabInfoViewRecordMap[menuItem] = stateListDrawable
                            }

                            override fun onLoadCleared(placeholder: Drawable?) {}
                        })
                }

                override fun onLoadCleared(placeholder: Drawable?) {}
            })
    }



    /**
     * A case-insensitive suffix check, and null returns false. For example, "a.GIF" returns true,
     * but "a.gif?x=1" returns false.
     */
    fun isGifUrl(url: String?): Boolean {
        return url?.lowercase(Locale.getDefault())?.endsWith(".gif") == true
    }


    /**
     *  通过字符串返回对应语言
     */
    private fun getStringResourceByName(resourceName: String): String {
        val id = context.resources.getIdentifier(resourceName, "string", context.packageName)
        return context.getString(id)
    }

    /**
     *  根据id返回对应语言
     */
    fun getTextByKey(key: String): String {
        // Returns the key itself when there is no repository or when the text is null or blank.
        // For example, "tab_home" with no translation returns "tab_home".
        val text = AppResourcePhilologyRepositoryFactory.myPhilologyRepository?.getText(key)
        return if (text.isNullOrBlank()) key else text.toString()
    }

    /**
     * 保存TabInfo集合到SharedPreferences
     * @param tabInfos 要保存的TabInfo集合
     */
    fun saveTabInfos(tabInfos: List<TabInfo>) {
        // runCatching swallows Gson or editor failures. The cache is set first, so the in-memory
        // list changes even if writing fails. apply writes asynchronously.
        runCatching {
            mTabInfos = tabInfos
            val editor = sharedPreferences.edit()
            val gson = Gson()
            // 将List<TabInfo>转换为JSON字符串
            val json = gson.toJson(tabInfos)
            // 将JSON字符串保存到SharedPreferences
            editor.putString(TABINFOS_KEY, json)
            editor.apply()
        }
    }


    /**
     * 从SharedPreferences加载TabInfo集合
     * @return 加载到的TabInfo集合
     */
    fun getTabInfos(reload: Boolean): List<TabInfo>? {
        // reload=true discards the cache. The parsed result is not stored back into mTabInfos
        // here, so calls made while the cache is null parse the JSON each time.
        // updateBottomNavigationView assigns the result itself.
        if(reload)
            mTabInfos = null
        if(mTabInfos != null)
            return mTabInfos

        // A missing key gives null, which is logged and returned.
        val json = sharedPreferences.getString(TABINFOS_KEY, null)
        // 如果存在已保存的数据，则解析它
        return if (json != null) {
            // 创建Gson对象
            val gson = Gson()
            // 使用TypeToken来获取正确的类型信息
            val type = object : TypeToken<List<TabInfo>>() {}.type
            // 将JSON字符串转换回List<TabInfo>
            gson.fromJson(json, type)
        } else {
            // 如果没有找到数据，记录日志并返回null
            Log.d("BottomNavigationHelper", "No tab information found")
            null
        }
    }



    /**
     * Uses the first TabInfo with a matching tableType. The result is true only when now is
     * strictly inside that tab's window, and false when the list or the type is missing.
     */
    fun hasValidTabInfo(tableType: String): Boolean {
        return getTabInfos(false)?.find { tabInfo -> tabInfo.tableType == tableType }?.let { tabInfo ->
            (System.currentTimeMillis() > tabInfo.startTime && System.currentTimeMillis() < tabInfo.endTime)
        } == true
    }

    companion object {
        private const val TABINFOS_KEY = "tabInfos"
        private const val SHARED_PREF_FILE_NAME = "com.dorrefen.foreoasian.TabInfoPreferences"
    }
}
