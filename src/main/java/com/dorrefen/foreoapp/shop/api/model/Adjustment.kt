/*
 * Declares an empty Adjustment class with no properties or behaviour.
 */
package com.dorrefen.foreoapp.shop.api.model

class Adjustment
