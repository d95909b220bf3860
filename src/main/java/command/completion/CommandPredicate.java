/*
 * Decides from the invocation context whether a command's requirement holds.
 */
package command.completion;

import command.CommandContext;

@FunctionalInterface
public interface CommandPredicate<S> {
    boolean test(CommandContext<S> context);

}
