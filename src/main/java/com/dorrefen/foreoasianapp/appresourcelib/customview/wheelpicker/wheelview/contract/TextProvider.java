package com.dorrefen.foreoasianapp.appresourcelib.customview.wheelpicker.wheelview.contract;

/**
 * 带有文本的条目
 */
public interface TextProvider {

    /**
     * 返回自身的文本
     */
    String provideText();
}
