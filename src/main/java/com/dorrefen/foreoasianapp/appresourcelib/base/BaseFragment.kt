/*
 * Base fragment that wraps every subclass layout in a shared root holding a full-screen loading
 * overlay and a page error view, all inflated under a theme taken from getThemeStyle() or, when
 * that is null, from AppResourceConfig. onCreateView builds that root and looks up the overlay
 * views. onViewCreated then sets the status-bar padding, hides loading and calls the
 * three-argument hook with a first-time flag. onActivityCreated moves the overlays below any
 * AppResourceToolbar and may register a back-press callback. The navigate helpers only navigate
 * when the current destination owns the action, and the cached view lookup is cleared by
 * reflection in onDestroyView.
 */
package com.dorrefen.foreoasianapp.appresourcelib.base

import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Resources
import android.os.Bundle
import android.util.Log
import android.util.TypedValue
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.LinearLayout
import androidx.activity.OnBackPressedCallback
import androidx.annotation.ColorInt
import androidx.core.view.children
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import com.airbnb.lottie.LottieAnimationView
import com.dorrefen.common.model.ThemeStyle
import com.dorrefen.foreoasianapp.appresourcelib.R
import com.dorrefen.foreoasianapp.appresourcelib.bean.AppResourceType
import com.dorrefen.foreoasianapp.appresourcelib.customview.AppResourceToolbar
import com.dorrefen.foreoasianapp.appresourcelib.customview.RequestErrorView
import com.dorrefen.foreoasianapp.appresourcelib.customview.pop_up.NetworkErrorDialogFragment
import com.dorrefen.foreoasianapp.appresourcelib.utils.DoElse
import com.dorrefen.foreoasianapp.appresourcelib.utils.NotDoElse
import com.dorrefen.foreoasianapp.appresourcelib.utils.getStatusBarHeight
import com.dorrefen.foreoasianapp.appresourcelib.utils.immersive
import com.dorrefen.foreoasianapp.appresourcelib.utils.isVisible
import com.google.android.material.color.MaterialColors
import com.kanyun.kace.AndroidExtensions
import com.kanyun.kace.AndroidExtensionsBase
import com.kanyun.kace.AndroidExtensionsImpl
import pl.droidsonroids.gif.GifImageView

abstract class BaseFragment : Fragment(), AndroidExtensions {

    /**
     * Read only in onActivityCreated, so it must be set before that callback; changing it
     * afterwards neither adds nor removes the back-press callback.
     */
    open var handleBackPressedEnable = false

    // Subclasses switch it both through the property and through a call.
    @JvmName("setHandleBackPressedEnableCall")
    fun setHandleBackPressedEnable(enable: Boolean) {
        handleBackPressedEnable = enable
    }
    /**
     * Assigned in onCreateView; reading it before then throws, as with any unset lateinit
     * property.
     */
    lateinit var baseRootView: View

    /**
     * An instance field, so it stays true after the view is destroyed: a view recreated on return
     * from the back stack reaches the hook with isRefresh = false.
     */
    private var isViewCreated = false
    /**
     * Created on first use by showNetworkErrorDialog and reused by later calls.
     */
    private var networkErrorDialog: NetworkErrorDialogFragment? = null

    private var viewGifAnimation: GifImageView? = null

    private var viewLottieAnimation: LottieAnimationView? = null

    /**
     * Null when the root layout has no view with this id, in which case every show or hide call
     * skips it.
     */
    var viewGroupFullLoading: ViewGroup? = null
    protected var viewGroupPagerError: RequestErrorView? = null

    /**
     * Used only when createViewBinding returns null; the id is then inflated through the content
     * ViewStub.
     */
    abstract fun initLayoutResId(): Int
    /**
     * A non-null binding's root is added to fragment_content, and the ViewStub is then never
     * inflated.
     */
    open fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding? {
        return null
    }

    /**
     * onViewCreated applies this only for the Dorrefen and FAQ resource types, but
     * setLoadingAndErrorViewHeight adds the status-bar height for every type when it is true.
     */
    open val isShowFakeStatusBar: Boolean = true

    /**
     * 是否需要处理 windowFitsSystemWindows 属性即 fitsSystemWindow()
     */
    open val isSetFitsSystemWindows: Boolean = false

    /**
     * Null means the theme and dark flag come from AppResourceConfig instead of the fragment.
     */
    open fun getThemeStyle(): ThemeStyle? = null

    /**
     * 控制 Fragment 的主题
     */
    open fun getThemeResId(): Int {
        // Example: with no fragment style, type DorrefenAppResource and a configured style of
        // LELO, the LELO theme is chosen; a fragment style of FAQ picks the FAQ theme whatever the
        // config says.
        val themeStyle = this.getThemeStyle()
        val themeResId: Int = if (themeStyle == null) {
            when (AppResourceConfig.handle.appResourceType) {
                AppResourceType.LELOAppResource -> {
                    R.style.Theme_LELONEWSAPP_AppResource
                }

                AppResourceType.FAQAppResource -> {
                    R.style.Theme_FAQAPP_AppResource
                }

                AppResourceType.DorrefenAppResource -> {
                    when (AppResourceConfig.handle.themeStyle) {
                        ThemeStyle.LELO -> R.style.Theme_LELONEWSAPP_AppResource
                        ThemeStyle.FAQ -> R.style.Theme_FAQAPP_AppResource
                        else -> R.style.Theme_Dorrefen4YouLight_AppResource
                    }
                }

                else -> R.style.Theme_Dorrefen4YouLight_AppResource
            }
        } else {
            if (themeStyle == ThemeStyle.FAQ) {
                R.style.Theme_FAQAPP_AppResource
            } else if (themeStyle == ThemeStyle.LELO) {
                R.style.Theme_LELONEWSAPP_AppResource
            } else {
                R.style.Theme_Dorrefen4YouLight_AppResource
            }
        }
        return themeResId
    }

    /**
     * With a fragment style set, only FAQ and LELO count as dark and every other style counts as
     * light.
     */
    open fun isDarkTheme(): Boolean {
        val themeStyle = this.getThemeStyle()
        return if (themeStyle == null) {
            AppResourceConfig.isDarkTheme()
        } else {
            themeStyle == ThemeStyle.FAQ || themeStyle == ThemeStyle.LELO
        }
    }

    /**
     * 根据当前的主题去检索颜色属性值。
     *
     * @param attrResId  属性 id
     * @return 对应主题的颜色
     */
    @ColorInt
    fun getThemeAttrColor(attrResId: Int): Int {
        // A new wrapper is built on each call, so the colour always follows the current
        // getThemeResId(); -1 is returned when the attribute does not resolve.
        return MaterialColors.getColor(
            ContextThemeWrapper(context, getThemeResId()),
            attrResId,
            -1
        )
    }

    /**
     * Returns the resource id behind the attribute, which stays 0 when the attribute does not
     * resolve to a resource.
     */
    fun getThemeAttrDrawable(attrResId: Int): Int {
        val typedValue = TypedValue()
        val theme: Resources.Theme = ContextThemeWrapper(context, getThemeResId()).theme
        // 确保获取到的主题属性值是正确的。
        theme.resolveAttribute(attrResId, typedValue, true)
        return typedValue.resourceId
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // The fragment's own theme is layered over the activity, so ?attr lookups in subclass
        // layouts follow getThemeResId() rather than the activity theme.
        val contextWrapper = ContextThemeWrapper(requireActivity(), getThemeResId())
        val fragmentInflater = inflater.cloneInContext(contextWrapper)

        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        baseRootView = fragmentInflater.inflate(
            R.layout.app_resource_viewstub_view,
            container, false
        )

        val lContent = baseRootView.findViewById<LinearLayout>(R.id.fragment_content)

        // The binding is given fragment_content as its parent but is attached explicitly on the
        // next line.
        val viewBinding = createViewBinding(fragmentInflater, lContent)
        if (viewBinding != null) {
            lContent.addView(viewBinding.root)
        } else {
            val viewStubContent = baseRootView.findViewById<ViewStub>(R.id.view_stub_content)
            viewStubContent.layoutResource = initLayoutResId()
            viewStubContent.inflate()
        }


        viewGroupFullLoading = baseRootView.findViewById(R.id.view_group_full_screen_loading)
        viewGifAnimation = baseRootView.findViewById(R.id.view_gif_animation)
        viewLottieAnimation = baseRootView.findViewById(R.id.view_lottie_animation)
        viewGroupPagerError = baseRootView.findViewById(R.id.view_group_pager_error)

        // The error view is styled with the same theme as the page content.
        viewGroupPagerError?.renderTheme(getThemeResId())

        return baseRootView
    }

    /**
     * 使用当前 Fragment 的主题加载布局
     */
    @JvmOverloads
    fun inflateView(resource: Int, root: ViewGroup? = null, attachToRoot: Boolean = false): View {
        val contextWrapper = ContextThemeWrapper(requireActivity(), getThemeResId())
        return LayoutInflater.from(context).cloneInContext(contextWrapper)
            .inflate(resource, root, attachToRoot)
    }

