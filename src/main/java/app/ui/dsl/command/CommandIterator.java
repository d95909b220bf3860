/*
 * Walks a command tree in pre-order with an explicit stack: next pops a command and pushes its
 * children, so they come out before its siblings.
 */
package app.ui.dsl.command;

import command.Command;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Iterator;
import java.util.List;

/**
 * Iterates over a command and then each of its subcommands and their own, depth first.
 */
public class CommandIterator implements Iterator<Command<?, ?>> {

    private final Deque<Command<?, ?>> pending = new ArrayDeque<>();

    public CommandIterator(Command<?, ?> root) {
        pending.push(root);
    }

    @Override
    public boolean hasNext() {
        return !pending.isEmpty();
    }

    @Override
    public Command<?, ?> next() {
        Command<?, ?> command = pending.pop();
        List<? extends Command<?, ?>> subcommands = command.getSubcommands();
        // Pushed last to first so the first child is on top, keeping list order: stats, stats
        // show, stats show page, stats secret.
        for (int i = subcommands.size() - 1; i >= 0; i--)
            pending.push(subcommands.get(i));
        return command;
    }
}
