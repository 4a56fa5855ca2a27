/*
 * Hosts a subclass's view binding inside a shared themed root layout that also holds a full-screen
 * loading overlay and an error view. onCreateView clones the inflater with the theme from
 * getAppThemeResId, inflates the root, asks the subclass for its binding and adds that to the
 * content container, then looks up the overlay views the loading and error methods toggle.
 * ViewModels come from the injected factory, so viewModel() works only after injection in
 * onAttach. showDialog and dismissDialog guard against showing twice, destroyed managers and state
 * loss.
 */
package com.dorrefen.foreoasianapp.appresourcelib.base.ui

import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding

import com.airbnb.lottie.LottieAnimationView
import com.dorrefen.common.model.ThemeStyle
import com.dorrefen.foreoasianapp.appresourcelib.R
import com.dorrefen.foreoasianapp.appresourcelib.ViewModelFactory
import com.dorrefen.foreoasianapp.appresourcelib.base.AppResourceConfig
import com.dorrefen.foreoasianapp.appresourcelib.bean.AppResourceType
import com.dorrefen.foreoasianapp.appresourcelib.customview.RequestErrorView
import com.dorrefen.foreoasianapp.appresourcelib.data.repository.language.AppResourcePhilologyRepositoryFactory
import com.dorrefen.foreoasianapp.appresourcelib.utils.AppThemeUtils
import com.dorrefen.foreoasianapp.appresourcelib.utils.setVisible

import javax.inject.Inject

import pl.droidsonroids.gif.GifImageView

abstract class BaseViewBindingDaggerBottomSheetDialogFragment<VB : ViewBinding> :
    DaggerBottomSheetDialogFragment() {

    /**
     * Set in onCreateView; until then the binding getter throws.
     */
    private var _binding: VB? = null

    private var viewGifAnimation: GifImageView? = null
    private var viewLottieAnimation: LottieAnimationView? = null
    private var viewGroupFullLoading: ViewGroup? = null
    protected var viewGroupPagerError: RequestErrorView? = null
    lateinit var rootView: View

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Relies on viewModelFactory, which is set only once injection in onAttach has run; the
     * ViewModel is scoped to this fragment.
     */
    protected inline fun <reified T : ViewModel> viewModel(): T {
        return ViewModelProvider(this, viewModelFactory)[T::class.java]
    }

    val binding: VB
        get() = _binding!!

    /**
     * Null means no per-dialog theme, so the global setting applies; overriding this changes both
     * isDark and getAppThemeResId.
     */
    open fun getAppTheme(): ThemeStyle? = null

    /**
     * Without an explicit theme the global setting decides; FAQ and LELO themes are dark.
     */
    val isDark: Boolean
        get() {
            val theme = getAppTheme() ?: return AppResourceConfig.isDarkTheme()
            return theme == ThemeStyle.FAQ || theme == ThemeStyle.LELO
        }

    open fun getAppThemeResId() = AppThemeUtils.getThemeResId(getAppTheme())

    /**
     * The returned root is added to fragment_content by onCreateView, so it must not already be
     * attached to parent.
     */
    abstract fun onCreateViewBinding(inflater: LayoutInflater, parent: ViewGroup? = null): VB

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Wrapping the activity in the app theme makes both the shared root and the subclass's
        // binding inflate with that theme's attributes.
        val iflater = inflater.cloneInContext(
            ContextThemeWrapper(
                requireActivity(),
                getAppThemeResId()
            )
        )

        rootView = iflater.inflate(R.layout.dialog_view_group_root, container, false)
        val rootLayoutContainer = rootView.findViewById<LinearLayout>(R.id.fragment_content)
        // The binding root goes inside fragment_content instead of being returned, so the loading
        // and error views in the root layout stay around it.
        _binding = onCreateViewBinding(iflater, container)
        rootLayoutContainer.addView(_binding?.root)
        viewGroupFullLoading = rootView.findViewById(R.id.view_group_full_screen_loading)
        viewGifAnimation = rootView.findViewById(R.id.view_gif_animation)
        viewLottieAnimation = rootView.findViewById(R.id.view_lottie_animation)
        viewGroupPagerError = rootView.findViewById(R.id.view_group_pager_error)
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The Lottie loader starts stopped and hidden and only runs once showFullScreenLoading is
        // called.
        viewLottieAnimation?.cancelAnimation()
        viewLottieAnimation?.setVisible(false)
    }

    fun showFullScreenLoading() {
        // Dorrefen and FAQ use the Lottie animation, LELO the GIF; for any other type neither
        // animation view changes, though the overlay is still shown.
        if (AppResourceConfig.handle.appResourceType == AppResourceType.DorrefenAppResource || AppResourceConfig.handle.appResourceType == AppResourceType.FAQAppResource) {
            viewLottieAnimation?.setVisible(true)
            viewLottieAnimation?.playAnimation()
            viewGifAnimation?.setVisible(false)
        } else if (AppResourceConfig.handle.appResourceType == AppResourceType.LELOAppResource) {
            viewLottieAnimation?.setVisible(false)
            viewGifAnimation?.setVisible(true)
        }
        viewGroupFullLoading?.setVisible(true)
        // Loading replaces any visible error view.
        viewGroupPagerError?.setVisible(false)
    }

    fun hideFullScreenLoading() {
        // Both branches hide both animation views and stop Lottie; other resource types leave them
        // unchanged.
        if (AppResourceConfig.handle.appResourceType == AppResourceType.DorrefenAppResource || AppResourceConfig.handle.appResourceType == AppResourceType.FAQAppResource) {
            viewLottieAnimation?.setVisible(false)
            viewLottieAnimation?.cancelAnimation()
            viewGifAnimation?.setVisible(false)
        } else if (AppResourceConfig.handle.appResourceType == AppResourceType.LELOAppResource) {
            viewLottieAnimation?.setVisible(false)
            viewLottieAnimation?.cancelAnimation()
            viewGifAnimation?.setVisible(false)
        }
        viewGroupFullLoading?.setVisible(false)
    }

    fun showErrorScreen(onRetryListener: () -> Unit) {
        // Clears the loading overlay first so only the error view is shown.
        hideFullScreenLoading()
        viewGroupPagerError?.setVisible(true)
        viewGroupPagerError?.setOnRetryListener(onRetryListener)
    }

    fun hideErrorScreen() = viewGroupPagerError?.setVisible(false)


    open fun showDialog(manager: FragmentManager?, tag: String? = null) {
        // Does nothing without a manager, while the dialog is already visible, or once the manager
        // is destroyed.
        if (manager != null && !isShowing() && !manager.isDestroyed) {
            // Defaults the tag to the concrete class name, so a subclass named LoginSheet is
            // tagged LoginSheet and a second one is not added while the first is registered.
            val mTag = tag ?: this::class.java.simpleName
            if (manager.findFragmentByTag(mTag) == null) super.show(manager, mTag)
        }
    }

    /**
     * False while no dialog exists, for example before show.
     */
    fun isShowing() = this.dialog?.isShowing ?: false
    open fun dismissDialog() {
        // Allowing state loss keeps dismissal from throwing after the host has saved its state.
        if (isShowing()) dismissAllowingStateLoss()
    }

    /**
     * Get Text by Key
     */
    fun getTextByKey(textKey: String?): String? {
        // Null or empty keys give null; if there is no repository or no text for the key, the key
        // itself is returned.
        return if (textKey.isNullOrEmpty()) null else {
            AppResourcePhilologyRepositoryFactory.getMyPhilologyRepository()
                ?.getTextOrNull(textKey)?.toString() ?: textKey
        }
    }
}
