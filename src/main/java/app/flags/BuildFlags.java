/*
 * Exposes one static flag; Boolean.parseBoolean(null) returns false, so enabled is false.
 */
package app.flags;

@SuppressWarnings("WeakerAccess")
public final class BuildFlags {

    public static final boolean enabled = Boolean.parseBoolean(null);
}
