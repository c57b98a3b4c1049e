/*
 * Stand-in for Google Maps (play-services-maps), a map renderer and Google service this app
 * cannot run here. It draws no map: the fragment is a plain panel, and the GoogleMap it hands to
 * getMapAsync keeps the camera, markers, info window adapter and polylines it is given.
 */
package com.google.android.gms.maps.model;

public final class BitmapDescriptorFactory {
    public static final float HUE_RED = 0.0f;
    public static final float HUE_YELLOW = 60.0f;
    public static final float HUE_GREEN = 120.0f;
    public static final float HUE_BLUE = 240.0f;

    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor defaultMarker(float hue) {
        return new BitmapDescriptor(hue);
    }
}
