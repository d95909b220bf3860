package command;

/**
 * Further information about a command.
 */
public class CommandMeta {
}
