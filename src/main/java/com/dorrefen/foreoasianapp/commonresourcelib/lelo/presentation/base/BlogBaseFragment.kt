/*
 * Base fragment for blog screens. It wraps each subclass layout in a shared root that also holds a
 * full-screen loading overlay, an error page and a Lottie view. onCreateView must run first, since
 * it sets baseRootView and the overlay fields that the later callbacks and helpers use. It also
 * sorts permission results into three lists, only navigates when the current destination has the
 * requested action, and routes back presses and login activity results to overridable hooks. When
 * the view is destroyed, it clears the kace view cache through reflection.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.base

import android.app.Activity
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.CallSuper
import androidx.annotation.ColorInt
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.annotation.MainThread
import androidx.core.view.children
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.airbnb.lottie.LottieAnimationView
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.ViewModelFactory
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.permissions.PermissionsResult
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.dorrefen.foreoapp.shop.utils.getStatusBarHeight
import com.dorrefen.foreoasianapp.appresourcelib.utils.immersive
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.customview.RequestErrorView
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.utils.blogBottomNavigationBarVisibleStateFlow
import com.dorrefen.foreoasianapp.commonresourcelib.utils.DoElse
import com.dorrefen.foreoasianapp.commonresourcelib.utils.NotDoElse
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setVisible
import com.kanyun.kace.AndroidExtensions
import com.kanyun.kace.AndroidExtensionsBase
import com.kanyun.kace.AndroidExtensionsImpl
import dagger.android.support.DaggerFragment
import java.util.ArrayList
import javax.inject.Inject
import pl.droidsonroids.gif.GifImageView

abstract class BlogBaseFragment : DaggerFragment(), AndroidExtensions {

    /**
     * Injected by Dagger. viewModel() reads it, so calling that helper before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Not read or written anywhere in this class.
     */
    var currentTask: ((Boolean) -> Unit)? = null
    private var viewLottieAnimation: LottieAnimationView? = null
    private var viewGifAnimation: GifImageView? = null
    /**
     * Assigned in onCreateView. setFakeStatusBarPadding reads it, so calling that earlier throws.
     */
    lateinit var baseRootView: View
    /**
     * Stays null until onCreateView. It is also null if the root layout has no view with that id,
     * which is why every use here is null-safe.
     */
    var viewGroupFullLoading: ViewGroup? = null
    var viewGroupPagerError: RequestErrorView? = null
        protected set

    /**
     * Read only once, in onActivityCreated. Changing it after that point does not add or remove
     * the back callback.
     */
    open var handleBackPressedEnable = false
    /**
     * Pushed into blogBottomNavigationBarVisibleStateFlow each time the view is created. Returning
     * to this fragment therefore reapplies its own preference.
     */
    open val navigationBarVisible = true
    open val isShowFakeStatusBar = true

    /**
     * ViewModelProvider keys instances by class in this fragment's store. Repeated calls with the
     * same T return the same ViewModel.
     */
    protected inline fun <reified T : ViewModel> viewModel(): T {
        return ViewModelProvider(this, viewModelFactory)[T::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        baseRootView =
            inflater.inflate(R.layout.common_lelo_blog_view_group_root, container, false)
        val viewStub = baseRootView.findViewById<ViewStub>(R.id.view_stub_content)
        // layoutResource must be set before inflate(). The stub is then replaced by the subclass
        // layout, so subclass views sit inside baseRootView next to the overlays.
        viewStub.layoutResource = initLayoutResId()
        viewStub.inflate()

        viewGroupFullLoading = baseRootView.findViewById(R.id.view_group_full_screen_loading)
        viewGifAnimation = baseRootView.findViewById(R.id.view_gif_animation)
        viewLottieAnimation = baseRootView.findViewById(R.id.view_lottie_animation)
        viewGroupPagerError = baseRootView.findViewById(R.id.view_group_pager_error)
        return baseRootView
    }

    @CallSuper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        blogBottomNavigationBarVisibleStateFlow.value = navigationBarVisible
        // Every new view starts with the Lottie animation stopped and hidden.
        viewLottieAnimation?.run {
            cancelAnimation()
            setVisible(false)
        }
    }

    /**
     * When true, the top padding equals the status bar height; when false, all padding is reset to
     * 0. Nothing happens while the fragment has no context.
     */
    fun setFakeStatusBarPadding(isShowFakeStatusBar: Boolean) {
        if (isShowFakeStatusBar) {
            context?.let { context ->
                getStatusBarHeight(context).let {
                    baseRootView.setPadding(0, it, 0, 0)
                }
            }
            return
        }
        context?.let { context ->
            getStatusBarHeight(context).let {
                baseRootView.setPadding(0, 0, 0, 0)
            }
        }
    }

    fun hideFullScreenLoading() {
        viewGroupFullLoading?.setVisible(false)
    }

    /**
     * Hiding the error page here keeps the loading overlay and the error page from showing
     * together.
     */
    fun showFullScreenLoading() {
        viewGroupFullLoading?.setVisible(true)
        viewGroupPagerError?.setVisible(false)
    }

    @CallSuper
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The view exists at this point, so the toolbar search below has a root to walk.
        setLoadingAndErrorViewHeight()
        if (handleBackPressedEnable) {
            addBackPressedCallback()
            NotDoElse(handleBackPressedEnable)
        } else {
            DoElse(handleBackPressedEnable)
        }
    }

    // 让加载与错误视图位于 ToolBar 下方
    private fun setLoadingAndErrorViewHeight() {
        // Searches the fragment's own view tree, depth-first.
        val toolbar = findToolBarView(view)
        toolbar?.let {
            // The margins are changed only for a visible toolbar. A hidden or gone toolbar leaves
            // both overlays at their layout margins.
            if (it.visibility == View.VISIBLE) {
                // post defers the work until after layout. Read any earlier, the toolbar height
                // would still be 0.
                it.post {
                    val toolbarHeight = it.height
                    viewGroupPagerError?.let { errorView ->
                        val params = errorView.layoutParams as ViewGroup.MarginLayoutParams
                        params.topMargin = toolbarHeight
                        errorView.layoutParams = params
                    }
                    viewGroupFullLoading?.let { loadingView ->
                        val params = loadingView.layoutParams as ViewGroup.MarginLayoutParams
                        params.topMargin = toolbarHeight
                        loadingView.layoutParams = params
                    }
                }
            }
        }
    }

    // 递归查找 ToolBar
    private fun findToolBarView(view: View?): GlobalToolbar? {
        // Pre-order depth-first, so the first toolbar in child order wins. For example, with root
        // > [FrameLayout(empty), LinearLayout > [GlobalToolbar]], the FrameLayout yields null and
        // the toolbar inside the LinearLayout is returned.
        return when (view) {
            is GlobalToolbar -> {
                view
            }

            is ViewGroup -> {
                if (view.childCount != 0) {
                    view.children.firstNotNullOfOrNull { findToolBarView(it) }
                } else {
                    null
                }
            }

            else -> null
        }
    }

    @Suppress("DEPRECATION")
    @CallSuper
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        //（Granted）权限全部同意：grantResults.all { PackageManager.PERMISSION_GRANTED }
        //（Not granted）权限部分同意：grantResults.any { PackageManager.PERMISSION_GRANTED }
        val permissionsGranted = ArrayList<String>()
        val permissionsIntoSetting = ArrayList<String>()
        val permissionsPermanentlyDenied = ArrayList<String>()
        // Each permission is matched with the grant result at the same index. A granted permission
        // goes to the first list. A denied one for which a rationale should be shown goes to
        // permissionsIntoSetting, and any other denial counts as permanently denied. For example,
        // with [CAMERA, LOCATION] and results [GRANTED, DENIED], where a rationale applies to
        // LOCATION, the lists are [CAMERA], [LOCATION] and [].
        permissions.forEachIndexed { index, permission ->
            when {
                grantResults[index] == PackageManager.PERMISSION_GRANTED -> permissionsGranted.add(
                    permission
                )

                shouldShowRequestPermissionRationale(permission) -> permissionsIntoSetting.add(
                    permission
                )

                else -> permissionsPermanentlyDenied.add(permission)
            }
        }
        val result = PermissionsResult(
            permissionsGranted,
            permissionsIntoSetting,
            permissionsPermanentlyDenied
        )
        // An empty permissions array, as from a cancelled request, still arrives here with three
        // empty lists.
        onPermissionsResult(requestCode, result)
    }

    @LayoutRes
    abstract fun initLayoutResId(): Int

    abstract fun onLoginCallback(loginSuccess: Boolean)

    /**
     * The default does nothing; subclasses override it to react.
     */
    open fun onPermissionsResult(requestCode: Int, permissionsResult: PermissionsResult) {

    }

    /**
     * NavController.navigate throws when an action is unknown to the current destination. This
     * helper first checks getAction and simply returns null when the action is absent.
     */
    @JvmOverloads
    fun navigate(destination: NavDirections, navOptions: NavOptions? = null) = findNavController()
        .currentDestination
        ?.getAction(destination.actionId)
        ?.let { findNavController().navigate(destination, navOptions) }

    /**
     * On top of the action check, navigation is skipped once the fragment is detached or its state
     * is saved. Such a call returns Unit but does nothing.
     */
    @MainThread
    @JvmOverloads
    fun navigate(@IdRes resId: Int, args: Bundle? = null, navOptions: NavOptions? = null) =
        findNavController()
            .currentDestination
            ?.getAction(resId)
            ?.let {
                if (isAdded) {
                    if (!isStateSaved) {
                        findNavController().navigate(resId, args, navOptions)
                    }
                }
            }

    fun popBackStack() {
        findNavController().popBackStack()
    }

    /**
     * The callback is bound to viewLifecycleOwner, so it is removed with the view. Because it is
     * created enabled, every back press goes to onBackPressed instead of the default handling.
     */
    open fun addBackPressedCallback() {
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    onBackPressed()
                }
            })
    }

    /**
     * The default only logs. With the callback registered, a back press therefore does nothing
     * else unless a subclass overrides this.
     */
    open fun onBackPressed() {
        Log.w(javaClass.kotlin.qualifiedName, "onBackPressed")
    }

    /**
     * Loading is hidden first so only the error page shows. Each call replaces the previous retry
     * listener.
     */
    fun showErrorScreen(onRetryListener: () -> Unit) {
        hideFullScreenLoading()
        viewGroupPagerError?.setVisible(true)
        viewGroupPagerError?.onRetryListener = onRetryListener

    }

    fun hideErrorScreen() {
        viewGroupPagerError?.setVisible(false)
    }

    /**
     * Does nothing while the fragment is detached from an activity.
     */
    fun setStatusBarColor(@ColorInt color: Int, darkMode: Boolean?) {
        activity?.let { activity ->
            activity.immersive(color, darkMode)
        }
    }

    /**
     * Registered as a property initializer, so registration happens during construction, before
     * the fragment is created, as registerForActivityResult requires. RESULT_OK reports true; any
     * other code, including RESULT_CANCELED, reports false.
     */
    val activityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                onLoginCallback(true)
            } else {
                onLoginCallback(false)
            }
        }
    
    override fun onDestroyView() {
        super.onDestroyView()
        // Runs after super, once the fragment's view is torn down, so cached views are dropped
        // along with it.
        clearFindViewByIdCache()
    }

    // 通过反射清除 kace 的 findViewById 缓存
    private fun clearFindViewByIdCache() {
        // Locates the class named BlogBaseFragment in the runtime class chain, reads its private
        // impl field, and calls onViewDestroy on it. Every failure is only logged, so view
        // destruction continues either way.
        try {
            val baseClass = javaClass.findBaseFragmentRecursive()
            if (baseClass != null) {
                val field = baseClass.getDeclaredField("\$\$androidExtensionsImpl")
                field.isAccessible = true
                val extensionsImpl = field.get(this)
                val method = AndroidExtensionsImpl::class.java.getDeclaredMethod("onViewDestroy")
                method.isAccessible = true
                method.invoke(extensionsImpl)
                Log.d("缓存", "${javaClass.simpleName} 已清除")
            } else {
                Log.d("缓存", "清除失败,找不到androidExtensionsImpl")
            }
        } catch (e: NoSuchFieldException) {
            Log.d("缓存", "清除失败: 找不到字段 \$\$androidExtensionsImpl")
        } catch (e: IllegalAccessException) {
            Log.d("缓存", "清除失败: 无法访问字段 \$\$androidExtensionsImpl")
        } catch (e: Exception) {
            Log.d("缓存", "清除失败: ${e.message}")
        }
    }

    /**
     * Walks up the superclass chain comparing simple names. For example, a SubFragment whose
     * superclass is BlogBaseFragment returns BlogBaseFragment, and a chain that reaches Object
     * without a match returns null.
     */
    fun Class<*>?.findBaseFragmentRecursive(): Class<*>? {
        if (this == null) return null
        if (this.simpleName == "BlogBaseFragment") return this
        return this.superclass?.findBaseFragmentRecursive()
    }

    /**
     * Final, so every kace lookup in subclasses goes through this fragment's single impl instance.
     */
    final override fun <T : View> findViewByIdCached(
        owner: AndroidExtensionsBase,
        id: Int,
        viewClass: Class<T>
    ): T {
        return `$$androidExtensionsImpl`.findViewByIdCached(owner, id, viewClass)
    }

    /**
     * Holds this fragment's view cache. The reflection in clearFindViewByIdCache looks the field
     * up by this exact name.
     */
    private var `$$androidExtensionsImpl`: AndroidExtensionsImpl = AndroidExtensionsImpl()
}
