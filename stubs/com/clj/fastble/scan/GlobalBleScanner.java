// Stand-in for the fork's GlobalBleScanner (FastBle, not served): a second scanner, apart from BleManager's scan.
package com.clj.fastble.scan;

public class GlobalBleScanner extends BleScanner {

    private static final GlobalBleScanner INSTANCE = new GlobalBleScanner();

    public static GlobalBleScanner getInstance() {
        return INSTANCE;
    }
}
