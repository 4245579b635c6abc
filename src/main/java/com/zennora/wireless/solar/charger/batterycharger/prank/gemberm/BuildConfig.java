package com.zennora.wireless.solar.charger.batterycharger.prank.gemberm;

public final class BuildConfig {
    public static final boolean DEBUG = false;
}
