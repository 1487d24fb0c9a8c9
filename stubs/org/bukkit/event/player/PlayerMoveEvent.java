// Bukkit API stand-in.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerMoveEvent extends PlayerEvent {
    /**
     * Not cancellable and has no from or to location, unlike Bukkit's event.
     */
    public PlayerMoveEvent(Player who) {
        super(who);
    }
}
