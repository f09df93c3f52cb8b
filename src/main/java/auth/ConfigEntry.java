/*
 * Pairs a name with its list of string values; both are fixed at construction.
 */
package auth;

import java.util.List;

/** A named list of values. */
public final class ConfigEntry {
    public final String name;
    public final List<String> values;

    public ConfigEntry(String name, List<String> values) {
        this.name = name;
        this.values = values;
    }
}
