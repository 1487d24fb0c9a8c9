/*
 * Plugin entry point holding the static logger, server handle and name-to-prefix map that the
 * other classes use. onEnable stores the server, registers the three listeners and binds the "cai"
 * command. It also seeds prefixes for players already online, so a reload with players on still
 * leaves entries for the respawn and chat handlers.
 */
package cn.welvino;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class main extends JavaPlugin {
    public static Logger log;
    public static Server server;
    /**
     * A concurrent map, because chat events read it from the async chat thread while other events
     * write to it.
     */
    public static Map<String,String> players = new ConcurrentHashMap<String,String>();

    @Override
    public void onLoad() {

    }

    @Override
    public void onEnable() {
        server=getServer();
        getServer().getPluginManager().registerEvents(new event(),this);
        getServer().getPluginManager().registerEvents(new playerleave(),this);
        getServer().getPluginManager().registerEvents(new Respawn(),this);
        log= getLogger();
        getCommand("cai").setExecutor(new CmdExecutor());
        for (Player player:Bukkit.getServer().getOnlinePlayers()){
            if (player.getName().equalsIgnoreCase("ExampleUser")){
                players.put(player.getName(),"超级无敌大菜菜(连获233届菜菜比赛冠军)");
            }
            else{
                players.put(player.getName(),"");
            }
        }
    }

    @Override
    public void onDisable() {

    }
}
