/*
 * Exposes one command invocation: sender, label, raw arguments and the dispatcher. Index-based
 * accessors return null instead of throwing, and typed accessors convert through the dispatcher's
 * converter map keyed by class.
 */
package command;

import app.ui.dsl.command.CommandDispatcher;
import app.ui.dsl.command.converter.ArgumentConverter;

import command.exception.CommandException;
import command.token.CommandIdentifier;

import java.lang.reflect.Array;
import java.util.Arrays;

public interface CommandContext<S> {

    String getLabel();

    S getSender();

    CommandIdentifier getToken();

    String[] getArgs();

    default int getArgCount() {
        return getArgs().length;
    }

    default String getArg(int index) {
        // A negative or too-large index gives null rather than an exception.
        try {
            return getArgs()[index];
        } catch (ArrayIndexOutOfBoundsException e) {
            return null;
        }
    }

    default <T> T getArgAs(int index, Class<T> type) {
        // The converter is picked by the exact class passed, and a missing argument reaches it as
        // null.
        return (T) getDispatcher().getConverters().get(type).convert(getArg(index));
    }

    default String[] getArgRange(int start, int end) {
        try {
            // Only a start below zero or past the length lands in the catch; an end past the
            // length pads with null, so three arguments and range (1, 5) give four slots, the last
            // two null.
            return Arrays.copyOfRange(getArgs(), start, end);
        } catch (ArrayIndexOutOfBoundsException e) {
            return null;
        }
    }
    default <T> T[] getArgRangeAs(int start, int end, Class<T> type) {
        try {
            ArgumentConverter<T> converter = (ArgumentConverter<T>) getDispatcher().getConverters().get(type);
            T[] array = (T[]) Array.newInstance(type, end - start);
            for (int i = start; i < end; i++) {
                // Slot i - start holds converted argument i, and positions past the last argument
                // are converted from null because getArg returns null there.
                array[i - start] = converter.convert(getArg(i));
            }
            return array;
        } catch (ArrayIndexOutOfBoundsException e) {
            return null;
        }
    }

    void sendMessage(String message);

    void sendLines(String[] elements);

    default void sendFormatted(String message, Object... formattingArgs) {
        // The message is a String.format pattern, so a literal percent sign must be written as %%.
        sendMessage(String.format(message, formattingArgs));
    }

    /**
     * Matches the literal message against the arguments.
     * @param literal the string to match against
     * @return true if the arguments match
     */
    boolean matchLiteral(String literal, boolean strict) throws CommandException;

    boolean matchToken(CommandIdentifier token, boolean strict) throws CommandException;


    CommandDispatcher<?, ?, ?> getDispatcher();

    Command<?, ?> getCommand();
}
