package com.belritra.datacapture.parser;

public final class R {
  private R() {
  }
}
