/*
 * Serves FAQ question and answer pairs from fixed lists built in memory, after a 1.5-second
 * suspend that stands in for loading. Both public methods choose one list by exact match on the
 * device name. A null name gives the general list of ten charging and care entries, four specific
 * names each give a one-entry list, and any other name gives an empty list. Search takes that same
 * list and keeps the entries whose question or answer contains the query, ignoring case. Every
 * path returns Result.Success, and the lists are rebuilt on each call, so calls share no state.
 */
package com.dorrefen.foreoapp.data

import com.dorrefen.common.Result
import com.dorrefen.common.model.FaqItem
import com.dorrefen.foreoapp.domain.repository.SupportRepository
import javax.inject.Inject
import kotlinx.coroutines.delay

/**
 * Mock implementation that loads normal FAQ items.
 */
class DefaultSupportRepository @Inject constructor() : SupportRepository {

    /**
     * Returns the whole list for the device without filtering. The delay suspends the calling
     * coroutine rather than blocking its thread, so cancelling the caller during the wait ends the
     * call with a CancellationException instead of a result.
     */
    override suspend fun getFaqItems(deviceName: String?): Result<List<FaqItem>> {
        // Simulated loading delay.
        delay(1500)

        // Matching is exact and case-sensitive, so "iris" or "Issa 2" falls through to the else
        // branch. That empty success looks the same to callers as a device that simply has no FAQ
        // entries.
        return when  {
            deviceName == null -> Result.Success(generateGeneralMockFaqItems())
            deviceName == "ISSA 2" -> Result.Success(generateIssa2MockFaqItems())
            deviceName == "IRIS" -> Result.Success(generateIrisMockFaqItems())
            deviceName == "PEACH" -> Result.Success(generatePeachMockFaqItems())
            deviceName == "ESPADA" -> Result.Success(generateEspadaMockFaqItems())
            else -> Result.Success(listOf())
        }
    }

    /**
     * Uses the same device selection as getFaqItems, then filters the chosen list by query. An
     * empty query matches every entry, because String.contains with an empty argument is true, so
     * it returns the full list.
     */
    override suspend fun searchFaqItems(deviceName: String?,query: String): Result<List<FaqItem>> {
        // Simulated loading delay.
        delay(1500)

        // This list of names has to stay in step with the one in getFaqItems. A device added to
        // only one of them loads entries but never finds any in search, or the other way round.
        return when  {
            deviceName == null -> {
                val allItems = generateGeneralMockFaqItems()
                // The filter keeps the original order. An entry whose question and answer both
                // match still appears once.
                val filteredItems = allItems.filter {
                    // Example: with device "ESPADA" and query "espada", the question "What is
                    // DORREFEN Espada mock FAQ ?" matches ignoring case, so one item is returned.
                    // The same query with device "IRIS" returns an empty list.
                    it.question.contains(query, ignoreCase = true) ||
                            it.answer.contains(query, ignoreCase = true)
                }
                Result.Success(filteredItems)
            }

            deviceName == "ISSA 2" -> {
                val allItems = generateIssa2MockFaqItems()
                val filteredItems = allItems.filter {
                    it.question.contains(query, ignoreCase = true) ||
                            it.answer.contains(query, ignoreCase = true)
                }
                Result.Success(filteredItems)
            }

            deviceName == "IRIS" -> {
                val allItems = generateIrisMockFaqItems()
                val filteredItems = allItems.filter {
                    it.question.contains(query, ignoreCase = true) ||
                            it.answer.contains(query, ignoreCase = true)
                }
                Result.Success(filteredItems)
            }

            deviceName == "PEACH" -> {
                val allItems = generatePeachMockFaqItems()
                val filteredItems = allItems.filter {
                    it.question.contains(query, ignoreCase = true) ||
                            it.answer.contains(query, ignoreCase = true)
                }
                Result.Success(filteredItems)
            }

            deviceName == "ESPADA" -> {
                val allItems = generateEspadaMockFaqItems()
                val filteredItems = allItems.filter {
                    it.question.contains(query, ignoreCase = true) ||
                            it.answer.contains(query, ignoreCase = true)
                }
                Result.Success(filteredItems)
            }

            else -> Result.Success(listOf())
        }
    }


    /**
     * Builds a one-element list on each call. Its question contains "ISSA 2", so a search for that
     * text under this device returns it.
     */
    private fun generateIssa2MockFaqItems(): List<FaqItem> {
        return listOf(
            FaqItem(
                question = "What is DORREFEN ISSA 2 mock FAQ ?",
                answer = "This is a ISSA 2 FAQ."
            )
        )
    }

