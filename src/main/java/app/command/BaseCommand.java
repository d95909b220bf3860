/*
 * A command node that stores a name, a minimum argument count and a mutable list of subcommands.
 * It answers every other Command query with an empty or null value that a subclass may override.
 * findSubcommand searches only direct children, and getUsage is built from getFullName and
 * getSyntax, so overriding either changes the error text.
 */
package app.command;

import app.CommandManager;
import command.Command;
import command.CommandMeta;
import command.completion.CommandCompleter;
import command.completion.CommandPredicate;
import command.exception.CommandException;
import command.message.ErrorType;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.command.CommandSender;

/**
 * A command of this plug-in; a caller's command overrides what it needs of it, and
 * {@link #execute} above all.
 */
public class BaseCommand implements Command<CommandSender, BaseCommand> {

  protected final CommandManager manager;
  private final String name;
  private final int minArgs;
  /**
   * Handed out as is by getSubcommands; CommandManager.register adds children to it directly.
   */
  private final List<BaseCommand> subcommands = new ArrayList<>();
  private final CommandMeta meta = new CommandMeta();

  public BaseCommand(CommandManager manager, String name, int minArgs) {
    this.manager = manager;
    this.name = name;
    this.minArgs = minArgs;
  }

  /**
   * Runs the command; by default, refuses with its usage.
   */
  public void execute(CommandContext context) throws CommandException {
    throw new CommandException(ErrorType.INCORRECT_USAGE, getUsage());
  }

  public String getFullName() {
    return getName();
  }

  @Override
  public String getName() {
    return this.name;
  }

  @Override
  public String getSyntax() {
    return "";
  }

  @Override
  public List<String> getAliases() {
    return List.of();
  }

  @Override
  public int getMinArgs() {
    return this.minArgs;
  }

  @Override
  public List<BaseCommand> getSubcommands() {
    return this.subcommands;
  }

  @Override
  public BaseCommand findSubcommand(String name) {
    // The first matching child in list order wins; null ends the dispatcher's walk at this
    // command.
    return this.subcommands.stream().filter(command -> command.matches(name)).findFirst().orElse(null);
  }

  @Override
  public CommandPredicate<CommandSender> getRequirement() {
    return null;
  }

  @Override
  public CommandCompleter<CommandSender> getCompleter() {
    return null;
  }

  @Override
  public String getPermission() {
    return null;
  }

  @Override
  public String getUsage() {
    // trim drops the space left by an empty syntax: a command named stats gives /stats.
    return ("/" + getFullName() + " " + getSyntax()).trim();
  }

  @Override
  public String getDescription() {
    return "";
  }

  @Override
  public CommandMeta getMeta() {
    return this.meta;
  }
}
