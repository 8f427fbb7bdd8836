// Stands in for the Paper server's API.
package org.bukkit.potion;

/** An effect lasting duration ticks; amplifier 0 is level I. */
public record PotionEffect(PotionEffectType type, int duration, int amplifier) {

    public PotionEffect {
        if (type == null) {
            throw new IllegalArgumentException("effect type cannot be null");
        }
    }

    @Override
    public String toString() {
        return type + " for " + duration + " ticks, amplifier " + amplifier;
    }
}
