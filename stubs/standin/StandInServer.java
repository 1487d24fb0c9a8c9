// Stand-in for a Minecraft server: loads the plug-in from plugin.yml; its console plays the game's part.
package standin;

import java.lang.reflect.*;
import java.util.*;

import org.bukkit.*;
import org.bukkit.block.Block;
import org.bukkit.command.PluginCommand;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.*;
import org.bukkit.event.*;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.player.*;
import org.bukkit.inventory.*;
import org.bukkit.plugin.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class StandInServer implements Server, PluginManager, World {
    public final List<String> lines = new ArrayList<>();
    final Map<String, StandInPlayer> players = new LinkedHashMap<>();
    final Map<String, PluginCommand> commands = new HashMap<>();
    final List<Map.Entry<Method, Listener>> handlers = new ArrayList<>();
    JavaPlugin plugin;

    public StandInServer() {
        Bukkit.setServer(this);
        enable();
    }

    public static void main(String[] args) {
        StandInServer server = new StandInServer();
        Scanner in = new Scanner(System.in);
        for (String line; in.hasNextLine() && !(line = in.nextLine()).trim().equals("stop"); ) {
            server.run(line);
        }
        server.disable();
    }

    void enable() {
        Map<String, Object> description = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
        try {
            plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        for (Object name : ((Map<?, ?>) description.get("commands")).keySet()) {
            commands.put((String) name, new PluginCommand((String) name));
        }
        plugin.init(this, commands);
        plugin.onLoad();
        plugin.onEnable();
    }

    void disable() {
        plugin.onDisable();
        handlers.clear();
    }

    void print(String line) {
        System.out.println(line);
        lines.add(line);
    }

    public void run(String line) {
        try {
            act(line.trim());
        } catch (Exception e) {
            print("usage: join|quit|respawn|interact|break|move|fish|show <name>, join <name> op, chat <name> <text>,"
                + " hold|wear <name> <MATERIAL> [<ENCHANTMENT> <level>]..., attack <damager> <victim>, reload, stop");
        }
    }

    void act(String line) throws ReflectiveOperationException {
        String[] words = line.split(" +");
        if (words[0].equals("join")) {
            players.put(words[1], new StandInPlayer(words[1], line.endsWith(" op")));
        }
        StandInPlayer player = players.get(words.length > 1 ? words[1] : "");
        if (player == null && !words[0].matches("attack|reload")) {
            throw new NoSuchElementException(line);
        }
        switch (words[0]) {
            case "reload": disable(); enable(); break;
            case "join": callEvent(new PlayerJoinEvent(player)); break;
            case "quit": callEvent(new PlayerQuitEvent(player)); players.remove(words[1]); break;
            case "chat": chat(player, line.split(" +", 3)[2]); break;
            case "respawn": player.health = 20; callEvent(new PlayerRespawnEvent(player)); break;
            case "hold": player.hand = item(words); break;
            case "wear":
                player.armour[Arrays.asList("HELMET", "CHESTPLATE", "LEGGINGS", "BOOTS").indexOf(words[2].replaceAll(".*_", ""))] = item(words);
                break;
            case "interact": fire(new PlayerInteractEvent(player), "interact"); break;
            case "break": callEvent(new PlayerItemBreakEvent(player, player.hand)); player.hand = new ItemStack(Material.AIR, 0); break;
            case "move": player.x++; callEvent(new PlayerMoveEvent(player)); break;
            case "fish": callEvent(new PlayerFishEvent(player)); break;
            case "attack": fire(new EntityDamageByEntityEvent(entity(words[1]), entity(words[2])), "attack"); break;
            case "show": player.show(); break;
            default: throw new IllegalArgumentException(line);
        }
    }

    void fire(Cancellable event, String action) {
        callEvent((Event) event);
        if (event.isCancelled()) {
            print(action + " cancelled");
        }
    }

    void chat(StandInPlayer player, String text) {
        String[] words = text.substring(1).split(" +");
        PluginCommand command = commands.get(words[0].toLowerCase());
        if (!text.startsWith("/")) {
            AsyncPlayerChatEvent event = new AsyncPlayerChatEvent(player, text);
            fire(event, "chat");
            if (!event.isCancelled()) {
                broadcastMessage(String.format(event.getFormat(), player.getName(), event.getMessage()));
            }
        } else if (command == null) {
            player.sendMessage("Unknown command");
        } else if (!command.getExecutor().onCommand(player, command, words[0], Arrays.copyOfRange(words, 1, words.length))) {
            player.sendMessage(command.getUsage());
        }
    }

    static ItemStack item(String[] words) throws ReflectiveOperationException {
        ItemStack item = new ItemStack(Material.valueOf(words[2]), 1);
        for (int i = 3; i < words.length; i += 2) {
            item.addUnsafeEnchantment((Enchantment) Enchantment.class.getField(words[i]).get(null), Integer.parseInt(words[i + 1]));
        }
        return item;
    }

    Entity entity(String name) {
        return players.containsKey(name) ? players.get(name) : entity(EntityType.valueOf(name).getEntityClass(), new Location(this, 0, 64, 0));
    }

    <T extends Entity> T entity(Class<T> kind, Location location) {
        // Every call on these entities except getWorld answers with the location, so setFireTicks
        // or damage on a mob changes nothing, unlike in Bukkit.
        return kind.cast(Proxy.newProxyInstance(kind.getClassLoader(), new Class<?>[] {kind},
            (proxy, method, args) -> method.getName().equals("getWorld") ? this : location));
    }

    public void registerEvents(Listener listener, Plugin plugin) {
        for (Method method : listener.getClass().getMethods()) {
            if (method.isAnnotationPresent(EventHandler.class)) {
                handlers.add(new AbstractMap.SimpleEntry<>(method, listener));
            }
        }
        handlers.sort(Comparator.comparing(handler -> handler.getKey().getAnnotation(EventHandler.class).priority()));
    }

    public void callEvent(Event event) {
        for (Map.Entry<Method, Listener> handler : handlers) {
            if (handler.getKey().getParameterTypes()[0].isInstance(event)) {
                try {
                    handler.getKey().invoke(handler.getValue(), event);
                } catch (ReflectiveOperationException e) {
                    print("error: " + e.getCause());
                }
            }
        }
    }

    public PluginManager getPluginManager() {
        return this;
    }

    /**
     * Sends only to players, whereas Bukkit's broadcast also reaches the console.
     */
    public int broadcastMessage(String message) {
        players.values().forEach(player -> player.sendMessage(message));
        return players.size();
    }

    public Collection<StandInPlayer> getOnlinePlayers() {
        return players.values();
    }

    /**
     * Only prints: nothing is damaged, and the result is always true.
     */
    public boolean createExplosion(Location location, float power) {
        print("[world] explosion of " + power + " at " + location);
        return true;
    }

    public LightningStrike strikeLightning(Location location) {
        print("[world] lightning at " + location);
        return entity(LightningStrike.class, location);
    }

    public Entity spawnEntity(Location location, EntityType type) {
        print("[world] " + type + " at " + location);
        return entity(type.getEntityClass(), location);
    }

    // A player at (x, 64, 0) looking down.
    class StandInPlayer implements Player, PlayerInventory {
        final String name;
        boolean op;
        double health = 20;
        int fireTicks;
        int x;
        ItemStack hand = new ItemStack(Material.AIR, 0);
        final ItemStack[] armour = new ItemStack[4];
        final List<ItemStack> items = new ArrayList<>();

        StandInPlayer(String name, boolean op) {
            this.name = name;
            this.op = op;
        }

        void say(String what) {
            print("[" + name + "] " + what);
        }

        void show() {
            say("health " + health + ", fire " + fireTicks + " ticks, op " + op + ", hand " + hand
                + ", armour " + Arrays.toString(armour) + ", items " + items);
        }

        public String getName() {
            return name;
        }

        public void sendMessage(String message) {
            print("[to " + name + "] " + message);
        }

        public void sendTitle(String title, String subtitle, int fadeIn, int stay, int fadeOut) {
            print("[title to " + name + "] " + title + " | " + subtitle);
        }

        public boolean isOp() {
            return op;
        }

        public void setOp(boolean value) {
            op = value;
            say("op " + value);
        }

        /**
         * Subtracts the raw amount with no armour reduction, and health can fall below zero
         * without death, unlike in Bukkit.
         */
        public void damage(double amount) {
            health -= amount;
            say("health " + health);
        }

        public void setFireTicks(int ticks) {
            fireTicks = ticks;
            say("on fire for " + ticks + " ticks");
        }

        public Location getLocation() {
            return new Location(StandInServer.this, x, 64, 0);
        }

        public World getWorld() {
            return StandInServer.this;
        }

        /**
         * Ignores both arguments and always gives the block just below the player, at (x, 63, 0).
         */
        public Block getTargetBlock(Set<Material> transparent, int maxDistance) {
            return () -> new Location(StandInServer.this, x, 63, 0);
        }

        public PlayerInventory getInventory() {
            return this;
        }

        public ItemStack getItemInHand() {
            return hand;
        }

        /**
         * Accepts only a StandInPlayer's inventory and just prints its items.
         */
        public InventoryView openInventory(Inventory inventory) {
            say("opened inventory: " + ((StandInPlayer) inventory).items);
            return new InventoryView() { };
        }

        /**
         * Never reports leftovers, so the returned map is always empty.
         */
        public HashMap<Integer, ItemStack> addItem(ItemStack... stacks) {
            items.addAll(Arrays.asList(stacks));
            return new HashMap<>();
        }

        public ItemStack getHelmet() {
            return armour[0];
        }

        public ItemStack getChestplate() {
            return armour[1];
        }

        public ItemStack getLeggings() {
            return armour[2];
        }

        public ItemStack getBoots() {
            return armour[3];
        }
    }
}
