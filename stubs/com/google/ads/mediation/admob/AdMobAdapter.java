package com.google.ads.mediation.admob;

/** Stand-in for the AdMob mediation adapter; its class keys the request's extras. */
public final class AdMobAdapter {
}
