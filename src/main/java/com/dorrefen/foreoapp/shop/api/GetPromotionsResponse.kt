package com.dorrefen.foreoapp.shop.api
