/*
 * Wraps a How2UsePicModel with a row type for a multi-item list adapter, which reads that type
 * through getItemType to pick a layout.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.howtouse.pic;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dorrefen.common.model.How2UsePicModel;

public class HowToUseBean implements MultiItemEntity {

    public  static  final  int EVEN=0;  //偶数
    public  static  final  int ODD=1;   //奇数
    /**
     * The value is not checked against EVEN or ODD; any int passed in is returned as is.
     */
    public int itemType ;
    public How2UsePicModel data;

    public HowToUseBean(int itemType, How2UsePicModel data) {
        this.itemType =itemType;
        this.data = data;

    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
