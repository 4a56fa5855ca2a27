package com.dorrefen.foreoapp.faqcare.base
