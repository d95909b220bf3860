package app.permission;

import command.token.CommandIdentifier;

import org.bukkit.command.CommandSender;

public final class CommandPermissions {

    public static final class Checker {

        /**
         * @return true if the command needs no permission or the sender holds it.
         */
        public static boolean check(CommandIdentifier command, CommandSender sender) {
            return command.permission() == null || sender.hasPermission(command.permission());
        }

        private Checker() {}
    }

    private CommandPermissions() {}
}
