/*
 * Maps terms-and-conditions between the domain model and its database entity, one item or a whole
 * list. Saving copies all five values, while loading builds the model from three of them and then
 * sets isChecked.
 */
package com.salesforce.android.smi.database.room.model.prechat

import com.salesforce.android.smi.network.data.domain.prechat.termsAndConditions.TermsAndConditions

internal fun TermsAndConditions.toEntity(): DatabaseTermsAndConditions =
    DatabaseTermsAndConditions(
        this.isTermsAndConditionsEnabled,
        this.isTermsAndConditionsRequired,
        this.label,
        this.isChecked,
        this.errorType
    )

internal fun List<TermsAndConditions>.toEntity() = map { it.toEntity() }

/**
 * The constructor used here takes only three values, so isChecked is assigned in apply right after
 * the model is built.
 */
internal fun DatabaseTermsAndConditions.toModel(): TermsAndConditions =
    TermsAndConditions(
        this.isTermsAndConditionsEnabled,
        this.isTermsAndConditionsRequired,
        this.label
    ).apply { this.isChecked = this@toModel.isChecked }

internal fun List<DatabaseTermsAndConditions>.toModel() = map { it.toModel() }
