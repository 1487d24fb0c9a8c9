// Bukkit API stand-in.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;
import org.bukkit.event.*;

public class EntityDamageByEntityEvent extends Event implements Cancellable {
    private boolean cancelled;
    private final Entity damager;
    private final Entity entity;
    /**
     * Holds no damage amount or cause, unlike Bukkit's event.
     */
    public EntityDamageByEntityEvent(Entity damager, Entity damagee) {
        this.damager = damager;
        entity = damagee;
    }
    public Entity getEntity() {
        return entity;
    }
    public Entity getDamager() {
        return damager;
    }
    public boolean isCancelled() {
        return cancelled;
    }
    public void setCancelled(boolean cancel) {
        cancelled = cancel;
    }
}
