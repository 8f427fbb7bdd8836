// Stands in for the Paper server's API.
package org.bukkit.persistence;

/** The type of a value kept under a key; only text is stood in for. */
public interface PersistentDataType<T> {

    PersistentDataType<String> STRING = new PersistentDataType<>() {
    };
}
