/*
 * Declares an empty, package-private class with no fields or methods.
 */
package com.telnodex.sny.webview.config;

class WebPageConfig {
}