    /**
     * Builds a one-element list on each call. Both the question and the answer contain "PEACH", so
     * a search for "peach" under this device returns it.
     */
    private fun generatePeachMockFaqItems(): List<FaqItem> {
        return listOf(
            FaqItem(
                question = "What is DORREFEN PEACH mock FAQ ?",
                answer = "This is a PEACH FAQ."
            )
        )
    }

    /**
     * Builds a one-element list on each call. Both fields contain "Iris" in mixed case, which
     * search matches case-insensitively.
     */
    private fun generateIrisMockFaqItems(): List<FaqItem> {
        return listOf(
            FaqItem(
                question = "What is DORREFEN Iris mock FAQ ?",
                answer = "This is a Iris FAQ."
            )
        )
    }

    /**
     * Builds a one-element list on each call. Both fields contain "Espada", which search matches
     * case-insensitively.
     */
    private fun generateEspadaMockFaqItems(): List<FaqItem> {
        return listOf(
            FaqItem(
                question = "What is DORREFEN Espada mock FAQ ?",
                answer = "This is a Espada FAQ."
            )
        )
    }

    private fun generateGeneralMockFaqItems(): List<FaqItem> {
        // Order here is the order shown to callers and kept by search, which is why the first-use
        // charging question comes first.
        return listOf(
            FaqItem(
                question = "Do I need to charge my DORREFEN device 24 hours before my first use?",
                answer = "Please charge your device before the first use as they may not be fully charged upon arrival." +
                    ""
            ),
            FaqItem(
                question = "I\u2019ve lost my charger. How can I get a new one?",
                answer = "You can order a new charger on www.example-store.example/shop/accessories/replacement-chargers"
            ),
            FaqItem(
                question = "My DORREFEN device does not work and/or charge. What should I do?",
                answer = "In order to find out where the problem lies, please run through the following actions:\n" +
                    "Attempt to charge your DORREFEN device. If the battery has been completely drained, it may take up " +
                    "to 5 minutes for the LED to begin to pulse, indicating charging is taking place. This is " +
                    "because the charger initially charges with a very low current to protect the battery. If the " +
                    "LED still does not respond after 5 minutes, please check that:\n\n" +
                    "\u2022 The DC plug is firmly plugged into the DC socket.\n" +
                    "\u2022 The main plug is firmly plugged into the wall socket.\n\n" +
                    "If your 3-button DORREFEN device has apparently completed charging but still does not work, " +
                    "ensure that the travel lock is not on. Hold down the + and \u2013 buttons simultaneously for " +
                    "5 seconds to turn the travel lock off. The LED will light up to confirm unlocking.\n\n" +
                    "Should all above actions fail, your DORREFEN product may be faulty. Please consult the Warranty " +
                    "and Returns page for full information on how to obtain a replacement."
            ),
            FaqItem(
                question = "How do I charge my DORREFEN device?",
                answer = "Gently insert your USB cable or the cable of your charger into your device\u2019s charging " +
                    "port. When the device is fully charged (after approximately 1 hour) the LED will emit a steady glow."
            ),
            FaqItem(
                question = "Will my charger work in different countries if I use an adapter?",
                answer = "The input voltage of our devices starts at 110 V and goes up to 240 V, so you may use it " +
                    "worldwide with the correct adapter."
            ),
            FaqItem(
                question = "Can I use other chargers with my DORREFEN device?",
                answer = "It is important that you only use the advanced switching-charger supplied with your" +
                    " DORREFEN product. Attempting to use any other charger " +
                    "(including the chargers supplied with other DORREFEN products) may damage your device\u2019s battery."
            ),
            FaqItem(
                question = "How often should I charge my DORREFEN device?",
                answer = "Battery life varies by product, but generally you should charge your DORREFEN device only " +
                    "when the LED indicator begins flashing to tell you that the battery is running low."
            ),
            FaqItem(
                question = "Can I leave my DORREFEN device outdoors under the sun?",
                answer = "We do not recommend leaving your DORREFEN device outdoors under the sun, as this may damage it."
            ),
            FaqItem(
                question = "Can I boil my DORREFEN device?",
                answer = "We do not recommend boiling your DORREFEN device, as this may damage it. "
            ),
            FaqItem(
                question = "How do I clean my DORREFEN device?",
                answer = "Wash the brush surfaces with soap and water, rinse with clean water and pat dry with a lint-free " +
                    "cloth or towel. We recommend spraying the device with DORREFEN's Silicone Cleaning Spray and rinsing with " +
                    "warm water afterwards for optimal results. Allow device to air-dry."
            ),
        )
    }
}
