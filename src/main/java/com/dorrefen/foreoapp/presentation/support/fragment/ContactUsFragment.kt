/*
 * Runs a contact form where the user picks a country, a category, a subject and sometimes a second
 * field, then sends the form through ContactUsViewModel. Each picker click records which field is
 * being chosen in actionType and opens one shared DataPicker dialog. The dialog passes the chosen
 * index to changeUI, which stores the ID and index and shows or hides the dependent fields. The
 * send button checks the stored IDs and inputs, marks every failing field at once, and only then
 * calls submitFeedback. The view model answers with an integer code that the feedbackSateLiveData
 * observer turns into navigation, an error dialog or an inline field error.
 */
package com.dorrefen.foreoapp.presentation.support.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.dorrefen.foreoapp.presentation.R
import com.dorrefen.foreoapp.presentation.base.BaseFragment
import com.dorrefen.foreoapp.presentation.customview.pickview.DataPicker
import com.dorrefen.foreoapp.presentation.customview.pop_up.PopUpFragment
import com.dorrefen.foreoapp.presentation.profile.ProfileFragment
import com.dorrefen.foreoapp.presentation.support.view_model.ContactUsViewModel
import com.dorrefen.foreoapp.presentation.utils.closeKeyboard
import com.dorrefen.foreoasianapp.appresourcelib.utils.setSafeOnClickListener
import com.dorrefen.foreoasianapp.appresourcelib.utils.setVisible
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.dorrefen.foreoasianapp.commonresourcelib.utils.CommonPreferencesUtil

class ContactUsFragment : BaseFragment() {

    companion object {
        /**
         * Tells showSelectorDialog and changeUI which field the open picker belongs to; set just
         * before a picker opens or before changeUI is called directly.
         */
        private const val ACTION_COUNTRY = 0
        private const val ACTION_CATEGORY = 1
        private const val ACTION_FIRST = 2
        private const val ACTION_SECOND = 3

        /**
         * Public codes that the feedback observer matches to inline field errors; codes 100 to 103
         * are matched as bare numbers instead.
         */
        const val RESPONSE_ORDER_ERROR = 104
        const val RESPONSE_SCRATCH_ERROR = 105
        const val RESPONSE_NAME_ERROR = 106

        /**
         * Modes of the second field: a free-text input, a product picker, or hidden; send
         * validation checks the second field only in the first two modes.
         */
        private const val SECOND_STATE_INPUT = 1000
        private const val SECOND_STATE_SELECT = 1001
        private const val SECOND_STATE_NO_DISPLAY = 1002
    }

    /**
     * Index of the last pick for each picker, passed back as the dialog's default so it reopens on
     * the previous choice.
     */
    private var categoryIndex = 0
    private var countryIndex = 0
    private var firstIndex = 0
    private var secondIndex = 0

    /**
     * Supplies isAccountCancellation and isShowFakeStatusBar, which switch the form into a locked
     * mode and adjust the status bar padding.
     */
    private val args: ContactUsFragmentArgs by navArgs()

    private lateinit var viewModel: ContactUsViewModel
    /**
     * Replaced with a fresh instance by showMessage before each error dialog, so this first
     * instance is never shown.
     */
    private var popUpFragment: PopUpFragment = PopUpFragment.newInstance(::onDialogButtonClick)

    /**
     * -1 matches no ACTION_ or SECOND_STATE_ constant: the picker then defaults to index 0, and
     * send validation skips the second field.
     */
    private var actionType = -1
    private var secondState = -1

    /**
     * An empty string means nothing has been picked yet; the send check tests each of these with
     * isEmpty.
     */
    private var countryID = ""
    private var categoryID = ""
    private var subjectID = ""
    private var productID = ""
    /**
     * Starts true, becomes false on every subject pick, and is then taken from the first field's
     * mandatory flag; when false, an empty second field passes the send check.
     */
    private var mustContentSecond = true

    /**
     * -1 when the argument is absent; the value is forwarded unchanged to the success screen and
     * also selects the preselection path in initView.
     */
    private var formPager = -1
    private var casesListIsEmpty = true

