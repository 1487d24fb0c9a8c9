// Bukkit API stand-in; the stand-in server calls init.
package org.bukkit.plugin.java;

import java.util.Map;
import java.util.logging.Logger;

import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {
    private Server server;
    private Map<String, PluginCommand> commands;
    public final void init(Server server, Map<String, PluginCommand> commands) {
        this.server = server;
        this.commands = commands;
    }
    public Server getServer() {
        return server;
    }
    /**
     * Named after the class, whereas Bukkit's logger is prefixed with the plug-in's name.
     */
    public Logger getLogger() {
        return Logger.getLogger(getClass().getName());
    }
    public PluginCommand getCommand(String name) {
        return commands.get(name);
    }
    public void onLoad() {
    }
    public void onEnable() {
    }
    public void onDisable() {
    }
}
