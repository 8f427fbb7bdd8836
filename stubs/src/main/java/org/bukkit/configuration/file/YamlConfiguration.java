// Stands in for the Paper server's API.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {

    public YamlConfiguration() {
        super(new LinkedHashMap<>());
    }

    /** A missing or empty file gives an empty configuration. */
    public static YamlConfiguration loadConfiguration(File file) {
        try (Reader in = new FileReader(file, StandardCharsets.UTF_8)) {
            return loadConfiguration(in);
        } catch (IOException e) {
            return new YamlConfiguration();
        }
    }

    public static YamlConfiguration loadConfiguration(Reader reader) {
        YamlConfiguration config = new YamlConfiguration();
        // Malformed YAML throws here, whereas Bukkit's loadConfiguration logs it and returns an
        // empty configuration.
        if (new Yaml().load(reader) instanceof Map<?, ?> data) {
            config.map.putAll(withStringKeys(data));
        }
        return config;
    }

    // YAML reads a key such as 1 as a number; paths name every key as text.
    private static Map<String, Object> withStringKeys(Map<?, ?> data) {
        Map<String, Object> section = new LinkedHashMap<>();
        data.forEach((k, v) -> section.put(String.valueOf(k), v instanceof Map<?, ?> m ? withStringKeys(m) : v));
        return section;
    }

    @Override
    public void save(File file) throws IOException {
        DumperOptions options = new DumperOptions();
        options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
        // Missing parent folders are not made, unlike Bukkit's save.
        try (Writer out = new FileWriter(file, StandardCharsets.UTF_8)) {
            new Yaml(options).dump(map, out);
        }
    }
}
