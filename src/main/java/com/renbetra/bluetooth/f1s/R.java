package com.renbetra.bluetooth.f1s;

public final class R {

    private R() {}
}
