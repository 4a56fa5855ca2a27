/*
 * Holds one device entry as a mutable, serializable set of properties, with a getter and setter
 * for each field. Only two methods do more than read or write a field: getMac upper-cases a
 * non-empty value on each read, and toString renders most fields for logging. Fuller device data
 * sits in a UserDeviceInfoBean kept by reference in detail. No call order is required. Fields
 * start at Java defaults (0, false, null), except deviceName, which starts as an empty string.
 */
package com.clj.fastble.data;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * There is no explicit serialVersionUID, so the JVM derives one from the class shape. Adding,
 * removing or retyping a field changes that value, and instances serialized before the change can
 * then no longer be read back.
 */
public class ProductDeviceListBean implements Serializable {

    private int id;
    private String productId;
    private String name;
    /**
     * Starts as an empty string rather than null, so getDeviceName returns "" until a setter
     * replaces it. Calling setDeviceName(null) still stores null.
     */
    private String deviceName = "";
    private String brandName;
    /**
     * Typed Object, like warrantyPeriod, registerDate, buyChannel, osSalesChannel, buyInvoice and
     * warrantyId. The getter hands back whatever was set, so callers must check the runtime type
     * before casting.
     */
    private Object fullName;
    private String imgUrl;
    private String pdgroupImg;
    private String sn;
    private Object warrantyPeriod;
    private Object registerDate;
    /**
     * Kept as a String here, while UserDeviceInfoBean holds buyDate as a long, so moving the value
     * between the two classes needs a conversion.
     */
    private String buyDate;
    private Object buyChannel;
    private Object osSalesChannel;
    private Object buyInvoice;
    private boolean existWarranty;
    private Object warrantyId;
    private String rgb;
    /**
     * A primitive long, so an unset value reads as 0 and cannot be told apart from a real 0.
     */
    private long createTime;
    /**
     * Stored exactly as passed to setMac; only getMac changes the case.
     */
    private String mac;
    private String searchPicUrl;
    /**
     * An int, not a boolean, defaulting to 0; the class places no range on it.
     */
    private int isSupportWarranty;
    private boolean canUpgrade;
    private String lastConnectDeviceVersion;
    private boolean bluetooth;
    private boolean belongUser;
    /**
     * The field itself carries the is prefix, so the accessor pair is isCheck() and
     * setCheck(boolean).
     */
    private boolean isCheck;
    /**
     * Stored and returned by reference, so edits made through the object returned by getDetail()
     * also show up in this bean.
     */
    private UserDeviceInfoBean detail;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getName() {
        return name;
    }


