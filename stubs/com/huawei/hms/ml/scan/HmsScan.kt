// Stand-in for Huawei Scan Kit's scan result (the library is not served).
package com.huawei.hms.ml.scan

class HmsScan(val originalValue: String, val scanType: Int) {
    companion object {
        const val CODE128_SCAN_TYPE = 64
        const val ALL_SCAN_TYPE = 0
    }
}