    override fun initLayoutResId(): Int {
        return R.layout.fragment_contact_us
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        handleBackPressedEnable = true

        // Must run before initView, because initView reads formPager to decide whether to
        // preselect a category and subject.
        arguments?.let {
            formPager =
                it.getInt("FromOpenPager", -1)
            casesListIsEmpty =
                it.getBoolean("CasesListIsEmpty", true)
        }

        viewModel = ViewModelProvider(this, viewModelFactory)
            .get(ContactUsViewModel::class.java)

        initView()

        // Each code ends the loading overlay shown by the send button; codes not listed below only
        // hide it.
        viewModel.feedbackSateLiveData.observe(viewLifecycleOwner) {
            hideFullScreenLoading()
            when (it) {
                // 100 is handled as success: an optional cancellation flag is stored, then the
                // success screen opens.
                100 -> {
                    if (args.isAccountCancellation) {
                        // The key is the prefix plus the user's uuid; if getUser() or uuid is
                        // null, String.plus appends the text "null", so the flag is stored under
                        // prefix + "null".
                        CommonPreferencesUtil.saveValue(
                            ProfileFragment.ACCOUNT_CANCELLATION_RECORD_KEY + viewModel.getUser()?.uuid,
                            true
                        )
                    }
                    // Passes formPager on under the same "FromOpenPager" key the screen itself was
                    // opened with.
                    navigate(
                        R.id.action_contactUsFragment_to_feedbackSuccessFragment,
                        bundleOf(
                            "FromOpenPager"
                                    to formPager
                        )
                    )
                }
                // Codes 101 to 103 differ only in message text, and each opens a non-cancelable
                // popup through showMessage.
                101 -> {
                    val message =
                        getString(com.dorrefen.foreoasianapp.commonresourcelib.R.string.error_dialog_message)
                    val title = getString(R.string.popup_error)
                    showMessage(title, message)
                }
                102 -> {
                    val message = getString(R.string.an_error_occurred)
                    val title = getString(R.string.popup_error)
                    showMessage(title, message)
                }
                103 -> {
                    val message = getString(R.string.connection_something_went_wrong)
                    val title = getString(R.string.popup_error)
                    showMessage(title, message)
                }
                // Reuses the second-field error label and red background that send validation
                // uses, with a server-side message instead.
                RESPONSE_ORDER_ERROR -> {
                    requireView().findViewById<AppCompatTextView>(R.id.view_text_second_error)
                        .text = getString(R.string.contact_us_order_not_valid)
                    requireView().findViewById<AppCompatTextView>(R.id.view_text_second_error)
                        .setVisible(true)
                    requireView().findViewById<AppCompatEditText>(R.id.view_input_second)
                        .setBackgroundResource(R.drawable.bg_edit_text_view_error)
                }
                RESPONSE_SCRATCH_ERROR -> {
                    requireView().findViewById<AppCompatTextView>(R.id.view_text_second_error)
                        .text = getString(R.string.contact_us_scratch_no_not_valid)
                    requireView().findViewById<AppCompatTextView>(R.id.view_text_second_error)
                        .setVisible(true)
                    requireView().findViewById<AppCompatEditText>(R.id.view_input_second)
                        .setBackgroundResource(R.drawable.bg_edit_text_view_error)
                }
                // Marks the name field the same way as an empty name, but with a different
                // message.
                RESPONSE_NAME_ERROR -> {
                    requireView().findViewById<AppCompatTextView>(R.id.view_text_name_error)
                        .text = getString(R.string.name_incorrect)
                    requireView().findViewById<AppCompatTextView>(R.id.view_text_name_error)
                        .setVisible(true)
                    requireView().findViewById<AppCompatEditText>(R.id.view_input_name)
                        .setBackgroundResource(R.drawable.bg_edit_text_view_error)
                }
            }
        }

        viewModel.userInfoLiveData.observe(viewLifecycleOwner) {
            // The two parts are joined with no separator, so "Ann" and "Lee" become "AnnLee"; the
            // result overwrites anything already typed in the name field.
            val name = it.firstName + it.lastName
            requireView().findViewById<AppCompatEditText>(R.id.view_input_name).setText(
                name
            )
            // Stored on the view model so the send handler can pass it to submitFeedback, because
            // the form has no email input.
            viewModel.email = it.mail
        }

        setFakeStatusBarPadding(args.isShowFakeStatusBar)
        // Locks the form for account cancellation: the phone field and category arrow are hidden,
        // the category and subject pickers stop responding, and a fixed category and subject are
        // chosen through changeUI, the same path a user's pick takes.
        if (args.isAccountCancellation) {
            requireView().findViewById<AppCompatEditText>(R.id.view_input_phone).setVisible(false)
            requireView().findViewById<AppCompatImageView>(R.id.view_image_category).visibility =
                View.INVISIBLE
            requireView().findViewById<AppCompatTextView>(R.id.view_action_select_category).isClickable =
                false
            requireView().findViewById<AppCompatTextView>(R.id.view_action_select_first).isClickable =
                false

            val list = viewModel.categoryList
            // The fixed ID is looked up in categoryList, so changeUI receives the matching index
            // and label rather than the raw ID.
            categoryID = "1366"
            actionType = ACTION_CATEGORY
            val accountCancellationPair =
                list.find { it.first == categoryID }
            changeUI(list, list.indexOf(accountCancellationPair))
            // Must switch before the second changeUI call, otherwise the category branch would run
            // again and clear subjectID.
            actionType = ACTION_FIRST
            val firstsList = viewModel.categoryToSubjectMap[categoryID]
            firstsList?.let {
                // Builds pairs in the same order as categoryToSubjectMap's list, because
                // changeUI's subject branch reads that list again by the same index.
                val items = ArrayList<Pair<String, String>>()
                for (item in it) {
                    items.add(Pair(item.id, item.question))
                }
                val accountCancellationSubjectPair =
                    items.find { it.first == "46" }
                changeUI(items, items.indexOf(accountCancellationSubjectPair))
            }
        }
    }

