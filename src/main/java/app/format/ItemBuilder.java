/*
 * Wraps an item stack so callers can chain changes to its type, amount, name, lore and model data,
 * then substitute placeholder tokens into the name and lore. The item meta is fetched once in the
 * constructor and every meta setter edits only that object, so nothing reaches the stack until
 * build writes the meta back.
 */
package app.format;

import org.jetbrains.annotations.NotNull;

import java.util.List;
import java.util.Map;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemBuilder {
    private final ItemStack stack;
    /**
     * Read once at construction and not refreshed by later withType calls.
     */
    private final ItemMeta meta;

    public ItemBuilder(Material material) {
        this.stack = new ItemStack(material);
        this.meta = this.stack.getItemMeta();
    }

    /**
     * Stores the given stack itself, so it is changed in place and is the same object build
     * returns.
     */
    public ItemBuilder(ItemStack stack) {
        this.stack = stack;
        this.meta = stack.getItemMeta();
    }

    public ItemBuilder withType(Material material) {
        this.stack.setType(material);
        return this;
    }

    public ItemBuilder withAmount(int amount) {
        this.stack.setAmount(amount);
        return this;
    }

    public ItemBuilder withName(String name) {
        this.meta.setDisplayName(name);
        return this;
    }

    public ItemBuilder withLore(List<String> lore) {
        this.meta.setLore(lore);
        return this;
    }

    public ItemBuilder withModelData(int modelData) {
        this.meta.setCustomModelData(modelData);
        return this;
    }

    /**
     * Only a name or lore that is already set is rewritten, so call this after withName and
     * withLore.
     */
    public ItemBuilder applyPlaceholders(@NotNull Map<String, String> placeholders) {
        if (this.meta.hasDisplayName()) {
            this.meta.setDisplayName(Placeholders.applyPlaceholders(this.meta.getDisplayName(), placeholders));
        }

        if (this.meta.hasLore()) {
            this.meta.setLore(Placeholders.applyPlaceholdersToLore(this.meta.getLore(), placeholders));
        }
        return this;
    }

    public ItemStack build() {
        this.stack.setItemMeta(meta);
        return this.stack;
    }
}
