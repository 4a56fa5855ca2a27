/*
 * Folds parsed touch and load payloads into the last known contact and resistance. Each call
 * returns a `Bear3TreatmentSensorUpdate` carrying only what changed.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.host.sensors

/**
 * Holds the contact and resistance state shared by touch and load notifications.
 * Resistance readings are only accepted while contact is active.
 */
internal class Bear3TreatmentSensorState {
    private var contactStatus: Boolean? = null
    private var resistance: Int? = null

    fun reset() {
        contactStatus = null
        resistance = null
    }

    fun consumeTouch(data: ByteArray?): Bear3TreatmentSensorUpdate {
        val status = Bear3TreatmentSensorParser.parseContact(data)
            ?: return Bear3TreatmentSensorUpdate()
        // A repeated contact value is not reported again. When contact drops, a stored resistance
        // is reported once as cleared (`resistanceUpdated` with null).
        val hasStatusChanged = contactStatus != status
        val shouldClearResistance = !status && resistance != null

        contactStatus = status
        if (!status) {
            resistance = null
        }

        return Bear3TreatmentSensorUpdate(
            contactStatus = status.takeIf { hasStatusChanged },
            resistanceUpdated = shouldClearResistance,
            resistance = null,
        )
    }

    fun consumeLoad(data: ByteArray?): Bear3TreatmentSensorUpdate {
        // Load data is ignored until contact is known to be on, including the period after
        // `reset()`.
        if (contactStatus != true) {
            return Bear3TreatmentSensorUpdate()
        }

        val parsedResistance = Bear3TreatmentSensorParser.parseResistance(data)
            ?: return Bear3TreatmentSensorUpdate()

        // A resistance equal to the last stored reading produces an empty update.
        if (resistance == parsedResistance) {
            return Bear3TreatmentSensorUpdate()
        }

        resistance = parsedResistance
        return Bear3TreatmentSensorUpdate(resistanceUpdated = true, resistance = parsedResistance)
    }
}
