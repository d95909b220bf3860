/*
 * Supplies completion suggestions for a command from its invocation context.
 */
package command.completion;

import command.CommandContext;

import java.util.List;

@FunctionalInterface
public interface CommandCompleter<S> {
    List<String> complete(CommandContext<S> context);

}
