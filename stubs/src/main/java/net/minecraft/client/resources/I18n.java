// Stand-in for Minecraft 1.12.2's net.minecraft.client.resources.I18n (host API; en_us.lang files from the classpath).
package net.minecraft.client.resources;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.IllegalFormatException;
import java.util.Map;

/**
 * Reads only the en_us lang files of four fixed domains, once, whatever language is chosen,
 * whereas Minecraft's I18n uses the current language and reloads its table with the resources.
 */
public class I18n {
    private static final String[] DOMAINS = {"minecraft", "appliedenergistics2", "jei", "ae2ctl"};
    private static Map<String, String> table;

    public static String func_135052_a(String format, Object... parameters) {
        String value = table().get(format);
        if (value == null) {
            return format;
        }
        try {
            return String.format(value, parameters);
        } catch (IllegalFormatException e) {
            return "Format error: " + value;
        }
    }

    private static synchronized Map<String, String> table() {
        if (table == null) {
            Map<String, String> map = new HashMap<>();
            ClassLoader loader = Thread.currentThread().getContextClassLoader();
            if (loader == null) {
                loader = I18n.class.getClassLoader();
            }
            for (String domain : DOMAINS) {
                try {
                    Enumeration<URL> urls = loader.getResources("assets/" + domain + "/lang/en_us.lang");
                    while (urls.hasMoreElements()) {
                        load(urls.nextElement(), map);
                    }
                } catch (IOException ignored) {
                    // a missing or unreadable file leaves its keys untranslated
                }
            }
            table = map;
        }
        return table;
    }

    private static void load(URL url, Map<String, String> map) throws IOException {
        try (InputStream in = url.openStream();
             BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                if (line.isEmpty() || line.charAt(0) == '#') {
                    continue;
                }
                int eq = line.indexOf('=');
                if (eq > 0) {
                    map.put(line.substring(0, eq), line.substring(eq + 1));
                }
            }
        }
    }
}
