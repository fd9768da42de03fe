// Stand-in for the AMap 3D map SDK (com.amap.api:3dmap): a pin on the map; removing it takes it off the
// map that holds it.
package com.amap.api.maps.model;

import java.util.function.Consumer;

public final class Marker {
    private final Consumer<Marker> owner;
    private final LatLng position;
    private final BitmapDescriptor icon;

    /** owner takes the marker off its map. */
    public Marker(Consumer<Marker> owner, MarkerOptions options) {
        this.owner = owner;
        this.position = options.position;
        this.icon = options.icon;
    }

    public LatLng getPosition() {
        return position;
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }

    public void remove() {
        owner.accept(this);
    }
}
