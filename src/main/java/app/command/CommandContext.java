/*
 * Wraps a Bukkit CommandSender and the parsed label, token, argument array, dispatcher and command
 * in the command library's context interface. Messages go straight to the sender. The two match
 * methods check a permission and, on failure, either return false or, when strict, throw a
 * CommandException. Every field is final and set only by the constructor.
 */
package app.command;

import app.permission.CommandPermissions;
import app.ui.dsl.command.CommandDispatcher;
import command.Command;
import command.exception.CommandException;
import command.message.ErrorType;
import command.token.CommandIdentifier;

import org.bukkit.command.CommandSender;

public class CommandContext implements command.CommandContext<CommandSender> {

  private final String label;
  private final CommandSender sender;
  private final CommandIdentifier token;
  private final String[] arguments;
  private final CommandDispatcher<?, ?, ?> dispatcher;
  private final Command<?, ?> command;


  @Override
  public void sendMessage(String message) {
    this.sender.sendMessage(message);
  }

  @Override
  public void sendLines(String[] lines) {
    this.sender.sendMessage(lines);
  }

  @Override
  public boolean matchLiteral(String arg, boolean strict) throws CommandException {
    // The argument is treated as a permission node
    if (sender.hasPermission(arg)) return true;
    // A failed check returns false when not strict, letting callers try another branch; strict
    // mode instead throws NO_PERMISSION naming the node.
    if (!strict) return false;
    throw new CommandException(ErrorType.NO_PERMISSION, arg);
  }

  @Override
  public boolean matchToken(CommandIdentifier token, boolean strict) throws CommandException {
    // Permission checking for tokens is delegated to CommandPermissions.Checker; a strict failure
    // reports INCORRECT_USAGE with the token's name, not a permission error.
    if (CommandPermissions.Checker.check(token, this.sender)) return true;
    if (!strict) return false;
    throw new CommandException(ErrorType.INCORRECT_USAGE, token.name());
  }

  @Override
  public String getLabel() {
    return this.label;
  }

  @Override
  public CommandSender getSender() {
    return this.sender;
  }

  @Override
  public CommandIdentifier getToken() {
    return this.token;
  }

  @Override
  public String[] getArgs() {
    // Returns the stored array itself, so changes by callers are visible through this context.
    return this.arguments;
  }

  @Override
  public CommandDispatcher<?, ?, ?> getDispatcher() {
    return this.dispatcher;
  }

  @Override
  public Command<?, ?> getCommand() {
    return this.command;
  }

  public CommandContext(String label, CommandSender sender, CommandIdentifier token, String[] arguments, CommandDispatcher<?, ?, ?> dispatcher, Command<?, ?> command) {
    this.label = label;
    this.sender = sender;
    this.token = token;
    // The array reference is kept as passed, without copying.
    this.arguments = arguments;
    this.dispatcher = dispatcher;
    this.command = command;
  }
}
