/*
 * Turns the checkout address form's field definitions, stored values, validation errors and phone
 * area codes into display view models, one per field and in the same order. The invoke operator
 * dispatches each field on its subtype, and every branch looks up its error by field id and its
 * current value in valuesMap under that same id. A picker can depend on another picker named by
 * its parentId: its choices are narrowed to those matching the parent's selected choice, and if
 * the parent has no valid selection it falls back to a disabled picker or a plain text field.
 * Every picker except countryCode gets the injected defaultChoice at position 0.
 */
package com.dorrefen.foreoapp.shop.checkout.address.mapping

import com.dorrefen.foreoapp.shop.checkout.address.viewmodel.AddressFieldViewModel
import com.dorrefen.foreoapp.shop.checkout.address.viewmodel.AreaCodeChoiceViewModel
import com.dorrefen.foreoapp.shop.checkout.address.viewmodel.ChoiceViewModel
import com.dorrefen.foreoapp.shop.checkout.model.AddressField
import com.dorrefen.foreoapp.shop.checkout.model.AddressFieldError
import com.dorrefen.foreoapp.shop.checkout.model.AddressValue
import com.dorrefen.foreoapp.shop.checkout.model.AreaCodeChoice
import com.dorrefen.foreoapp.shop.checkout.model.Choice

/**
 * defaultChoice is the "please select" entry put at index 0 of non-country pickers, and selections
 * are compared with it using == to set defaultChoiceSelected.
 */
