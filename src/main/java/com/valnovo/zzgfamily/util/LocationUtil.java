/*
 * Keeps one shared GPS listener that saves every fix as "longitude,latitude" text in a preference.
 * startLocation() replaces any earlier listener, registers for updates and saves the last known
 * fix at once. stopLocation() unregisters it and clears both static fields, so start and stop can
 * be called repeatedly in any order.
 */
package com.valnovo.zzgfamily.util;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

/**
 * Follows the GPS position and keeps the latest one in the "location" preference as
 * "longitude,latitude", which the face check-in reads to find the nearest check-in area.
 */
public final class LocationUtil {

    public static LocationManager locationManager;
    private static LocationListener listener;

    private LocationUtil() {
    }

    /**
     * Starts following the position; false when GPS is off, in which case nothing is started.
     */
    public static boolean startLocation(Context context) {
        // The application context is held by the long-lived listener, so it does not keep the
        // caller's activity alive.
        final Context appContext = context.getApplicationContext();
        LocationManager manager = (LocationManager) appContext.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null || !manager.isProviderEnabled(LocationManager.GPS_PROVIDER))
            return false;
        // An earlier listener is removed first so that repeated starts never leave two listeners
        // registered.
        stopLocation();
        locationManager = manager;
        listener = new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                save(appContext, location);
            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {
            }

            @Override
            public void onProviderEnabled(String provider) {
            }

            @Override
            public void onProviderDisabled(String provider) {
            }
        };
        try {
            // A request every 1000 ms with a minimum distance of 0 means each new fix is saved,
            // even when the device has not moved.
            manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000L, 0f, listener);
            // Saving the last known fix straight away fills the preference before the first
            // update; save ignores null.
            save(appContext, manager.getLastKnownLocation(LocationManager.GPS_PROVIDER));
        } catch (SecurityException e) {
            locationManager = null;
            return false;
        }
        return true;
    }

    public static void stopLocation() {
        if (locationManager != null && listener != null)
            locationManager.removeUpdates(listener);
        locationManager = null;
        listener = null;
    }

    private static void save(Context context, Location location) {
        if (location != null)
            CommonUtil.putString(context, "location", location.getLongitude() + "," + location.getLatitude());
    }
}
