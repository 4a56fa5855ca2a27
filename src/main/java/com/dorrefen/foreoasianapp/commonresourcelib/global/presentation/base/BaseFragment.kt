/*
 * Supplies a shared base for Dagger-injected fragments: it wraps each subclass layout in a common
 * root that also holds a full-screen loading overlay and an error view, and it obtains a shared
 * BaseFragmentViewModel. onCreateView builds the view tree and caches the overlay views, and
 * onViewCreated then creates the view model that the login helpers need. Permission results are
 * sorted into granted and denied groups before subclasses see them, and navigation calls are
 * skipped when the current destination lacks the action. Login checks store callbacks in the view
 * model, start the login activity and run the stored callback when the result returns. View
 * lookups are cached, and that cache is cleared by reflection when the view is destroyed.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import com.airbnb.lottie.LottieAnimationView
import com.dorrefen.common.model.ThemeStyle
import com.dorrefen.foreoasianapp.commonresourcelib.CommonLibConfig
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.ViewModelFactory
import com.dorrefen.foreoasianapp.commonresourcelib.base.CommonEventDisposeUtils
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.permissions.PermissionsResult
import com.dorrefen.foreoasianapp.appresourcelib.customview.pop_up.NetworkErrorDialogFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.RequestErrorView
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.deviceregistration.nonbtdevice.GlobalBarcodeScannerFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.registrationdetails.GlobalRegistrationDetailsFragment
import com.dorrefen.foreoasianapp.commonresourcelib.ui.devicelist.DeviceListFragment
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setVisible
import com.kanyun.kace.AndroidExtensions
import com.kanyun.kace.AndroidExtensionsBase
import com.kanyun.kace.AndroidExtensionsImpl
import dagger.android.support.DaggerFragment
import javax.inject.Inject

abstract class BaseFragment : DaggerFragment(), AndroidExtensions {

    /**
     * Assigned in onViewCreated, so calling doLoginCheck or doLoginCheck2 before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var baseFragmentViewModel: BaseFragmentViewModel

    /**
     * Set in onCreateView from the shared root layout and null before that, which is why every use
     * goes through a safe call.
     */
    private var viewGroupFullLoading: ViewGroup? = null

    protected var viewGroupPagerError: RequestErrorView? = null

    private var viewLottieAnimation: LottieAnimationView? = null

    /**
     * Created on first use and then reused, so later calls only swap the confirm callback on the
     * same dialog.
     */
    private var networkErrorDialog: NetworkErrorDialogFragment? = null

    //handle back pressed ,if need to handle back pressed,set handleBackPressedEnable in the onActivityCreated
    open var handleBackPressedEnable = false

    open val navigationBarVisible = false

    /**
     * Dagger injects this factory, and both viewModel() and onViewCreated need it to build view
     * models.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Registered while the fragment is being constructed, because the Activity Result API requires
     * registration before the fragment is created.
     */
    private val activityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {

            // Only RESULT_OK runs the stored success task, and any other result code, such as a
            // cancel, runs the failure callback.
            if (it.resultCode == Activity.RESULT_OK) {
                val callback = baseFragmentViewModel.currentTask
                callback?.invoke()
            } else {
                val callback = baseFragmentViewModel.loginFailedCallback
                callback?.invoke()
            }
            // Clearing after either branch stops one login result from firing a task stored for an
            // earlier request.
            baseFragmentViewModel.clearLoginCallback()
        }

    /**
     * Scoped to this fragment and built through the injected factory, so it only works after
     * injection has run.
     */
    inline fun <reified T : ViewModel> viewModel() = ViewModelProvider(
        this, viewModelFactory
    ).get(T::class.java)

    abstract fun initLayoutResId(): Int

    /**
     * A non-null binding takes precedence, and initLayoutResId is then never used for the content.
     */
    open fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding? {
        return null
    }

    /**
     * A non-null context makes onCreateView inflate everything through a cloned inflater that
     * carries this theme.
     */
    open fun getThemeContext(): Context? {
        return null
    }

    open fun getThemeStyle(): ThemeStyle? {
        return null
    }

    /**
     * The shared root is inflated first and the subclass content goes into its fragment_content
     * area, so the overlay and error views always exist around any subclass layout.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val themeInflaterContext: LayoutInflater? = getThemeContext()?.let { themeContext ->
            inflater.cloneInContext(themeContext)
        }

        val themeInflater = themeInflaterContext ?: inflater

        val globalViewGroup: View = themeInflater
            .inflate(R.layout.global_view_group_root, container, false)

        val layoutContent: LinearLayout = globalViewGroup.findViewById(R.id.fragment_content)

        // The binding is inflated against layoutContent but not attached to it, so its root is
        // added by hand on the next branch.
        val viewBinding = createViewBinding(themeInflater, layoutContent)

        if (viewBinding != null) {
            val viewBindingView = viewBinding.root
            layoutContent.addView(viewBindingView)
        } else {
            // With no binding, the ViewStub is replaced in place by the layout from
            // initLayoutResId.
            val viewStubContent: ViewStub = globalViewGroup.findViewById(R.id.view_stub_content)

            val layoutResId = initLayoutResId()
            viewStubContent.layoutResource = layoutResId

            viewStubContent.inflate()
        }

        // These lookups search the combined tree, so a subclass layout that reuses these ids could
        // be found instead.
        viewGroupFullLoading = globalViewGroup.findViewById(R.id.view_group_full_screen_loading)
        viewLottieAnimation = globalViewGroup.findViewById(R.id.view_lottie_animation)
        viewGroupPagerError = globalViewGroup.findViewById(R.id.view_group_pager_error)

        return globalViewGroup
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        baseFragmentViewModel =
            ViewModelProvider(this, viewModelFactory).get(BaseFragmentViewModel::class.java)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // This is read here, so a subclass must set handleBackPressedEnable before this callback
        // runs for it to take effect.
        if (handleBackPressedEnable) {
            addBackPressedCallback()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        val grantedPermissions = mutableListOf<String>()
        val deniedWithRationalePermissions = mutableListOf<String>()
        val deniedWithNoRationalePermissions = mutableListOf<String>()

        // Each permission lands in exactly one list: granted wins first, then denied with a
        // rationale to show, then the rest. For example, a permission denied with "don't ask
        // again" falls into the last list.
        permissions.forEachIndexed { index, permission ->
            when {
                // Index-based access assumes grantResults has the same length and order as
                // permissions.
                grantResults[index] == PackageManager.PERMISSION_GRANTED -> {
                    grantedPermissions.add(permission)
                }
                shouldShowRequestPermissionRationale(permission) -> {
                    deniedWithRationalePermissions.add(permission)
                }
                else -> {
                    deniedWithNoRationalePermissions.add(permission)
                }
            }
        }

        // Subclasses override onPermissionsResult instead of the raw callback and receive the
        // three lists already sorted.
        this.onPermissionsResult(requestCode,
            PermissionsResult(
                grantedPermissions,
                deniedWithRationalePermissions,
                deniedWithNoRationalePermissions
            )
        )
    }

    open fun onPermissionsResult(requestCode: Int, permissionsResult: PermissionsResult) {
    }

    @JvmOverloads
    fun navigate(destination: NavDirections, navOptions: NavOptions? = null): Unit? {
        val navController = findNavController()
        return navController.currentDestination?.getAction(destination.actionId)
            ?.run {
                // Navigating after onSaveInstanceState or while detached would throw, so the call
                // is silently dropped instead.
                if (isAdded && !isStateSaved) {
                    navController.navigate(destination, navOptions)
                }
            }
    }

    @JvmOverloads
    fun navigate(resId: Int, args: Bundle? = null, navOptions: NavOptions? = null): Unit? {
        val navController = findNavController()
        return navController.currentDestination?.getAction(resId)
            ?.run {
                if (isAdded && !isStateSaved) {
                    navController.navigate(
                        resId, args, navOptions
                    )
                }
            }
    }

    open fun addBackPressedCallback() {
        val onBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                onBackPressed()
            }
        }

        // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed and is
        // not added twice across view recreations.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressedCallback)
    }

    open fun onBackPressed() {
        Log.w(this::class.qualifiedName, "onBackPressed")
    }

    fun hideFullScreenLoading() {
        // launchWhenResumed defers the work until the fragment is resumed, so calling this from a
        // background state takes effect on the next resume.
        lifecycleScope.launchWhenResumed {
            viewLottieAnimation?.cancelAnimation()

            viewGroupFullLoading?.setVisible(false)
        }
    }

    fun showFullScreenLoading() {
        lifecycleScope.launchWhenResumed {
            viewLottieAnimation?.playAnimation()

            viewGroupFullLoading?.setVisible(true)
        }
    }

    fun showFullScreenLoadingBelowActionBar(topBarHeight: Int) {
        // An already visible overlay returns here, so a new topBarHeight is not applied until the
        // overlay is hidden.
        if (viewGroupFullLoading?.visibility == View.VISIBLE) return

        lifecycleScope.launchWhenResumed {
            viewLottieAnimation?.playAnimation()

            (viewGroupFullLoading?.layoutParams as? FrameLayout.LayoutParams)?.apply {
                topMargin = topBarHeight
            }

            viewGroupFullLoading?.setVisible(true)
        }
    }

    fun popBackStack() {
        findNavController().popBackStack()
    }

    protected open fun showNetworkErrorDialog(confirmCallback: ((View) -> Unit)? = null) {
        if (networkErrorDialog == null) {
            networkErrorDialog = NetworkErrorDialogFragment.newInstance()
        }

        networkErrorDialog?.confirmCallback = confirmCallback

        // childFragmentManager ties the dialog to this fragment rather than to the host activity.
        networkErrorDialog?.showSafe(childFragmentManager)
    }

    fun getUiStringText(stringKey: String?): String {
        // Returns an empty string when the key is null, when no language interface is set, or when
        // it returns null.
        return stringKey?.let { CommonEventDisposeUtils.languageInterface?.getText(it) } ?: ""
    }

    /**
     * When logged in, loginBlock runs at once. Otherwise it is stored and runs only after the
     * login activity returns RESULT_OK.
     */
    fun doLoginCheck(
    loginBlock: () -> Unit,
    loginFailedBlock: (() -> Unit)? = null
    ) {
        if (baseFragmentViewModel.isLogin()) {
            loginBlock()
        } else {
            with(baseFragmentViewModel) {
                currentTask = loginBlock
                loginFailedCallback = loginFailedBlock
                jumpToLoginActivity()
            }
        }
    }

    /**
     * Unlike doLoginCheck, the block run after a successful login differs from the one run when
     * already logged in.
     */
    fun doLoginCheck2(
        loginBlock: () -> Unit,
        loginSuccessBlock: () -> Unit,
        loginFailedBlock: (() -> Unit)? = null
    ) {
        if (baseFragmentViewModel.isLogin()) {
            loginBlock()
        } else {
            with(baseFragmentViewModel) {
                currentTask = loginSuccessBlock
                loginFailedCallback = loginFailedBlock
                jumpToLoginActivity()
            }
        }
    }

    /**
     * Does nothing when the fragment has no activity. In that case the callbacks set by the caller
     * stay stored in the view model.
     */
    private fun jumpToLoginActivity() {
        with(this) {
            activity?.run {
                val intent = Intent()
                    .apply {
                        setClassName(
                            packageName,
                            CommonLibConfig.staticCommonEventDisposeUtils?.commonUserInterface?.loginActivityClassName ?: ""
                        )
                    }

                // The extra comes from getFragmentPageSourceName and is null for any fragment not
                // listed there.
                intent.putExtra("Source", getFragmentPageSourceName(this@BaseFragment::class.qualifiedName))
                // If no activity matches the intent, nothing is launched and no result callback
                // fires.
                if (packageManager.resolveActivity(intent,
                        PackageManager.MATCH_DEFAULT_ONLY) == null) {
                    return
                }
                activityResultLauncher.launch(intent)
            }
        }

    }

    /**
     * Maps a fragment class name to the source name passed to the login activity.
     */
    private fun getFragmentPageSourceName(qualifiedName: String?):String? {
        // Compares exact class names, so a subclass of a listed fragment maps to null.
        return when (qualifiedName) {
            GlobalBarcodeScannerFragment::class.qualifiedName -> "CC"
            GlobalRegistrationDetailsFragment::class.qualifiedName -> "product register"
            DeviceListFragment::class.qualifiedName -> "CC"
            else -> {
                null
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs after super so the cache is dropped once the view is gone, preventing stale view
        // references from surviving into the next onCreateView.
        clearFindViewByIdCache()
    }

    // Clears the cached views of the generated kace extensions field via reflection
    private fun clearFindViewByIdCache() {
        // Finds the class that declares the backing field, reads the cache instance from this
        // fragment and calls its onViewDestroy by reflection. Every failure is caught and only
        // logged.
        try {
            val baseFragmentClass = findBaseFragmentRecursive(javaClass)
            if (baseFragmentClass != null) {
                // The name must match the backticked property declared below, which compiles to
                // this JVM field name.
                val extensionsField = baseFragmentClass.getDeclaredField("\$\$androidExtensionsImpl")
                extensionsField.isAccessible = true
                val extensionsImpl = extensionsField.get(this)
                val onViewDestroyMethod = AndroidExtensionsImpl::class.java.getDeclaredMethod("onViewDestroy")
                onViewDestroyMethod.isAccessible = true
                onViewDestroyMethod.invoke(extensionsImpl)
                Log.d("缓存", "${javaClass.simpleName} 已清除")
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
     * Walks up the superclass chain and matches on the simple name only. For example, a subclass
     * named MyFragment is checked first, then its parent BaseFragment is returned, and a chain
     * without that name ends in null.
     */
    fun findBaseFragmentRecursive(clazz: Class<*>?): Class<*>? {
        return when {
            clazz == null -> null
            clazz.simpleName == "BaseFragment" -> clazz
            else -> findBaseFragmentRecursive(clazz.superclass)
        }
    }

    /**
     * View lookup cache; clearFindViewByIdCache() reads this field by name.
     */
    private val `$$androidExtensionsImpl` = AndroidExtensionsImpl()

    /**
     * Final, so every lookup goes through the single cache that clearFindViewByIdCache resets.
     */
    final override fun <T : View?> findViewByIdCached(
        owner: AndroidExtensionsBase,
        id: Int,
        viewClass: Class<T>
    ): T {
        return `$$androidExtensionsImpl`.findViewByIdCached(owner, id, viewClass)
    }

}
