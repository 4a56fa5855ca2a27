/*
 * Base fragment for the app's resource screens: it puts each subclass's content into a shared
 * layout that also holds a full-screen loading overlay and an error view, and inflates everything
 * with a theme taken from themeStyle or AppResourceConfig. onCreateView builds that tree and keeps
 * the overlay views. onViewCreated sets the status-bar padding, hides loading and calls the
 * three-argument hook. onActivityCreated moves the overlays below the toolbar and registers back
 * handling, and onDestroyView clears the synthetic view cache by reflection. The navigation
 * helpers only navigate when the current destination has the requested action, and the permission
 * callback sorts the results into three lists.
 */
package com.dorrefen.foreoasianapp.appresourcelib.base

import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.graphics.Color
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
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.IdRes
import androidx.core.view.children
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import com.airbnb.lottie.LottieAnimationView
import com.dorrefen.common.model.ThemeStyle
import com.dorrefen.foreoasianapp.appresourcelib.R
import com.dorrefen.foreoasianapp.appresourcelib.ViewModelFactory
import com.dorrefen.foreoasianapp.appresourcelib.bean.AppResourceType
import com.dorrefen.foreoasianapp.appresourcelib.customview.AppResourceToolbar
import com.dorrefen.foreoasianapp.appresourcelib.customview.RequestErrorView
import com.dorrefen.foreoasianapp.appresourcelib.customview.pop_up.NetworkErrorDialogFragment
import com.dorrefen.foreoasianapp.appresourcelib.utils.getStatusBarHeight
import com.dorrefen.foreoasianapp.appresourcelib.utils.immersive
import com.dorrefen.foreoasianapp.appresourcelib.utils.setVisible
import com.google.android.material.color.MaterialColors
import com.kanyun.kace.AndroidExtensions
import com.kanyun.kace.AndroidExtensionsBase
import com.kanyun.kace.AndroidExtensionsImpl
import dagger.android.support.DaggerFragment
import javax.inject.Inject
import pl.droidsonroids.gif.GifImageView

/**
 * Subclasses must supply initLayoutResId and onLoginCallback. DaggerFragment injects
 * viewModelFactory, which viewModel() depends on.
 */
