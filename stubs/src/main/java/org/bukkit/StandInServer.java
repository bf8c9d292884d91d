// Stand-in for the Minecraft server: loads the plugin jar and breaks the first block read from standard input.
package org.bukkit;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;
import java.util.Scanner;
import org.bukkit.block.Block;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

public class StandInServer {
    public static void main(String[] args) throws Exception {
        URLClassLoader loader = new URLClassLoader(new URL[] {new File(args[0]).toURI().toURL()}, StandInServer.class.getClassLoader());
        Properties description = new Properties();
        description.load(loader.getResourceAsStream("plugin.yml"));
        ((JavaPlugin) loader.loadClass(description.getProperty("main")).getDeclaredConstructor().newInstance()).onEnable();

        World world = new World();
        Map<String, Block> blocks = new LinkedHashMap<>();
        Scanner in = new Scanner(System.in);
        while (in.hasNextInt()) {
            int x = in.nextInt(), y = in.nextInt(), z = in.nextInt();
            Block block = world.getBlockAt(x, y, z);
            block.setType(Material.valueOf(in.next()));
            blocks.put(x + " " + y + " " + z, block);
        }

        ItemStack tool = new ItemStack(Material.valueOf(args[1]));
        tool.setDurability(Short.parseShort(args[2]));
        if (args.length > 3 && args[3].equals("infinity")) {
            tool.addUnsafeEnchantment(Enchantment.ARROW_INFINITE, 1);
        }
        Player player = new Player();
        player.getInventory().setItemInMainHand(tool);

        Block first = blocks.values().iterator().next();
        Bukkit.getServer().getPluginManager().callEvent(new BlockBreakEvent(first, player));
        // The block is broken even if a listener cancelled the event, unlike on a Bukkit server,
        // which leaves a cancelled break undone.
        first.breakNaturally();

        for (Map.Entry<String, Block> entry : blocks.entrySet()) {
            System.out.println(entry.getKey() + " " + entry.getValue().getType());
        }
        System.out.println(player.getInventory().getItemInMainHand().getType() + " damage " + tool.getDurability());
    }
}
