/*
 * Provides a base fragment that builds each screen inside a shared wrapper layout. The subclass
 * layout is inflated into a ViewStub, and the fragment keeps references to the wrapper's loading,
 * GIF and error views. Subclasses supply the layout id, get view models through the injected
 * factory, and switch between loading and error overlays with the show and hide methods.
 * Permission results are sorted into three lists before reaching an overridable hook. Navigation
 * runs only when the action exists and state is not saved, and the cached view lookups are
 * released by reflection when the view is destroyed.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.base

import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import androidx.activity.OnBackPressedCallback
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.ViewModelFactory
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.permissions.PermissionsResult
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.customview.RequestErrorView
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setVisible
import com.kanyun.kace.AndroidExtensions
import com.kanyun.kace.AndroidExtensionsBase
import com.kanyun.kace.AndroidExtensionsImpl
import dagger.android.support.DaggerFragment
import javax.inject.Inject
import pl.droidsonroids.gif.GifImageView

abstract class BaseFragment : DaggerFragment(), AndroidExtensions {
    /**
     * Filled by Dagger injection, so viewModel() must not run before the fragment is attached.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private var viewGifAnimation: GifImageView? = null
    /**
     * Protected so subclasses can reach the error view directly, for example to restyle it; it
     * stays null until onCreateView runs.
     */
    protected var viewGroupPagerError: RequestErrorView? = null
    private var viewGroupFullLoading: ViewGroup? = null

    @LayoutRes
    abstract fun initLayoutResId(): Int
    /**
     * Read only in onActivityCreated, so a subclass must set it before that point for the back
     * callback to be registered.
     */
    open var handleBackPressedEnable = false
    open val navigationBarVisible = false

    /**
     * Scopes the view model to this fragment, so repeated calls with the same type return the same
     * instance.
     */
    protected inline fun <reified T : ViewModel> viewModel() = ViewModelProvider(this, viewModelFactory)[T::class.java]

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The wrapper is inflated first and the subclass layout only replaces its ViewStub, so the
        // overlay views sit alongside the screen content.
        val rootView = inflater.inflate(R.layout.common_lelo_viewstub_view, container, false)
        val viewStubContent: ViewStub = rootView.findViewById(R.id.view_stub_content)
        viewStubContent.layoutResource = initLayoutResId()
        viewStubContent.inflate()

        viewGroupFullLoading = rootView.findViewById(R.id.view_group_full_screen_loading)
        viewGifAnimation = rootView.findViewById(R.id.view_gif_animation)
        viewGroupPagerError = rootView.findViewById(R.id.view_group_pager_error)

        return rootView
    }

    fun hideFullScreenLoading() {
        viewGroupFullLoading?.setVisible(false)
    }

    /**
     * Showing the loader also hides the error view, so both overlays are never visible at once.
     */
    fun showFullScreenLoading() {
        viewGroupFullLoading?.setVisible(true)
        viewGroupPagerError?.setVisible(false)
    }

    /**
     * Replaces any earlier retry listener, so only the last one passed in is invoked.
     */
    fun showErrorScreen(onRetryListener: () -> Unit) {
        hideFullScreenLoading()
        viewGroupPagerError?.setVisible(true)
        viewGroupPagerError?.onRetryListener = onRetryListener
    }

    fun hideErrorScreen() {
        viewGroupPagerError?.setVisible(false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (handleBackPressedEnable) {
            addBackPressedCallback()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        val deniedPermissions = ArrayList<String>()
        val manuallyDeniedPermissions = ArrayList<String>()
        val grantedPermissions = ArrayList<String>()
        val length = permissions.size
        // Example: CAMERA granted and LOCATION denied, with no rationale for LOCATION, gives
        // granted [CAMERA] and manually denied [LOCATION].
        for (permissionIndex in 0 until length) {
            val permission = permissions[permissionIndex]
            if (grantResults[permissionIndex] == PackageManager.PERMISSION_GRANTED) {
                grantedPermissions.add(permission)
            } else if (shouldShowRequestPermissionRationale(permission)) {
                deniedPermissions.add(permission)
            } else {
                manuallyDeniedPermissions.add(permission)
            }
        }

        onPermissionsResult(
            requestCode, PermissionsResult(
                grantedPermissions,
                deniedPermissions,
                manuallyDeniedPermissions
            )
        )
    }

    open fun onPermissionsResult(requestCode: Int, permissionsResult: PermissionsResult) {}

    open fun permissionsEnabled() {}

    /**
     * Bound to viewLifecycleOwner, so the callback is removed with the view and must not be
     * registered before a view exists.
     */
    open fun addBackPressedCallback() {
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    onBackPressed()
                }
            }
        )
    }

    open fun onBackPressed() {
        Log.w(this::class.qualifiedName, "onBackPressed")
    }

    @JvmOverloads
    fun navigate(
        @IdRes resId: Int, args: Bundle? = null, navOptions: NavOptions? = null
    ) = findNavController().run {
        // Navigates only when the current destination defines this action and the fragment is
        // added with its state not yet saved. Otherwise the call does nothing and raises no error.
        currentDestination?.getAction(resId)?.run {
            if (isAdded && !isStateSaved) {
                navigate(resId, args, navOptions)
            }
        }
    }

    fun popBackStack() {
        findNavController().popBackStack()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearFindViewByIdCache()
    }

    // Releases the cached views held by the extensions helper of the BaseFragment class
    private fun clearFindViewByIdCache() {
        try {
            // The private field is declared on the class named BaseFragment, so the lookup walks
            // up from the runtime subclass to find it.
            val baseClass = findBaseFragmentRecursive(javaClass)
            if (baseClass != null) {
                val implField = baseClass.getDeclaredField("\$\$androidExtensionsImpl")
                implField.isAccessible = true
                val impl = implField.get(this)
                val onViewDestroyMethod = AndroidExtensionsImpl::class.java.getDeclaredMethod("onViewDestroy")
                onViewDestroyMethod.isAccessible = true
                onViewDestroyMethod.invoke(impl)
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

    open fun reCheckPermissions() {}

    /**
     * Matches on simple name only and returns null once the superclass chain runs out without a
     * match.
     */
    fun findBaseFragmentRecursive(clazz: Class<*>?): Class<*>? {
        return clazz?.run {
            if (simpleName == "BaseFragment") {
                this
            } else {
                findBaseFragmentRecursive(this.superclass)
            }
        }
    }

    /**
     * Holds the view cache used by findViewByIdCached, and clearFindViewByIdCache reaches it by
     * reflection through this exact name.
     */
    private val `$$androidExtensionsImpl` = AndroidExtensionsImpl()

    final override fun <T : View> findViewByIdCached(
        owner: AndroidExtensionsBase,
        id: Int,
        viewClass: Class<T>
    ): T = `$$androidExtensionsImpl`.findViewByIdCached(owner, id, viewClass)
}
