package app.ui.dsl.command.converter;

/**
 * Converts a command argument to a type.
 */
@FunctionalInterface
public interface ArgumentConverter<T> {
    T convert(String argument);
}
