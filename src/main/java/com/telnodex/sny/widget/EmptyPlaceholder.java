/*
 * Declares a package-private class with no fields, methods or behavior.
 */
package com.telnodex.sny.widget;

class EmptyPlaceholder {}
