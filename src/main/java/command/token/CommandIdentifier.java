package command.token;

import org.jetbrains.annotations.Nullable;

/**
 * Identifies the command a context runs.
 * @param name the command's full name
 * @param permission the permission node it needs, null for none
 */
public record CommandIdentifier(String name, @Nullable String permission) {
}
