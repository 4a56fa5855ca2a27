package com.dorrefen.foreoapp.shop.checkout.widget
