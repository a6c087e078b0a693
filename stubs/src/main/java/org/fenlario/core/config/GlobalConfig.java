// Stand-in of the management node: a setting with a default, overridden by a system property.
package org.fenlario.core.config;

/**
 * The system property "<category>.<name>", if set, overrides the default value.
 */
public class GlobalConfig {
    private final String category;
    private final String name;
    private final String defaultValue;

    public GlobalConfig(String category, String name, String defaultValue) {
        this.category = category;
        this.name = name;
        this.defaultValue = defaultValue;
    }

    public <T> T value(Class<T> cls) {
        String v = System.getProperty(category + "." + name, defaultValue);
        if (cls == String.class) {
            return cls.cast(v);
        } else if (cls == Long.class) {
            return cls.cast(Long.valueOf(v.trim()));
        } else if (cls == Integer.class) {
            return cls.cast(Integer.valueOf(v.trim()));
        } else if (cls == Boolean.class) {
            return cls.cast(Boolean.valueOf(v.trim()));
        } else if (cls == Double.class) {
            return cls.cast(Double.valueOf(v.trim()));
        }
        throw new IllegalArgumentException(String.format("config[%s.%s] cannot be read as %s", category, name, cls.getName()));
    }
}