    public void setName(String name) {
        this.name = name;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public Object getFullName() {
        return fullName;
    }

    public void setFullName(Object fullName) {
        this.fullName = fullName;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getPdgroupImg() {
        return pdgroupImg;
    }

    public void setPdgroupImg(String pdgroupImg) {
        this.pdgroupImg = pdgroupImg;
    }

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public Object getWarrantyPeriod() {
        return warrantyPeriod;
    }

    public void setWarrantyPeriod(Object warrantyPeriod) {
        this.warrantyPeriod = warrantyPeriod;
    }

    public Object getRegisterDate() {
        return registerDate;
    }

    public void setRegisterDate(Object registerDate) {
        this.registerDate = registerDate;
    }

    public String getBuyDate() {
        return buyDate;
    }

    public void setBuyDate(String buyDate) {
        this.buyDate = buyDate;
    }

    public Object getBuyChannel() {
        return buyChannel;
    }

    public void setBuyChannel(Object buyChannel) {
        this.buyChannel = buyChannel;
    }

    public Object getOsSalesChannel() {
        return osSalesChannel;
    }

    public void setOsSalesChannel(Object osSalesChannel) {
        this.osSalesChannel = osSalesChannel;
    }

    public Object getBuyInvoice() {
        return buyInvoice;
    }

    public void setBuyInvoice(Object buyInvoice) {
        this.buyInvoice = buyInvoice;
    }

    public boolean isExistWarranty() {
        return existWarranty;
    }

    public void setExistWarranty(boolean existWarranty) {
        this.existWarranty = existWarranty;
    }

    public Object getWarrantyId() {
        return warrantyId;
    }

    public void setWarrantyId(Object warrantyId) {
        this.warrantyId = warrantyId;
    }

    public String getRgb() {
        return rgb;
    }

    public void setRgb(String rgb) {
        this.rgb = rgb;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    /**
     * Normalises the MAC to upper case on read, using the default locale. A null or empty value
     * (TextUtils.isEmpty) is returned unchanged, which avoids calling toUpperCase on null.
     * Example: a stored "a4:c1:38:0f" comes back as "A4:C1:38:0F", while the field keeps its
     * lower-case text.
     */
    public String getMac() {
        if(TextUtils.isEmpty(mac)){
            return mac;
        }else {
            return mac.toUpperCase();
        }
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public String getSearchPicUrl() {
        return searchPicUrl;
    }

    public void setSearchPicUrl(String searchPicUrl) {
        this.searchPicUrl = searchPicUrl;
    }

    public int getIsSupportWarranty() {
        return isSupportWarranty;
    }

    public void setIsSupportWarranty(int isSupportWarranty) {
        this.isSupportWarranty = isSupportWarranty;
    }

    /**
     * This boolean uses a get prefix rather than is, unlike isExistWarranty, isBelongUser,
     * isBluetooth and isCheck in this class.
     */
    public boolean getCanUpgrade() {
        return canUpgrade;
    }

    public void setCanUpgrade(boolean canUpgrade) {
        this.canUpgrade = canUpgrade;
    }

    public String getLastConnectDeviceVersion() {
        return lastConnectDeviceVersion;
    }

    public void setLastConnectDeviceVersion(String lastConnectDeviceVersion) {
        this.lastConnectDeviceVersion = lastConnectDeviceVersion;
    }

    public boolean isBelongUser() {
        return belongUser;
    }

    public void setBelongUser(boolean belongUser) {
        this.belongUser = belongUser;
    }

    public boolean isBluetooth() {
        return bluetooth;
    }

    public void setBluetooth(boolean bluetooth) {
        this.bluetooth = bluetooth;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public UserDeviceInfoBean getDetail() {
        return detail;
    }

    public void setDetail(UserDeviceInfoBean detail) {
        this.detail = detail;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    @Override
    public String toString() {
        // Builds a log string in roughly declaration order and wraps most String fields in single
        // quotes. It prints the raw mac field, not the upper-cased getMac value, and leaves out
        // brandName and detail.
        return "ProductDeviceListBean{" +
                "id=" + id +
                ", productId='" + productId + '\'' +
                ", name='" + name + '\'' +
                ", deviceName='" + deviceName + '\'' +
                ", fullName=" + fullName +
                ", imgUrl='" + imgUrl + '\'' +
                ", pdgroupImg='" + pdgroupImg + '\'' +
                ", sn='" + sn + '\'' +
                ", warrantyPeriod=" + warrantyPeriod +
                ", registerDate=" + registerDate +
                ", buyDate=" + buyDate +
                ", buyChannel=" + buyChannel +
                ", osSalesChannel=" + osSalesChannel +
                ", buyInvoice=" + buyInvoice +
                ", existWarranty=" + existWarranty +
                ", warrantyId=" + warrantyId +
                ", rgb='" + rgb + '\'' +
                ", createTime=" + createTime +
                ", mac='" + mac + '\'' +
                ", searchPicUrl='" + searchPicUrl + '\'' +
                ", isSupportWarranty=" + isSupportWarranty +
                ", canUpgrade=" + canUpgrade +
                ", lastConnectDeviceVersion='" + lastConnectDeviceVersion + '\'' +
                ", bluetooth=" + bluetooth +
                ", belongUser=" + belongUser +
                ", isCheck=" + isCheck +
                '}';
    }
}
