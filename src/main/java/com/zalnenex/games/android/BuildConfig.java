package com.zalnenex.games.android;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
