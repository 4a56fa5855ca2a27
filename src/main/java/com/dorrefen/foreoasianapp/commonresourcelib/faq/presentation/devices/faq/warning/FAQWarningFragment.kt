/*
 * Shows a full-screen warning dialog whose agree button closes it and then runs a caller-supplied
 * callback. Dagger injects the view model factory. onCreate picks the theme, onViewCreated fetches
 * the view model and wires the header and observers, and onStart sizes and styles the window. View
 * model error events open a PopUpFragment in the child fragment manager. onStop tells the view
 * model to unregister its monitor.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq.warning

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.dorrefen.common.state.ConnectionState
import com.dorrefen.foreoasianapp.appresourcelib.customview.pop_up.PopUpFragment
import com.dorrefen.foreoasianapp.appresourcelib.utils.systembars.navigationBar
import com.dorrefen.foreoasianapp.commonresourcelib.CommonLibConfig
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.ViewModelFactory
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setSafeOnClickListener
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setVisible
import dagger.android.support.DaggerDialogFragment
import javax.inject.Inject

/**
 * dismissCallBack defaults to a no-op and runs only after the agree button has dismissed the
 * dialog.
 */
class FAQWarningFragment(val dismissCallBack: () -> Unit = {}) : DaggerDialogFragment() {
    // Assigned in onViewCreated before the saved-state check, so onStop can still use it when a
    // recreated instance closes itself.
    private lateinit var viewModel: FAQWarningViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    // Built eagerly, then replaced on every showMessage call, so it refers to the latest error
    // popup.
    private var popUpFragment: PopUpFragment = PopUpFragment.newInstance(::onDialogButtonClick)

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        return layoutInflater.inflate(R.layout.faq_warning_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = viewModel()
        // The callback lives only in the constructor, so a recreated instance closes itself.
        if (savedInstanceState != null) {
            dismissAllowingStateLoss()
            return
        }
        initHintText()
        setListener()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is created to take effect. The global type gets
        // the light theme and any other type gets the FAQ theme.
        setStyle(
                STYLE_NORMAL, if (CommonLibConfig.isGlobalType()){
            R.style.Global_Theme_Dorrefen4YouLight
        }else {
            R.style.Global_Theme_FAQ
        }
        )
    }

    override fun onStart() {
        super.onStart()
        // The window exists only once the dialog has been built. It is stretched to fill the
        // screen and given a transparent background.
        dialog?.window?.let {
            it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            // The attributes are read, changed and assigned back so that the bottom-to-top
            // animation reaches the window.
            val params = dialog?.window?.attributes
            params?.windowAnimations = R.style.BottomToTopAnim
            dialog?.window?.attributes = params
            it.setBackgroundDrawableResource(android.R.color.transparent)
            // The navigation bar uses light styling under the same global flag that picks the
            // theme.
            it.navigationBar().light(CommonLibConfig.isGlobalType())
        }
        // Makes the dialog non-cancelable, so back presses and outside taps do not close it.
        setCancelable(false)
    }

    override fun onStop() {
        super.onStop()
        // Runs on every stop and depends on viewModel having been set in onViewCreated.
        viewModel.unregisterMonitor()
    }

    private fun initHintText() {
        requireView().findViewById<TextView>(R.id.hint_tv).text = resources.getString(
                R.string.register_warning_content_0
        )
    }

    private fun setListener() {
        // Hides the back icon and shows the title in white with the warning text.
        requireView().findViewById<ImageView>(R.id.iv_back).setVisible(false)
        requireView().findViewById<TextView>(R.id.tv_title).setTextColor(
                resources.getColor(
                        R.color.white
                )
        )
        requireView().findViewById<TextView>(R.id.tv_title)
                .text = getString(R.string.popup_warning)

        // Each error emitted while the view is alive opens a new popup, with the event value as
        // its description.
        viewModel.errorMessageEvent.observe(viewLifecycleOwner) {
            showMessage(getString(R.string.popup_error), it)
        }

        // The disconnected state is checked but currently triggers no action
        viewModel.connectionStateEvent.observe(viewLifecycleOwner) {
            if (it.connectionState is ConnectionState.Disconnected) {
            }
        }

        // Dismisses first and then calls back. Allowing state loss lets this work even after the
        // fragment's state has been saved.
        requireView().findViewById<TextView>(R.id.agree_button).setSafeOnClickListener {
            dismissAllowingStateLoss()
            dismissCallBack.invoke()
        }
    }

    private fun disconnectDeviceDialog() {

        val popUpFragment = PopUpFragment.newInstance(::disconnectButtonClick)

        val title = resources.getString(R.string.device_disconnected_title)
        val content = resources.getString(R.string.faq_connection_lost_dialog_message)

        popUpFragment.dialogBasic(
                title, content,
                R.color.color_F7F0D6,
                R.color.bg_color_ff3b3b3b,
        )

        popUpFragment.isCancelable = false
        popUpFragment.show(childFragmentManager, "PopUpFragment")
    }

    private fun disconnectButtonClick(
            dialogFragment: DialogFragment,
            popUpFragmentType: String
    ) {
        dialogFragment.dismissAllowingStateLoss()
        findNavController()
                .popBackStack(R.id.globalDeviceRegistrationFragment, false)
    }

    private fun showMessage(title: String, description: String) {
        // Each message gets a fresh instance, so an already added popup is never shown a second
        // time.
        popUpFragment = PopUpFragment.newInstance(::onDialogButtonClick)
        popUpFragment.dialogBasic(
                title, description, R.color.color_F7F0D6,
                R.color.bg_color_ff3b3b3b,
        )
        // Shown through the child manager, so the popup belongs to this dialog.
        popUpFragment.show(childFragmentManager, "PopUpFragment")
    }


    // The popup only closes itself; the type string is ignored.
    private fun onDialogButtonClick(dialogFragment: DialogFragment, popUpFragmentType: String) {
        dialogFragment.dismissAllowingStateLoss()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    // The reified type lets callers write viewModel() to get a fragment-scoped instance from the
    // injected factory. Injection must happen before this is called.
    protected inline fun <reified T : ViewModel> viewModel(): T =
            ViewModelProvider(this, viewModelFactory)[T::class.java]
}
