/*
 * Declares a command-tree node whose self-referencing type C fixes the type of its subcommands,
 * with name, aliases, syntax, permission, requirement, completer and metadata. A parent is absent
 * unless an implementation overrides getParent, and iteration is delegated to a CommandIterator
 * built from this command.
 */
package command;

import app.ui.dsl.command.CommandIterator;

import command.completion.CommandCompleter;
import command.completion.CommandPredicate;

import org.jetbrains.annotations.NotNull;

import java.util.Iterator;
import java.util.List;
import java.util.Optional;

public interface Command<S, C extends Command<S, C>> extends Iterable<Command<?, ?>> {

    String getName();

    String getSyntax();

    List<String> getAliases();

    int getMinArgs();

    List<C> getSubcommands();

    C findSubcommand(String name);

    CommandPredicate<S> getRequirement();

    CommandCompleter<S> getCompleter();

    String getPermission();

    String getUsage();

    String getDescription();

    /**
     * @return optional of the parent, if one exists.
     */
    default Optional<Command<?, ?>> getParent() {
        return Optional.empty();
    }

    CommandMeta getMeta();

    /**
     * @return true if the name matches this command's name or aliases.
     */
    default boolean matches(String name) {
        // Case is ignored, so "Help" matches a command named "help"; the name is checked before
        // the aliases, and false means neither matched.
        if (getName().equalsIgnoreCase(name))
            return true;
        for (String alias : getAliases())
            if (alias.equalsIgnoreCase(name))
                return true;
        return false;
    }


    @Override
    @NotNull
    default Iterator<Command<?, ?>> iterator() {
        return new CommandIterator(this);
    }
}
