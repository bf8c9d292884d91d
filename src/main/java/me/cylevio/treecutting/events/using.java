package me.cylevio.treecutting.events;

import org.bukkit.event.Listener;

/**
 * Listener registered beside blockBrake; the first commit gives it no event to handle.
 */
public class using implements Listener {
}
