/*
 * Models a JSON reply with a success flag, a code, a returnMsg and a returnData payload; the
 * payload holds realPoint and a list of RegisterNewProductDeviceBean records. The nested classes
 * are static so Gson can build them without an enclosing instance. All three classes implement
 * Serializable so the whole tree can be serialized together. Many record fields are typed Object,
 * so their runtime type depends on the JSON that Gson meets rather than on any declaration here.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class UserDeviceRegisterEntity implements Serializable {

    /**
     * A primitive boolean, so a reply without the result key reads as false and cannot be told
     * apart from an explicit false.
     */
    @SerializedName("result")
    private boolean result;
    /**
     * Gson's String adapter also accepts a JSON number here and stores its text; for example, 200
     * becomes "200".
     */
    @SerializedName("code")
    private String code;
    @SerializedName("returnMsg")
    private String returnMsg;
    /**
     * Null when the reply lacks returnData or sends null, so callers must check it before reading
     * realPoint or the device list.
     */
    @SerializedName("returnData")
    private ReturnDataBean returnData;

    public boolean isResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getReturnMsg() {
        return returnMsg;
    }

    public void setReturnMsg(String returnMsg) {
        this.returnMsg = returnMsg;
    }

    public ReturnDataBean getReturnData() {
        return returnData;
    }

    public void setReturnData(ReturnDataBean returnData) {
        this.returnData = returnData;
    }

    @Override
    public String toString() {
        // returnData is appended through its own toString. ReturnDataBean does not override
        // toString, so the output shows only its class name and hash code, not realPoint or the
        // devices.
        return "UserDeviceRegisterEntity{" +
                "result=" + result +
                ", code='" + code + '\'' +
                ", returnMsg='" + returnMsg + '\'' +
                ", returnData=" + returnData +
                '}';
    }

    /**
     * Static and Serializable, so Gson can create it without a UserDeviceRegisterEntity instance
     * and Java serialization of the entity can include it.
     */
    public static class ReturnDataBean implements Serializable {

        /**
         * Defaults to 0 when the key is missing, which cannot be told apart from an actual zero.
         */
        @SerializedName("realPoint")
        private int realPoint;
        /**
         * Null when the key is absent rather than an empty list; an empty JSON array gives an
         * empty list.
         */
        @SerializedName("registerNewProductDevice")
        private List<RegisterNewProductDeviceBean> registerNewProductDevice;

        public int getRealPoint() {
            return realPoint;
        }

        public void setRealPoint(int realPoint) {
            this.realPoint = realPoint;
        }

        public List<RegisterNewProductDeviceBean> getRegisterNewProductDevice() {
            return registerNewProductDevice;
        }

        public void setRegisterNewProductDevice(List<RegisterNewProductDeviceBean> registerNewProductDevice) {
            this.registerNewProductDevice = registerNewProductDevice;
        }

        /**
         * Each entry describes one device record. Fields typed String or long fail to parse if the
         * JSON holds an object there, whereas Object fields take whatever arrives.
         */
        public static class RegisterNewProductDeviceBean implements Serializable {

            /**
             * Gson fills Object-typed fields like this one with a String, Double, Boolean, list or
             * map depending on the JSON value, so readers have to check the runtime type. Under
             * Gson's default settings a JSON number such as 5 arrives as the Double 5.0.
             */
            @SerializedName("image_device_H5")
            private Object imageDeviceH5;
            @SerializedName("image_device")
            private Object imageDevice;
            @SerializedName("image_devicename")
            private Object imageDevicename;
            @SerializedName("image_background")
            private Object imageBackground;
            @SerializedName("name")
            private String name;
            @SerializedName("sku_sn")
            private String skuSn;
            @SerializedName("emailorPhone")
            private String emailorPhone;
            @SerializedName("imagePath")
            private String imagePath;
            /**
             * createTime is a long, so a missing key reads as 0. registerTime beside it is an
             * Object, so it may be a number, a string or null depending on the reply.
             */
            @SerializedName("createTime")
            private long createTime;
            @SerializedName("registerTime")
            private Object registerTime;
            /**
             * An int that defaults to 0 when the key is absent.
             */
            @SerializedName("coolingable")
            private int coolingable;
            @SerializedName("rgb")
            private String rgb;
            @SerializedName("firewareVersion")
            private Object firewareVersion;
            @SerializedName("warrantyStatus")
            private String warrantyStatus;
            @SerializedName("firstName")
            private String firstName;
            @SerializedName("midName")
            private String midName;
            @SerializedName("lastName")
            private String lastName;
            /**
             * Gson maps the JSON key cName to this field. Under the JavaBeans naming rule, the
             * property derived from getCName is CName, not cName; this matters only to tools that
             * read getters rather than fields.
             */
            @SerializedName("cName")
            private String cName;
            @SerializedName("cColor")
            private String cColor;
            @SerializedName("enName")
            private String enName;
            @SerializedName("enColor")
            private String enColor;
            /**
             * mac is an Object here, so a caller wanting text must check for a String or convert
             * the value.
             */
            @SerializedName("mac")
            private Object mac;
            @SerializedName("coverPicUrl")
            private String coverPicUrl;
            @SerializedName("activityOrderId")
            private Object activityOrderId;
            @SerializedName("activityOrderStatus")
            private Object activityOrderStatus;
            @SerializedName("productId")
            private Object productId;
            @SerializedName("isLuna3")
            private Object isLuna3;
            @SerializedName("isSupportWarranty")
            private Object isSupportWarranty;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getSkuSn() {
                return skuSn;
            }

            public void setSkuSn(String skuSn) {
                this.skuSn = skuSn;
            }

            public String getEmailorPhone() {
                return emailorPhone;
            }

            public void setEmailorPhone(String emailorPhone) {
                this.emailorPhone = emailorPhone;
            }

            public String getImagePath() {
                return imagePath;
            }

            public void setImagePath(String imagePath) {
                this.imagePath = imagePath;
            }

            public long getCreateTime() {
                return createTime;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public Object getRegisterTime() {
                return registerTime;
            }

            public void setRegisterTime(Object registerTime) {
                this.registerTime = registerTime;
            }

            public int getCoolingable() {
                return coolingable;
            }

            public void setCoolingable(int coolingable) {
                this.coolingable = coolingable;
            }

            public String getRgb() {
                return rgb;
            }

            public void setRgb(String rgb) {
                this.rgb = rgb;
            }

            public Object getImageBackground() {
                return imageBackground;
            }

            public void setImageBackground(Object imageBackground) {
                this.imageBackground = imageBackground;
            }

            public Object getImageDevice() {
                return imageDevice;
            }

            public void setImageDevice(Object imageDevice) {
                this.imageDevice = imageDevice;
            }

            public Object getImageDevicename() {
                return imageDevicename;
            }

            public void setImageDevicename(Object imageDevicename) {
                this.imageDevicename = imageDevicename;
            }

            public Object getImageDeviceH5() {
                return imageDeviceH5;
            }

            public void setImageDeviceH5(Object imageDeviceH5) {
                this.imageDeviceH5 = imageDeviceH5;
            }

            public Object getFirewareVersion() {
                return firewareVersion;
            }

            public void setFirewareVersion(Object firewareVersion) {
                this.firewareVersion = firewareVersion;
            }

            public String getWarrantyStatus() {
                return warrantyStatus;
            }

            public void setWarrantyStatus(String warrantyStatus) {
                this.warrantyStatus = warrantyStatus;
            }

            public String getFirstName() {
                return firstName;
            }

            public void setFirstName(String firstName) {
                this.firstName = firstName;
            }

            public String getMidName() {
                return midName;
            }

            public void setMidName(String midName) {
                this.midName = midName;
            }

            public String getLastName() {
                return lastName;
            }

            public void setLastName(String lastName) {
                this.lastName = lastName;
            }

            public String getCName() {
                return cName;
            }

            public void setCName(String cName) {
                this.cName = cName;
            }

            public String getCColor() {
                return cColor;
            }

            public void setCColor(String cColor) {
                this.cColor = cColor;
            }

            public String getEnName() {
                return enName;
            }

            public void setEnName(String enName) {
                this.enName = enName;
            }

            public String getEnColor() {
                return enColor;
            }

            public void setEnColor(String enColor) {
                this.enColor = enColor;
            }

            public Object getMac() {
                return mac;
            }

            public void setMac(Object mac) {
                this.mac = mac;
            }

            public String getCoverPicUrl() {
                return coverPicUrl;
            }

            public void setCoverPicUrl(String coverPicUrl) {
                this.coverPicUrl = coverPicUrl;
            }

            public Object getActivityOrderId() {
                return activityOrderId;
            }

            public void setActivityOrderId(Object activityOrderId) {
                this.activityOrderId = activityOrderId;
            }

            public Object getActivityOrderStatus() {
                return activityOrderStatus;
            }

            public void setActivityOrderStatus(Object activityOrderStatus) {
                this.activityOrderStatus = activityOrderStatus;
            }

            public Object getProductId() {
                return productId;
            }

            public void setProductId(Object productId) {
                this.productId = productId;
            }

            public Object getIsLuna3() {
                return isLuna3;
            }

            public void setIsLuna3(Object isLuna3) {
                this.isLuna3 = isLuna3;
            }

            public Object getIsSupportWarranty() {
                return isSupportWarranty;
            }

            public void setIsSupportWarranty(Object isSupportWarranty) {
                this.isSupportWarranty = isSupportWarranty;
            }

            /**
             * The only constructor, and it sets skuSn alone, leaving every other field null or
             * zero. With no no-argument constructor and no registered InstanceCreator, Gson
             * allocates instances without running this constructor while parsing, so it runs only
             * for objects built in code.
             */
            public RegisterNewProductDeviceBean(String skuSn) {
                this.skuSn = skuSn;
            }
        }
    }
}
