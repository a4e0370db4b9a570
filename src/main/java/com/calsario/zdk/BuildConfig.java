package com.calsario.zdk;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
