// Bukkit API stand-in.
package org.bukkit.inventory;

import java.util.*;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;

public class ItemStack {
    private Material type;
    private final int amount;
    private final Map<Enchantment, Integer> enchantments = new HashMap<>();
    public ItemStack(Material type, int amount) {
        this.type = type;
        this.amount = amount;
    }
    public Material getType() {
        return type;
    }
    public void setType(Material type) {
        this.type = type;
    }
    /**
     * Returns the live map, whereas Bukkit returns an unmodifiable copy.
     */
    public Map<Enchantment, Integer> getEnchantments() {
        return enchantments;
    }
    public void addUnsafeEnchantment(Enchantment enchantment, int level) {
        enchantments.put(enchantment, level);
    }
    public String toString() {
        return type + " x" + amount + (enchantments.isEmpty() ? "" : " " + enchantments);
    }
}
