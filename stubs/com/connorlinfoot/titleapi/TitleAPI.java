// Stand-in for the TitleAPI plug-in: hands titles on to the player.
package com.connorlinfoot.titleapi;

import org.bukkit.entity.Player;

public class TitleAPI {
    public static void sendTitle(Player player, Integer fadeIn, Integer stay, Integer fadeOut, String title, String subtitle) {
        player.sendTitle(title, subtitle, fadeIn, stay, fadeOut);
    }
}
