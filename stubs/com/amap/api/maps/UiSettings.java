// Stand-in for the AMap 3D map SDK (com.amap.api:3dmap): the map's own controls.
package com.amap.api.maps;

public final class UiSettings {
    private boolean myLocationButtonEnabled;

    public void setMyLocationButtonEnabled(boolean enabled) {
        myLocationButtonEnabled = enabled;
    }
}
