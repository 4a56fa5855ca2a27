/*
 * Hosts a subclass's dialog content inside a shared root layout that also holds a full-screen
 * loading overlay and an error view, and builds ViewModels through an injected factory. Lifecycle
 * callbacks drive the work: onCreateView inflates the content stub, onActivityCreated can register
 * back handling, onStart saves and recolors the window's system bars, and onDestroyView restores
 * them before clearing the view cache by reflection. Permission results are sorted into three
 * lists before reaching onPermissionsResult. Both navigate overloads go ahead only when the
 * current destination knows the requested action.
 */
package com.dorrefen.foreoapp.presentation.base

import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.airbnb.lottie.LottieAnimationView
import com.dorrefen.foreoapp.presentation.R
import com.dorrefen.foreoapp.presentation.base.permissions.PermissionsResult
import com.dorrefen.foreoasianapp.appresourcelib.customview.pop_up.NetworkErrorDialogFragment
import com.dorrefen.foreoapp.blog.base.ViewModelFactory
import com.dorrefen.foreoasianapp.appresourcelib.base.AppResourceConfig
import com.dorrefen.foreoasianapp.appresourcelib.bean.AppResourceType
import com.dorrefen.foreoasianapp.appresourcelib.utils.systembars.navigationBar
import com.dorrefen.foreoasianapp.appresourcelib.utils.systembars.statusBar
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.RequestErrorView
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setVisible
import com.kanyun.kace.AndroidExtensions
import com.kanyun.kace.AndroidExtensionsBase
import com.kanyun.kace.AndroidExtensionsImpl
import javax.inject.Inject

@Suppress("PropertyName", "PrivatePropertyName")
abstract class BaseDialogFragment : DialogFragment(), AndroidExtensions {

    /**
     * clearFindViewByIdCache looks this field up by its exact name as a string, so renaming it
     * makes that lookup fail with NoSuchFieldException.
     */
    private val `$$androidExtensionsImpl` = AndroidExtensionsImpl()

    /**
     * Must be injected before viewModel() is first called, or the lateinit access throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Scoped to this fragment's ViewModelStore, so repeated calls for the same T return the same
     * instance.
     */
    protected inline fun <reified T : ViewModel> viewModel(): T {
        return ViewModelProvider(this, viewModelFactory).get(T::class.java)
    }

    /**
     * Written in onStart and read back in onDestroyView; both stay 0 if onStart found no dialog
     * window.
     */
    private var originalNavBarColor: Int = 0
    private var originalSystemUiVisibility: Int = 0

    abstract fun initLayoutResId(): Int

