// Bukkit API stand-in.
package org.bukkit.entity;

import org.bukkit.*;

public interface Entity {
    Location getLocation();
    World getWorld();
    void setFireTicks(int ticks);
}
