/*
 * Stand-in for Google Maps (play-services-maps), a map renderer and Google service this app
 * cannot run here. It draws no map: the fragment is a plain panel, and the GoogleMap it hands to
 * getMapAsync keeps the camera, markers, info window adapter and polylines it is given.
 */
package com.google.android.gms.maps.model;

public final class BitmapDescriptor {
    private final float hue;

    BitmapDescriptor(float hue) {
        this.hue = hue;
    }

    /** Stand-in only: the marker colour's hue. */
    public float getHue() {
        return hue;
    }
}
