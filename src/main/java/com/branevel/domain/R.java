package com.branevel.domain;

public final class R {

    private R() {
    }

}
