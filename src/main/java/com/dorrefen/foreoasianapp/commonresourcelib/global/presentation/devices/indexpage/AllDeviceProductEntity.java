/*
 * A Serializable entry for a sectioned list that is either a section header or a product row. The
 * string constructor makes headers by setting headerTitle and name. The other constructor fills in
 * the product data and leaves headerTitle null. isHeader and getItemType both depend only on
 * whether headerTitle is non-empty, so they always agree.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.indexpage;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.SectionEntity;
import com.dorrefen.common.model.ProductRecommendedListFunctionsResultData;
import com.dorrefen.common.model.Variation;
import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class AllDeviceProductEntity implements Serializable,SectionEntity {

    public ProductRecommendedListFunctionsResultData recommendedDetailListEntity;
    public Variation variation;
    @Expose
    public Float averageOverallRating;
    @Expose
    public Integer totalReviewCount;

    public String headerTitle;
    public String headerSubtitle;
    public String name = "";

    /**
     * For a product row, headerTitle stays null, so isHeader() is false and getItemType() returns
     * -100, while name keeps its empty default.
     */
    public AllDeviceProductEntity(ProductRecommendedListFunctionsResultData recommendedDetailListEntity, Variation variation) {
        this.recommendedDetailListEntity = recommendedDetailListEntity;
        this.variation=variation;
    }

    /**
     * A null or empty headerTitle passed here still produces a product-type entry, because only
     * TextUtils.isEmpty decides.
     */
    public AllDeviceProductEntity(String headerTitle, String name) {
        this.headerTitle = headerTitle;
        this.name = name;
    }

    @Override
    public boolean isHeader() {
        return !TextUtils.isEmpty(headerTitle);
    }

    @Override
    public int getItemType() {
        if (!TextUtils.isEmpty(headerTitle)) {
            return -99;
        } else {
            return -100;
        }
    }
}
