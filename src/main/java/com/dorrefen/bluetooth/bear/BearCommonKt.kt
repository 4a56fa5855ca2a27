package com.dorrefen.bluetooth.bear
