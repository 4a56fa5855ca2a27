// Stand-in for FastBle's (not served) OtherException: a failure that is no GATT status.
package com.clj.fastble.exception;

public class OtherException extends BleException {

    public OtherException(String description) {
        super(ERROR_CODE_OTHER, description);
    }

    public OtherException(int code, String description) {
        super(code, description);
    }
}
