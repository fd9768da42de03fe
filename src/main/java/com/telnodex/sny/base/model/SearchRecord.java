package com.telnodex.sny.base.model;

/**
 * The search screen holds one; it carries nothing its callers read yet.
 */
public class SearchRecord {
}
