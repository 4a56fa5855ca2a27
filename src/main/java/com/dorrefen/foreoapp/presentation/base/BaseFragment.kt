/*
 * Base fragment that wraps each screen's layout in a shared root holding a full-screen loading
 * overlay with an animation and a request error view. onCreateView fills the root's ViewStub with
 * the subclass layout and sets baseRootView, which onViewCreated then pads for the status bar;
 * onActivityCreated pushes both overlays below a visible GlobalToolbar and can register a
 * back-press callback. It also sorts permission results into three lists, skips navigation when
 * the current destination lacks the action, shows one network error dialog at a time, and clears
 * the cached view lookups when the view is destroyed.
 */
package com.dorrefen.foreoapp.presentation.base

import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import androidx.activity.OnBackPressedCallback
import androidx.annotation.IdRes
import androidx.core.view.children
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.airbnb.lottie.LottieAnimationView
import com.dorrefen.foreoasianapp.appresourcelib.utils.getStatusBarHeight
import com.dorrefen.foreoapp.presentation.R
import com.dorrefen.foreoapp.presentation.base.permissions.PermissionsResult
import com.dorrefen.foreoasianapp.appresourcelib.customview.pop_up.NetworkErrorDialogFragment
import com.dorrefen.foreoapp.blog.base.ViewModelFactory
import com.dorrefen.foreoapp.presentation.utils.DoElse
import com.dorrefen.foreoapp.presentation.utils.Else
import com.dorrefen.foreoapp.presentation.utils.NotDoElse
import com.dorrefen.foreoapp.presentation.utils.bottomNavigationBarVisible
import com.dorrefen.foreoapp.presentation.utils.launcher.StartActivityLauncher
import com.dorrefen.foreoasianapp.appresourcelib.base.ApplyEdgeToEdge
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.RequestErrorView
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setVisible
import com.kanyun.kace.AndroidExtensions
import com.kanyun.kace.AndroidExtensionsBase
import com.kanyun.kace.AndroidExtensionsImpl
import dagger.android.support.DaggerFragment
import javax.inject.Inject

/**
 * Subclasses supply initLayoutResId; viewModelFactory is injected by DaggerFragment in onAttach,
 * so viewModel() must not be called earlier.
 */
abstract class BaseFragment : DaggerFragment(), ApplyEdgeToEdge, AndroidExtensions  {

    // EdgeToEdge
    override fun isApplyStatusBar(): Boolean = false

    private var viewGroupFullLoading: ViewGroup? = null
    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var baseRootView: View
    private var viewLottieAnimation: LottieAnimationView? = null

    val startActivityLauncher = StartActivityLauncher(this)

    /**
     * Read once in onViewCreated to show or hide the activity's bottom navigation bar;
     * NavBarAuthFragment sets it to true.
     */
    open val navigationBarVisible = false

    /**
     * The ViewModel is scoped to this fragment, so repeated calls with the same T return the same
     * instance.
     */
    protected inline fun <reified T: ViewModel> viewModel(): T {
        return ViewModelProvider(this, viewModelFactory)[T::class.java]
    }

    /**
     * Applied only in onViewCreated; changing it later has no effect unless
     * setFakeStatusBarPadding is called again.
     */
    open var isShowFakeStatusBar = true

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private var networkErrorDialog: NetworkErrorDialogFragment? = null