    /**
     * Null until onCreateView runs, so the safe calls in the loading methods do nothing before the
     * view exists.
     */
    private var viewGroupFullLoading: ViewGroup? = null
    private var viewLottieAnimation: LottieAnimationView? = null
    protected var viewGroupPagerError: RequestErrorView? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment framework attaches the returned view itself.
        val view = inflater.inflate(R.layout.view_group_root, container, false)
        // The stub is replaced by the subclass layout; each onCreateView inflates a fresh root, so
        // each stub is inflated only once.
        view.findViewById<ViewStub>(R.id.view_stub_content).apply {
            layoutResource = initLayoutResId()
            inflate()
        }
        viewGroupFullLoading = view.findViewById(R.id.view_group_full_screen_loading)
        viewLottieAnimation = view.findViewById(R.id.view_lottie_animation)
        viewGroupPagerError = view.findViewById(R.id.view_group_pager_error)
        return view
    }

    fun hideFullScreenLoading() {
        viewLottieAnimation?.cancelAnimation()
        viewGroupFullLoading?.setVisible(false)
    }

    fun showFullScreenLoading() {
        viewLottieAnimation?.playAnimation()
        viewGroupFullLoading?.setVisible(true)
    }

    /**
     * Read only in onActivityCreated, so a subclass must set it before that callback runs.
     */
    open var handleBackPressedEnable = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (handleBackPressedEnable) {
            addBackPressedCallback()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        val permissionsGranted = mutableListOf<String>()
        val permissionsShouldShowRational = mutableListOf<String>()
        val permissionsNeverAskAgain = mutableListOf<String>()
        // grantResults is indexed in step with permissions; for example [CAMERA, STORAGE] with
        // [GRANTED, DENIED] and no rationale for STORAGE gives granted [CAMERA] and
        // never-ask-again [STORAGE].
        permissions.forEachIndexed { index, permission ->
            val result = grantResults[index]
            when {
                result == PackageManager.PERMISSION_GRANTED -> permissionsGranted.add(permission)
                shouldShowRequestPermissionRationale(permission) -> permissionsShouldShowRational.add(
                    permission
                )
                else -> permissionsNeverAskAgain.add(permission)
            }
        }
        onPermissionsResult(
            requestCode,
            PermissionsResult(
                permissionsGranted,
                permissionsShouldShowRational,
                permissionsNeverAskAgain
            )
        )
    }

    /**
     * Called with the sorted results of a permission request.
     */
    open fun onPermissionsResult(
        requestCode: Int,
        permissionsResult: PermissionsResult
    ) {
    }

    /**
     * Returns Unit when it navigated and null when the current destination is missing or has no
     * such action, so callers can chain with ?: instead of meeting NavController's exception for
     * an unknown action.
     */
    @JvmOverloads
    fun navigate(destination: NavDirections, navOptions: NavOptions? = null): Unit? {
        val navController = findNavController()
        val action = navController.currentDestination?.getAction(destination.actionId)
        return if (action != null) {
            navController.navigate(destination, navOptions)
            Unit
        } else {
            null
        }
    }

    @JvmOverloads
    fun navigate(resId: Int, args: Bundle? = null, navOptions: NavOptions? = null): Unit? {
        val navController = findNavController()
        // Only action ids pass this check; a plain destination id is not found by getAction and
        // yields null.
        return if (navController.currentDestination?.getAction(resId) != null) {
            navController.navigate(resId, args, navOptions)
            Unit
        } else {
            null
        }
    }

    /**
     * Dismisses the dialog rather than popping the nav stack; allowing state loss lets it run
     * after state has been saved.
     */
    fun popBackStack() {
        dismissAllowingStateLoss()
    }

    open fun addBackPressedCallback() {
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                this@BaseDialogFragment.onBackPressed()
            }
        }
        // Bound to viewLifecycleOwner, so the callback is removed when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
        // A shown dialog window receives the back key itself, so it is routed here as well.
        dialog?.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                // Acting only on an uncanceled key-up fires once per press, and returning true for
                // both down and up stops the dialog from cancelling itself.
                if (event.action == KeyEvent.ACTION_UP && !event.isCanceled) {
                    this@BaseDialogFragment.onBackPressed()
                }
                true
            } else {
                false
            }
        }
    }

    /**
     * The default only logs, and since both back paths consume the event, enabling back handling
     * without overriding this leaves back with no effect.
     */
    open fun onBackPressed() {
        Log.w(this::class.qualifiedName, "onBackPressed")
    }

    private var networkErrorDialog: NetworkErrorDialogFragment? = null

    /**
     * The instance is reused, and the isAdded plus tag check keeps a second copy from being shown;
     * showNow commits at once, so the tag is findable on the next call.
     */
    protected open fun showNetworkErrorDialog() {
        if (networkErrorDialog == null) {
            networkErrorDialog = NetworkErrorDialogFragment.newInstance()
        }
        if (networkErrorDialog!!.isAdded.not() &&
            childFragmentManager.findFragmentByTag("NetworkErrorDialog") == null
        ) {
            networkErrorDialog!!.showNow(childFragmentManager, "NetworkErrorDialog")
        }
    }

    override fun onStart() {
        super.onStart()

        // Without a dialog window there are no bars to change, so nothing is saved and
        // onDestroyView will restore zeros.
        val window = dialog?.window ?: return

        // store original state
        originalNavBarColor = window.navigationBarColor
        originalSystemUiVisibility = window.decorView.systemUiVisibility

        // apply new state
        val navBarColor = if (AppResourceConfig.handle.appResourceType == AppResourceType.DorrefenAppResource)
            Color.WHITE
        else
            Color.BLACK
        navigationBar(window).color(navBarColor)
        statusBar(window).color(if (AppResourceConfig.isDarkTheme()) Color.BLACK else Color.WHITE )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // restore original state
        dialog?.window?.let { window ->
            navigationBar(window).color(originalNavBarColor)
            // Only the navigation bar color and the visibility flags are restored; the status bar
            // color set in onStart is left as is.
            window.decorView.systemUiVisibility = originalSystemUiVisibility
        }
        clearFindViewByIdCache()
    }

    // Releases the cached views held by the extensions impl, reached via reflection
    private fun clearFindViewByIdCache() {
        try {
            // javaClass is the concrete subclass and getDeclaredField sees only fields declared on
            // that exact class, so the hierarchy is walked up first.
            val clazz = findBaseFragmentRecursive(javaClass)
            if (clazz != null) {
                val field = clazz.getDeclaredField("\$\$androidExtensionsImpl")
                field.isAccessible = true
                val impl = field.get(this)
                // onViewDestroy is reached by reflection with access forced, since this class
                // calls no such method directly.
                val method = AndroidExtensionsImpl::class.java.getDeclaredMethod("onViewDestroy")
                method.isAccessible = true
                method.invoke(impl)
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
     * Matches by simple name, so the lowest class called BaseDialogFragment wins; it returns null
     * once superclass runs out above Object.
     */
    fun findBaseFragmentRecursive(clazz: Class<*>?): Class<*>? {
        if (clazz == null) {
            return null
        }
        return if (clazz.simpleName != "BaseDialogFragment") {
            findBaseFragmentRecursive(clazz.superclass)
        } else {
            clazz
        }
    }

    /**
     * Final so every subclass lookup goes through the one shared cache that clearFindViewByIdCache
     * empties.
     */
    final override fun <T : View?> findViewByIdCached(
        owner: AndroidExtensionsBase,
        id: Int,
        viewClass: Class<T>
    ): T {
        return `$$androidExtensionsImpl`.findViewByIdCached(owner, id, viewClass)
    }

}
