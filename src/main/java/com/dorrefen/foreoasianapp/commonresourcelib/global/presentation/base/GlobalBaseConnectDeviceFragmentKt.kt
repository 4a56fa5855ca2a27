package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base
