// Stand-in for the Telink OTA library's status codes (not served).
package com.dorrefen.bluetooth.telink.fundation;

public enum StatusCode {
    SUCCESS(0, "ota success"),
    STARTED(1, "ota started"),
    FAILURE_PARAMS_ERR(-1, "ota params error"),
    FAILURE_WRITE(-2, "ota write failure"),
    FAILURE_STOPPED(-3, "ota stopped");

    private final int code;
    private final String desc;

    StatusCode(int code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public int getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
