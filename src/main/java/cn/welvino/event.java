/*
 * Greets each joining player with a random line and sets their starting chat prefix in
 * main.players.
 */
package cn.welvino;

import java.util.Random;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class event implements Listener {
        String[] zycsays = {
                "难难难，难上加难！",
                "woc，你实在太菜了！",
                "2B皇帝！","我真的推荐你去主城白嫖一套铁套，虽然不一定有！",
                "lu_nn3!",
                "苦力怕想说：排山倒海！！",
                "问君能有几多愁，恰似僵尸打死钻石丢！",
                "先帝创业未半，而中道被苦力怕崩殂！",
                "秀。天秀。你真秀。蒂花之秀。造化钟神秀。必是后起之秀。莫言只有山川秀。帅气天成无需作秀。千万人之中唯你俊秀。",
                "有人吗？人吗？吗？"
        };
    @EventHandler
    public void onLogin(PlayerJoinEvent joinEvent) {
        // The index is a random value modulo the array length, so it stays within the 10 entries.
        String tip=zycsays[Math.abs(new Random().nextInt()) % zycsays.length];
        joinEvent.getPlayer().sendMessage(tip);
        Player player=joinEvent.getPlayer();
        // One fixed name, matched ignoring case, gets a long preset prefix.
        if (player.getName().equalsIgnoreCase("ExampleUser")){
            main.players.put(player.getName(),"超级无敌大菜菜(连获233届菜菜比赛冠军)");
        }
        else{
            // Everyone else starts with an empty prefix; respawns then append to it.
            main.players.put(player.getName(),"");
        }
    }
}
