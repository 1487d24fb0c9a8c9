/*
 * Tests the plug-in end to end by scripting console lines on a fresh StandInServer and checking
 * either the text it printed or the plug-in's players map. play splits a script on semicolons,
 * runs the lines in order and joins every printed line with newlines. count joins Steve, applies a
 * setup, repeats one action 600 times and counts how often a text appears. This lets random
 * outcomes be checked as never, at least once or sometimes.
 */
package cn.welvino;

import static org.junit.Assert.*;

import java.util.*;

import org.junit.Test;
import standin.StandInServer;

public class PluginTest {
    /**
     * Starts with ';' so it can be appended straight after another script line, and dresses Steve
     * in all four diamond pieces.
     */
    static final String DIAMOND = ";wear Steve DIAMOND_HELMET;wear Steve DIAMOND_CHESTPLATE;wear Steve DIAMOND_LEGGINGS;wear Steve DIAMOND_BOOTS";

    /** Plays ;-separated console lines on a new stand-in server; returns what it printed. */
    static String play(String lines) {
        StandInServer server = new StandInServer();
        // A line the server cannot act on prints its usage text instead of failing the test.
        Arrays.stream(lines.split(";")).forEach(server::run);
        return String.join("\n", server.lines);
    }

    /**
     * setup must be empty or begin with ';', and text is a regular expression; split with limit -1
     * keeps trailing empty pieces, so "a health b health" gives 3 pieces and a count of 2.
     */
    static int count(String setup, String action, String text) {
        return play("join Steve" + setup + ";" + String.join(";", Collections.nCopies(600, action))).split(text, -1).length - 1;
    }

    @Test
    public void enableTagsThePlayersOnline() {
        play("join ExampleUser;join Steve;respawn ExampleUser;respawn Steve;reload");
        // After the reload re-enables the plug-in with both players online, Steve's tag is empty
        // and ExampleUser's ends in 冠军).
        assertEquals("", main.players.get("Steve"));
        assertTrue(main.players.get("ExampleUser").endsWith("冠军)"));
    }

    @Test
    public void joinGreetsAndTags() {
        String shown = play("join Steve;join exampleUSER");
        // The first printed line begins with "[to Steve] ", which is 11 characters, so the rest is
        // the greeting that must be one of zycsays.
        assertTrue(Arrays.asList(new event().zycsays).contains(shown.substring(11, shown.indexOf('\n'))));
        assertEquals("", main.players.get("Steve"));
        assertTrue(main.players.get("exampleUSER").endsWith("冠军)"));
    }

    @Test
    public void chatShowsTheTag() {
        assertTrue(play("join Steve;respawn Steve;chat Steve hi").endsWith("\n[to Steve] [菜]<Steve> hi"));
    }

    @Test
    public void respawnGrowsTheTagAndTogglesOpForNonOpsOnly() {
        // "[to Alex]" comes before "[to Steve]" because the server keeps players in join order.
        String shown = play("join Alex op;respawn Alex;join Steve" + DIAMOND + ";respawn Steve;respawn Steve");
        assertEquals("菜菜", main.players.get("Steve"));
        assertTrue(shown.endsWith("\n[Steve] op true\n[title to Steve] 菜 | 菜的一批\n[to Alex] Steve菜的一批\n[to Steve] Steve菜的一批\n"
            + "[Steve] op false\n[title to Steve] 男上加男 | 难度增强"));
        assertFalse(shown.contains("[Alex] op"));
    }

    @Test
    public void coalExplodesOrCallsLightningAtTheTarget() {
        // Only the first two coal uses print; the target 0 63 0 is the block below Steve at x 0,
        // so the output ends at the second "interact cancelled".
        assertTrue(play("join Steve;hold Steve COAL DAMAGE_ALL 2;interact Steve;hold Steve COAL ARROW_INFINITE 1;interact Steve;"
            + "hold Steve COAL DAMAGE_ALL 1;interact Steve;hold Steve STONE_SWORD DAMAGE_ALL 2;interact Steve")
            .endsWith("\n[world] explosion of 5.0 at 0 63 0\ninteract cancelled\n[world] lightning at 0 63 0\ninteract cancelled"));
    }

    @Test
    public void brokenStonePickaxeBringsAnIronOne() {
        // Breaking the stone sword prints nothing, so the output still ends with the iron pickaxe
        // shown in Steve's inventory.
        assertTrue(play("join Steve;hold Steve STONE_PICKAXE;break Steve;hold Steve STONE_SWORD;break Steve")
            .endsWith("请查收。\n[Steve] opened inventory: [IRON_PICKAXE x1]"));
    }

    @Test
    public void movingInFullDiamondSometimesHurts() {
        // Without armour no move prints any health line; in full diamond, a move that hurts first
        // takes health from 20 to 18.0.
        assertEquals(0, count("", "move Steve", "health"));
        assertEquals(1, count(DIAMOND, "move Steve", "health 18.0"));
    }

    @Test
    public void damageDependsOnArmourAndTheAttackersItem() {
        // (?s) lets '.' cross newlines, so the three results only need to appear in this order.
        assertTrue(play("join Steve;wear Steve DIAMOND_HELMET THORNS 1;attack ZOMBIE Steve" + DIAMOND + ";attack SKELETON Steve;join Alex;"
            + "attack ZOMBIE Alex").matches("(?s).*health 10.0\n.*health 3.0\n.*attack cancelled"));
        // Fire aspect must set Steve's target on fire in some of the 600 hits but not all of them.
        int burns = count(";hold Steve STONE_SWORD FIRE_ASPECT 1", "attack Steve ZOMBIE", "on fire for 500 ticks");
        assertTrue(burns > 0 && burns < 600);
        assertEquals(1, count(";hold Steve STONE_SWORD", "attack Steve ZOMBIE", "百炼成钢！"));
    }

    @Test
    public void fishingSometimesCatchesACreeper() {
        // The creeper appears at 0 64 0, which is Steve's own location, since he never moves.
        int creepers = count("", "fish Steve", "CREEPER at 0 64 0");
        assertTrue(creepers > 0 && creepers < 600);
    }

    @Test
    public void quitDropsTheTag() {
        play("join Steve;quit Steve");
        assertFalse(main.players.containsKey("Steve"));
    }

    @Test
    public void caiIsTaken() {
        // /cai prints nothing, so only the single join line was printed and there is no newline.
        assertFalse(play("join Steve;chat Steve /cai").contains("\n"));
    }

    @Test
    public void timerCallsBackAfterItsDelay() {
        long[] end = {0};
        long start = System.currentTimeMillis();
        // end is a one-element array so the lambda can change it; run must wait for the callback,
        // so the gap is at least 100 ms and under 5 s.
        new Timer(100, () -> end[0] += System.currentTimeMillis()).run();
        assertTrue(end[0] - start >= 100 && end[0] - start < 5000);
    }
}
