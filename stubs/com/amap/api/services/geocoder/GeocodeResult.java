// Stand-in for the AMap search SDK (com.amap.api:search): the answer to an address lookup, which the app
// never asks for.
package com.amap.api.services.geocoder;

public class GeocodeResult {
}
