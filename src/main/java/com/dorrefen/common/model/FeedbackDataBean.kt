/*
 * Bundles the content of a feedback form: a label string beside each user value, category and
 * product lists, and a country map.
 */
package com.dorrefen.common.model

/**
 * Country is a LinkedHashMap, so its entries keep insertion order when iterated.
 */
data class FeedbackDataBean(
    val category: List<Category>,
    val category_label: String,
    val country: LinkedHashMap<String, String>,
    val country_label: String,
    val email: String,
    val email_label: String,
    val form_description: String,
    val form_label: String,
    val message_label: String,
    val name: String,
    val name_label: String,
    val phone: String,
    val phone_label: String,
    val products: List<Product>,
    val subject_label: String,
    val user_country: String,
    val user_message_label: String
)
