/*
 * Registers two event listeners with the server when the plugin is enabled: BlockBreakListener,
 * which fells logs, and a using instance; disabling needs no cleanup.
 */
package me.cylevio.treecutting;

import me.cylevio.treecutting.events.BlockBreakListener;
import me.cylevio.treecutting.events.using;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public final class Treecutting extends JavaPlugin {

    @Override
    public void onEnable() {
        Bukkit.getServer().getPluginManager().registerEvents(new BlockBreakListener(), this);
        Bukkit.getServer().getPluginManager().registerEvents(new using(), this);
    }

    @Override
    public void onDisable() {
    }
}
