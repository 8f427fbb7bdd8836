// Stands in for the Paper server's API.
package org.bukkit;

public enum Material {
    AIR, WHEAT, SUGAR, BARRIER;

    /** Exact lookup of a constant's name: "WHEAT" gives WHEAT, "wheat" gives null. */
    public static Material getMaterial(String name) {
        try {
            return valueOf(name);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
