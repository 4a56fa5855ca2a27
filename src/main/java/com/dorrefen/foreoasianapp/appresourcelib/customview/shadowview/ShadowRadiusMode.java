/*
 * Source-only int constants choosing which ShadowDrawable corners round and which sides get
 * shadow.
 */
package com.dorrefen.foreoasianapp.appresourcelib.customview.shadowview;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ShadowRadiusMode {
    int ALL = 1;
    int TOP = 2;
    int BOTTOM = 3;
}
