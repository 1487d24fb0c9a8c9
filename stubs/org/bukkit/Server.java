// Bukkit API stand-in.
package org.bukkit;

import java.util.Collection;

import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;

public interface Server {
    PluginManager getPluginManager();
    int broadcastMessage(String message);
    Collection<? extends Player> getOnlinePlayers();
}
