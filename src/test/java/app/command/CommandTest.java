/*
 * Builds a small command tree on the plug-in's own CommandManager before each test and drives it
 * as a player would. Typed lines go through onCommand and partial lines through onTabComplete.
 * Other tests iterate the tree and try the CommandContext argument and permission helpers and
 * Messages texts. Each test gets a new instance, so the player starts without permissions and with
 * no received messages.
 */
package app.command;

import static org.junit.jupiter.api.Assertions.*;

import app.CommandManager;
import app.MainPlugin;

import command.Command;
import command.completion.CommandCompleter;
import command.completion.CommandPredicate;
import command.exception.CommandException;
import command.message.ErrorType;
import command.message.Messages;
import command.token.CommandIdentifier;

import host.Host;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class CommandTest {

    private CommandManager manager;
    private BaseCommand stats;
    private SubCommand show;
    /**
     * Set by show's execute to the context it ran with, so tests can inspect what onCommand built.
     */
    private CommandContext ran;
    private final Player player = new Player(UUID.randomUUID(), "Alex");

    // a caller's commands: stats, stats show (alias view, needs stats.show), stats show page, stats secret
    @BeforeEach
    void register() throws Exception {
        manager = ((MainPlugin) Host.enable(Host.start())).getCommandManager();
        stats = new BaseCommand(manager, "stats", 0);
        show = new SubCommand(manager, "show", stats) {
            @Override public List<String> getAliases() { return List.of("view"); }
            @Override public String getPermission() { return "stats.show"; }
            @Override public void execute(CommandContext context) { ran = context; context.sendMessage("shown"); }
        };
        SubCommand page = new SubCommand(manager, "page", show) {
            @Override public CommandCompleter<CommandSender> getCompleter() { return context -> List.of("1", "2"); }
        };
        SubCommand secret = new SubCommand(manager, "secret", stats) {
            @Override public CommandPredicate<CommandSender> getRequirement() { return context -> false; }
        };
        // Children are passed too, but register only attaches them to their parent; only stats
        // reaches the dispatcher.
        for (BaseCommand command : List.of(stats, show, page, secret)) manager.register(command);
    }

    private void type(String label, String... args) {
        manager.onCommand(player, new org.bukkit.command.Command(), label, args);
    }

    @Test
    void linesReachTheirCommandOrAreRefused() {
        Messages messages = manager.getMessages();
        // Sent before the permission is granted, so show does not run and the first message is the
        // permission error.
        type("stats", "show", "a");
        player.addPermission("stats.show");
        // Label and alias match regardless of case, and both are stripped, leaving a and b as the
        // arguments.
        type("STATS", "View", "a", "b");
        assertArrayEquals(new String[]{"a", "b"}, ran.getArgs());
        // show's execute never throws, so this usage error for /stats show comes from the
        // minimum-argument check.
        type("stats", "show");
        // stats runs BaseCommand's default execute, which refuses with /stats.
        type("stats");
        assertEquals(List.of(messages.getReplaced(ErrorType.NO_PERMISSION, "stats.show"), "shown",
                messages.getReplaced(ErrorType.INCORRECT_USAGE, "/stats show"),
                messages.getReplaced(ErrorType.INCORRECT_USAGE, "/stats")), player.getMessages());
        // An unregistered label is the only case that returns false.
        assertFalse(manager.onCommand(player, new org.bukkit.command.Command(), "other", new String[0]));
    }

    @Test
    void linesAreCompleted() {
        org.bukkit.command.Command bukkit = new org.bukkit.command.Command();
        // S matches show ignoring case; secret is hidden because its requirement always fails.
        assertEquals(List.of("show"), manager.onTabComplete(player, bukkit, "stats", new String[]{"S"}));
        assertEquals(List.of("page"), manager.onTabComplete(player, bukkit, "stats", new String[]{"show", ""}));
        // page has a completer, whose list replaces the subcommand names.
        assertEquals(List.of("1", "2"), manager.onTabComplete(player, bukkit, "stats", new String[]{"show", "page", ""}));
    }

    @Test
    void treesIterateDepthFirstWithFullNames() {
        List<String> names = new ArrayList<>();
        for (Command<?, ?> command : stats) names.add(((BaseCommand) command).getFullName());
        // A command comes before its children, and show's whole subtree before its sibling secret.
        assertEquals(List.of("stats", "stats show", "stats show page", "stats secret"), names);
    }

    @Test
    void contextConvertsArgumentsAndChecks() {
        player.addPermission("stats.show");
        type("stats", "show", "5", "2.5", "true");
        assertEquals("stats show", ran.getToken().name());
        assertEquals(3, ran.getArgCount());
        // An index past the last argument gives null rather than throwing.
        assertNull(ran.getArg(3));
        assertEquals(5, ran.getArgAs(0, Integer.class));
        assertEquals(true, ran.getArgAs(2, Boolean.class));
        // The range end is exclusive: 1 to 3 gives the second and third arguments.
        assertArrayEquals(new String[]{"2.5", "true"}, ran.getArgRange(1, 3));
        // A range starting past the end gives null.
        assertNull(ran.getArgRange(4, 5));
        // Each element goes through the Double converter, so 5 becomes 5.0.
        assertArrayEquals(new Double[]{5.0, 2.5}, ran.getArgRangeAs(0, 2, Double.class));

        // The context's token needs stats.show, which this player holds.
        assertTrue(ran.matchToken(ran.getToken(), true));
        assertFalse(ran.matchLiteral("stats.admin", false));
        // With true, a failed check throws with the NO_PERMISSION key instead of returning false.
        CommandException denied = assertThrows(CommandException.class, () -> ran.matchLiteral("stats.admin", true));
        assertEquals(ErrorType.NO_PERMISSION, denied.getKey());
        CommandIdentifier admin = new CommandIdentifier("stats reset", "stats.admin");
        assertFalse(ran.matchToken(admin, false));
        // A failed token check carries the command's name, not its permission node.
        assertEquals("stats reset", assertThrows(CommandException.class, () -> ran.matchToken(admin, true)).getMessage());
    }

    @Test
    void messagesAreFilledSetAndLoaded() {
        Messages messages = new Messages();
        assertEquals(ErrorType.NO_PERMISSION.getDefaultMessage(), messages.get(ErrorType.NO_PERMISSION));
        assertEquals("Incorrect usage: /stats", messages.getReplaced(ErrorType.INCORRECT_USAGE, "/stats"));
        messages.set(ErrorType.INCORRECT_USAGE, "Try {usage}");
        assertEquals("Try /stats", messages.getReplaced(ErrorType.INCORRECT_USAGE, "/stats"));
        // loadBundle changes the NO_PERMISSION text but keeps the INCORRECT_USAGE text set above.
        messages.loadBundle("messages");
        assertEquals("Denied: stats.show", messages.getReplaced(ErrorType.NO_PERMISSION, "stats.show"));
        assertEquals("Try {usage}", messages.get(ErrorType.INCORRECT_USAGE));
    }
}
