package com.drasano.ktoast;

public final class R {

    private R() {}
}
