/*
 * Tests whether an argument fits a command token and builds tokens from arguments.
 */
package command.token;

public interface TokenMapper {
    boolean accepts(CommandIdentifier token, Object argument);
    CommandIdentifier toToken(Object arg);

}
