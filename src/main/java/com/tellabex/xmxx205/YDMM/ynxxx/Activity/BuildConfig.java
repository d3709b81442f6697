package com.tellabex.xmxx205.YDMM.ynxxx.Activity;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
