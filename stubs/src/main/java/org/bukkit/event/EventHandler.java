// Stands in for the Paper server's API.
package org.bukkit.event;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Marks a listener method that the server calls with the event it takes. */
@Retention(RetentionPolicy.RUNTIME)
public @interface EventHandler {
}
