package com.branevia.atlascopco;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