    /**
     * Fills prompts from the view model, wires the three pickers, the send button and the toolbar,
     * and when formPager is 1000 preselects a category, subject and product field.
     */
    private fun initView() {
        requireView().findViewById<AppCompatTextView>(R.id.view_text_describe).text =
            viewModel.noticeDescribe
        requireView().findViewById<AppCompatEditText>(R.id.view_input_name).hint =
            viewModel.noticeName
        requireView().findViewById<AppCompatEditText>(R.id.view_input_phone).hint =
            viewModel.noticePhone
        requireView().findViewById<AppCompatTextView>(R.id.view_action_select_country).text =
            viewModel.noticeCountry
        requireView().findViewById<AppCompatTextView>(R.id.view_action_select_category).text =
            viewModel.noticeCategory
        requireView().findViewById<AppCompatEditText>(R.id.view_input_describe).hint =
            viewModel.noticeMessage

        requireView().findViewById<AppCompatTextView>(R.id.view_action_select_country)
            .setSafeOnClickListener {
                requireActivity().closeKeyboard()
                actionType = ACTION_COUNTRY
                // Map keys become IDs and values become labels, in the map's iteration order,
                // which is the order shown in the picker.
                val options = ArrayList<Pair<String, String>>()
                for (item in viewModel.countryMap) {
                    options.add(Pair(item.key, item.value))
                }
                showSelectorDialog(options)
            }

        requireView().findViewById<AppCompatTextView>(R.id.view_action_select_category)
            .setSafeOnClickListener {
                requireActivity().closeKeyboard()
                actionType = ACTION_CATEGORY
                showSelectorDialog(viewModel.categoryList)
            }

        requireView().findViewById<AppCompatTextView>(R.id.view_action_select_first)
            .setSafeOnClickListener {
                requireActivity().closeKeyboard()
                actionType = ACTION_FIRST
                // If there is no subject list for categoryID (for example while categoryID is
                // still ""), no picker opens.
                viewModel.categoryToSubjectMap[categoryID]?.let {
                    val firstSelectItems = ArrayList<Pair<String, String>>()
                    for (item in it) {
                        firstSelectItems.add(Pair(item.id, item.question))
                    }
                    showSelectorDialog(firstSelectItems)
                }
            }

        // Checks every field without stopping at the first failure, so all error markers update in
        // one press, and each passing field has its marker cleared.
        requireView().findViewById<TextView>(R.id.view_action_send)
            .setSafeOnClickListener {
                val name = requireView().findViewById<AppCompatEditText>(R.id.view_input_name)
                    .text.toString()
                // Starts from the name check; each later check can only set it to false, never
                // back to true.
                var checkResult = name.isNotEmpty()
                if (!checkResult) {
                    requireView().findViewById<AppCompatEditText>(R.id.view_input_name)
                        .setBackgroundResource(R.drawable.bg_edit_text_view_error)
                    requireView().findViewById<AppCompatTextView>(R.id.view_text_name_error).text =
                        getString(R.string.contact_us_field_name)
                    requireView().findViewById<AppCompatTextView>(R.id.view_text_name_error)
                        .setVisible(true)
                } else {
                    requireView().findViewById<AppCompatEditText>(R.id.view_input_name)
                        .setBackgroundResource(R.drawable.shape_rect_white_f0f2f3_corner_5)
                    requireView().findViewById<AppCompatTextView>(R.id.view_text_name_error)
                        .setVisible(false)
                }

                if (countryID.isEmpty()) {
                    requireView().findViewById<AppCompatTextView>(R.id.view_action_select_country)
                        .setBackgroundResource(R.drawable.bg_edit_text_view_error)
                    requireView().findViewById<AppCompatTextView>(R.id.view_text_country_error)
                        .setVisible(true)
                    checkResult = false
                } else {
                    requireView().findViewById<AppCompatTextView>(R.id.view_action_select_country)
                        .setBackgroundResource(R.drawable.shape_rect_white_f0f2f3_corner_5)
                    requireView().findViewById<AppCompatTextView>(R.id.view_text_country_error)
                        .setVisible(false)
                }

                // only filled in when the second field is a text input
                var orderNumber = ""
                // The subject check is nested under a chosen category, and the second-field check
                // under a chosen subject, so a missing category shows one error rather than three.
                if (categoryID.isEmpty()) {
                    requireView().findViewById<AppCompatTextView>(R.id.view_action_select_category)
                        .setBackgroundResource(R.drawable.bg_edit_text_view_error)
                    requireView().findViewById<AppCompatTextView>(R.id.view_text_category_error)
                        .setVisible(true)
                    checkResult = false
                } else {
                    requireView().findViewById<AppCompatTextView>(R.id.view_action_select_category)
                        .setBackgroundResource(R.drawable.shape_rect_white_f0f2f3_corner_5)
                    requireView().findViewById<AppCompatTextView>(R.id.view_text_category_error)
                        .setVisible(false)

                    if (subjectID.isEmpty()) {
                        requireView().findViewById<AppCompatTextView>(R.id.view_action_select_first)
                            .setBackgroundResource(R.drawable.bg_edit_text_view_error)
                        requireView().findViewById<AppCompatTextView>(R.id.view_text_first_error)
                            .setVisible(true)
                        checkResult = false
                    } else {
                        requireView().findViewById<AppCompatTextView>(R.id.view_action_select_first)
                            .setBackgroundResource(R.drawable.shape_rect_white_f0f2f3_corner_5)
                        requireView().findViewById<AppCompatTextView>(R.id.view_text_first_error)
                            .setVisible(false)

                        // secondState comes from the last subject pick; a hidden second field, or
                        // -1 before any pick, skips this check.
                        if (secondState == SECOND_STATE_INPUT) {
                            orderNumber =
                                requireView().findViewById<AppCompatEditText>(R.id.view_input_second)
                                    .text.toString()
                            // When the field is optional, an empty input passes and orderNumber is
                            // sent as "".
                            if (mustContentSecond && orderNumber.isEmpty()) {
                                requireView().findViewById<AppCompatTextView>(R.id.view_text_second_error).text =
                                    getString(R.string.contact_us_field_name)
                                requireView().findViewById<AppCompatTextView>(R.id.view_text_second_error)
                                    .setVisible(true)
                                requireView().findViewById<AppCompatEditText>(R.id.view_input_second)
                                    .setBackgroundResource(R.drawable.bg_edit_text_view_error)
                                checkResult = false
                            } else {
                                requireView().findViewById<AppCompatTextView>(R.id.view_text_second_error)
                                    .setVisible(false)
                                requireView().findViewById<AppCompatEditText>(R.id.view_input_second)
                                    .setBackgroundResource(R.drawable.shape_rect_white_f0f2f3_corner_5)
                            }
                        } else if (secondState == SECOND_STATE_SELECT) {
                            // The product picker has only its error label toggled; its background
                            // is not changed as the text input's is.
                            if (mustContentSecond && productID.isEmpty()) {
                                requireView().findViewById<AppCompatTextView>(R.id.view_text_second_error).text =
                                    getString(R.string.contact_us_field_name)
                                requireView().findViewById<AppCompatTextView>(R.id.view_text_second_error)
                                    .setVisible(true)
                                checkResult = false
                            } else {
                                requireView().findViewById<AppCompatTextView>(R.id.view_text_second_error)
                                    .setVisible(false)
                            }
                        }
                    }
                }

                // Phone and description are not validated, so empty strings are submitted as they
                // are; the loading overlay shown here is hidden by the feedback observer.
                if (checkResult) {
                    showFullScreenLoading()
                    val phone =
                        requireView().findViewById<AppCompatEditText>(R.id.view_input_phone)
                            .text.toString()
                    val describe =
                        requireView().findViewById<AppCompatEditText>(R.id.view_input_describe)
                            .text.toString()
                    viewModel.submitFeedback(
                        name,
                        viewModel.email,
                        countryID,
                        phone,
                        describe,
                        categoryID,
                        subjectID,
                        orderNumber,
                        productID
                    )
                }
            }

        requireView().findViewById<GlobalToolbar>(R.id.toolbar)
            .setClickListenersLeft {
                closePager()
            }

        // Preselects categoryList[1] and the seventh subject of that category, so it needs at
        // least two categories and seven subjects. Labels keep the gray prompt color rather than
        // the blue that changeUI uses for a user's pick.
        if (formPager == 1000) {
            categoryIndex = 1
            val category = viewModel.categoryList[categoryIndex]
            categoryID = category.first
            requireView().findViewById<AppCompatTextView>(R.id.view_action_select_category).text =
                category.second
            requireView().findViewById<AppCompatTextView>(R.id.view_action_select_category)
                .setTextColor(resources.getColor(R.color.gray_899ead, null))
            val firstsList = viewModel.categoryToSubjectMap[categoryID]
            firstsList?.let {
                val items = ArrayList<Pair<String, String>>()
                for (item in it) {
                    items.add(Pair(item.id, item.question))
                }
                // firstIndex is also the picker's default, so reopening the subject picker starts
                // on this entry.
                firstIndex = 6
                val item = items[firstIndex]
                subjectID = item.first
                requireView().findViewById<AppCompatImageView>(R.id.view_image_first)
                    .setVisible(!args.isAccountCancellation)
                requireView().findViewById<AppCompatTextView>(R.id.view_action_select_first)
                    .setVisible(true)
                requireView().findViewById<AppCompatTextView>(R.id.view_action_select_first).text =
                    item.second
                requireView().findViewById<AppCompatTextView>(R.id.view_action_select_first)
                    .setTextColor(resources.getColor(R.color.gray_899ead, null))
                // Sets the product picker mode without reading the subject's field type;
                // mustContentSecond keeps its default true and productID is "", so send fails with
                // a second-field error until a product is picked.
                secondState = SECOND_STATE_SELECT
                requireView().findViewById<FrameLayout>(R.id.view_group_second)
                    .setVisible(true)
                requireView().findViewById<AppCompatEditText>(R.id.view_input_second)
                    .setVisible(false)
                requireView().findViewById<AppCompatTextView>(R.id.view_action_select_second)
                    .setVisible(true)
                requireView().findViewById<AppCompatImageView>(R.id.view_image_first)
                    .setVisible(!args.isAccountCancellation)
                viewModel.categoryToSubjectMap[categoryID]?.let {
                    // Shows the subject's description as the prompt of the product picker.
                    val second = it[firstIndex]
                    requireView().findViewById<AppCompatTextView>(R.id.view_action_select_second).text =
                        second.description
                    requireView().findViewById<AppCompatTextView>(R.id.view_action_select_second)
                        .setTextColor(resources.getColor(R.color.gray_899ead, null))
                }
                // Same handler that changeUI attaches for a product_reference subject; it lists
                // viewModel.productList, using "" for a null id or name.
                requireView().findViewById<AppCompatTextView>(R.id.view_action_select_second)
                    .setSafeOnClickListener {
                        requireActivity().closeKeyboard()
                        actionType = ACTION_SECOND
                        val options = ArrayList<Pair<String, String>>()
                        for (item in viewModel.productList) {
                            options.add(Pair(item.id.orEmpty(), item.name.orEmpty()))
                        }
                        showSelectorDialog(options)
                    }
            }
        }
    }

