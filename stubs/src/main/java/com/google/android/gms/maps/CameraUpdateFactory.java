/*
 * Stand-in for Google Maps (play-services-maps), a map renderer and Google service this app
 * cannot run here. It draws no map: the fragment is a plain panel, and the GoogleMap it hands to
 * getMapAsync keeps the camera, markers, info window adapter and polylines it is given.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    public static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) {
        return new CameraUpdate(new CameraPosition(latLng, zoom));
    }
}