    protected var viewGroupPagerError: RequestErrorView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        baseRootView = inflater.inflate(R.layout.view_group_root, container, false)
        baseRootView.findViewById<ViewStub>(R.id.view_stub_content).run {
            // layoutResource must be set before inflate(), which replaces the stub with the
            // subclass layout.
            layoutResource = initLayoutResId()
            val rootView = inflate()
            // Only the inflated content view is passed to applyWindowInsets, not the overlays in
            // the root.
            applyWindowInsets(rootView)
        }
        // If the root layout lacks any of these ids, the field stays null and the loading and
        // error helpers do nothing.
        viewGroupFullLoading = baseRootView.findViewById(R.id.view_group_full_screen_loading)
        viewLottieAnimation = baseRootView.findViewById(R.id.view_lottie_animation)
        viewGroupPagerError = baseRootView.findViewById(R.id.view_group_pager_error)
        return baseRootView
    }

    /**
     * Sets the top padding to the status bar height when true and to zero otherwise; the other
     * sides always become zero, replacing any padding from the layout.
     */
    fun setFakeStatusBarPadding(isShowFakeStatusBar: Boolean) {
        if (isShowFakeStatusBar) {
            context?.let {
                val statusBarHeight = getStatusBarHeight(it)
                baseRootView?.setPadding(0, statusBarHeight,0,0)
            }
        } else {
            context?.let {
                val statusBarHeight = getStatusBarHeight(it)
                baseRootView?.setPadding(0, 0,0,0)
            }
        }
    }

    abstract fun initLayoutResId(): Int

    open fun hideFullScreenLoading() {
        // Stopping the animation as well as hiding the overlay keeps it from running while
        // invisible.
        viewLottieAnimation?.cancelAnimation()
        viewGroupFullLoading?.setVisible(false)
    }

    open fun showFullScreenLoading() {
        viewLottieAnimation?.playAnimation()
        viewGroupFullLoading?.setVisible(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        activity?.apply {
            // Skipped when the fragment has no activity.
            bottomNavigationBarVisible(navigationBarVisible)
        }


        setFakeStatusBarPadding(isShowFakeStatusBar)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs after onViewCreated, so view is non-null for the toolbar search.
        setLoadingAndErrorViewHeight()

        // handleBackPressedEnable is read only here, so it must be set before this callback;
        // changing it later registers nothing.
        val enable = handleBackPressedEnable
        val result: Else = if (enable) {
            addBackPressedCallback()
            NotDoElse(enable)
        } else {
            DoElse(enable)
        }
    }

    open var handleBackPressedEnable = false

    open fun onPermissionsResult(requestCode: Int, permissionsResult: PermissionsResult) {}

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        val granted = arrayListOf<String>()
        val shouldShowRequestPermissionRationale = arrayListOf<String>()
        val denied = arrayListOf<String>()
        // A denied permission goes to the rationale list when the system would show a rationale,
        // otherwise to denied; for example CAMERA granted and LOCATION denied with rationale gives
        // granted=[CAMERA], rationale=[LOCATION], denied=[].
        permissions.forEachIndexed { index, permission ->
            if (grantResults[index] == PackageManager.PERMISSION_GRANTED) {
                granted.add(permission)
            } else if (shouldShowRequestPermissionRationale(permission)) {
                shouldShowRequestPermissionRationale.add(permission)
            } else {
                denied.add(permission)
            }
        }
        val permissionsResult = PermissionsResult(granted, shouldShowRequestPermissionRationale, denied)
        onPermissionsResult(requestCode, permissionsResult)
    }

    @JvmOverloads
    fun navigate(
        destination: NavDirections,
        navOptions: NavOptions? = null
    ): Unit? {
        val navController = findNavController()
        // Returns null without navigating when the current destination has no action with this id,
        // such as after a repeated tap has already moved on; NavController.navigate would
        // otherwise throw.
        val action = navController.currentDestination?.getAction(destination.actionId)
        return action?.let {
            navController.navigate(destination, navOptions)
        }
    }

    @JvmOverloads
    fun navigate(
        @IdRes resId: Int,
        args: Bundle? = null,
        navOptions: NavOptions? = null,
    ): Unit? {
        val navController = findNavController()
        // Same action check as above; the result is non-null whenever the action exists, even if
        // navigation was skipped because the fragment is detached or its state is saved.
        val action = navController.currentDestination?.getAction(resId)
        return action?.let {
            if (isAdded && !isStateSaved) {
                navController.navigate(resId, args, navOptions)
            }
        }
    }

    fun popBackStack() {
        findNavController().popBackStack()
    }

    open fun addBackPressedCallback() {
        // Always enabled, so back presses are consumed while the view exists; the default
        // onBackPressed only logs, so subclasses that turn this on should override it.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = onBackPressed()
        }
        // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
    }

    open fun onBackPressed() {
        Log.w(this::class.qualifiedName,"onBackPressed")
    }

    protected open fun showNetworkErrorDialog() {
        // One dialog instance is kept and reused for every call.
        if (networkErrorDialog == null) {
            networkErrorDialog = NetworkErrorDialogFragment.newInstance()
        }
        val dialogFragment = networkErrorDialog!!
        // Checking both isAdded and the tag prevents a second copy; showNow commits at once, so
        // the next call already finds the tag.
        if (!dialogFragment.isAdded && childFragmentManager.findFragmentByTag("NetworkErrorDialog") == null) {
            dialogFragment.showNow(childFragmentManager, "NetworkErrorDialog")
        }
    }

    open fun dismissAllDialogFragment() {
        // Only direct child fragments are checked; dismissing with state loss allowed also works
        // after onSaveInstanceState.
        childFragmentManager.fragments.forEach { fragment ->
            if (fragment is DialogFragment) {
                fragment.dismissAllowingStateLoss()
            }
        }
    }

    private fun setLoadingAndErrorViewHeight() {
        // When no toolbar is visible, the overlay margins stay as they are in the layout.
        val appBar = findToolBarView(view)
        if (appBar?.visibility == View.VISIBLE) {
            // Posting waits for layout, so height is the measured toolbar height rather than zero.
            appBar.post {
                val height = appBar.height
                viewGroupPagerError?.apply {
                    // The cast throws if the overlay's parent does not use margin layout params.
                    val params = layoutParams as ViewGroup.MarginLayoutParams
                    params.topMargin = height
                    layoutParams = params
                }
                viewGroupFullLoading?.apply {
                    val params = layoutParams as ViewGroup.MarginLayoutParams
                    params.topMargin = height
                    layoutParams = params
                }
            }
        }
    }

    /**
     * Depth-first search that returns the first GlobalToolbar in child order, including nested
     * ones; views with no match give null.
     */
    private fun findToolBarView(root: View?): GlobalToolbar? {
        return when {
            root is GlobalToolbar -> {
                root
            }
            root is ViewGroup && root.childCount != 0 -> {
                root.children.firstNotNullOfOrNull { childView ->
                    findToolBarView(
                        if (childView is GlobalToolbar) {
                            return@firstNotNullOfOrNull childView
                        } else {
                            childView
                        }
                    )
                }
            }
            else -> {
                null
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The cached lookups refer to views of the destroyed hierarchy, so they are dropped here.
        clearFindViewByIdCache()
    }

    // Resets the cached view lookups held by the generated $$androidExtensionsImpl field of BaseFragment
    private fun clearFindViewByIdCache() {
        try {
            // getDeclaredField sees only fields declared on that exact class, so the lookup starts
            // from the BaseFragment class, not the runtime subclass.
            val clazz = findBaseFragmentRecursive(javaClass)
            if (clazz != null) {
                val declaredField = clazz.getDeclaredField("\$\$androidExtensionsImpl")
                declaredField.isAccessible = true
                val impl = declaredField.get(this)
                // onViewDestroy is not public, so it is made accessible before being invoked.
                val declaredMethod = AndroidExtensionsImpl::class.java.getDeclaredMethod("onViewDestroy")
                declaredMethod.isAccessible = true
                declaredMethod.invoke(impl)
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

    // Walks up the class hierarchy until the class named BaseFragment is found
    fun findBaseFragmentRecursive(clazz: Class<*>?): Class<*>? {
        // Matching is by simple name only; null when no class in the chain has that name.
        if (clazz == null) return null
        if (clazz.simpleName == "BaseFragment") return clazz
        return findBaseFragmentRecursive(clazz.superclass)
    }

    /**
     * View lookup cache of the synthetic view accessors; clearFindViewByIdCache() reads this field by name.
     */
    private val `$$androidExtensionsImpl` = AndroidExtensionsImpl()

    /**
     * Final so subclasses cannot bypass the cache; views found here stay cached until
     * clearFindViewByIdCache runs.
     */
    final override fun <T : View?> findViewByIdCached(
        owner: AndroidExtensionsBase,
        id: Int,
        viewClass: Class<T>
    ): T {
        return `$$androidExtensionsImpl`.findViewByIdCached(owner, id, viewClass)
    }
}
