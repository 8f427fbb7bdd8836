// Stands in for the Paper server's API.
package org.bukkit;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Two constants only; Bukkit's ChatColor has every colour and format code.
 */
public enum ChatColor {
    DARK_RED('4'), YELLOW('e');

    public static final char COLOR_CHAR = '\u00A7';
    private final char code;

    ChatColor(char code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "" + COLOR_CHAR + code;
    }

    public static String translateAlternateColorCodes(char altColorChar, String text) {
        Matcher m = Pattern.compile(Pattern.quote("" + altColorChar) + "([0-9a-fk-or])", Pattern.CASE_INSENSITIVE).matcher(text);
        return m.replaceAll(r -> COLOR_CHAR + r.group(1).toLowerCase());
    }
}
