// Stands in for the Paper server's API.
package org.bukkit;

import org.bukkit.plugin.java.JavaPlugin;

/** A key in the plugin's namespace; both parts are lower-cased. */
public record NamespacedKey(String namespace, String key) {

    public NamespacedKey(JavaPlugin plugin, String key) {
        this(plugin.getName().toLowerCase(), key.toLowerCase());
    }

    @Override
    public String toString() {
        return namespace + ":" + key;
    }
}
