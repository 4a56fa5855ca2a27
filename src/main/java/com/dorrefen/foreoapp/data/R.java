package com.dorrefen.foreoapp.data;

@SuppressWarnings("all")
public final class R {
  private R() {
  }
}