class AddressFormViewModelMapper(
    private val defaultChoice: ChoiceViewModel,
) {

    /**
     * The whole field list is passed down with each field so that a picker can find its parent
     * among its sibling fields.
     */
    operator fun invoke(
        addressFields: List<AddressField>,
        errors: List<AddressFieldError>,
        valuesMap: Map<String, AddressValue>,
        areaCodes: List<AreaCodeChoice>,
        optional: String,
    ): List<AddressFieldViewModel> {
        return addressFields.map { addressField ->
            mapAddressField(addressField, addressFields, errors, valuesMap, areaCodes, optional)
        }
    }

    private fun mapAddressField(
        addressField: AddressField,
        addressFields: List<AddressField>,
        errors: List<AddressFieldError>,
        valuesMap: Map<String, AddressValue>,
        areaCodes: List<AreaCodeChoice>,
        optional: String,
    ): AddressFieldViewModel {
        // This when is an expression with no else branch, so the compiler requires every
        // AddressField subtype to be covered; a new subtype needs a branch here.
        return when (addressField) {
            is AddressField.Picker -> mapAddressFieldPicker(
                addressField = addressField,
                addressFields = addressFields,
                errors = errors,
                valuesMap = valuesMap,
            )

            is AddressField.TextInput -> mapAddressFieldTextInput(
                addressField = addressField,
                errors = errors,
                valuesMap = valuesMap,
                optional = optional,
            )

            is AddressField.PhoneNumberInput -> mapAddressFieldPhoneNumberInput(
                addressField = addressField,
                errors = errors,
                valuesMap = valuesMap,
                areaCodes = areaCodes,
            )

            is AddressField.DatePicker -> mapAddressFieldDatePicker(
                addressField = addressField,
                errors = errors,
                valuesMap = valuesMap,
            )
        }
    }

    private fun mapAddressFieldTextInput(
        addressField: AddressField.TextInput,
        errors: List<AddressFieldError>,
        valuesMap: Map<String, AddressValue>,
        optional: String,
    ): AddressFieldViewModel.Text {
        val error = getAddressFieldErrorString(addressField, errors)
        // A missing entry or a null stringValue gives an empty string, so the text view model
        // never holds null.
        val text = valuesMap[addressField.id]?.stringValue.orEmpty()
        // Fields that are not required get the optional word appended in parentheses with no
        // space, e.g. label "Company" and optional "optional" give "Company(optional)".
        val label = if (addressField.required) addressField.label else "${addressField.label}($optional)"
        return AddressFieldViewModel.Text(
            id2 = addressField.id,
            label2 = label,
            error2 = error,
            value = text,
        )
    }

    private fun mapAddressFieldDatePicker(
        addressField: AddressField.DatePicker,
        errors: List<AddressFieldError>,
        valuesMap: Map<String, AddressValue>,
    ): AddressFieldViewModel.DatePicker {
        // The stored string is parsed as a Long, so a missing value or non-numeric text gives a
        // null birthDateMillis instead of throwing.
        return AddressFieldViewModel.DatePicker(
            id2 = addressField.id,
            label2 = addressField.label,
            error2 = getAddressFieldErrorString(addressField, errors),
            birthDateMillis = valuesMap[addressField.id]?.stringValue?.toLongOrNull(),
            placeholder = addressField.placeholder,
        )
    }

    private fun mapAddressFieldPhoneNumberInput(
        addressField: AddressField.PhoneNumberInput,
        errors: List<AddressFieldError>,
        valuesMap: Map<String, AddressValue>,
        areaCodes: List<AreaCodeChoice>,
    ): AddressFieldViewModel.PhoneNumberInput {
        // Each area code is listed as "label (code)" but shown as the bare code once selected,
        // e.g. label "France" with code "+33" gives "France (+33)" and "+33".
        val choiceViewModels = areaCodes.map { choice ->
            AreaCodeChoiceViewModel(
                id = choice.id,
                pickerLabel = "${choice.label} (${choice.areaCode})",
                selectedLabel = choice.areaCode,
            )
        }

        // The selection follows a priority order: the stored areaCodeId if it still matches an
        // entry, else the position of the field's preselectedChoice, else 0. let is called without
        // ?. so this block also runs when no value is stored.
        val selectedChoicePosition = valuesMap[addressField.id]?.areaCodeId.let { selectedAreaCode ->
            if (selectedAreaCode != null && areaCodes.any { it.id == selectedAreaCode }) {
                areaCodes.indexOfFirst { it.id == selectedAreaCode }
            } else {
                if (addressField.preselectedChoice != null) {
                    areaCodes.indexOf(addressField.preselectedChoice)
                } else 0
            }
        }

        return AddressFieldViewModel.PhoneNumberInput(
            id2 = addressField.id,
            label2 = addressField.label,
            error2 = getAddressFieldErrorString(addressField, errors),
            number = valuesMap[addressField.id]?.number.orEmpty(),
            areaCodes = choiceViewModels,
            selectedAreaCodePosition = selectedChoicePosition,
        )
    }

    private fun mapAddressFieldPicker(
        addressField: AddressField.Picker,
        addressFields: List<AddressField>,
        errors: List<AddressFieldError>,
        valuesMap: Map<String, AddressValue>,
    ): AddressFieldViewModel {
        val error = getAddressFieldErrorString(addressField, errors)
        // A parentId that names no field, or names a field that is not a picker, makes this an
        // independent picker that shows all of its own choices.
        val parentPickerField = addressFields.find { it.id == addressField.parentId } as? AddressField.Picker ?: return run {
            val choices = mapToChoiceViewModels(addressField.id, addressField.choices)
            val selectedChoicePosition = getSelectedChoicePosition(addressField.id, choices, valuesMap)
            // getSelectedChoicePosition returns 0 when nothing matches, so for non-country pickers
            // an unset value selects the defaultChoice here.
            val selectedChoice = choices[selectedChoicePosition]
            AddressFieldViewModel.Picker(
                id2 = addressField.id,
                label2 = addressField.label,
                error2 = error,
                placeholder = addressField.placeholder.orEmpty(),
                choices = choices,
                selectedChoicePosition = selectedChoicePosition,
                defaultChoiceSelected = selectedChoice == defaultChoice,
                enabled = true,
            )
        }

        // The parent's stored value counts only if it is one of the parent's choice ids; an
        // unknown id is treated the same as no selection.
        val parentPickerChoice = valuesMap[parentPickerField.id]?.stringValue
        val parentPickerChoiceId = parentPickerField.choices
            .firstOrNull { it.id == parentPickerChoice }
            ?.id

        // With a valid parent selection the child is a narrowed picker; otherwise the parent's
        // required flag decides between the disabled picker and the text fallback.
        return if (parentPickerChoiceId != null) {
            // Narrowing compares the child choices against the parent choice's isoCode, not
            // against its id.
            val choicesFilteredByCountry = getChoicesFilteredByParent(
                choiceId = parentPickerChoiceId,
                parentPickerField = parentPickerField,
                addressField = addressField,
            )
            val choices = mapToChoiceViewModels(addressField.id, choicesFilteredByCountry)
            val selectedChoicePosition = getSelectedChoicePosition(addressField.id, choices, valuesMap)
            // Position 0 here is the defaultChoice unless a stored value matched one of the
            // narrowed choices.
            val selectedChoice = choices[selectedChoicePosition]
            AddressFieldViewModel.Picker(
                id2 = addressField.id,
                label2 = addressField.label,
                error2 = error,
                placeholder = addressField.placeholder.orEmpty(),
                choices = choices,
                selectedChoicePosition = selectedChoicePosition,
                defaultChoiceSelected = selectedChoice == defaultChoice,
                enabled = true,
            )
        } else if (parentPickerField.required) {
            createPickerFallbackDisabled(addressField.id, addressField.label, error)
        } else {
            createPickerFallbackText(addressField.id, addressField.label, error)
        }
    }

    // If a field depends on a required parent field, and this parent has no choice, we
    // still display the field to the user so they can understand their address is incomplete,
    // but as a disabled picker without choices.
    //
    // Note: error text still shows.
    private fun createPickerFallbackDisabled(
        id: String,
        label: String,
        error: String?,
    ) = AddressFieldViewModel.Picker(
        id2 = id,
        label2 = label,
        error2 = error,
        placeholder = "",
        choices = emptyList(),
        selectedChoicePosition = -1,
        defaultChoiceSelected = false,
        enabled = false,
    )

    // If a field depends on an optional parent field, and this parent has no choice, the
    // field is shown as an empty text field instead of a picker.
    private fun createPickerFallbackText(
        id: String,
        label: String,
        error: String?,
    ) = AddressFieldViewModel.Text(
        id2 = id,
        label2 = label,
        error2 = error,
        value = "",
    )

    private fun mapToChoiceViewModels(
        id: String,
        choices: List<Choice>,
    ): List<ChoiceViewModel> {
        val choiceViewModels = choices
            .map { choice -> ChoiceViewModel(choice.id, choice.label) }
            .toMutableList()
        // Only the picker whose id is exactly "countryCode" skips the default entry, so for that
        // picker index 0 is its first real choice.
        if (id != "countryCode") {
            // the country picker should always have a choice, whereas all the other pickers
            // can have a "please select" choice.
            choiceViewModels.add(0, defaultChoice)
        }
        return choiceViewModels
    }

    private fun getSelectedChoicePosition(
        id: String,
        choiceViewModels: List<ChoiceViewModel>,
        valuesMap: Map<String, AddressValue>,
    ): Int {
        val choiceId = valuesMap[id]?.stringValue
        val position = choiceViewModels.indexOfFirst { it.id == choiceId }
        // A null or unknown stored value resolves to 0. For example, with choices [default, A, B],
        // a stored "B" gives 2 and a stored "Z" gives 0.
        return if (choiceId == null || position == -1) {
            0
        } else {
            position
        }
    }

    private fun getChoicesFilteredByParent(
        choiceId: String,
        parentPickerField: AddressField.Picker,
        addressField: AddressField.Picker,
    ): List<Choice> {
        return if (parentPickerField.choices.any { it.id == choiceId }) {
            val choice = parentPickerField.choices.first { it.id == choiceId }
            // Only child choices whose parentId equals the parent choice's isoCode are kept, in
            // their original order. If none match, the picker ends up holding only the default
            // entry.
            addressField.choices.filter { it.parentId == choice.isoCode }
        } else {
            // The parent choice could not be found: default on displaying all possible
            // values, so the picker looks like a non-dependent picker.
            addressField.choices
        }
    }

    /**
     * The first error whose id matches wins. With no match the result is null, and the view model
     * then carries no error.
     */
    private fun getAddressFieldErrorString(
        addressField: AddressField,
        errors: List<AddressFieldError>,
    ) = errors.firstOrNull { it.id == addressField.id }?.error
}
