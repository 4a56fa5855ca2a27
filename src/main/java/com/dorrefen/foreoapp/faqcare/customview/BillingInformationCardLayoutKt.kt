package com.dorrefen.foreoapp.faqcare.customview