    open fun onPermissionsResult(
        requestCode: Int,
        permissionsResult: PermissionsResult
    ) {
    }

    /**
     * onViewCreated 回调
     *
     * @param isRefresh 是否为该 Fragment 实例第一次创建视图
     */
    open fun onViewCreated(view: View, savedInstanceState: Bundle?, isRefresh: Boolean) {
    }

    /**
     * Padding and the loading reset run before the subclass hook, so a subclass may show loading
     * again inside onViewCreated(view, state, isRefresh).
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only Dorrefen and FAQ resources honour isShowFakeStatusBar. Every other type always gets
        // zero top padding.
        if ((AppResourceConfig.handle.appResourceType == AppResourceType.DorrefenAppResource) || (AppResourceConfig.handle.appResourceType == AppResourceType.FAQAppResource)) {
            setFakeStatusBarPadding(this.isShowFakeStatusBar)
        } else {
            setFakeStatusBarPadding(false)
        }
        this.hideFullScreenLoading()
        // isRefresh is true only on the first view creation of this instance; the flag is set
        // after the hook returns.
        onViewCreated(view, savedInstanceState, !isViewCreated)
        isViewCreated = true
    }

    /**
     * 根据配置参数决定Fake状态栏是否显示
     * @param isShowFakeStatusBar Boolean
     */
    fun setFakeStatusBarPadding(isShowFakeStatusBar: Boolean) {
        // A top padding equal to the status-bar height pushes the whole root, overlays included,
        // below the status bar.
        if (isShowFakeStatusBar) {
            // 获取状态栏高度
            val context: Context? = context
            if (context != null) {
                val statusBarHeight: Int = context.getStatusBarHeight()
                if (baseRootView != null) {
                    baseRootView.setPadding(
                        0,
                        statusBarHeight, 0, 0
                    )
                }
            }
        } else {
            val context: Context? = context
            if (context != null) {
                context.getStatusBarHeight()
                if (baseRootView != null) {
                    baseRootView.setPadding(0, 0, 0, 0)
                }
            }
        }
    }

    /**
     * Lottie is cancelled as well as hidden so it stops running while invisible; for types other
     * than Dorrefen, FAQ and LELO only the container is hidden.
     */
    open fun hideFullScreenLoading() {
        if ((AppResourceConfig.handle.appResourceType == AppResourceType.DorrefenAppResource) || (AppResourceConfig.handle.appResourceType == AppResourceType.FAQAppResource)) {
            viewLottieAnimation?.isVisible = false
            viewLottieAnimation?.cancelAnimation()
            viewGifAnimation?.isVisible = false

        } else if (AppResourceConfig.handle.appResourceType == AppResourceType.LELOAppResource) {
            viewLottieAnimation?.isVisible = false
            viewLottieAnimation?.cancelAnimation()
            viewGifAnimation?.isVisible = false
        }
        viewGroupFullLoading?.isVisible = false
    }

    /**
     * Showing loading always hides the error view. Dorrefen and FAQ use Lottie, LELO uses the GIF,
     * and other types only toggle the container.
     */
    open fun showFullScreenLoading() {
        if ((AppResourceConfig.handle.appResourceType == AppResourceType.DorrefenAppResource) || (AppResourceConfig.handle.appResourceType == AppResourceType.FAQAppResource)) {
            viewLottieAnimation?.isVisible = true
            viewLottieAnimation?.playAnimation()
            viewGifAnimation?.isVisible = false

        } else if (AppResourceConfig.handle.appResourceType == AppResourceType.LELOAppResource) {
            // For LELO the GIF view is only made visible and is not started here.
            viewLottieAnimation?.isVisible = false
            viewGifAnimation?.isVisible = true
        }
        viewGroupFullLoading?.isVisible = true
        // Error and loading are mutually exclusive: showing loading hides the error view, and
        // showErrorScreen hides loading.
        viewGroupPagerError?.isVisible = false
    }

    abstract fun onLoginCallback(loginSuccess: Boolean)

