// Stands in for the Paper server's API.
package org.bukkit.potion;

public enum PotionEffectType {
    SPEED, FAST_DIGGING, REGENERATION, SLOW, CONFUSION;

    /** Exact lookup of a type's name, or null. */
    public static PotionEffectType getByName(String name) {
        try {
            return valueOf(name);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
