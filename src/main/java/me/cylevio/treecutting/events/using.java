/*
 * Declares a listener with no handler methods, so it reacts to no event.
 */
package me.cylevio.treecutting.events;

import org.bukkit.event.Listener;

public class using implements Listener {
}
