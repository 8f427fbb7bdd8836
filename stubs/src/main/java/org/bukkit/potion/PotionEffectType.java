// Stands in for the Paper server's API.
package org.bukkit.potion;

public enum PotionEffectType {
    SPEED, FAST_DIGGING;

    public static PotionEffectType getByName(String name) {
        try {
            return valueOf(name);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
