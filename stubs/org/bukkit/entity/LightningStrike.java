// Bukkit API stand-in.
package org.bukkit.entity;

public interface LightningStrike extends Entity {
}
