// Stand-in for the Paper server API: a YAML file whose dotted paths are nested maps, read over
// defaults; a key missing from both reads false.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {

    private final File file;
    private final Map<String, Object> values;
    private final Map<String, Object> defaults;

    public FileConfiguration(File file, InputStream defaults) {
        this.file = file;
        try {
            this.values = file.exists() ? new Yaml().load(Files.readString(file.toPath())) : new LinkedHashMap<>();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        this.defaults = new Yaml().load(defaults);
    }

    public boolean getBoolean(String path) {
        Object value = get(values, path);
        // A stored value that is not a boolean reads false here, where Bukkit falls back to the
        // default.
        return Boolean.TRUE.equals(value != null ? value : get(defaults, path));
    }

    private static Object get(Map<String, Object> map, String path) {
        Object value = map;
        for (String key : path.split("\\.")) {
            value = value instanceof Map<?, ?> section ? section.get(key) : null;
        }
        return value;
    }

    @SuppressWarnings("unchecked")
    public void set(String path, Object value) {
        String[] keys = path.split("\\.");
        Map<String, Object> section = values;
        for (int i = 0; i < keys.length - 1; i++) {
            section = (Map<String, Object>) section.computeIfAbsent(keys[i], key -> new LinkedHashMap<String, Object>());
        }
        // A null value is stored under its key here, where Bukkit removes the key.
        section.put(keys[keys.length - 1], value);
    }

    /**
     * Writes the values, not the defaults, to the file.
     */
    public void save() {
        try {
            file.getParentFile().mkdirs();
            Files.writeString(file.toPath(), new Yaml().dumpAsMap(values));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

}
