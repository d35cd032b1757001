package com.drateno;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
