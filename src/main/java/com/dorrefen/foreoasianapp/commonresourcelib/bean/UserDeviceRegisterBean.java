/*
 * Carries the details of a device registration entry; Gson maps it to JSON through the
 * @SerializedName keys, and it implements Serializable. The two shorter constructors set id to
 * "-1". The longest one takes id and deviceName from the caller and leaves cardNo unset. The
 * device field is set only through setDevice.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.bean;

import com.dorrefen.common.model.Device;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class UserDeviceRegisterBean implements Serializable {

    /**
     * Leaves cardNo, currentDeviceVersion, deviceName and device null.
     */
    public UserDeviceRegisterBean(String buyChannel, String mac, String mobile, String osDevileryDate, String osSalesChannel, String sn, List<String> b2bInvoice) {
        this.id = "-1";
        this.buyChannel = buyChannel;
        this.mac = mac;
        this.mobile = mobile;
        this.osDevileryDate = osDevileryDate;
        this.osSalesChannel = osSalesChannel;
        this.sn = sn;
        this.b2bInvoice = b2bInvoice;
    }


    /**
     * Same as the seven-argument constructor plus two trailing strings, with cardNo before
     * currentDeviceVersion. Both are plain Strings, so swapping them at a call site compiles
     * without complaint.
     */
    public UserDeviceRegisterBean(String buyChannel, String mac, String mobile, String osDevileryDate, String osSalesChannel, String sn, List<String> b2bInvoice,String  cardNo,String currentDeviceVersion) {
        this.id = "-1";
        this.buyChannel = buyChannel;
        this.mac = mac;
        this.mobile = mobile;
        this.osDevileryDate = osDevileryDate;
        this.osSalesChannel = osSalesChannel;
        this.sn = sn;
        this.b2bInvoice = b2bInvoice;
        this.cardNo = cardNo;
        this.currentDeviceVersion = currentDeviceVersion;
    }

    @SerializedName("cardNo")
    private String cardNo;
    @SerializedName("currentDeviceVersion")
private String currentDeviceVersion;
    @SerializedName("buyChannel")
    private String buyChannel;
    @SerializedName("mac")
    private String mac;
    @SerializedName("mobile")
    private String mobile;
    @SerializedName("osDevileryDate")
    private String osDevileryDate;
    @SerializedName("osSalesChannel")
    private String osSalesChannel;
    @SerializedName("sn")
    private String sn;
    @SerializedName("b2bInvoice")
    private List<String> b2bInvoice;
    private String id;
    private  String deviceName;

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getCurrentDeviceVersion() {
        return currentDeviceVersion;
    }

    public void setCurrentDeviceVersion(String currentDeviceVersion) {
        this.currentDeviceVersion = currentDeviceVersion;
    }

    public String getBuyChannel() {
        return buyChannel;
    }

    public void setBuyChannel(String buyChannel) {
        this.buyChannel = buyChannel;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getOsDevileryDate() {
        return osDevileryDate;
    }

    public void setOsDevileryDate(String osDevileryDate) {
        this.osDevileryDate = osDevileryDate;
    }

    public String getOsSalesChannel() {
        return osSalesChannel;
    }

    public void setOsSalesChannel(String osSalesChannel) {
        this.osSalesChannel = osSalesChannel;
    }

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public List<String> getB2bInvoice() {
        return b2bInvoice;
    }

    public void setB2bInvoice(List<String> b2bInvoice) {
        this.b2bInvoice = b2bInvoice;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public Device getDevice() {
        return device;
    }

    public void setDevice(Device device) {
        this.device = device;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    private Device device;

    /**
     * Unlike the other two constructors, this one puts currentDeviceVersion before b2bInvoice and
     * takes id as given instead of "-1". It never sets cardNo, which stays null until setCardNo is
     * called.
     */
    public UserDeviceRegisterBean(String buyChannel, String mac, String mobile, String osDevileryDate, String osSalesChannel, String sn, String currentDeviceVersion, List<String> b2bInvoice, String id, String deviceName) {
        this.buyChannel = buyChannel;
        this.mac = mac;
        this.mobile = mobile;
        this.osDevileryDate = osDevileryDate;
        this.osSalesChannel = osSalesChannel;
        this.sn = sn;
        this.currentDeviceVersion = currentDeviceVersion;
        this.b2bInvoice = b2bInvoice;
        this.id = id;
        this.deviceName = deviceName;
    }
}
