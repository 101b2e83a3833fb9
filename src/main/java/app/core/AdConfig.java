package app.core;

/** The mediation ad config AdManager.getAdConfig hands out (the ad SDK's helper object). */
public interface AdConfig {
}
