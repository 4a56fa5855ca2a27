/*
 * Form field id that marks the country picker in value maps.
 */
package com.dorrefen.foreoapp.shop.checkout.address

const val COUNTRY_ID = "countryCode"