    /**
     * Hides the loading overlay before popping, so it does not remain visible if the user leaves
     * during a send.
     */
    private fun closePager() {
        hideFullScreenLoading()
        findNavController().popBackStack()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        closePager()
    }

    /**
     * The dialog receives only the labels; its callback returns an index that changeUI uses on the
     * same dataList to recover the ID and label pair.
     */
    private fun showSelectorDialog(dataList: List<Pair<String, String>>) {
        DataPicker.Builder(requireContext())
            .setDataList(ArrayList(dataList.map { it.second }))
            .setSelectorListener {
                changeUI(dataList, it)
            }
            .setDefaultSelectIndex(
                when (actionType) {
                    ACTION_COUNTRY -> countryIndex
                    ACTION_CATEGORY -> categoryIndex
                    ACTION_FIRST -> firstIndex
                    ACTION_SECOND -> secondIndex
                    else -> 0
                }
            )
            .setBackgroundColor(Color.WHITE)
            .setConfirmTextColor(ContextCompat.getColor(requireContext(), R.color.blue_425563))
            .setCancelTextColor(ContextCompat.getColor(requireContext(), R.color.gray_a2a2a2))
            .setDividerLineColor(ContextCompat.getColor(requireContext(), R.color.gray_e2e2e2))
            .setDataTextColor(ContextCompat.getColor(requireContext(), R.color.blue_425563))
            .builder()
            .show()
    }

