// Bukkit API stand-in.
package org.bukkit.entity;

import java.util.Set;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.*;

public interface Player extends Entity, CommandSender {
    boolean isOp();
    void setOp(boolean value);
    void damage(double amount);
    PlayerInventory getInventory();
    ItemStack getItemInHand();
    InventoryView openInventory(Inventory inventory);
    Block getTargetBlock(Set<Material> transparent, int maxDistance);
    void sendTitle(String title, String subtitle, int fadeIn, int stay, int fadeOut);
}
