package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq300.settings
