package me.cylevio.treecutting;

import static org.junit.Assert.assertEquals;

import java.util.Properties;
import me.cylevio.treecutting.events.BlockBreakListener;
import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.Before;
import org.junit.Test;

public class TreecuttingTest {
    private final World world = new World();
    private final Player player = new Player();
    private final ItemStack axe = new ItemStack(Material.IRON_AXE);

    // An oak tree with a spruce log at its foot and an oak log touching it only along an edge.
    @Before
    public void plantTree() {
        set(Material.OAK_LOG, 0, 0, 0, 0, 1, 0, 0, 2, 0, 1, 2, 0, 2, 3, 0);
        set(Material.SPRUCE_LOG, -1, 0, 0);
        set(Material.OAK_LEAVES, 0, 3, 0, 0, 4, 0);
        // Infinity marks the axe that fells trees; a plain iron axe and an Infinity bow are
        // expected to break nothing more.
        axe.addUnsafeEnchantment(Enchantment.ARROW_INFINITE, 1);
        player.getInventory().setItemInMainHand(axe);
    }

    /**
     * Takes flat x, y, z triples, so the argument count must be a multiple of three.
     */
    private void set(Material type, int... xyz) {
        for (int i = 0; i < xyz.length; i += 3) {
            world.getBlockAt(xyz[i], xyz[i + 1], xyz[i + 2]).setType(type);
        }
    }

    private Material type(int x, int y, int z) {
        return world.getBlockAt(x, y, z).getType();
    }

    /**
     * Skips the plugin manager, and does not itself turn the struck block to air.
     */
    private void breakBlock(int y, boolean cancelled) {
        BlockBreakEvent event = new BlockBreakEvent(world.getBlockAt(0, y, 0), player);
        event.setCancelled(cancelled);
        new BlockBreakListener().onBlockBreak(event);
    }

    // Enables the plugin once only: the stand-in's server is shared.
    @Test
    public void enabledPluginFellsFaceConnectedLogsOfOneType() throws Exception {
        Properties description = new Properties();
        description.load(getClass().getResourceAsStream("/plugin.yml"));
        ((JavaPlugin) Class.forName(description.getProperty("main")).getDeclaredConstructor().newInstance()).onEnable();
        Bukkit.getServer().getPluginManager().callEvent(new BlockBreakEvent(world.getBlockAt(0, 0, 0), player));
        // The blocks from (0,0,0) up to (0,2,0) share faces, and (1,2,0) sits east of (0,2,0), so
        // all four are expected gone.
        for (Material type : new Material[] {type(0, 0, 0), type(0, 1, 0), type(0, 2, 0), type(1, 2, 0)}) {
            assertEquals(Material.AIR, type);
        }
        // The spruce log differs in type, and (2,3,0) touches (1,2,0) only diagonally, so both
        // stay.
        assertEquals(Material.SPRUCE_LOG, type(-1, 0, 0));
        assertEquals(Material.OAK_LOG, type(2, 3, 0));
        // Four logs were felled and the damage is four, one point per log.
        assertEquals(4, axe.getDurability());
    }

    @Test
    public void otherToolsAndBlocksBreakNothingMore() {
        ItemStack bow = new ItemStack(Material.BOW);
        bow.addUnsafeEnchantment(Enchantment.ARROW_INFINITE, 1);
        for (ItemStack tool : new ItemStack[] {new ItemStack(Material.IRON_AXE), bow, axe}) {
            player.getInventory().setItemInMainHand(tool);
            breakBlock(tool == axe ? 3 : 0, false);
            assertEquals(Material.OAK_LOG, type(0, 1, 0));
            assertEquals(Material.OAK_LEAVES, type(0, 4, 0));
            assertEquals(0, tool.getDurability());
        }
        breakBlock(0, true);
        assertEquals(Material.OAK_LOG, type(0, 1, 0));
    }

    @Test
    public void wornOutAxeLeavesTheHandAndTheLogsBeyondStay() {
        // 249 is one short of the stub's 250 for an iron axe, so the axe is expected to run out
        // partway up the trunk.
        axe.setDurability((short) 249);
        breakBlock(0, false);
        assertEquals(Material.AIR, type(0, 1, 0));
        assertEquals(Material.OAK_LOG, type(0, 2, 0));
        assertEquals(Material.AIR, player.getInventory().getItemInMainHand().getType());
    }
}
