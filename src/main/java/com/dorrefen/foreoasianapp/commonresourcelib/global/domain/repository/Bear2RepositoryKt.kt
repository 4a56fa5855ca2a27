package com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository
