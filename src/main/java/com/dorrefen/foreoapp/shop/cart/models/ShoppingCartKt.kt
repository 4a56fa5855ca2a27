package com.dorrefen.foreoapp.shop.cart.models
