// Bukkit API stand-in.
package org.bukkit;

public class Location {
    private final double x, y, z;
    public Location(World world, double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }
    /**
     * Prints only the truncated x y z; Bukkit's Location also shows the world, pitch and yaw.
     */
    public String toString() {
        return (int) x + " " + (int) y + " " + (int) z;
    }
}
