// Stand-in for Google Maps (not served by Maven Central): keeps what it is given, draws no map.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