    /**
     * options is the index chosen in dataList; which IDs and views it updates depends on the
     * current actionType.
     */
    private fun changeUI(dataList: List<Pair<String, String>>, options: Int) {

        when (actionType) {
            ACTION_COUNTRY -> {
                countryIndex = options
                val item = dataList[countryIndex]
                countryID = item.first
                requireView().findViewById<AppCompatTextView>(R.id.view_action_select_country).text =
                    item.second
                requireView().findViewById<AppCompatTextView>(R.id.view_action_select_country)
                    .setTextColor(resources.getColor(R.color.blue_425563, null))
            }
            // Clears the subject and product along with the category, resets the subject picker to
            // its prompt, and hides the second field. secondState is not reset, but subjectID is
            // now "", so send skips the second field until a new subject is picked, and that pick
            // sets secondState again.
            ACTION_CATEGORY -> {
                categoryID = ""
                subjectID = ""
                productID = ""
                categoryIndex = options
                val item = dataList[categoryIndex]
                categoryID = item.first
                requireView().findViewById<AppCompatTextView>(R.id.view_action_select_category).text =
                    item.second
                requireView().findViewById<AppCompatTextView>(R.id.view_action_select_category)
                    .setTextColor(resources.getColor(R.color.blue_425563, null))
                requireView().findViewById<AppCompatTextView>(R.id.view_action_select_first)
                    .setVisible(true)
                requireView().findViewById<AppCompatImageView>(R.id.view_image_first)
                    .setVisible(!args.isAccountCancellation)
                requireView().findViewById<AppCompatTextView>(R.id.view_action_select_first).text =
                    viewModel.noticeSubject
                requireView().findViewById<AppCompatTextView>(R.id.view_action_select_first)
                    .setTextColor(resources.getColor(R.color.gray_899ead, null))
                requireView().findViewById<FrameLayout>(R.id.view_group_second)
                    .setVisible(false)
                requireView().findViewById<AppCompatTextView>(R.id.view_text_second_error)
                    .setVisible(false)
            }
            // Defaults to an optional, hidden second field, then looks only at the first entry of
            // the subject's fields, and only when the subject has a non-empty description.
            ACTION_FIRST -> {
                firstIndex = options
                val item = dataList[firstIndex]
                subjectID = item.first
                requireView().findViewById<AppCompatTextView>(R.id.view_action_select_first).text =
                    item.second
                requireView().findViewById<AppCompatTextView>(R.id.view_action_select_first)
                    .setTextColor(resources.getColor(R.color.blue_425563, null))
                mustContentSecond = false
                secondState = SECOND_STATE_NO_DISPLAY
                viewModel.categoryToSubjectMap[categoryID]?.let {
                    // Assumes dataList was built in the same order as this list, as every caller
                    // in this class does.
                    val second = it[firstIndex]
                    if (second.description.isNotEmpty()) {
                        val fields = second.fields
                        if (fields?.isNotEmpty() == true) {
                            val second2 = fields[0]
                            val secondType = second2.type
                            mustContentSecond = second2.mandatory
                            // Example: a mandatory "text_field" gives SECOND_STATE_INPUT and
                            // mustContentSecond true, so an empty input blocks sending;
                            // "product_reference" gives the picker mode; any other type hides the
                            // group.
                            if (secondType == "text_field") {
                                secondState = SECOND_STATE_INPUT
                                requireView().findViewById<FrameLayout>(R.id.view_group_second)
                                    .setVisible(true)
                                requireView().findViewById<AppCompatTextView>(R.id.view_action_select_second)
                                    .setVisible(false)
                                requireView().findViewById<AppCompatImageView>(R.id.view_image_second)
                                    .setVisible(false)
                                requireView().findViewById<AppCompatEditText>(R.id.view_input_second)
                                    .setVisible(true)
                                // Clears any text left over from an earlier subject so it is not
                                // sent as the order number.
                                requireView().findViewById<AppCompatEditText>(R.id.view_input_second).hint =
                                    second.description
                                requireView().findViewById<AppCompatEditText>(R.id.view_input_second).setText(
                                    ""
                                )
                            } else if (secondType == "product_reference") {
                                secondState = SECOND_STATE_SELECT
                                // Clears any product chosen under an earlier subject so the
                                // required check applies again.
                                productID = ""
                                requireView().findViewById<FrameLayout>(R.id.view_group_second)
                                    .setVisible(true)
                                requireView().findViewById<AppCompatEditText>(R.id.view_input_second)
                                    .setVisible(false)
                                requireView().findViewById<AppCompatTextView>(R.id.view_action_select_second)
                                    .setVisible(true)
                                requireView().findViewById<AppCompatImageView>(R.id.view_image_second)
                                    .setVisible(!args.isAccountCancellation)
                                requireView().findViewById<AppCompatTextView>(R.id.view_action_select_second).text =
                                    second.description
                                requireView().findViewById<AppCompatTextView>(R.id.view_action_select_second)
                                    .setTextColor(resources.getColor(R.color.gray_899ead, null))
                                // Reattached on each product_reference pick; the new listener
                                // replaces the earlier one.
                                requireView().findViewById<AppCompatTextView>(R.id.view_action_select_second)
                                    .setSafeOnClickListener {
                                        requireActivity().closeKeyboard()
                                        actionType = ACTION_SECOND
                                        val options = ArrayList<Pair<String, String>>()
                                        for (item in viewModel.productList) {
                                            options.add(Pair(item.id.orEmpty(), item.name.orEmpty()))
                                        }
                                        showSelectorDialog(options)
                                    }
                            } else {
                                // Unknown field types are treated like subjects that have no extra
                                // field.
                                secondState = SECOND_STATE_NO_DISPLAY
                                requireView().findViewById<FrameLayout>(R.id.view_group_second)
                                    .setVisible(false)
                                requireView().findViewById<AppCompatTextView>(R.id.view_text_second_error)
                                    .setVisible(false)
                            }
                        } else {
                            requireView().findViewById<FrameLayout>(R.id.view_group_second)
                                .setVisible(false)
                            requireView().findViewById<AppCompatTextView>(R.id.view_text_second_error)
                                .setVisible(false)
                        }
                    } else {
                        requireView().findViewById<FrameLayout>(R.id.view_group_second)
                            .setVisible(false)
                        requireView().findViewById<AppCompatTextView>(R.id.view_text_second_error)
                            .setVisible(false)
                    }
                }
            }
            // Only the product picker opens with ACTION_SECOND, so dataList here is the product
            // list built by one of the two second-field listeners.
            ACTION_SECOND -> {
                secondIndex = options
                val item = dataList[secondIndex]
                // This is the only place productID is set. Apart from the category branch and a
                // product_reference subject, nothing else clears it.
                productID = item.first
                requireView().findViewById<AppCompatTextView>(R.id.view_action_select_second).text =
                    item.second
                requireView().findViewById<AppCompatTextView>(R.id.view_action_select_second)
                    .setTextColor(resources.getColor(R.color.blue_425563, null))
            }
        }
    }

    /**
     * A new popup is built for each message; it cannot be dismissed by tapping outside, so
     * onDialogButtonClick must close it.
     */
    private fun showMessage(title: String, message: String) {
        popUpFragment = PopUpFragment.newInstance(::onDialogButtonClick)
        popUpFragment.dialogBasic(title, message)
        popUpFragment.isCancelable = false
        popUpFragment.show(childFragmentManager, "PopUpFragment")
    }

    /**
     * compareTo returns 0 only when tag equals "ok" exactly, so only that button dismisses the
     * dialog; other tags do nothing.
     */
    fun onDialogButtonClick(dialog: DialogFragment, tag: String) {
        when (tag.compareTo("ok")) {
            0 -> dialog.dismissAllowingStateLoss()
        }
    }
}
