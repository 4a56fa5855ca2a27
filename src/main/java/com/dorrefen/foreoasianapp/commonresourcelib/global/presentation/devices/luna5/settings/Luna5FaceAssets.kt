package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna5.settings
