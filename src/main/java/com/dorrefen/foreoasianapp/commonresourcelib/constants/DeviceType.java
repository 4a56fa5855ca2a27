/*
 * Source-retained annotation whose constants 0, 1 and 2 name the global, FAQ and DEVICE_LELO
 * device types.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.constants;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface DeviceType {
    int DEVICE_TYPE_GLOBAL = 0;
    int DEVICE_TYPE_FAQ = 1;
    int DEVICE_LELO = 2;
}
