/*
 * Wraps each subclass layout in a shared root that also holds a full-screen loading view and a
 * request-error view, sorts raw permission results into three groups, and guards Navigation calls.
 * onCreateView inflates the subclass layout through a ViewStub and looks up the loading and error
 * views in the same pass, so the show and hide helpers do nothing until that has run.
 * doConnectCheck loops through location, permission and Bluetooth checks, showing a dialog backed
 * by one of the launcher fields for each failing check. The kace view cache lives in a private
 * field, and reflection empties it on every onDestroyView.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.base

import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.airbnb.lottie.LottieAnimationView
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.ViewModelFactory
import com.dorrefen.foreoasianapp.commonresourcelib.base.CommonEventDisposeUtils
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.RequestErrorView
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.permissions.PermissionsResult
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.BluetoothHelperUtils
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.checkBleAndGpsStatus
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.launcher.EnableBluetoothLauncher
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.launcher.EnableLocationLauncher
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.launcher.RequestMultiplePermissionsLauncher
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.launcher.RequestPermissionLauncher
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setVisible
import com.kanyun.kace.AndroidExtensions
import com.kanyun.kace.AndroidExtensionsBase
import com.kanyun.kace.AndroidExtensionsImpl
import dagger.android.support.DaggerFragment
import javax.inject.Inject

abstract class BaseFragment : DaggerFragment(), AndroidExtensions {

    /**
     * No-op hook that subclasses override to receive the grouped lists built by
     * onRequestPermissionsResult.
     */
    open fun onPermissionsResult(requestCode: Int, permissionsResult: PermissionsResult){
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        val allowedPermissions = mutableListOf<String>()
        val deniedPermissions = mutableListOf<String>()
        val deniedWithDontAskPermissions = mutableListOf<String>()
        // grantResults is read at the same index as permissions. A denied permission for which the
        // system would still show a rationale goes into deniedPermissions, otherwise into the
        // don't-ask list. Example: [A, B] with results [GRANTED, DENIED] and a rationale for B
        // gives allowed [A], denied [B], don't-ask [].
        permissions.forEachIndexed { index, permission ->
            if (grantResults[index] == PackageManager.PERMISSION_GRANTED) {
                allowedPermissions.add(permission)
            } else {
                if (shouldShowRequestPermissionRationale(permission)) {
                    deniedPermissions.add(permission)
                } else {
                    deniedWithDontAskPermissions.add(permission)
                }
            }
        }
        onPermissionsResult(
            requestCode,
            PermissionsResult(allowedPermissions, deniedPermissions, deniedWithDontAskPermissions)
        )
    }


    /**
     * reified lets T::class.java be resolved at each call site. The factory is a lateinit injected
     * field, so calling this before injection throws UninitializedPropertyAccessException.
     */
    protected inline fun <reified T : ViewModel> viewModel(): T {
        return ViewModelProvider(this, viewModelFactory).get(T::class.java)
    }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Assigned in onCreateView and null before that.
     */
    protected var viewGroupPagerError: RequestErrorView? = null

    /**
     * Read only in onActivityCreated, so changing it after that point has no effect.
     */
    open var handleBackPressedEnable: Boolean = false

    open val navigationBarVisible = false

    private var viewGroupFullLoading: ViewGroup? = null

    private var viewLottieAnimation: LottieAnimationView? = null

    abstract fun initLayoutResId(): Int

    /**
     * These launchers are built as fields, so they exist before any lifecycle callback runs;
     * doConnectCheck hands them to the dialogs.
     */
    private val requestPermissionLauncher = RequestPermissionLauncher(this)
    private val requestMultiPermissionLauncher = RequestMultiplePermissionsLauncher(this)
    private val enableBluetoothLauncher = EnableBluetoothLauncher(this)
    private val enableLocationLauncher = EnableLocationLauncher(this)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        val rootView = inflater.inflate(R.layout.faq_view_group_root, container, false)
        val viewStubContent: ViewStub = rootView.findViewById(R.id.view_stub_content)
        // The layout must be set before inflate(), which replaces the stub with the subclass
        // layout inside the shared root.
        viewStubContent.layoutResource = initLayoutResId()
        viewStubContent.inflate()
        viewGroupFullLoading = rootView.findViewById(R.id.view_group_full_screen_loading)
        viewLottieAnimation = rootView.findViewById(R.id.view_lottie_animation)
        viewGroupPagerError = rootView.findViewById(R.id.view_group_pager_error)
        return rootView
    }

    /**
     * Null-safe calls make this a no-op before onCreateView.
     */
    fun hideFullScreenLoading(){
        viewLottieAnimation?.cancelAnimation()
        viewGroupFullLoading?.setVisible(false)
    }

    fun showFullScreenLoading(){
        viewLottieAnimation?.playAnimation()
        viewGroupFullLoading?.setVisible(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs after onCreateView, so viewLifecycleOwner is available to scope the callback added
        // here.
        if (handleBackPressedEnable) {
            addBackPressedCallback()
        }
    }

    /**
     * Walks up the superclass chain and returns the first class whose simple name is exactly
     * BaseFragment. Object's superclass is null, so an unmatched chain ends in null. Example:
     * MyFragment → BaseFragment returns on the second call.
     */
    fun findBaseFragmentRecursive(type: Class<*>?): Class<*>? {
        if (type == null) return null
        val baseFragment = "BaseFragment"
        if (type.simpleName == baseFragment)  return type
        return findBaseFragmentRecursive(type.superclass)
    }


    /**
     * Each overload forwards to the three-argument resId variant or the NavDirections variant,
     * adding null options.
     */
    fun navigate(resId: Int): Unit? = navigate(resId, null)

    fun navigate(resId: Int, bundle: Bundle?): Unit? = navigate(resId, bundle, null)

    fun navigate(destination: NavDirections): Unit? = navigate(destination, null)

    /**
     * Navigates only when the current destination declares the action and the fragment is added
     * with its state not yet saved. It returns null when there is no current destination or the
     * action is missing, and Unit otherwise, even when the state check skips navigation.
     */
    fun navigate(destination: NavDirections, navOptions: NavOptions?): Unit? =
        findNavController().run {
            currentDestination?.getAction(destination.actionId)?.let {
                if (isAdded && !isStateSaved) {
                    navigate(destination, navOptions)
                }
            }
        }



    /**
     * resId is looked up as an action of the current destination, so a destination id with no
     * matching action gives null and no navigation.
     */
    fun navigate(resId: Int, args: Bundle?, navOptions: NavOptions?): Unit? =
        findNavController().run {
            currentDestination?.getAction(resId)?.let {
                if (isAdded && !isStateSaved) {
                    navigate(resId, args, navOptions)
                }
            }
        }

    fun popBackStack() {
        findNavController().popBackStack()
    }


    open fun addBackPressedCallback() {
        // Created enabled, so it takes every back press while the view lifecycle is active. The
        // default onBackPressed only logs, so subclasses that enable this must override it to act.
        val callBack = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                onBackPressed()
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            callBack
        )
    }

    open fun onBackPressed() {
        Log.w(this::class.qualifiedName, "onBackPressed")
    }

    fun getUiStringText(stringKey: String?):String{
        // A null key is replaced by an empty key. The result is empty when languageInterface or
        // its lookup gives null.
        return CommonEventDisposeUtils.languageInterface?.getText(stringKey ?: "") ?: ""
    }

    fun doConnectCheck(allowBlock: () -> Unit) {
        doConnectCheck(allowBlock, null)
    }

    /**
     * Does nothing when the fragment has no context. Each failing check opens a dialog whose retry
     * path calls doConnectCheck again, so checks repeat until all pass and allowBlock runs. Cancel
     * paths run disableBlock.
     */
    fun doConnectCheck(allowBlock: () -> Unit, disableBlock: (() -> Unit)?) {
        context?.let { context ->
            context.checkBleAndGpsStatus(noOpenGpsBlock = {
                BluetoothHelperUtils.createGpsNotOpenCallDialog(
                    this,
                    enableLocationLauncher,
                    { doConnectCheck(allowBlock, disableBlock) },
                    { disableBlock?.invoke() })
            }, noLocationPermissionBlock = {
                BluetoothHelperUtils.createLocationPermissionsDialog(
                    this,
                    requestPermissionLauncher,
                    { doConnectCheck(allowBlock, disableBlock) },
                    { disableBlock?.invoke() },
                    {
                        // The settings route also runs disableBlock before opening app settings,
                        // so the caller sees the check as not passed.
                        disableBlock?.invoke()

                        BluetoothHelperUtils.goToApplicationSettings(activity)
                    })
            }, noBluetoothPermissionBlock = {
                BluetoothHelperUtils.createBluetoothNotPermissionCallDialog(
                    this,
                    requestMultiPermissionLauncher,
                    { doConnectCheck(allowBlock, disableBlock) },
                    { disableBlock?.invoke() },
                    { permissions, appSettingLauncher ->
                        disableBlock?.invoke()
                        // Same handling as the location dialog, done without using the lambda's
                        // arguments.
                        BluetoothHelperUtils.goToApplicationSettings(activity)
                    })
            }, noOpenBluetoothBlock = {
                BluetoothHelperUtils.createBluetoothNotOpenCallDialog(
                    this,
                    enableBluetoothLauncher,
                    { doConnectCheck(allowBlock, disableBlock) },
                    { disableBlock?.invoke() })
            }, allowBlock = allowBlock)
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs after super, so the cache is cleared once the view is torn down.
        clearFindViewByIdCache()
    }

    // Releases the cached views held by the AndroidExtensionsImpl field declared on BaseFragment
    private fun clearFindViewByIdCache() {
        try {
            val baseFragmentClass = findBaseFragmentRecursive(javaClass)
            if (baseFragmentClass != null) {
                // getDeclaredField sees only fields declared on that exact class, which is why the
                // BaseFragment class is located first. The name matches the backticked property
                // below.
                val implField = baseFragmentClass.getDeclaredField("\$\$androidExtensionsImpl")
                implField.isAccessible = true
                val impl = implField.get(this)
                // Looked up on AndroidExtensionsImpl itself and made accessible, so it can be
                // called even when it is not public.
                val onViewDestroyMethod = AndroidExtensionsImpl::class.java.getDeclaredMethod("onViewDestroy")
                onViewDestroyMethod.isAccessible = true
                onViewDestroyMethod.invoke(impl)
                Log.d("\u7f13\u5b58", "${javaClass.simpleName} \u5df2\u6e05\u9664")
            } else {
                Log.d("\u7f13\u5b58", "\u6e05\u9664\u5931\u8d25,\u627e\u4e0d\u5230androidExtensionsImpl")
            }
        } catch (e: NoSuchFieldException) {
            Log.d("\u7f13\u5b58", "\u6e05\u9664\u5931\u8d25: \u627e\u4e0d\u5230\u5b57\u6bb5 \$\$androidExtensionsImpl")
        } catch (e: IllegalAccessException) {
            Log.d("\u7f13\u5b58", "\u6e05\u9664\u5931\u8d25: \u65e0\u6cd5\u8bbf\u95ee\u5b57\u6bb5 \$\$androidExtensionsImpl")
        } catch (e: Exception) {
            // Every failure is only logged and never rethrown, so onDestroyView always completes.
            Log.d("\u7f13\u5b58", "\u6e05\u9664\u5931\u8d25: ${e.message}")
        }
    }

    /**
     * One cache per fragment instance, reused across view recreations and emptied on each
     * onDestroyView.
     */
    private var `$$androidExtensionsImpl`: AndroidExtensionsImpl = AndroidExtensionsImpl()

    /**
     * final, so every cached lookup in subclasses goes through this one field that
     * clearFindViewByIdCache empties.
     */
    final override fun <T : View> findViewByIdCached(
        owner: AndroidExtensionsBase,
        id: Int,
        viewClass: Class<T>
    ): T {
        return `$$androidExtensionsImpl`.findViewByIdCached(owner, id, viewClass)
    }
}
