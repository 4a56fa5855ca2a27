/*
 * Shows a searchable list of FAQ entries for one device, whose name comes from the fragment
 * arguments and titles the toolbar. The name is handed to FaqViewModel, which loads the items and
 * publishes a FaqViewState; render turns each state into the search text, the clear button's
 * visibility, the loading overlay, an error pop-up or the adapter's list. Typing, clearing or
 * closing the search all go back to the view model through queryChanged, so the view model holds
 * the query. The toolbar listeners read viewModel only when clicked or typed into, which is why
 * they can be set up before viewModel is assigned.
 */
package com.dorrefen.foreoapp.presentation.support

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorrefen.common.model.FaqItem
import com.dorrefen.foreoapp.presentation.R
import com.dorrefen.foreoapp.presentation.base.BaseAuthFragment
import com.dorrefen.foreoapp.presentation.customview.pop_up.PopUpFragment
import com.dorrefen.foreoapp.presentation.utils.closeKeyboard
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar

class FaqFragment : BaseAuthFragment() {

    companion object {
        private const val DEVICE_NAME_ARG = "deviceName"

        fun createBundle(deviceName: String): Bundle {
            return bundleOf(DEVICE_NAME_ARG to deviceName)
        }
    }

    private var deviceName: String? = null
    private lateinit var viewModel: FaqViewModel
    /**
     * A fresh instance replaces this one each time showMessage runs, so every error shows its own
     * dialog.
     */
    private var popUpFragment = PopUpFragment.newInstance(this::onDialogButtonClick)

    override fun onLoginCallback(loginSuccess: Boolean) {
        if (loginSuccess) {
            // Reruns whatever task the view model kept pending from before login; on a failed
            // login nothing runs.
            viewModel.currentTask?.invoke()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the argument is missing or not a String, deviceName stays null, the title is left
        // unchanged and null is passed on to the view model.
        arguments?.let { bundle ->
            (bundle.getSerializable(DEVICE_NAME_ARG) as? String)?.let { name ->
                deviceName = name

                requireView().findViewById<GlobalToolbar>(R.id.toolbar).titleText.text =
                    getString(R.string.device_faq, deviceName)
            }
        }
        setupToolbarBehaviour(deviceName)
        setupFaqRecyclerView()
        viewModel = ViewModelProvider(this, viewModelFactory).get(FaqViewModel::class.java)

        viewModel.getFaqItems(deviceName)

        viewModel.state.observe(viewLifecycleOwner) {
            render(it)
        }
    }

    override fun initLayoutResId(): Int = R.layout.faq_fragment

    private fun render(state: FaqViewState) {
        requireView().findViewById<GlobalToolbar>(R.id.search_toolbar).titleText.apply {
            // Setting the text only when it differs stops a loop: setText fires afterTextChanged,
            // which calls queryChanged, which emits a new state and calls render again.
            if (text.toString() != state.query) {
                setText(state.query)
            }
        }

        val shouldShowClearButton = state.query.isNotEmpty()
        // INVISIBLE rather than GONE, so the button keeps its place in the toolbar while hidden.
        requireView().findViewById<GlobalToolbar>(R.id.search_toolbar).rightBtn?.visibility =
            if (shouldShowClearButton) View.VISIBLE else View.INVISIBLE
        when (val listState = state.listState) {
            is FaqListState.Error -> {
                hideFullScreenLoading()
                showMessage(
                    getString(R.string.popup_error),
                    getString(R.string.an_error_occurred)
                )
            }
            is FaqListState.Loading -> {
                showFullScreenLoading()
            }
            is FaqListState.Content -> {
                hideFullScreenLoading()
                (requireView().findViewById<RecyclerView>(R.id.faq_recycler_view).adapter as FaqAdapter).faqItems =
                    listState.faqItems
            }
        }
    }

    private fun showMessage(title: String, message: String) {
        popUpFragment = PopUpFragment.newInstance(this::onDialogButtonClick)
        popUpFragment.dialogBasic(title, message)
        popUpFragment.show(childFragmentManager, "PopUpFragment")
    }

    /**
     * Only the "ok" tag is handled; a button with any other tag leaves the dialog open.
     */
    internal fun onDialogButtonClick(dialog: DialogFragment, tag: String) {
        when (tag) {
            "ok" -> {
                dialog.dismissAllowingStateLoss()
            }
        }
    }

    private fun setupFaqRecyclerView() {
        requireView().findViewById<RecyclerView>(R.id.faq_recycler_view).apply {
            layoutManager = LinearLayoutManager(context)
            itemAnimator = DefaultItemAnimator()
            setHasFixedSize(true)
            adapter = FaqAdapter(this@FaqFragment::onFaqClicked)
        }
    }

    internal fun onFaqClicked(faqItem: FaqItem) {
        // Passes the tapped item in the bundle built by FaqDetailFragment.createBundle.
        navigate(R.id.action_faqFragment_to_faqDetailFragment, FaqDetailFragment.createBundle(faqItem))
    }

    /**
     * The listeners below capture deviceName as it is now, so later queries use the name read at
     * view creation.
     */
    private fun setupToolbarBehaviour(deviceName: String?) {
        requireView().findViewById<GlobalToolbar>(R.id.toolbar).setClickListenersLeft {
            requireActivity().onBackPressed()
        }

        requireView().findViewById<GlobalToolbar>(R.id.toolbar).setClickListenersRight {
            requireView().findViewById<GlobalToolbar>(R.id.toolbar).visibility = View.GONE
            requireView().findViewById<GlobalToolbar>(R.id.search_toolbar).visibility = View.VISIBLE
        }

        requireView().findViewById<GlobalToolbar>(R.id.search_toolbar).setClickListenersLeft {
            closeKeyboard(requireActivity())
            requireView().findViewById<GlobalToolbar>(R.id.toolbar).visibility = View.VISIBLE
            requireView().findViewById<GlobalToolbar>(R.id.search_toolbar).visibility = View.GONE
            // Closing search swaps the toolbars back and resets the query, so the full list
            // returns.
            viewModel.queryChanged(deviceName, "")
        }
        requireView().findViewById<GlobalToolbar>(R.id.search_toolbar).rightBtn?.visibility =
            View.INVISIBLE

        requireView().findViewById<GlobalToolbar>(R.id.search_toolbar).setClickListenersRight {
            closeKeyboard(requireActivity())
            // Only the query in the view model is cleared here; the next render sees the text
            // differs from "" and empties the field.
            viewModel.queryChanged(deviceName, "")
        }

        requireView().findViewById<GlobalToolbar>(R.id.search_toolbar).titleText.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }

                override fun afterTextChanged(editable: Editable?) {
                    // Each edit sends the whole current text, not just the change.
                    viewModel.queryChanged(
                        deviceName,
                        editable.toString()
                    )
                }
            }
        )
    }
}
