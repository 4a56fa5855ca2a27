/*
 * Reads and writes CoreParticipant JSON with Moshi, mapping the JSON name role to the roleType
 * property. fromJson gathers each known field into a local, skips unknown names, and records in a
 * bitmask which defaulted parameters were read. When all of them were read it calls the primary
 * constructor; otherwise it goes through Kotlin's synthetic defaults constructor, cached in
 * constructorRef, so absent fields take their declared defaults. toJson writes all six names in a
 * fixed order.
 */
package com.salesforce.android.smi.network.data.domain.participant

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.event.entries.ParticipantClientMenu
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class CoreParticipantJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CoreParticipant>() {
    /**
     * The when branches in fromJson depend on this order; index 2 is the JSON name role.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("subject", "app", "role", "context", "displayName", "clientMenu")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "subject")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "app")

    private val participantRoleTypeAdapter: JsonAdapter<ParticipantRoleType> = moshi.adapter(
        ParticipantRoleType::class.java,
        emptySet(), "roleType"
    )

    private val nullableParticipantClientMenuAdapter: JsonAdapter<ParticipantClientMenu?> = moshi.adapter(
        ParticipantClientMenu::class.java,
        emptySet(), "clientMenu"
    )

    /**
     * Filled on the first call that needs the defaults path; a race between threads only repeats
     * the reflective lookup.
     */
    @Volatile
    private var constructorRef: Constructor<CoreParticipant>? = null

    override fun toString(): String = "GeneratedJsonAdapter(CoreParticipant)"

    override fun fromJson(reader: JsonReader): CoreParticipant {
        // Each cleared bit marks a defaulted constructor parameter that was read from JSON.
        var mask0 = -1
        var subject: String? = null
        var app: String? = null
        var roleType: ParticipantRoleType? = null
        var context: String? = null
        var displayName: String? = null
        var clientMenu: ParticipantClientMenu? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // subject and roleType have no defaults: an explicit null throws here, and an
                // absent name throws at construction.
                0 -> subject = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subject", "subject", reader)
                1 -> {
                    app = nullableStringAdapter.fromJson(reader)
                    // Bit 2 is app's place among the constructor parameters, counting subject as
                    // bit 0 and the Boolean as bit 1.
                    mask0 = mask0 and (1 shl 2).inv()
                }
                2 -> roleType = participantRoleTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("roleType", "role", reader)
                3 -> {
                    context = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }
                4 -> {
                    // displayName is defaulted yet non-null, so an explicit null throws instead of
                    // falling back to the default.
                    displayName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("displayName", "displayName", reader)
                    mask0 = mask0 and (1 shl 5).inv()
                }
                5 -> {
                    clientMenu = nullableParticipantClientMenuAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 6).inv()
                }
            }
        }
        reader.endObject()
        // All defaulted parameters except isReadOnly were present.
        if (mask0 == -117) {
            // Clearing bits 2, 4, 5 and 6 subtracts 4+16+32+64=116 from -1, giving -117; bit 5
            // cleared means displayName was read non-null, which the cast relies on.
            return CoreParticipant(
                subject = subject ?: throw Util.missingProperty("subject", "subject", reader),
                app = app,
                roleType = roleType ?: throw Util.missingProperty("roleType", "role", reader),
                context = context,
                displayName = displayName as String,
                clientMenu = clientMenu
            )
        }
        // The lookup lists the seven declared parameters, then the Int mask and the marker that
        // Kotlin appends to a defaults constructor.
        val localConstructor: Constructor<CoreParticipant> = this.constructorRef
            ?: CoreParticipant::class.java.getDeclaredConstructor(
                String::class.java, Boolean::class.javaPrimitiveType, String::class.java,
                ParticipantRoleType::class.java, String::class.java, String::class.java,
                ParticipantClientMenu::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // The false passed for the Boolean is only a placeholder: its bit stays set in mask0, so
        // the constructor uses the declared default, as it does for any absent app, context,
        // displayName or clientMenu.
        return localConstructor.newInstance(
            subject ?: throw Util.missingProperty("subject", "subject", reader),
            false,
            app,
            roleType ?: throw Util.missingProperty("roleType", "role", reader),
            context,
            displayName,
            clientMenu,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: CoreParticipant?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("subject")
        stringAdapter.toJson(writer, value_.subject)
        writer.name("app")
        nullableStringAdapter.toJson(writer, value_.app)
        // Written under role, the same name fromJson reads at index 2.
        writer.name("role")
        participantRoleTypeAdapter.toJson(writer, value_.roleType)
        writer.name("context")
        nullableStringAdapter.toJson(writer, value_.context)
        writer.name("displayName")
        stringAdapter.toJson(writer, value_.displayName)
        writer.name("clientMenu")
        nullableParticipantClientMenuAdapter.toJson(writer, value_.clientMenu)
        writer.endObject()
    }
}
