package app.core;

/** A location a DeviceInfoProvider may give the ad SDK. */
public class DeviceLocation {
}
