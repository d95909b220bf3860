package command.message;

import java.util.EnumMap;
import java.util.Locale;
import java.util.PropertyResourceBundle;
import java.util.ResourceBundle;

public final class Messages {

    private final EnumMap<ErrorType, String> messages = new EnumMap<>(ErrorType.class);

    public Messages() {
        for (ErrorType eType : ErrorType.values())
            messages.put(eType, eType.getDefaultMessage());
    }

    public String get(ErrorType key) {
        return messages.get(key);
    }

    public String getReplaced(ErrorType key, String replacement) {
        return get(key).replace(key.getPlaceholder(), replacement);
    }

    public void set(ErrorType key, String message) {
        messages.put(key, message);
    }

    /**
     * Loads a language file into the Messages map, overriding
     * any default messages in the process. <br />
     * The messages in the {@link PropertyResourceBundle} should
     * be mapped in the following way: <br />
     * KEY=A custom message<br />
     *
     * @param baseName the base name of the bundle
     * @param locale The locale that should be loaded
     */
    public void loadBundle(String baseName, Locale locale) {
        loadBundle(PropertyResourceBundle.getBundle(baseName, locale));
    }

    /**
     * Loads a language file into the Messages map, overriding
     * any default messages in the process. <br />
     * The messages in the {@link PropertyResourceBundle} should
     * be mapped in the following way: <br />
     * KEY=A custom message<br />
     *
     * @param baseName the base name of the bundle
     */
    public void loadBundle(String baseName) {
        loadBundle(PropertyResourceBundle.getBundle(baseName));
    }

    /**
     * Loads a language file into the Messages map, overriding
     * any default messages in the process. <br />
     * The messages in the {@link PropertyResourceBundle} should
     * be mapped in the following way: <br />
     * KEY=A custom message<br />
     * Keys that name no {@link ErrorType} are ignored.
     *
     * @param resource the resource, which can be a <code>ResourceBundle</code>
     *                 loaded from a different source
     */
    public void loadBundle(ResourceBundle resource) {
        resource.keySet().forEach(s -> {
            try {
                ErrorType key = ErrorType.valueOf(s);
                String message = resource.getString(s).replace("&", "");
                set(key, message);
            } catch (IllegalArgumentException ignored) {
            }
        });
    }


    public EnumMap<ErrorType, String> getMessages() {
        return messages;
    }
}
