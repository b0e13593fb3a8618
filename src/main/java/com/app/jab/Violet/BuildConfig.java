package com.app.jab.Violet;

public final class BuildConfig {
    public static final boolean DEBUG = Boolean.parseBoolean("true");

    public static final int VERSION_CODE = 8;
    public static final String VERSION_NAME = "4.3.0";

    public static final String APPLICATION_ID = "com.app.example.client";
    public static final String BUILD_TYPE = "debug";
}
