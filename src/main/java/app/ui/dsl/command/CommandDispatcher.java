package app.ui.dsl.command;

import app.ui.dsl.command.converter.ArgumentConverter;

import command.Command;
import command.CommandContext;

import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds the root commands and the argument converters.
 *
 * @param <S> the sender type
 * @param <C> the command type
 * @param <X> the context type the commands run with
 */
public class CommandDispatcher<S, C extends Command<S, C>, X extends CommandContext<S>> {

    private final Map<Class<?>, ArgumentConverter<?>> converters = new HashMap<>();
    private final List<C> roots = new ArrayList<>();

    public CommandDispatcher() {
        converters.put(String.class, argument -> argument);
        converters.put(Integer.class, Integer::valueOf);
        converters.put(Double.class, Double::valueOf);
        converters.put(Boolean.class, Boolean::valueOf);
    }

    public Map<Class<?>, ArgumentConverter<?>> getConverters() {
        return converters;
    }

    public void register(C root) {
        roots.add(root);
    }

    /**
     * Resolves a label and its arguments to the deepest matching command.
     * @param args the arguments, from which the names of the matched subcommands are removed
     * @return the command, or null if no root command matches the label
     */
    public @Nullable C resolve(String label, List<String> args) {
        C command = roots.stream().filter(root -> root.matches(label)).findFirst().orElse(null);
        while (command != null && !args.isEmpty()) {
            C subcommand = command.findSubcommand(args.get(0));
            if (subcommand == null) break;
            command = subcommand;
            args.remove(0);
        }
        return command;
    }
}
