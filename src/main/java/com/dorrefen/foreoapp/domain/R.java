package com.dorrefen.foreoapp.domain;

public final class R {
    private R(){}
}
