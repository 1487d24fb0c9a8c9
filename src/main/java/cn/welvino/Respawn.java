/*
 * Event listener that changes gameplay with titles, explosions, extra damage, protection and
 * random surprises, and keeps each player's chat prefix. All of it shares main.players, which maps
 * player name to prefix: the join handler fills it, the quit handler empties it, respawning
 * lengthens it and chat reads it. Several handlers test for a full diamond armor set, and several
 * roll a fresh Random for a one-in-N chance.
 */
package cn.welvino;

import com.connorlinfoot.titleapi.TitleAPI;

import java.util.Random;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Creeper;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.entity.Skeleton;
import org.bukkit.entity.Zombie;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerFishEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerItemBreakEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.inventory.ItemStack;

public class Respawn implements Listener {

    @EventHandler(priority = EventPriority.LOWEST)
    public void onRespawn(PlayerRespawnEvent event) {
        // Reads the current prefix and adds one character per respawn, so a player who starts with
        // an empty prefix has a two-character prefix after two deaths.
        StringBuffer sb = new StringBuffer(main.players.get(event.getPlayer().getName()));
        sb.append("菜");
        // The remove and the put replace the stored prefix under the same name key.
        main.players.remove(event.getPlayer().getName());
        main.players.put(event.getPlayer().getName(), sb.toString());
        // A non-op player gets op only while the title and broadcast are sent. The finally block
        // takes it away again even if sending throws, so op status is back to how it was.
        if (!event.getPlayer().isOp()) {
            event.getPlayer().setOp(true);
            try {
                TitleAPI.sendTitle(event.getPlayer(), 1, 60, 1, "菜", "菜的一批");

                main.server.broadcastMessage(event.getPlayer().getName() + "菜的一批");
            } finally {
                event.getPlayer().setOp(false);
            }
        } else {
            // Ops already have the permission, so they get the same title and broadcast without
            // the grant and revoke.
            TitleAPI.sendTitle(event.getPlayer(), 1, 60, 1, "菜", "菜的一批");
            main.server.broadcastMessage(event.getPlayer().getName() + "菜的一批");
        }

        Player player = event.getPlayer();
        // All four slots are null-checked first, and && stops at the first failure, so getType is
        // only called when every armor slot holds an item.
        if (player.getInventory().getHelmet() != null && player.getInventory().getChestplate() != null && player.getInventory().getLeggings() != null && player.getInventory().getBoots() != null &&
            player.getInventory().getHelmet().getType() == Material.DIAMOND_HELMET &&
                player.getInventory().getChestplate().getType() == Material.DIAMOND_CHESTPLATE &&
                player.getInventory().getLeggings().getType() == Material.DIAMOND_LEGGINGS &&
                player.getInventory().getBoots().getType() == Material.DIAMOND_BOOTS) {
            TitleAPI.sendTitle(event.getPlayer(), 1, 60, 1, "男上加男", "难度增强");
        }
    }

    @EventHandler
    public void onChat(AsyncPlayerChatEvent event) {
        // Puts the stored prefix in brackets before Bukkit's format string. For example, prefix
        // "X" and format "<%1$s> %2$s" give "[X]<%1$s> %2$s", and an empty prefix gives "[]".
        event.setFormat("[" + main.players.get(event.getPlayer().getName())+"]"+ event.getFormat());
    }

    @EventHandler
    public void onPlayerInteractBlock(PlayerInteractEvent event) {
        Player player = event.getPlayer();
        if (player.getItemInHand().getType() == Material.COAL) {
            // The enchantment map gives null for an absent enchantment, so the value is checked
            // before the == comparison unboxes it.
            if (player.getItemInHand().getEnchantments().get(Enchantment.DAMAGE_ALL) != null) {
                if (player.getItemInHand().getEnchantments().get(Enchantment.DAMAGE_ALL) == 2) {
                    event.setCancelled(true);
                    // Only sharpness at exactly level 2 cancels the click and causes a power-5
                    // explosion at the block being looked at.
                    player.getWorld().createExplosion(player.getTargetBlock(null, 999999).getLocation(), 5);
                }
            }
            // Separate from the check above: a coal item with both enchantments causes an
            // explosion and a lightning strike on the same click.
            if (player.getItemInHand().getEnchantments().get(Enchantment.ARROW_INFINITE) != null) {
                if (player.getItemInHand().getEnchantments().get(Enchantment.ARROW_INFINITE) == 1) {
                    event.setCancelled(true);
                    player.getWorld().strikeLightning(player.getTargetBlock(null, 999999).getLocation());
                }
            }
        }
    }

    @EventHandler
    public void onBreak(PlayerItemBreakEvent event) {
        // Only a breaking stone pickaxe triggers the replacement. The new iron pickaxe is added to
        // the inventory, and then the player's own inventory is opened for them.
        if (event.getBrokenItem().getType() == Material.STONE_PICKAXE) {
            TitleAPI.sendTitle(event.getPlayer(), 1, 60, 1, "快递到货！", "您的铁镐已到货，请查收。");
            ItemStack stack = new ItemStack(Material.IRON_PICKAXE, 1);
            event.getPlayer().getInventory().addItem(stack);
            event.getPlayer().openInventory(event.getPlayer().getInventory());

        }
    }

