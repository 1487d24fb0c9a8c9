// Bukkit API stand-in.
package org.bukkit;

public final class Bukkit {
    private static Server server;
    public static Server getServer() {
        return server;
    }
    /**
     * Replaces any earlier server, whereas Bukkit's setServer throws once a server is set.
     */
    public static void setServer(Server server) {
        Bukkit.server = server;
    }
}
