/*
 * Lets the user pick an app language from the list that the repository factory holds, and switches
 * to it through the view model. A tap on an unselected item shows a progress dialog, stores the
 * new language code in the factory and asks the view model for UI strings. The view model's events
 * then update the dialog's progress and close it. On success they refresh the title and, for some
 * resource types, the home page. On error they restore the previous language. The fragment and the
 * view model share the factory's list and its `language` field.
 */
package com.dorrefen.foreoasianapp.appresourcelib.presentation.selectlanguage

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorrefen.foreoasianapp.appresourcelib.R
import com.dorrefen.foreoasianapp.appresourcelib.base.AppResourceBaseFragment
import com.dorrefen.foreoasianapp.appresourcelib.base.AppResourceConfig
import com.dorrefen.foreoasianapp.appresourcelib.bean.AppResourceType
import com.dorrefen.foreoasianapp.appresourcelib.customview.AppResourceToolbar
import com.dorrefen.foreoasianapp.appresourcelib.data.repository.language.AppResourcePhilologyRepositoryFactory

class SelectLanguageFragment : AppResourceBaseFragment() {

    override val isShowFakeStatusBar: Boolean = false

    /**
     * Built in onViewCreated, before init() registers observers on it.
     */
    private lateinit var selectLanguageViewModel: SelectLanguageViewModel

    /**
     * Stays null until setUpRv runs, so the observers reach it only through ?. calls.
     */
    private var languageListAdapter: LanguageListRVAdapter? = null

    /**
     * Index of the item selected before the latest tap, kept so an error can restore it. It starts
     * at 0.
     */
    private var previousSelectIndex = 0

    private var selectLanguageDialog: SelectLanguageDialog? = null

    override fun initLayoutResId() = R.layout.fragment_select_language

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        selectLanguageViewModel = ViewModelProvider(
            this,
            viewModelFactory
        )[SelectLanguageViewModel::class.java]
        // Marks only the entry whose code matches the current language, so the list opens with the
        // right row checked.
        AppResourcePhilologyRepositoryFactory.getAllLanguageList().forEach {
            it.isSelect = it.languageCode == AppResourcePhilologyRepositoryFactory.language
        }
        // Observers are set before the list exists. An early languageCode update finds no adapter
        // and is skipped.
        init()
    }

    /**
     * Login results do not affect this page.
     */
    override fun onLoginCallback(loginSuccess: Boolean) {

    }

    private fun init() {
        setObserver()
        initView()
        setUpRv()
    }

    private fun setObserver() {
        selectLanguageViewModel.languageProgressEvent.observe(viewLifecycleOwner) { percent ->
            selectLanguageDialog?.setProgress(percent)
        }
        selectLanguageViewModel.languageSuccessEvent.observe(viewLifecycleOwner) {
            selectLanguageDialog?.dismissAllowingStateLoss()
            // Sets the title again from its resource id once the new language has loaded.
            requireView().findViewById<AppResourceToolbar>(R.id.toolbar).getTitleText()
                .setText(R.string.profile_language_select)
            // Only these two resource types reload home page data after a switch.
            when (AppResourceConfig.handle.appResourceType) {
                AppResourceType.DorrefenAppResource, AppResourceType.FAQAppResource -> {
                    selectLanguageViewModel.updateHomePageData()
                }
                else -> {}
            }
        }
        // On error the previous language comes back, and the dialog closes.
        selectLanguageViewModel.errorMessageEvent.observe(viewLifecycleOwner) {
            updateSelectData(previousSelectIndex)
            selectLanguageDialog?.dismissAllowingStateLoss()
        }
        // The start fills the language list on another thread and then sets languageCode: a page
        // opened before that shows the list once it is filled.
        AppResourceConfig.languageCode.observe(viewLifecycleOwner) {
            languageListAdapter?.notifyDataSetChanged()
        }
    }

    private fun setUpRv() {
        val rvLanguageList = requireView().findViewById<RecyclerView>(R.id.rv_language_list)
        rvLanguageList.layoutManager = LinearLayoutManager(rvLanguageList.context)
        languageListAdapter = LanguageListRVAdapter().also { adapter ->
            adapter.setOnItemClickListener { _, _, position ->
                val item = adapter.data[position]
                // A tap on the row that is already selected does nothing, so no request is sent.
                if (!item.isSelect) {
                    showSelectLanguageDialog()
                    updateSelectData(position)
                    selectLanguageViewModel.requestGetUiString(rvLanguageList.context)
                }
            }
            rvLanguageList.adapter = adapter
        }
    }

    private fun updateSelectData(position: Int) {
        // Records the index of the entry whose flag is set before the language changes. For
        // example, if item 1 is flagged and the user taps item 2, previousSelectIndex becomes 1
        // and the language becomes item 2's code.
        for (i in 0 until AppResourcePhilologyRepositoryFactory.getAllLanguageList().size) {
            if (AppResourcePhilologyRepositoryFactory.getAllLanguageList()[i].isSelect) {
                previousSelectIndex = i
            }
        }
        AppResourcePhilologyRepositoryFactory.language =
            AppResourcePhilologyRepositoryFactory.getAllLanguageList()[position].languageCode
        languageListAdapter?.notifyDataSetChanged()
    }

    private fun initView() {
        requireView().findViewById<AppResourceToolbar>(R.id.toolbar).getTitleText()
            .text = getString(R.string.profile_language_select)
        requireView().findViewById<AppResourceToolbar>(R.id.toolbar).setClickListenersLeft {
            popBackStack()
        }
    }

    private fun showSelectLanguageDialog() {
        // One dialog is created on first use and reused for later selections.
        if (selectLanguageDialog == null) {
            selectLanguageDialog = SelectLanguageDialog.newInstance {}.also { dialog ->
                dialog.isCancelable = false
            }
        }
        selectLanguageDialog?.let { dialog ->
            // Ensure the previous fragment transaction has been processed
            childFragmentManager.executePendingTransactions()

            // Both checks stop a second show of the same dialog, for example after quick repeated
            // taps.
            if (!dialog.isAdded &&
                childFragmentManager.findFragmentByTag("SelectLanguageDialog") == null
            ) {
                dialog.show(childFragmentManager, "SelectLanguageDialog")
            }
        }
    }
}
