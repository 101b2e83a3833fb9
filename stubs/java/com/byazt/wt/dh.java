package com.byazt.wt;

import app.core.AdConfig;

/** Stand-in for the ad SDK's obfuscated mediation helper com.byazt.wt.dh: it holds the latest extra object. */
public class dh implements AdConfig {
    private Object extra;

    public dh(Object extra) {
        this.extra = extra;
    }

    public void yn(Object extra) {
        this.extra = extra;
    }
}
