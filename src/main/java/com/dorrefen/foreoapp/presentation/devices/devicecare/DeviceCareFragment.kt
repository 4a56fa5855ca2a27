/*
 * Shows a device care page by passing the navigation argument to DeviceCareViewModel through
 * parseData. Each DeviceCareBean it emits on inflateUiDataLiveData fills four images through Glide
 * and five text views with strings looked up by key. Any exception while filling the views opens
 * an error popup, and its "ok" button closes the popup and pops the back stack, as the toolbar's
 * left button does. The popup is kept in a field so onDestroyView can dismiss it.
 */
package com.dorrefen.foreoapp.presentation.devices.devicecare

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.Glide
import com.dorrefen.foreoapp.domain.repository.language.DORREFENPhilologyRepositoryFactory
import com.dorrefen.foreoapp.presentation.R
import com.dorrefen.foreoapp.presentation.base.BaseAuthFragment
import com.dorrefen.foreoapp.presentation.customview.DorrefenToolbar
import com.dorrefen.foreoapp.presentation.customview.pop_up.PopUpFragment

class DeviceCareFragment : BaseAuthFragment() {

    override fun initLayoutResId(): Int = R.layout.device_care_fragment

    /**
     * Only the most recent popup is referenced; each showMessage call overwrites it, so
     * onDestroyView dismisses just that one.
     */
    private var popUpFragment: PopUpFragment? = null

    private lateinit var viewModel: DeviceCareViewModel

    private val args: DeviceCareFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val data = args.data
        viewModel = ViewModelProvider(this, viewModelFactory).get(DeviceCareViewModel::class.java)
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so the
        // requireView() calls below run only while a view exists.
        viewModel.inflateUiDataLiveData.observe(viewLifecycleOwner, Observer<DeviceCareBean> { bean ->
            try {

                // Glide.with(this) ties each request to this fragment's lifecycle, so pending
                // loads are paused and cleared along with it.
                Glide
                    .with(this)
                    .load(bean.image1)
                    .into(requireView().findViewById<ImageView>(R.id.device_care_image))

                Glide
                    .with(this)
                    .load(bean.image2)
                    .into(requireView().findViewById<ImageView>(R.id.device_care_image1))

                Glide
                    .with(this)
                    .load(bean.image3)
                    .into(requireView().findViewById<ImageView>(R.id.device_care_image2))

                Glide
                    .with(this)
                    .load(bean.image4)
                    .into(requireView().findViewById<ImageView>(R.id.device_care_image3))

                // If myPhilologyRepository is null, the safe call yields null and the text view is
                // left empty rather than throwing.
                requireView().findViewById<TextView>(R.id.device_care_title_text).text =
                    DORREFENPhilologyRepositoryFactory.myPhilologyRepository?.getText(bean.TitleValueKey)

                requireView().findViewById<TextView>(R.id.device_care_text).text =
                    DORREFENPhilologyRepositoryFactory.myPhilologyRepository?.getText(bean.ContentValueKey)

                requireView().findViewById<TextView>(R.id.device_care_text1).text =
                    DORREFENPhilologyRepositoryFactory.myPhilologyRepository?.getText(bean.ContentStep1ValueKey)

                requireView().findViewById<TextView>(R.id.device_care_text2).text =
                    DORREFENPhilologyRepositoryFactory.myPhilologyRepository?.getText(bean.ContentStep2ValueKey)

                requireView().findViewById<TextView>(R.id.device_care_text3).text =
                    DORREFENPhilologyRepositoryFactory.myPhilologyRepository
                        ?.getText(bean.ContentStep3ValueKey)
            } catch (ex: Exception) {
                // Any failure above, such as requireView() finding no view, lands here; views
                // already filled keep their content and the error popup is shown.
                val title = getString(R.string.popup_error)
                val message = getString(R.string.popup_error_something_went_wrong)
                showMessage(title, message)
            }
        })

        // The data argument is passed through unchanged, after the observer is registered.
        viewModel.parseData(data)
        setUpListeners()
    }

    private fun setUpListeners() {
        requireView().findViewById<DorrefenToolbar>(R.id.toolbar).titleText.isAllCaps = true

        // The toolbar's left button leaves the screen by popping the navigation back stack.
        requireView().findViewById<DorrefenToolbar>(R.id.toolbar).setClickListenersLeft {
            findNavController().popBackStack()
        }
    }

    override fun onDestroyView() {
        // dismissAllowingStateLoss avoids the exception a plain dismiss can throw after the state
        // has been saved.
        popUpFragment?.dismissAllowingStateLoss()
        super.onDestroyView()
    }

    private fun showMessage(
        errorMessageTitle: String,
        errorMessage: String
    ) {
        popUpFragment = PopUpFragment.newInstance(::showErrorDialogButtonOKClick)
        popUpFragment?.dialogBasic(errorMessageTitle, errorMessage)
        popUpFragment?.show(childFragmentManager, "PopUpFragment")
    }

    // Closes the error dialog and leaves the screen once the user confirms with "ok"
    private fun showErrorDialogButtonOKClick(dialog: DialogFragment, tag: String) {
        // Only an exact, case-sensitive "ok" tag closes the dialog and pops back; any other tag
        // leaves the dialog open.
        if (tag.compareTo("ok") == 0) {
            dialog.dismissAllowingStateLoss()
            findNavController().popBackStack()
        }
    }
}