abstract class AppResourceBaseFragment :
    DaggerFragment(),
    ApplyEdgeToEdge,
    AndroidExtensions {

    /**
     * When true, and only for the Dorrefen and FAQ resource types, the root view gets a top
     * padding equal to the status bar height. For every type it also adds that height to the
     * overlays' top margin.
     */
    open val isShowFakeStatusBar = true
    /**
     * Read only when the overlay offset is computed, where it adds the status bar height just as
     * isShowFakeStatusBar does.
     */
    open val isSetFitsSystemWindows = false

    /**
     * Reads the lateinit viewModelFactory, so calling it before injection throws
     * UninitializedPropertyAccessException.
     */
    protected inline fun <reified T : ViewModel> viewModel() =
        ViewModelProvider(this, viewModelFactory)[T::class.java]

    @Inject lateinit var viewModelFactory: ViewModelFactory
    /**
     * Read once, in onActivityCreated. Changing it afterwards neither adds nor removes the back
     * callback.
     */
    open var handleBackPressedEnable = false

    // Subclasses switch it both through the property and through a call.
    @JvmName("setHandleBackPressedEnableCall")
    fun setHandleBackPressedEnable(enable: Boolean) {
        handleBackPressedEnable = enable
    }
    /**
     * Stays true after the first view is created and survives onDestroyView, so a view rebuilt
     * from the back stack gets isRefresh false.
     */
    private var isViewCreated = false
    protected var viewGroupPagerError: RequestErrorView? = null
    var viewGroupFullLoading: ViewGroup? = null
    private var viewGifAnimation: GifImageView? = null
    private var viewLottieAnimation: LottieAnimationView? = null
    /**
     * Inflates through a ContextThemeWrapper, so attributes resolve against themeResId instead of
     * the activity theme. It returns baseRootView, the shared wrapper, not the subclass content.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val contextThemeWrapper = ContextThemeWrapper(requireActivity(), themeResId)
        val contextThemeInflater = inflater.cloneInContext(contextThemeWrapper)
        baseRootView = contextThemeInflater.inflate(R.layout.app_resource_viewstub_view, container, false)
        val fragmentContent = baseRootView.findViewById<LinearLayout>(R.id.fragment_content)
        // The binding must inflate without attaching to fragmentContent, because the next branch
        // adds its root there and addView throws if the view already has a parent.
        val binding = createViewBinding(contextThemeInflater, fragmentContent)
        val rootView =
            if (binding?.root != null) {
                fragmentContent.addView(binding.root)
                binding.root
            } else {
                // Fallback path: initLayoutResId is used only when no binding, or a binding
                // without a root, is supplied.
                val viewStubContent = baseRootView.findViewById<ViewStub>(R.id.view_stub_content)
                viewStubContent.layoutResource = initLayoutResId()
                viewStubContent.inflate()
            }
        // Insets go to the content view, not to the wrapper that holds the overlays.
        applyWindowInsets(rootView)
        // Looked up by id, so these stay null if the layout lacks them; every later use goes
        // through a safe call.
        viewGroupFullLoading = baseRootView.findViewById(R.id.view_group_full_screen_loading)
        viewGifAnimation = baseRootView.findViewById(R.id.view_gif_animation)
        viewLottieAnimation = baseRootView.findViewById(R.id.view_lottie_animation)
        // The error view is themed with the same resource id as the inflater, so it matches the
        // content.
        viewGroupPagerError = baseRootView.findViewById<RequestErrorView>(R.id.view_group_pager_error)?.apply {
            renderTheme(themeResId)
        }

        return baseRootView
    }

    /**
     * Returning null selects the ViewStub path with initLayoutResId.
     */
    open fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding? {
        return null
    }

    abstract fun initLayoutResId(): Int

    /**
     * Uses the same themed inflater as onCreateView. requireActivity throws if the fragment is not
     * attached.
     */
    fun inflateView(resource: Int, root: ViewGroup? = null, attachToRoot: Boolean = false): View {
        val contextThemeWrapper = ContextThemeWrapper(requireActivity(), themeResId)
        val contextThemeInflater = LayoutInflater.from(context).cloneInContext(contextThemeWrapper)
        return contextThemeInflater.inflate(resource, root, attachToRoot)
    }

    /**
     * Null by default, which hands theme choice to AppResourceConfig.
     */
    open val themeStyle: ThemeStyle?
        get() = null

    /**
     * FAQ and LELO count as dark and any other set style as light. Only a null style asks the
     * config.
     */
    open fun isDarkTheme(): Boolean = themeStyle?.let {
        it == ThemeStyle.FAQ || it == ThemeStyle.LELO
    } ?: AppResourceConfig.isDarkTheme()

    /**
     * The fragment's themeStyle wins. Failing that, the resource type decides, and only
     * DorrefenAppResource consults the config's themeStyle. Unlisted cases fall back to
     * Dorrefen4YouLight.
     */
    open val themeResId: Int
        get() = themeStyle?.let {
            when (it) {
                ThemeStyle.FAQ -> R.style.Theme_FAQAPP_AppResource
                ThemeStyle.LELO -> R.style.Theme_LELONEWSAPP_AppResource
                else -> R.style.Theme_Dorrefen4YouLight_AppResource
            }
        } ?: when (AppResourceConfig.handle.appResourceType) {
            AppResourceType.DorrefenAppResource ->
                AppResourceConfig.handle.themeStyle.let {
                    when (it) {
                        ThemeStyle.FAQ -> R.style.Theme_FAQAPP_AppResource
                        ThemeStyle.LELO -> R.style.Theme_LELONEWSAPP_AppResource
                        else -> R.style.Theme_Dorrefen4YouLight_AppResource
                    }
                }
            // Example: with themeStyle null and type LELOAppResource, this returns
            // Theme_LELONEWSAPP_AppResource whatever the config's themeStyle is. The getter is
            // evaluated on each read, but views already inflated keep the theme they were built
            // with.
            AppResourceType.LELOAppResource -> R.style.Theme_LELONEWSAPP_AppResource
            AppResourceType.FAQAppResource -> R.style.Theme_FAQAPP_AppResource
            else -> R.style.Theme_Dorrefen4YouLight_AppResource
        }

    /**
     * Set in onCreateView. Reading it earlier throws.
     */
    lateinit var baseRootView: View

    /**
     * Falls back to white when the attribute does not resolve in the fragment's theme.
     */
    fun getThemeAttrColor(@AttrRes attrResId: Int) =
        MaterialColors.getColor(ContextThemeWrapper(context, themeResId), attrResId, Color.WHITE)

    /**
     * Returns the resource id the attribute points to, or 0 when it is unresolved or resolves to a
     * plain value with no resource behind it.
     */
    fun getThemeAttrDrawable(@AttrRes attrResId: Int): Int {
        val currentContext = ContextThemeWrapper(context, themeResId)
        val typedValue = TypedValue()
        currentContext.theme.resolveAttribute(attrResId, typedValue, true)
        return typedValue.resourceId
    }

    /**
     * Padding is set first, then loading is hidden, and only then is the subclass hook called, so
     * the hook may show loading again.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only DorrefenAppResource and FAQAppResource honour isShowFakeStatusBar. Every other type
        // always clears the padding to zero.
        if (AppResourceConfig.handle.appResourceType == AppResourceType.DorrefenAppResource ||
            AppResourceConfig.handle.appResourceType == AppResourceType.FAQAppResource
        ) {
            setFakeStatusBarPadding(isShowFakeStatusBar)
        } else {
            setFakeStatusBarPadding(false)
        }

        hideFullScreenLoading()
        // isRefresh is true only on the first view creation of this instance.
        onViewCreated(view, savedInstanceState, !isViewCreated)
        isViewCreated = true
    }

    /**
     * Replaces all four paddings: the top becomes the status bar height or zero and the other
     * three are always zero. Nothing happens while the fragment has no context.
     */
    fun setFakeStatusBarPadding(isShowFakeStatusBar: Boolean) {
        if (isShowFakeStatusBar) {
            context?.let {
                val statusBarH = getStatusBarHeight(it)
                baseRootView?.setPadding(0, statusBarH, 0, 0)
            }
        } else {
            context?.let {
                val statusBarH = getStatusBarHeight(it)
                baseRootView?.setPadding(0, 0, 0, 0)
            }
        }
    }

    /**
     * Subclass hook. isRefresh is true on the first view and false on views rebuilt later.
     */
    open fun onViewCreated(view: View, savedInstanceState: Bundle?, isRefresh: Boolean) = Unit

    /**
     * For resource types other than the three named ones, the animation views are left untouched
     * and only the container is hidden.
     */
    open fun hideFullScreenLoading() {
        if (AppResourceConfig.handle.appResourceType == AppResourceType.DorrefenAppResource ||
            AppResourceConfig.handle.appResourceType == AppResourceType.FAQAppResource
        ) {
            viewLottieAnimation?.setVisible(false)
            viewLottieAnimation?.cancelAnimation()
            viewGifAnimation?.setVisible(false)
        } else if (AppResourceConfig.handle.appResourceType == AppResourceType.LELOAppResource) {
            viewLottieAnimation?.setVisible(false)
            viewLottieAnimation?.cancelAnimation()
            viewGifAnimation?.setVisible(false)
        }
        // Runs for every type, so the overlay container always ends up hidden.
        viewGroupFullLoading?.setVisible(false)
    }

    /**
     * Dorrefen and FAQ use the Lottie animation and LELO uses the GIF. The error view is hidden so
     * the two overlays never show together.
     */
    open fun showFullScreenLoading() {
        if (AppResourceConfig.handle.appResourceType == AppResourceType.DorrefenAppResource ||
            AppResourceConfig.handle.appResourceType == AppResourceType.FAQAppResource
        ) {
            viewLottieAnimation?.setVisible(true)
            viewLottieAnimation?.playAnimation()
            viewGifAnimation?.setVisible(false)
        } else if (AppResourceConfig.handle.appResourceType == AppResourceType.LELOAppResource) {
            viewLottieAnimation?.setVisible(false)
            viewGifAnimation?.setVisible(true)
        }
        // For types other than Dorrefen, FAQ and LELO, neither animation view changes and only the
        // container is shown.
        viewGroupFullLoading?.setVisible(true)
        viewGroupPagerError?.setVisible(false)
    }

    /**
     * Runs after onViewCreated, so the view tree already exists for the toolbar search.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setLoadingAndErrorViewHeight()
        if (handleBackPressedEnable) {
            addBackPressedCallback()
        }
    }

    /**
     * Example: a 56 px toolbar plus a 24 px status bar gives the overlays an 80 px top margin.
     * With both flags false it is 56 px. With no toolbar, or one that is not VISIBLE, the margins
     * keep their layout values.
     */
    private fun setLoadingAndErrorViewHeight() {
        val toolbarView = findToolBarView(view)
        if (toolbarView == null || toolbarView.visibility != View.VISIBLE) {
            return
        }
        // Posted so the toolbar height is read after layout, when it is no longer 0.
        toolbarView.post {
            val height = toolbarView.height + (if (isShowFakeStatusBar || isSetFitsSystemWindows) context?.let { getStatusBarHeight(it) } ?: 0 else 0)
            viewGroupPagerError?.let {
                // The overlays' parent must supply MarginLayoutParams, otherwise this cast throws.
                val lp = it.layoutParams as ViewGroup.MarginLayoutParams
                lp.topMargin = height
                it.layoutParams = lp
            }

            viewGroupFullLoading?.let {
                val lp = it.layoutParams as ViewGroup.MarginLayoutParams
                lp.topMargin = height
                it.layoutParams = lp
            }
        }
    }

    /**
     * Depth-first, pre-order search from the given view that returns the first AppResourceToolbar
     * found, or null.
     */
    private fun findToolBarView(mView: View?): AppResourceToolbar? {
        if (mView is AppResourceToolbar) {
            return mView
        }
        if (mView is ViewGroup) {
            if (mView.childCount == 0) {
                return null
            }
            var toolBar: AppResourceToolbar? = null
            for (childView in mView.children) {
                toolBar = if (childView is AppResourceToolbar) {
                    childView
                } else {
                    findToolBarView(childView)
                }
                if (toolBar != null) {
                    return toolBar
                }
            }
        }
        return null
    }

    /**
     * Pairs each permission with the grant result at the same index. A denied permission counts as
     * "with rationale" only while shouldShowRequestPermissionRationale returns true; for example,
     * after the user chooses not to be asked again it lands in deniedWithoutRationale.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        val granted = mutableListOf<String>()
        val deniedWithRationale = mutableListOf<String>()
        val deniedWithoutRationale = mutableListOf<String>()
        permissions.forEachIndexed { index, permission ->
            if (grantResults[index] == PERMISSION_GRANTED) {
                granted.add(permission)
            } else if (shouldShowRequestPermissionRationale(permission)) {
                deniedWithRationale.add(permission)
            } else {
                deniedWithoutRationale.add(permission)
            }
        }
        // All three lists are built before the single callback, so subclasses see the whole
        // request at once.
        onPermissionsResult(requestCode, PermissionsResult(granted, deniedWithRationale, deniedWithoutRationale))
    }

    /**
     * Subclass hook. The default ignores the result.
     */
    open fun onPermissionsResult(requestCode: Int, permissionsResult: PermissionsResult) = Unit

    /**
     * Returns Unit when the current destination defines the action and null otherwise, so callers
     * can react with ?:. Unlike the id overloads, this one has no isAdded or isStateSaved check.
     */
    @JvmOverloads
    fun navigate(
        destination: NavDirections,
        navOptions: NavOptions? = null
    ): Unit? {
        val controller: NavController = findNavController()
        val action = controller.currentDestination?.getAction(destination.actionId)
        if (action != null) {
            controller.navigate(destination, navOptions)
            return Unit
        }
        return null
    }

    /**
     * Returns Unit whenever the action exists, even when navigation is skipped because the
     * fragment is detached or its state is already saved.
     */
    @JvmOverloads
    fun navigate(
        @IdRes resId: Int,
        args: Bundle? = null,
        navOptions: NavOptions? = null
    ): Unit? {
        val controller: NavController = findNavController()
        val action = controller.currentDestination?.getAction(resId)
        if (action != null) {
            if (isAdded && !isStateSaved) {
                controller.navigate(resId, args, navOptions)
            }
            return Unit
        }
        return null
    }

    /**
     * Same checks and return rule as the overload above, and it also passes navigator extras such
     * as shared-element transitions.
     */
    @JvmOverloads
    fun navigate(
        @IdRes resId: Int,
        args: Bundle? = null,
        navOptions: NavOptions? = null,
        navigatorExtras: Navigator.Extras?
    ): Unit? {
        val controller: NavController = findNavController()
        val action = controller.currentDestination?.getAction(resId)
        if (action != null) {
            if (isAdded && !isStateSaved) {
                controller.navigate(resId, args, navOptions, navigatorExtras)
            }
            return Unit
        }
        return null
    }

    /**
     * Hides loading first so the two overlays do not show together. A null listener is passed on
     * as given.
     */
    fun showErrorScreen(onRetryListener: (() -> Unit)?) {
        hideFullScreenLoading()
        viewGroupPagerError?.setVisible(true)
        viewGroupPagerError?.setOnRetryListener(onRetryListener)
    }

    fun hideErrorScreen() {
        viewGroupPagerError?.setVisible(false)
    }

    /**
     * One instance per fragment, reused across calls.
     */
    private var networkErrorDialog: NetworkErrorDialogFragment? = null

    /**
     * Both checks together keep a second copy from being shown. showNow commits at once, so a
     * later call finds the tag right away.
     */
    protected open fun showNetworkErrorDialog() {
        if (networkErrorDialog == null) {
            networkErrorDialog = NetworkErrorDialogFragment.newInstance()
        }
        if (!networkErrorDialog!!.isAdded &&
            (childFragmentManager.findFragmentByTag("NetworkErrorDialog") == null)
        ) {
            networkErrorDialog!!.showNow(childFragmentManager, "NetworkErrorDialog")
        }
    }

    /**
     * The Boolean result of popBackStack is dropped.
     */
    fun popBackStack() {
        findNavController().popBackStack()
    }

    /**
     * Registered as enabled and bound to viewLifecycleOwner, so it is removed when the view is
     * destroyed. While registered, it takes every back press.
     */
    open fun addBackPressedCallback() {
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                this@AppResourceBaseFragment.onBackPressed()
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
    }

    /**
     * The default only logs, so with back handling enabled and no override, a back press does
     * nothing else.
     */
    open fun onBackPressed() {
        Log.w(this::class.qualifiedName, "onBackPressed")
    }

    /**
     * No-op while the fragment has no activity.
     */
    fun setStatusBarColor(@ColorInt color: Int, darkMode: Boolean?) {
        activity?.let { immersive(it, color, darkMode) }
    }

    abstract fun onLoginCallback(loginSuccess: Boolean)

    override fun onDestroyView() {
        super.onDestroyView()
        clearFindViewByIdCache()
    }

    // Releases the view cache held by the generated $$androidExtensionsImpl field, looked up by reflection.
    private fun clearFindViewByIdCache() {
        try {
            // getDeclaredField sees only fields declared on that exact class, and javaClass is the
            // concrete subclass, so the declaring class is found by walking up the hierarchy
            // first.
            val baseClass = findBaseFragmentRecursive(javaClass)
            if (baseClass != null) {
                val implField = baseClass.getDeclaredField("\$\$androidExtensionsImpl")
                implField.isAccessible = true
                val impl = implField.get(this)
                // onViewDestroy is reached by reflection and run on this instance's cache.
                val onViewDestroy = AndroidExtensionsImpl::class.java.getDeclaredMethod("onViewDestroy")
                onViewDestroy.isAccessible = true
                onViewDestroy.invoke(impl)
                Log.d("\u7f13\u5b58", "${javaClass.simpleName} \u5df2\u6e05\u9664")
            } else {
                Log.d("\u7f13\u5b58", "\u6e05\u9664\u5931\u8d25,\u627e\u4e0d\u5230androidExtensionsImpl")
            }
        } catch (e: NoSuchFieldException) {
            Log.d("\u7f13\u5b58", "\u6e05\u9664\u5931\u8d25: \u627e\u4e0d\u5230\u5b57\u6bb5 \$\$androidExtensionsImpl")
        } catch (e: IllegalAccessException) {
            Log.d("\u7f13\u5b58", "\u6e05\u9664\u5931\u8d25: \u65e0\u6cd5\u8bbf\u95ee\u5b57\u6bb5 \$\$androidExtensionsImpl")
        } catch (e: Exception) {
            Log.d("\u7f13\u5b58", "\u6e05\u9664\u5931\u8d25: " + e.message)
        }
    }

    /**
     * Matches by simple name, returning the first class in the superclass chain with that name, or
     * null once the chain passes Object.
     */
    fun findBaseFragmentRecursive(clazz: Class<*>?): Class<*>? {
        if (clazz == null) {
            return null
        }
        return if (clazz.simpleName == "AppResourceBaseFragment") {
            clazz
        } else {
            findBaseFragmentRecursive(clazz.superclass)
        }
    }

    /**
     * View lookup cache of the synthetic view accessors; clearFindViewByIdCache() reads this field by name.
     */
    private val `$$androidExtensionsImpl` = AndroidExtensionsImpl()

    /**
     * Final so every synthetic accessor in subclasses goes through the one cache that
     * onDestroyView clears.
     */
    final override fun <T : View?> findViewByIdCached(
        owner: AndroidExtensionsBase,
        id: Int,
        viewClass: Class<T>
    ): T {
        return `$$androidExtensionsImpl`.findViewByIdCached(owner, id, viewClass)
    }
}
