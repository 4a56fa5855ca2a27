/*
 * Holds the detailed record for one device as a mutable set of properties, with a getter and
 * setter for each field. toString is the only method that does more than read or write a single
 * field. ProductDeviceListBean keeps an instance of this class in its detail field. Compared with
 * that class, the dates here are longs and several fields are typed String or List instead of
 * Object, so values with the same name cannot always be copied across directly. No call order is
 * required, and fields start at Java defaults.
 */
package com.clj.fastble.data;

import java.util.List;

public class UserDeviceInfoBean {

    private int id;
    private String productId;
    private String name;
    private String deviceName;
    private String fullName;
    private String imgUrl;
    private String sn;
    private String warrantyPeriod;
    /**
     * registerDate and buyDate are primitive longs, so an absent value reads as 0 rather than
     * null. ProductDeviceListBean keeps registerDate as Object and buyDate as a String.
     */
    private long registerDate;
    private long buyDate;
    private String buyChannel;
    private String osSalesChannel;
    /**
     * Stays null until set. The setter keeps the caller's list without copying it and the getter
     * returns that same list, so changes made on either side appear in this bean.
     */
    private List<String> buyInvoice;
    private boolean existWarranty;
    /**
     * Typed Object, as are lastConnectDeviceVersion and bluetooth, so getters return whatever was
     * set and callers should check the runtime type before casting. In ProductDeviceListBean the
     * latter two are a String and a boolean.
     */
    private Object warrantyId;
    private String rgb;
    private long createTime;
    private String mac;
    private String searchPicUrl;
    /**
     * isSupportWarranty, isCancel and isOtaOpen are ints, not booleans. Each defaults to 0, and
     * the class neither limits nor interprets their values.
     */
    private int isSupportWarranty;
    private boolean canUpgrade;
    private Object lastConnectDeviceVersion;
    private boolean belongUser;
    private String pdgroupImg;
    private int isCancel;
    private int isOtaOpen;
    private String productType;
    private Object bluetooth;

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

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public String getWarrantyPeriod() {
        return warrantyPeriod;
    }

    public void setWarrantyPeriod(String warrantyPeriod) {
        this.warrantyPeriod = warrantyPeriod;
    }

    public long getRegisterDate() {
        return registerDate;
    }

    public void setRegisterDate(long registerDate) {
        this.registerDate = registerDate;
    }

    public long getBuyDate() {
        return buyDate;
    }

    public void setBuyDate(long buyDate) {
        this.buyDate = buyDate;
    }

    public String getBuyChannel() {
        return buyChannel;
    }

    public void setBuyChannel(String buyChannel) {
        this.buyChannel = buyChannel;
    }

    public String getOsSalesChannel() {
        return osSalesChannel;
    }

    public void setOsSalesChannel(String osSalesChannel) {
        this.osSalesChannel = osSalesChannel;
    }

    public List<String> getBuyInvoice() {
        return buyInvoice;
    }

    public void setBuyInvoice(List<String> buyInvoice) {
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
     * Returns the MAC exactly as stored, without the upper-casing that
     * ProductDeviceListBean.getMac applies. Comparing a MAC from each class may therefore need to
     * ignore case.
     */
    public String getMac() {
        return mac;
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
     * Is-prefixed here, whereas ProductDeviceListBean exposes the same flag as getCanUpgrade.
     */
    public boolean isCanUpgrade() {
        return canUpgrade;
    }

    public void setCanUpgrade(boolean canUpgrade) {
        this.canUpgrade = canUpgrade;
    }

    public Object getLastConnectDeviceVersion() {
        return lastConnectDeviceVersion;
    }

    public void setLastConnectDeviceVersion(Object lastConnectDeviceVersion) {
        this.lastConnectDeviceVersion = lastConnectDeviceVersion;
    }

    public boolean isBelongUser() {
        return belongUser;
    }

    public void setBelongUser(boolean belongUser) {
        this.belongUser = belongUser;
    }

    public String getPdgroupImg() {
        return pdgroupImg;
    }

    public void setPdgroupImg(String pdgroupImg) {
        this.pdgroupImg = pdgroupImg;
    }

    public int getIsCancel() {
        return isCancel;
    }

    public void setIsCancel(int isCancel) {
        this.isCancel = isCancel;
    }

    public int getIsOtaOpen() {
        return isOtaOpen;
    }

    public void setIsOtaOpen(int isOtaOpen) {
        this.isOtaOpen = isOtaOpen;
    }

    public String getProductType() {
        return productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public Object getBluetooth() {
        return bluetooth;
    }

    public void setBluetooth(Object bluetooth) {
        this.bluetooth = bluetooth;
    }

    @Override
    public String toString() {
        // Prints every field in declaration order. String fields are wrapped in single quotes, so
        // a null String appears as 'null'. Longs print as raw numbers. buyInvoice prints through
        // the list's own toString, for example [a, b], or as null when unset.
        return "UserDeviceInfoBean{" +
                "id=" + id +
                ", productId='" + productId + '\'' +
                ", name='" + name + '\'' +
                ", deviceName='" + deviceName + '\'' +
                ", fullName='" + fullName + '\'' +
                ", imgUrl='" + imgUrl + '\'' +
                ", sn='" + sn + '\'' +
                ", warrantyPeriod='" + warrantyPeriod + '\'' +
                ", registerDate=" + registerDate +
                ", buyDate=" + buyDate +
                ", buyChannel='" + buyChannel + '\'' +
                ", osSalesChannel='" + osSalesChannel + '\'' +
                ", buyInvoice=" + buyInvoice +
                ", existWarranty=" + existWarranty +
                ", warrantyId=" + warrantyId +
                ", rgb='" + rgb + '\'' +
                ", createTime=" + createTime +
                ", mac='" + mac + '\'' +
                ", searchPicUrl='" + searchPicUrl + '\'' +
                ", isSupportWarranty=" + isSupportWarranty +
                ", canUpgrade=" + canUpgrade +
                ", lastConnectDeviceVersion=" + lastConnectDeviceVersion +
                ", belongUser=" + belongUser +
                ", pdgroupImg='" + pdgroupImg + '\'' +
                ", isCancel=" + isCancel +
                ", isOtaOpen=" + isOtaOpen +
                ", productType='" + productType + '\'' +
                ", bluetooth=" + bluetooth +
                '}';
    }
}
