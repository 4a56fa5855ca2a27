/*
 * Creates the view model, asks it for the initial data, then wires the listeners and the
 * observers. The state observer redraws fields only when the profile or options object changes.
 * bind fills each spinner so that only the user's own choices reach the view model. Birth date,
 * gender, language and country are passed on as soon as they are picked, while the name fields are
 * read only when save is pressed. A saved result closes the screen, and a network error shows a
 * dialog.
 */
package com.dorrefen.foreoapp.presentation.profile.aboutme

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.dorrefen.common.model.Gender
import com.dorrefen.foreoapp.presentation.R
import com.dorrefen.foreoapp.presentation.base.BaseAuthFragment
import com.dorrefen.foreoapp.presentation.customview.menu_item.MyProfileSpinnerLayout
import com.dorrefen.foreoapp.presentation.utils.closeKeyboard
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import java.text.DateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * The signed-in user's own data: name, birth date, gender, language and country. Changes go to
 * the view model as they are made and are sent together by the save button.
 */
class AboutMeFragment : BaseAuthFragment() {

    private lateinit var viewModel: AboutMeViewModel

    override fun initLayoutResId(): Int = R.layout.about_me_fragment

    override fun onLoginCallback(loginSuccess: Boolean) {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to this fragment, so it outlives a recreated view but not the fragment.
        viewModel = ViewModelProvider(this, viewModelFactory)[AboutMeViewModel::class.java]
        // Runs on every view creation, including a return from the back stack.
        viewModel.getInitialData(resources)
        setListeners(view)
        setObservers(view)
    }

    private fun setListeners(view: View) {
        view.findViewById<GlobalToolbar>(R.id.toolbar).setClickListenersLeft {
            requireActivity().closeKeyboard()
            findNavController().popBackStack()
        }
        view.findViewById<Button>(R.id.button_choose_date_of_birth).setOnClickListener {
            // Starts at today, or at the stored birth date. calendar.set keeps the start value's
            // time of day, so the saved millis carry it too. Month is zero-based on both sides, as
            // in Calendar.
            val calendar = Calendar.getInstance()
            viewModel.state.value?.profile?.dateOfBirth?.let { calendar.timeInMillis = it }
            DatePickerDialog(requireContext(), { _, year, month, day ->
                calendar.set(year, month, day)
                viewModel.updateBirthDate(calendar.timeInMillis)
            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show()
        }
        view.findViewById<TextView>(R.id.button_save_changes).setOnClickListener {
            requireActivity().closeKeyboard()
            // The names are read from the fields only here, right before saveProfile, so a typed
            // name is never sent without pressing save.
            viewModel.updateFirstName(view.findViewById<EditText>(R.id.edit_text_first_name).text.toString())
            viewModel.updateLastName(view.findViewById<EditText>(R.id.edit_text_last_name).text.toString())
            viewModel.saveProfile()
        }
    }

    private fun setObservers(view: View) {
        // Lives in this observer's closure, so a recreated view starts from null and is drawn in
        // full.
        var shown: AboutMeViewState? = null
        viewModel.state.observe(viewLifecycleOwner) { state ->
            if (state.isLoading) showFullScreenLoading() else hideFullScreenLoading()
            val profile = state.profile ?: return@observe
            // Each Content brings a new profile; a save's or fetch's loading state keeps the last one,
            // whose values would overwrite the user's edits.
            if (profile === shown?.profile && state.profileOptions === shown?.profileOptions) return@observe
            val previous = shown?.profile
            shown = state
            view.findViewById<TextView>(R.id.text_email).text = profile.mail
            // A name field is rewritten only when the new profile's name differs from the last one
            // drawn. A new profile with the same names leaves the user's typing alone.
            if (profile.firstName != previous?.firstName) {
                view.findViewById<EditText>(R.id.edit_text_first_name).setTextIfChanged(profile.firstName)
            }
            if (profile.lastName != previous?.lastName) {
                view.findViewById<EditText>(R.id.edit_text_last_name).setTextIfChanged(profile.lastName)
            }
            view.findViewById<Button>(R.id.button_choose_date_of_birth).text =
                profile.dateOfBirth?.let { DateFormat.getDateInstance().format(Date(it)) } ?: ""
            // With no options yet, the spinners stay as they are. shown already holds this state,
            // so a later state with the same profile but a new options object passes the identity
            // check and fills them.
            val options = state.profileOptions ?: return@observe
            // These indices assume options.genders lists man, woman and other in that order. Any
            // other gender gives -1, which bind does not select, so the spinner keeps its current
            // item.
            val genderIndex = when (profile.gender) {
                Gender.MAN -> 0
                Gender.WOMAN -> 1
                Gender.OTHER -> 2
                else -> -1
            }
            view.findViewById<Spinner>(R.id.spinner_gender).bind(options.genders, genderIndex) {
                viewModel.updateGender(it, resources)
            }
            // A signed-up user's language is a code ("en"), the options are English names.
            val languageIndex = options.languages.indexOfFirst {
                // Example: a stored "en" matches the option "English", the English display name of
                // Locale("en"). If nothing matches, the result is -1.
                it == profile.language || it == Locale(profile.language).getDisplayLanguage(Locale.ENGLISH)
            }
            view.findViewById<Spinner>(R.id.spinner_language).bind(options.languages, languageIndex) {
                viewModel.updateLanguage(it)
            }
        }
        viewModel.countryList.observe(viewLifecycleOwner) { countries ->
            val names = countries?.map { it.name }.orEmpty()
            view.findViewById<MyProfileSpinnerLayout>(R.id.spinner_country).spinner
                .bind(names, viewModel.getSelectedCountryIndex()) { name ->
                    countries?.firstOrNull { it.name == name }?.let { viewModel.updateCountry(it.id) }
                }
        }
        viewModel.isDataSaved.observe(viewLifecycleOwner) { saved ->
            if (saved == true) findNavController().popBackStack()
        }
        viewModel.showNetworkErrorDialog.observe(viewLifecycleOwner) { show ->
            if (show == true) showNetworkErrorDialog()
        }
    }

    private fun EditText.setTextIfChanged(value: String) {
        if (text.toString() != value) setText(value)
    }

    /**
     * Shows [items] with [selected] chosen where it is one of them; only a choice made by the user
     * goes to [onChosen], not the selection that the spinner shows by itself.
     */
    private fun Spinner.bind(items: List<String>, selected: Int, onChosen: (String) -> Unit) {
        // A new adapter is made when there is none or when its count differs from items.size.
        if ((adapter as? ArrayAdapter<*>)?.count != items.size) {
            adapter = ArrayAdapter(context, android.R.layout.simple_spinner_dropdown_item, items)
        }
        // Clearing the listener first keeps setSelection from reaching the previous callback.
        onItemSelectedListener = null
        if (selected in items.indices) setSelection(selected, false)
        // Spinner can report the item it already shows to a newly set listener, so that position
        // is recorded here and ignored. Example: with selected -1 on a new adapter the spinner
        // shows 0, shown is 0, and a first onItemSelected(0) is dropped.
        val shown = selectedItemPosition
        onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                if (position != shown) onChosen(items[position])
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }
}
