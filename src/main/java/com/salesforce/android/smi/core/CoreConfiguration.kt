/*
 * Holds the settings a client is built from and offers four ways to get them: the primary
 * constructor, a constructor that takes the service URL as text, a copy constructor from any
 * Configuration, and fromFile, which reads a JSON asset. The text constructor leaves
 * channelAddressIdentifier, attachmentConfiguration, clientType and clientName at their defaults.
 * fromFile parses the JSON with CoreConfigurationJsonAdapter and a Moshi instance that has
 * urlAdapter registered, then replaces isUserVerificationRequired with its own argument.
 */
package com.salesforce.android.smi.core

import android.content.Context
import com.salesforce.android.smi.multimedia.common.api.extension.MultimediaCoreExtension
import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.AttachmentConfiguration
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.net.URL

/**
 * The client's settings: the service URL, the organization and the deployment's developer name.
 */
data class CoreConfiguration(
    override val serviceAPI: URL,
    override val organizationId: String,
    override val developerName: String,
    override val isUserVerificationRequired: Boolean = false,
    override val remoteLocaleMap: Map<String, String> = mapOf(),
    override val multimediaExtension: MultimediaCoreExtension? = null,
    override val channelAddressIdentifier: String? = null,
    override val attachmentConfiguration: AttachmentConfiguration = AttachmentConfiguration(),
    override val clientType: ClientType = ClientType.MIAW_MOBILE_V1,
    override val clientName: ClientName = ClientName.MOBILE_IN_APP_SDK
) : Configuration {

    /**
     * URL(serviceAPI) throws MalformedURLException when the text is not a valid URL, so a bad
     * address fails here and not at the first request.
     */
    constructor(
        serviceAPI: String,
        organizationId: String,
        developerName: String,
        isUserVerificationRequired: Boolean = false,
        remoteLocaleMap: Map<String, String> = mapOf(),
        multimediaExtension: MultimediaCoreExtension? = null
    ) : this(
        serviceAPI = URL(serviceAPI),
        organizationId = organizationId,
        developerName = developerName,
        isUserVerificationRequired = isUserVerificationRequired,
        remoteLocaleMap = remoteLocaleMap,
        multimediaExtension = multimediaExtension
    )

    /**
     * Copies every property of the interface, so any Configuration can be turned into this data
     * class and then changed with copy.
     */
    constructor(configuration: Configuration) : this(
        serviceAPI = configuration.serviceAPI,
        organizationId = configuration.organizationId,
        developerName = configuration.developerName,
        isUserVerificationRequired = configuration.isUserVerificationRequired,
        remoteLocaleMap = configuration.remoteLocaleMap,
        multimediaExtension = configuration.multimediaExtension,
        channelAddressIdentifier = configuration.channelAddressIdentifier,
        attachmentConfiguration = configuration.attachmentConfiguration,
        clientType = configuration.clientType,
        clientName = configuration.clientName
    )

    companion object {
        /** The service URL is written as a string. */
        private val urlAdapter = object : JsonAdapter<URL>() {
            // nextString throws when the token is not a string, and URL throws
            // MalformedURLException when the text is not a valid URL.
            override fun fromJson(reader: JsonReader): URL = URL(reader.nextString())

            override fun toJson(writer: JsonWriter, value: URL?) {
                // A null URL is written as JSON null.
                writer.value(value?.toString())
            }
        }

        /**
         * Reads the configuration from a JSON file among the app's assets (keys Url,
         * OrganizationId and DeveloperName).
         */
        fun fromFile(
            context: Context,
            fileName: String = "configFile.json",
            isUserVerificationRequired: Boolean = false
        ): CoreConfiguration {
            // Reads the whole asset into memory; use closes the reader, and open throws
            // IOException when there is no asset with that name.
            val json = context.assets.open(fileName).bufferedReader().use { it.readText() }
            // Without the URL adapter the serviceAPI property could not be read from a JSON
            // string.
            val moshi = Moshi.Builder().add(URL::class.java, urlAdapter).build()
            // A null result, for example from a file that holds only the JSON literal null,
            // becomes an IllegalArgumentException.
            val configuration = CoreConfigurationJsonAdapter(moshi).fromJson(json)
                ?: throw IllegalArgumentException("Empty configuration file $fileName")
            // The argument always replaces any value read from the file, so the file cannot turn
            // user verification on by itself.
            return configuration.copy(isUserVerificationRequired = isUserVerificationRequired)
        }
    }
}