    /**
     * Runs after onViewCreated, so the view tree is available for the toolbar search.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setLoadingAndErrorViewHeight()
        val handleBackPressedEnable = handleBackPressedEnable
        if (handleBackPressedEnable) {
            addBackPressedCallback()
            NotDoElse(handleBackPressedEnable)
        } else {
            DoElse(handleBackPressedEnable)
        }
    }

    /**
     * The work is posted so the toolbar has been measured first. Example: a 168 px toolbar with a
     * 72 px status bar gives both overlays a 240 px top margin when isShowFakeStatusBar or
     * isSetFitsSystemWindows is true, and 168 px otherwise. Both overlays need MarginLayoutParams
     * for the cast inside updateLayoutParams, and nothing changes when no toolbar is found or it
     * is not VISIBLE.
     */
    private fun setLoadingAndErrorViewHeight() {
        val appBarHeight = findViewAndReturnAppBarHeight(view)
        if (appBarHeight != null && appBarHeight.visibility == View.VISIBLE) {
            appBarHeight.post {
                val appBarHeightPix = appBarHeight.height
                val statusBarHeight =
                    if (isShowFakeStatusBar || isSetFitsSystemWindows) context?.getStatusBarHeight()
                        ?: 0 else 0
                appBarHeightPix.plus(statusBarHeight).apply {
                    viewGroupPagerError?.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                        topMargin = this@apply
                    }
                    viewGroupFullLoading?.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                        topMargin = this@apply
                    }
                }
            }
        }
    }

    /**
     * Depth-first search that returns the first AppResourceToolbar found, parents before children,
     * or null when there is none.
     */
    private fun findViewAndReturnAppBarHeight(view: View?): View? {
        if (view == null) return null
        if (view is AppResourceToolbar) return view
        if (view is ViewGroup) {
            if (view.childCount == 0) return null
            view.children.forEach {
                if (it is AppResourceToolbar) return it
                val returnAppBarView = findViewAndReturnAppBarHeight(it)
                if (returnAppBarView != null) {
                    return returnAppBarView
                }
            }
        }
        return null
    }

    /**
     * grantResults is read by the same index as permissions. A denial where
     * shouldShowRequestPermissionRationale is true is filed as temporary, and false is filed as
     * permanent. Example: a first CAMERA denial with rationale true goes to
     * deniedTemporarilyPermissions.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        val allowPermissions: MutableList<String> = mutableListOf()
        val refusePermissions: MutableList<String> = mutableListOf()
        val neverAskPermissions: MutableList<String> = mutableListOf()
        permissions.forEachIndexed { index, permission ->
            if (grantResults[index] == PackageManager.PERMISSION_GRANTED) {
                allowPermissions.add(permission)
            } else {
                if (shouldShowRequestPermissionRationale(permission)) {
                    // 拒绝
                    refusePermissions.add(permission)
                } else {
                    // 拒绝并不再询问
                    neverAskPermissions.add(permission)
                }
            }
        }
        onPermissionsResult(
            requestCode,
            PermissionsResult(
                grantedPermissions = allowPermissions,
                deniedTemporarilyPermissions = refusePermissions,
                deniedPermanentlyPermissions = neverAskPermissions,
            )
        )
    }

    /**
     * Returns Unit when the current destination owns the action and null otherwise, so callers can
     * add a fallback with ?:. Unit is also returned when navigation is skipped because the
     * fragment is detached or its state is saved.
     */
    @JvmOverloads
    fun navigate(destination: NavDirections, navOptions: NavOptions? = null): Unit? {
        val navController = findNavController()
        val currentDestination = navController.currentDestination
        return if (currentDestination?.getAction(destination.actionId) != null) {
            if (isAdded && !isStateSaved) {
                navController.navigate(destination, navOptions)
            }
            Unit
        } else {
            null
        }
    }

    /**
     * 根据资源id跳转导航页面
     *
     * @param resId Int 导航id
     * @param args Bundle? 传参数
     * @param navOptions 导航附加参数
     */
    @JvmOverloads
    fun navigate(resId: Int, args: Bundle? = null, navOptions: NavOptions? = null): Unit? {
        // Only actions on the current destination are accepted; the same Unit-or-null contract
        // applies as in the NavDirections overload.
        val navController = findNavController()
        val currentDestination = navController.currentDestination
        return if (currentDestination?.getAction(resId) != null) {
            if (isAdded && !isStateSaved) {
                navController.navigate(resId, args, navOptions)
            }
            Unit
        } else {
            null
        }
    }

    /**
     * 根据资源id跳转导航页面
     *
     * @param resId Int 导航id
     * @param args Bundle? 传参数
     * @param navOptions 导航附加参数
     * @param navigatorExtras 特殊操作参数 （界面跳转的动画）
     */
    @JvmOverloads
    fun navigate(
        resId: Int,
        args: Bundle? = null,
        navOptions: NavOptions? = null,
        navigatorExtras: Navigator.Extras
    ): Unit? {
        // Same checks as the other overloads, and the extras are passed on to the navigator.
        val navController = findNavController()
        val currentDestination = navController.currentDestination
        return if (currentDestination?.getAction(resId) != null) {
            if (isAdded && !isStateSaved) {
                navController.navigate(resId, args, navOptions, navigatorExtras)
            }
            Unit
        } else {
            null
        }
    }

    /**
     * The Boolean result of popBackStack is discarded.
     */
    fun popBackStack() {
        findNavController().popBackStack()
    }

    /**
     * 处理返回事件监听
     */
    open fun addBackPressedCallback() {
        // The callback is enabled from the start and tied to viewLifecycleOwner, so it is removed
        // when the view is destroyed. With the default onBackPressed, a back press is only logged
        // and does not pop anything.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                onBackPressed()
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
    }

    open fun onBackPressed() {
        Log.w(this::class.qualifiedName, "onBackPressed")
    }

    /**
     * 若需要自定义网络错误弹窗请重写此方法以及显示弹窗
     */
    protected open fun showNetworkErrorDialog() {
        // The instance check and the tag check together keep a second copy from being added;
        // showNow commits at once, so the tag can be found by the next call.
        if (networkErrorDialog == null) {
            networkErrorDialog = NetworkErrorDialogFragment.newInstance()
        }
        if (!networkErrorDialog!!.isAdded && childFragmentManager.findFragmentByTag(
                "NetworkErrorDialog"
            ) == null
        ) {
            networkErrorDialog!!.showNow(childFragmentManager, "NetworkErrorDialog")
        }
    }

    /**
     * Each call replaces the retry listener set by the previous one.
     */
    fun showErrorScreen(onRetryListener: (() -> Unit)?) {
        hideFullScreenLoading()
        viewGroupPagerError?.isVisible = true
        viewGroupPagerError?.onRetryListener = onRetryListener
    }

    fun hideErrorScreen() {
        viewGroupPagerError?.isVisible = false
    }

    /**
     * 设置状态栏颜色
     */
    fun setStatusBarColor(color: Int, darkMode: Boolean?) {
        activity?.immersive(color, darkMode)
    }

    /**
     * The view cache is cleared after the view is destroyed, so views cached for the old tree are
     * not returned for a recreated one.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        clearFindViewByIdCache()
    }

    /**
     * 通过反射清除 BaseFragment 中的 View 查找缓存
     */
    private fun clearFindViewByIdCache() {
        // Walks up to the class whose simple name is BaseFragment and reads its private cache
        // field by name. Renaming that property, or the class itself, stops the clearing with only
        // a debug log; every exception is caught and logged.
        try {
            val clazz = findBaseFragmentRecursive(javaClass)
            if (clazz != null) {
                val declaredField = clazz.getDeclaredField("\$\$androidExtensionsImpl")
                declaredField.isAccessible = true
                val extensionsImpl = declaredField.get(this)
                val declaredMethod =
                    AndroidExtensionsImpl::class.java.getDeclaredMethod("onViewDestroy")
                declaredMethod.isAccessible = true
                declaredMethod.invoke(extensionsImpl)
                Log.d("缓存", javaClass.simpleName + " 已清除")
            } else {
                Log.d("缓存", "清除失败,找不到androidExtensionsImpl")
            }
        } catch (e: NoSuchFieldException) {
            Log.d("缓存", "清除失败: 找不到字段 \$\$androidExtensionsImpl")
        } catch (e: IllegalAccessException) {
            Log.d("缓存", "清除失败: 无法访问字段 \$\$androidExtensionsImpl")
        } catch (e: Exception) {
            Log.d("缓存", "清除失败: " + e.message)
        }
    }

    /**
     * Matches on simple name only and returns null once the top of the class chain is passed
     * without a match.
     */
    fun findBaseFragmentRecursive(clazz: Class<*>?): Class<*>? {
        return if (clazz == null) {
            null
        } else if (clazz.simpleName == "BaseFragment") {
            clazz
        } else {
            findBaseFragmentRecursive(clazz.superclass)
        }
    }

    /**
     * View 查找缓存，字段名在 clearFindViewByIdCache() 中通过反射读取
     */
    private val `$$androidExtensionsImpl` = AndroidExtensionsImpl()
    /**
     * Final, so every cached lookup goes through the one field that clearFindViewByIdCache resets.
     */
    final override fun <T : View?> findViewByIdCached(
        owner: AndroidExtensionsBase,
        id: Int,
        viewClass: Class<T>
    ): T {
        return `$$androidExtensionsImpl`.findViewByIdCached(owner, id, viewClass)
    }

}
