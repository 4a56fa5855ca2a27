/*
 * Converts CoreConfiguration to and from a JSON object with the keys "Url", "OrganizationId" and
 * "DeveloperName", which map to serviceAPI, organizationId and developerName. Reading makes one
 * pass over the object, matches each key by its index in the options table, and hands the value to
 * a URL or String adapter obtained from Moshi. Writing emits the same three keys in a fixed order.
 */
package com.salesforce.android.smi.core

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor
import java.net.URL

public class CoreConfigurationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CoreConfiguration>() {
    /**
     * The order of these names fixes the indexes 0, 1 and 2 that the when branches in fromJson
     * match on, so reordering one side without the other sends values into the wrong field.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("Url", "OrganizationId",
            "DeveloperName")

    private val uRLAdapter: JsonAdapter<URL> = moshi.adapter(URL::class.java, emptySet(),
            "serviceAPI")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "organizationId")

    @Volatile
    private var constructorRef: Constructor<CoreConfiguration>? = null

    public override fun fromJson(reader: JsonReader): CoreConfiguration {
        var serviceAPI: URL? = null
        var organizationId: String? = null
        var developerName: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for a key not in options, so an extra key such as {"Extra":1}
            // is skipped and does not fail the parse.
            when (reader.selectName(options)) {
                // An explicit JSON null for any of the three keys throws right away instead of
                // leaving the field unset.
                0 -> serviceAPI = uRLAdapter.fromJson(reader) ?: throw Util.unexpectedNull("serviceAPI", "Url", reader)
                1 -> organizationId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("organizationId", "OrganizationId", reader)
                2 -> developerName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("developerName", "DeveloperName", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An absent key leaves its variable null, so it is reported here only after the whole
        // object is read; a duplicate key just overwrites the earlier value.
        @Suppress("USELESS_ELVIS")
        return CoreConfiguration(
                serviceAPI = serviceAPI ?: throw Util.missingProperty("serviceAPI", "Url", reader),
                organizationId = organizationId ?: throw Util.missingProperty("organizationId",
                "OrganizationId", reader),
                developerName = developerName ?: throw Util.missingProperty("developerName",
                "DeveloperName", reader)
            )
    }

    public override fun toJson(writer: JsonWriter, value: CoreConfiguration?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Url")
        uRLAdapter.toJson(writer, value.serviceAPI)
        writer.name("OrganizationId")
        stringAdapter.toJson(writer, value.organizationId)
        writer.name("DeveloperName")
        stringAdapter.toJson(writer, value.developerName)
        writer.endObject()
    }

    public override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("CoreConfiguration").append(')')
    }
}
