// Stand-in for the Bukkit API.
package org.bukkit.enchantments;

import java.util.HashMap;
import java.util.Map;

public abstract class Enchantment {
    private static final Map<String, Enchantment> byName = new HashMap<>();
    public static final Enchantment DAMAGE_ALL = new Enchantment("DAMAGE_ALL") { };
    public static final Enchantment ARROW_INFINITE = new Enchantment("ARROW_INFINITE") { };
    public static final Enchantment THORNS = new Enchantment("THORNS") { };
    public static final Enchantment FIRE_ASPECT = new Enchantment("FIRE_ASPECT") { };
    private final String name;

    protected Enchantment(String name) {
        this.name = name;
        byName.put(name, this);
    }

    public static Enchantment getByName(String name) {
        return byName.get(name);
    }

    @Override
    public String toString() {
        return name;
    }
}
