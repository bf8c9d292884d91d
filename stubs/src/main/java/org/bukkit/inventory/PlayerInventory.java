// Stand-in for the Bukkit API.
package org.bukkit.inventory;

import org.bukkit.Material;

public class PlayerInventory {
    private ItemStack mainHand;

    public ItemStack getItemInMainHand() {
        return mainHand == null ? new ItemStack(Material.AIR) : mainHand;
    }

    public void setItemInMainHand(ItemStack item) {
        mainHand = item;
    }

    /**
     * Clears only a main hand holding this very object; Bukkit's version removes all matching
     * stacks.
     */
    public void remove(ItemStack item) {
        if (item == mainHand) {
            mainHand = null;
        }
    }
}