    @EventHandler
    public void onMove(PlayerMoveEvent event) {
        Player player = event.getPlayer();
        if (player.getInventory().getHelmet() != null && player.getInventory().getChestplate() != null && player.getInventory().getLeggings() != null && player.getInventory().getBoots() != null) {
            if (
                player.getInventory().getHelmet().getType() == Material.DIAMOND_HELMET &&
                    player.getInventory().getChestplate().getType() == Material.DIAMOND_CHESTPLATE &&
                    player.getInventory().getLeggings().getType() == Material.DIAMOND_LEGGINGS &&
                    player.getInventory().getBoots().getType() == Material.DIAMOND_BOOTS) {
                // Each move event by a player in full diamond armor has about one chance in 30 of
                // dealing 2 damage.
                if (Math.abs(new Random().nextInt()) % 30 == 29) {
                    player.damage(2);
                    TitleAPI.sendTitle(event.getPlayer(), 1, 60, 1, "难度增强！", "哇哇哇");
                }
            }
        }
    }


    @EventHandler
    public void onDamage(EntityDamageByEntityEvent event) {
        // Victim branch: only runs when a player is hit. The attacker branch below runs
        // independently, so both run in player-versus-player hits.
        if (event.getEntity() instanceof Player) {
            Player player = (Player) event.getEntity();
            if (player.getInventory().getHelmet() != null) {
                // Any thorns level on the helmet alone deals 10 extra damage to the wearer on
                // every hit.
                if (player.getInventory().getHelmet().getEnchantments().get(Enchantment.THORNS) != null) {
                    TitleAPI.sendTitle(player, 1, 60, 1, "负荆请罪！", "你不小心把荆棘附魔装反了");
                    player.damage(10);
                }
            }
            if (player.getInventory().getHelmet() != null && player.getInventory().getChestplate() != null && player.getInventory().getLeggings() != null && player.getInventory().getBoots() != null) {
                if (
                    player.getInventory().getHelmet().getType() == Material.DIAMOND_HELMET &&
                        player.getInventory().getChestplate().getType() == Material.DIAMOND_CHESTPLATE &&
                        player.getInventory().getLeggings().getType() == Material.DIAMOND_LEGGINGS &&
                        player.getInventory().getBoots().getType() == Material.DIAMOND_BOOTS) {
                    // A full diamond set adds 7 damage on top of the original hit.
                    player.damage(7);
                    TitleAPI.sendTitle(player, 1, 60, 1, "难度增强！", "增加怪物伤害！");
                }
            }
            // Protection applies only when all four armor slots are empty.
            if (
                player.getInventory().getHelmet() == null &&
                    player.getInventory().getChestplate() == null &&
                    player.getInventory().getLeggings() == null &&
                    player.getInventory().getBoots() == null) {
                // Hits from zombies, skeletons and creepers are always cancelled. Any other
                // attacker is cancelled on about one roll in nine.
                if (event.getDamager() instanceof Zombie || event.getDamager() instanceof Skeleton || event.getDamager() instanceof Creeper || Math.abs(new Random().nextInt()) % 9 == 8) {
                    event.setCancelled(true);
                    TitleAPI.sendTitle(player, 1, 60, 1, "新手保护！", "仁慈的服主给与了新手保护！");
                }
            }
        }
        if (event.getDamager() instanceof Player) {
            Player player = (Player) event.getDamager();
            // Any held item with fire aspect gives about one chance in five per hit of setting the
            // attacker on fire for 500 ticks.
            if (player.getItemInHand().getEnchantments().get(Enchantment.FIRE_ASPECT) != null) {
                if (Math.abs(new Random().nextInt()) % 5 == 4) {
                    TitleAPI.sendTitle(player, 1, 60, 1, "引火上身！", "哇，不小心切到手了");
                    player.setFireTicks(500);
                }
            }
            if (player.getItemInHand().getType() == Material.STONE_SWORD) {
                if (Math.abs(new Random().nextInt()) % 15 == 14) {
                    // About one hit in fifteen turns the held stone sword into an iron sword.
                    player.getItemInHand().setType(Material.IRON_SWORD);
                    TitleAPI.sendTitle(player, 1, 60, 1, "百炼成钢！", "挖矿太难了！怪物太多了！");
                }
            }
        }
    }

    @EventHandler
    public void onFish(PlayerFishEvent event) {
        // Fires for every fishing event, not only catches, with about one chance in nine of
        // spawning a creeper where the player stands.
        if (Math.abs(new Random().nextInt()) % 9 == 8) {
            event.getPlayer().getWorld().spawnEntity(event.getPlayer().getLocation(), EntityType.CREEPER);
            TitleAPI.sendTitle(event.getPlayer(), 1, 60, 1, "姜太公钓鱼，愿者上钩。", "苦力怕愿意来");

        }
    }

}
