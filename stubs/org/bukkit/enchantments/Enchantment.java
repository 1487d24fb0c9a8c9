// Bukkit API stand-in.
package org.bukkit.enchantments;

public abstract class Enchantment {
    public static final Enchantment DAMAGE_ALL = new Enchantment("DAMAGE_ALL") { };
    public static final Enchantment ARROW_INFINITE = new Enchantment("ARROW_INFINITE") { };
    public static final Enchantment THORNS = new Enchantment("THORNS") { };
    public static final Enchantment FIRE_ASPECT = new Enchantment("FIRE_ASPECT") { };
    private final String name;
    protected Enchantment(String name) {
        this.name = name;
    }
    /**
     * Gives only the bare name, while Bukkit's toString wraps the key or id and the name in
     * brackets.
     */
    public String toString() {
        return name;
    }
}
