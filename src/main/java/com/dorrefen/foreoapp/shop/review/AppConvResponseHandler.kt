package com.dorrefen.foreoapp.shop.review

/**
 * Provided by ShopModule for the reviews screens.
 */
class AppConvResponseHandler
