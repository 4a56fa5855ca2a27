/*
 * Lists the roles a conversation participant can have; enumValueOf matches names ignoring case and
 * gives Unknown for null or unmatched text.
 */
package com.salesforce.android.smi.network.data.domain.participant

enum class ParticipantRoleType {
    Agent,
    Chatbot,
    ChasitorBot,
    EndUser,
    Router,
    Supervisor,
    System,
    Unknown;

    companion object {
        fun enumValueOf(value: String?): ParticipantRoleType =
            entries.firstOrNull { it.name.equals(value, ignoreCase = true) } ?: Unknown
    }
}
