/*
 * Build-wide constants: a debug switch fixed to false, package and app names, the release build
 * type, version code and name, and the API and socket endpoints.
 */
package com.telnodex.sny;

public final class AppConfig {
    public static final boolean DEBUG = false;
    public static final String PACKAGE_NAME = "com.telnodex.sny";
    public static final String BUILD_TYPE = "release";
    public static final String APP_NAME = "Sny";
    public static final int VERSION_CODE = 118;
    public static final String VERSION_NAME = "1.1.8";
    public static final String API_URL = "https://api.app.example";
    public static final String SOCKET_URL = "ws://socket.app.example:9502";
}
