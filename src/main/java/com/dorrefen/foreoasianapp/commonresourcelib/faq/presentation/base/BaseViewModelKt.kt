package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.base
