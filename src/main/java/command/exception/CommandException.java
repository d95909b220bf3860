/*
 * Unchecked exception for command failures; its ErrorType key stays null unless the
 * key-and-message constructor is used.
 */
package command.exception;

import command.message.ErrorType;

public class CommandException extends RuntimeException {

    private ErrorType key;

    public CommandException(ErrorType key, String message) {
        super(message);
        this.key = key;
    }

    public CommandException(Throwable cause) {
        super(cause);
    }

    public CommandException(String message) {
        super(message);
    }

    public CommandException() {
    }

    public ErrorType getKey() {
        return key;
    }
}
