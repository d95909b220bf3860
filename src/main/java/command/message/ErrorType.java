/*
 * Kinds of command error, each with a fallback text and the token in it that the filler value
 * replaces; a new Messages returns this fallback until a text is set.
 */
package command.message;

public enum ErrorType {
    NO_PERMISSION("You do not have the permission {permission}.", "{permission}"),
    INCORRECT_USAGE("Incorrect usage: {usage}", "{usage}");

    private final String defaultMessage;
    private final String placeholder;

    ErrorType(String defaultMessage, String placeholder) {
        this.defaultMessage = defaultMessage;
        this.placeholder = placeholder;
    }

    public String getDefaultMessage() {
        return defaultMessage;
    }

    /**
     * @return the text in the message that {@link Messages#getReplaced} fills.
     */
    public String getPlaceholder() {
        return placeholder;
    }
}
