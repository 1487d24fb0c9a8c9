// Bukkit API stand-in.
package org.bukkit.entity;

public enum EntityType {
    /**
     * Lists only three of the many constants in Bukkit's EntityType.
     */
    CREEPER(Creeper.class), SKELETON(Skeleton.class), ZOMBIE(Zombie.class);
    private final Class<? extends Entity> entityClass;
    EntityType(Class<? extends Entity> entityClass) {
        this.entityClass = entityClass;
    }
    public Class<? extends Entity> getEntityClass() {
        return entityClass;
    }
}
