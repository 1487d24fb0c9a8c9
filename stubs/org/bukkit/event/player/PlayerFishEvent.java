// Bukkit API stand-in.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerFishEvent extends PlayerEvent {
    /**
     * Has no state, hook or caught entity, unlike Bukkit's event.
     */
    public PlayerFishEvent(Player who) {
        super(who);
    }
}
