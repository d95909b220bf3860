/*
 * Connects Bukkit's command and tab-complete callbacks to a tree of BaseCommand objects, where
 * only root commands go to the dispatcher. Both callbacks let the dispatcher walk from the label
 * through matching subcommand names. They then wrap the sender, the resolved command and the
 * leftover arguments in a CommandContext. onCommand turns any CommandException into text from the
 * shared Messages.
 */
package app;

import app.command.BaseCommand;
import app.command.CommandContext;
import app.ui.dsl.command.CommandDispatcher;

import command.exception.CommandException;
import command.message.ErrorType;
import command.message.Messages;
import command.token.CommandIdentifier;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.TabCompleter;

/**
 * Holds the plug-in's commands, runs them and completes them.
 */
public class CommandManager implements CommandExecutor, TabCompleter {

    private final CommandDispatcher<CommandSender, BaseCommand, CommandContext> dispatcher = new CommandDispatcher<>();
    private final Messages messages = new Messages();

    /**
     * Registers a root command, or a subcommand under its parent.
     */
    public void register(BaseCommand command) {
        command.getParent().ifPresentOrElse(parent -> ((BaseCommand) parent).getSubcommands().add(command),
                () -> dispatcher.register(command));
    }

    @Override
    public boolean onCommand(CommandSender sender, Command bukkitCommand, String label, String[] args) {
        // A mutable copy, because resolve removes the matched names: stats show a leaves [a] as
        // the arguments.
        List<String> rest = new ArrayList<>(Arrays.asList(args));
        BaseCommand command = dispatcher.resolve(label, rest);
        if (command == null) return false;
        CommandContext context = createContext(sender, label, command, rest);
        try {
            // Checked before the argument count, so a sender without the permission gets the
            // permission error, not the usage one; with true, matchLiteral throws rather than
            // returning false.
            if (command.getPermission() != null) context.matchLiteral(command.getPermission(), true);
            if (context.getArgCount() < command.getMinArgs())
                throw new CommandException(ErrorType.INCORRECT_USAGE, command.getUsage());
            command.execute(context);
        } catch (CommandException e) {
            sender.sendMessage(e.getKey() == null ? e.getMessage() : messages.getReplaced(e.getKey(), e.getMessage()));
        }
        // Returning false makes Bukkit print the usage from plugin.yml, so only an unknown label
        // returns it; other errors were already sent.
        return true;
    }

    @Override
    public List<String> onTabComplete(CommandSender sender, Command bukkitCommand, String label, String[] args) {
        List<String> rest = new ArrayList<>(Arrays.asList(args));
        // The word being typed is set aside so resolve cannot consume it as a subcommand name;
        // args must not be empty, or remove throws.
        String last = rest.remove(rest.size() - 1);
        BaseCommand command = dispatcher.resolve(label, rest);
        if (command == null) return List.of();
        rest.add(last);
        CommandContext context = createContext(sender, label, command, rest);
        if (command.getCompleter() != null) return command.getCompleter().complete(context);
        // Without a completer, offers the names of children whose requirement passes for this
        // context and that start with the partial word, ignoring case: stats S gives show but not
        // secret when secret's requirement fails.
        return command.getSubcommands().stream()
                .filter(subcommand -> subcommand.getRequirement() == null || subcommand.getRequirement().test(context))
                .map(BaseCommand::getName)
                .filter(name -> name.toLowerCase().startsWith(last.toLowerCase()))
                .toList();
    }

    private CommandContext createContext(CommandSender sender, String label, BaseCommand command, List<String> args) {
        CommandIdentifier identifier = new CommandIdentifier(command.getFullName(), command.getPermission());
        return new CommandContext(label, sender, identifier, args.toArray(String[]::new), dispatcher, command);
    }

    public Messages getMessages() {
        return messages;
    }
}
