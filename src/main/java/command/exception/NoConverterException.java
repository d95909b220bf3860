/*
 * Raised when no argument converter exists for a type; the message names it.
 */
package command.exception;

public class NoConverterException extends CommandException {

    private static final String TEXT = "";

    public NoConverterException(Class<?> type) {
        super("No converter found for type " + type.getTypeName());
    }
}
