/*
 * Fells whole trees when a player breaks a log with an axe that carries the ARROW_INFINITE
 * enchantment. onBlockBreak filters the event and picks the log name. breakSimilar then spreads
 * depth-first through face-adjacent blocks of that same type, charging the main-hand item one
 * point of damage per block.
 */
package me.cylevio.treecutting.events;

import java.util.Arrays;

import org.bukkit.block.Block;
import org.bukkit.block.BlockFace;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public class BlockBreakListener implements Listener {

    @EventHandler
    public void onBlockBreak(BlockBreakEvent event) {

        Player player = event.getPlayer();

        String blockType = event.getBlock().getType().toString();

        PlayerInventory pi = player.getInventory();

        // Held items are matched by material name, so an item counts only if its type name equals
        // one of these strings exactly.
        String[] axes = {"DIAMOND_AXE", "IRON_AXE", "WOODEN_AXE", "STONE_AXE", "GOLDEN_AXE"};

        // Skips events another listener already cancelled, and needs both the enchantment and an
        // axe in the main hand; the off hand is ignored.
        if (!event.isCancelled() && pi.getItemInMainHand().getEnchantments().containsKey(Enchantment.ARROW_INFINITE) && Arrays.stream(axes).anyMatch(pi.getItemInMainHand().getType().toString()::equals)) {

            // Each case passes its own name through, so a block type outside these six does
            // nothing.
            switch (blockType) {
                case "OAK_LOG":
                    breakSimilar("OAK_LOG", event.getBlock(), player);
                    break;
                case "SPRUCE_LOG":
                    breakSimilar("SPRUCE_LOG", event.getBlock(), player);
                    break;
                case "BIRCH_LOG":
                    breakSimilar("BIRCH_LOG", event.getBlock(), player);
                    break;
                case "JUNGLE_LOG":
                    breakSimilar("JUNGLE_LOG", event.getBlock(), player);
                    break;
                case "ACACIA_LOG":
                    breakSimilar("ACACIA_LOG", event.getBlock(), player);
                    break;
                case "DARK_OAK_LOG":
                    breakSimilar("DARK_OAK_LOG", event.getBlock(), player);
                    break;
            }
        }
    }

    // Recursively breaks adjacent blocks of the same type, using one point of tool durability per block
    public void breakSimilar(final String typeOfBlock,final Block block,final Player player){

        // Only the six face neighbours are checked, so logs touching only at edges or corners are
        // not reached.
        Block blockUp = block.getRelative(BlockFace.UP);
        Block blockDown = block.getRelative(BlockFace.DOWN);
        Block blockNorth = block.getRelative(BlockFace.NORTH);
        Block blockSouth = block.getRelative(BlockFace.SOUTH);
        Block blockEast = block.getRelative(BlockFace.EAST);
        Block blockWest = block.getRelative(BlockFace.WEST);

        // Fetched again on each call, so every nested call charges whatever the main hand holds at
        // that moment.
        ItemStack item = player.getInventory().getItemInMainHand();

        // getDurability counts damage up from zero, so wear is left while it stays below this
        // maximum.
        short maxDura = item.getType().getMaxDurability();

        // A broken block becomes air and no longer matches, so the walk never returns to it; this
        // is what ends the recursion.
        if (blockUp.getType().toString() == typeOfBlock) {
            if (item.getDurability() < maxDura) {
                blockUp.breakNaturally();
                // Worked case: with a maximum of 250 and damage 249, this block breaks and damage
                // becomes 250, so the next matching neighbour takes the else branch.
                int dura = item.getDurability() + 1;
                item.setDurability((short) dura);
                // Recursing before the remaining faces are checked makes the walk depth-first, so
                // a tall trunk nests one call per log.
                breakSimilar(typeOfBlock, blockUp, player);
            } else{
                // A worn-out item is taken from the inventory instead, and this neighbour stays
                // standing.
                player.getInventory().remove(item);
            }
        }
        if (blockDown.getType().toString() == typeOfBlock) {

            if (item.getDurability() < maxDura) {
                blockDown.breakNaturally();
                int dura = item.getDurability() + 1;
                item.setDurability((short) dura);
                breakSimilar(typeOfBlock, blockDown, player);
            } else{
                player.getInventory().remove(item);
            }
        }
        // North, south, east and west repeat the same pattern, so a change to the charging rule
        // must be made in all six branches.
        if (blockNorth.getType().toString() == typeOfBlock) {

            if (item.getDurability() < maxDura) {
                blockNorth.breakNaturally();
                int dura = item.getDurability() + 1;
                item.setDurability((short) dura);
                breakSimilar(typeOfBlock, blockNorth, player);
            } else{
                player.getInventory().remove(item);
            }
        }
        if (blockSouth.getType().toString() == typeOfBlock) {

            if (item.getDurability() < maxDura) {
                blockSouth.breakNaturally();
                int dura = item.getDurability() + 1;
                item.setDurability((short) dura);
                breakSimilar(typeOfBlock, blockSouth, player);
            } else{
                player.getInventory().remove(item);
            }
        }
        if (blockEast.getType().toString() == typeOfBlock) {

            if (item.getDurability() < maxDura) {
                blockEast.breakNaturally();
                int dura = item.getDurability() + 1;
                item.setDurability((short) dura);
                breakSimilar(typeOfBlock, blockEast, player);
            } else{
                player.getInventory().remove(item);
            }
        }
        if (blockWest.getType().toString() == typeOfBlock) {

            if (item.getDurability() < maxDura) {
                blockWest.breakNaturally();
                int dura = item.getDurability() + 1;
                item.setDurability((short) dura);
                breakSimilar(typeOfBlock, blockWest, player);
            } else{
                // Reached for each further matching face once the item is worn out, since its
                // damage stays at the maximum.
                player.getInventory().remove(item);
            }
        }
    }
}
