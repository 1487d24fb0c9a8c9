/*
 * Removes a quitting player's prefix, so rejoining resets it through the join handler.
 */
package cn.welvino;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;

public class playerleave implements Listener {
    @EventHandler
    public void onLeave(PlayerQuitEvent event){
        main.players.remove(event.getPlayer().getName());
    }
}
