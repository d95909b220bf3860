/*
 * Checks four helpers: ItemBuilder chaining and placeholder filling, MetadataUtil values on a
 * player owned by the enabled plug-in, SettingsDefaults turning on every SettingsBuilder flag, and
 * ViewBuilder holding a flag, a press handler and children.
 */
package app.format;

import static org.junit.jupiter.api.Assertions.*;

import app.MainPlugin;
import app.ui.dsl.Action;
import app.ui.dsl.Child;
import app.ui.dsl.SettingsBuilder;
import app.ui.dsl.ViewBuilder;

import host.Host;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import kotlin.Unit;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.junit.jupiter.api.Test;

class FormatTest {

    @Test
    void itemBuilderSetsEverythingAndFillsPlaceholders() {
        // withType replaces the constructor's material; placeholders fill the name and every lore
        // line, and a line without one is left as is.
        ItemStack item = new ItemBuilder(Material.STONE).withType(Material.DIAMOND).withAmount(3)
                .withName("%name%'s gem").withLore(List.of("Worth %price%", "plain")).withModelData(7)
                .applyPlaceholders(Map.of("%name%", "Alex", "%price%", "10")).build();
        assertEquals(Material.DIAMOND, item.getType());
        assertEquals(3, item.getAmount());
        ItemMeta meta = item.getItemMeta();
        assertEquals("Alex's gem", meta.getDisplayName());
        assertEquals(List.of("Worth 10", "plain"), meta.getLore());
        assertEquals(7, meta.getCustomModelData());
    }

    @Test
    void metadataIsSetReadAndRemovedForThePlugin() throws Exception {
        // Enabled first because the stored values are owned by MainPlugin.getInstance(), which is
        // null before enabling.
        Host.enable(Host.start());
        Player player = new Player(UUID.randomUUID(), "Alex");
        // A missing key gives the supplied default.
        assertEquals("none", MetadataUtil.getMetadataOrDefault(player, "team", "none"));
        MetadataUtil.setMetadata(player, "team", "red");
        assertEquals("red", MetadataUtil.getMetadataOrDefault(player, "team", "none"));
        assertSame(MainPlugin.getInstance(), player.getMetadata("team").get(0).getOwningPlugin());
        MetadataUtil.removeMetadata(player, "team");
        // After removal the plain getter gives null, not a default.
        assertNull(MetadataUtil.getMetadata(player, "team"));
    }

    @Test
    void settingsDefaultsTurnOnEveryFlag() {
        SettingsBuilder s = new SettingsBuilder();
        SettingsDefaults.applyDefaults(s);
        // Kotlin properties show in Java as getters; every flag starts false, so true here comes
        // from applyDefaults.
        assertTrue(s.getPreventItemTake() && s.getPreventItemPlace() && s.getPreventItemSwap() && s.getPreventItemDrop()
                && s.getPreventDrag() && s.getPreventShiftClick() && s.getPreventHotbarSwap());
    }

    @Test
    void viewBuilderHoldsFlagsHandlersAndChildren() {
        ViewBuilder view = new ViewBuilder();
        List<Action> pressed = new ArrayList<>();
        view.setEnabled(true);
        // A Kotlin function type called from Java must return Unit, hence Unit.INSTANCE.
        view.setOnPress(action -> { pressed.add(action); return Unit.INSTANCE; });
        view.getChildren().add(new Child());
        view.getOnPress().invoke(new Action());
        assertTrue(view.getEnabled());
        assertEquals(1, pressed.size());
        assertEquals(1, view.getChildren().size());
    }
}
