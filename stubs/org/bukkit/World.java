// Bukkit API stand-in.
package org.bukkit;

import org.bukkit.entity.*;

public interface World {
    boolean createExplosion(Location location, float power);
    LightningStrike strikeLightning(Location location);
    Entity spawnEntity(Location location, EntityType type);
}
