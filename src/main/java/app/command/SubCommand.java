package app.command;

import app.CommandManager;
import command.Command;

import java.util.Optional;

/**
 * A command nested under a parent command; its full name is the parent's
 * full name followed by its own name.
 */
public class SubCommand extends BaseCommand {

  private final BaseCommand parent;

  public SubCommand(CommandManager manager, String name, BaseCommand parent) {
    // Needs one more argument than the parent; a parent needing 1 gives 2.
    super(manager, name, parent.getMinArgs() + 1);
    this.parent = parent;
  }

  @Override
  public String getFullName() {
    // Recurses through parents, building a space-separated path.
    return parent.getFullName() + " " + getName();
  }

  @Override
  public Optional<Command<?, ?>> getParent() {
    return Optional.of(parent);
  }
}
