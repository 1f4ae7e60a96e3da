/*
 * Each test feeds console lines to a fresh server stub and checks the printed text, either whole
 * with assertEquals or in fragments with contains and endsWith. Players enter through join lines
 * that set their health, food, saturation and permissions. Status lines print those values back
 * after the commands have run. The temporary folder lasts for one test, so a second run call in
 * the same test reloads the config.yml that the first call saved.
 */
package org.alnovo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.Server;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Each run starts the stand-in server on the same folder, loads the plug-in from plugin.yml and
 * types console lines into it.
 */
class AlnoVoTest {

    @TempDir
    File folder;

    /**
     * The stream flushes on each println, and stop calls the plug-in's onDisable before the buffer
     * is read.
     */
    private String run(String... lines) throws Exception {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        Server server = new Server(folder, new PrintStream(output, true));
        server.load();
        // The server ticks its scheduler after each line, so a task that one line schedules runs
        // before the next line is read.
        for (String line : lines) {
            server.console(line);
        }
        server.stop();
        return output.toString();
    }

    private static String lines(String... lines) {
        // The result ends with a separator, as println output does, so lines("a", "b") gives a, a
        // separator, b and a final separator.
        return String.join(System.lineSeparator(), lines) + System.lineSeparator();
    }

    @Test
    void healRestoresTheSender() throws Exception {
        // Steve starts at health 5, food 3 and saturation 0, and /heal with no target expects all
        // three at 20, which is the stub's MAX_HEALTH.
        assertEquals(lines("Steve <- You have been healed!", "Steve health=20.0 food=20 saturation=20.0"),
                run("join Steve 5 3 0 alnovo.heal", "Steve /heal", "Steve status"));
    }

    @Test
    void healingAndFeedingOthersNeedTheOthersPermission() throws Exception {
        // Steve holds only the plain permissions, so both targeted commands are refused and Alex
        // stays at 4/2/0; after Op's /feed, Alex's health is still 4, so feeding leaves health
        // alone.
        assertEquals(lines(
                "Steve <- You don't have permission.",
                "Steve <- You don't have permission.",
                "Alex health=4.0 food=2 saturation=0.0",
                "Op <- You fed Alex!",
                "Alex <- You have been fed!",
                "Alex health=4.0 food=20 saturation=20.0",
                "Op <- You healed Alex!",
                "Alex <- You have been healed!",
                "Alex health=20.0 food=20 saturation=20.0"),
                run("join Steve 20 20 5 alnovo.heal alnovo.feed", "join Alex 4 2 0",
                        "join Op 20 20 5 alnovo.heal.others alnovo.feed.others",
                        "Steve /heal Alex", "Steve /feed Alex", "Alex status",
                        "Op /feed Alex", "Alex status", "Op /heal Alex", "Alex status"));
    }

    @Test
    void targetErrors() throws Exception {
        assertEquals(lines(
                "Steve <- That player is not online",
                "Steve <- Too many arguments",
                "console <- You must be a player to use this command"),
                run("join Steve 20 20 5 alnovo.heal alnovo.feed", "join Alex 4 2 0",
                        "Steve /heal Nobody", "Steve /feed Alex Steve", "console /heal"));
    }

    @Test
    void alnovoCommandOpensTheMenuShowingEachSwitch() throws Exception {
        Path config = folder.toPath().resolve("plugins/AlnoVo/config.yml");
        Files.createDirectories(config.getParent());
        Files.writeString(config, "feed:\n  saturation: false\n");

        // The x prefix matches nothing, so the empty list prints as "Steve tab: ", and a bare
        // /alnovo prints the usage line.
        String output = run("join Steve 20 20 5", "Steve /alnovo settings", "Steve tab /alnovo s",
                "Steve tab /alnovo x", "Steve /alnovo", "console /alnovo settings");

        assertTrue(output.contains(lines("Steve opened AlnoVo Settings", "  0 GRAY_STAINED_GLASS_PANE ")));
        assertTrue(output.contains(lines("  10 LIME_DYE Heal Health | Status: ON |  | Click to toggle")));
        assertTrue(output.contains(lines("  16 GRAY_DYE Feed Saturation | Status: OFF |  | Click to toggle")));
        assertTrue(output.endsWith(lines("Steve tab: settings", "Steve tab: ", "Steve <- /alnovo settings",
                "console <- You must be a player to use this command")));
    }

    @Test
    void menuClickTogglesSavesAndSurvivesARestart() throws Exception {
        String output = run("join Steve 10 5 0 alnovo.heal", "join Alex 20 20 5", "Steve /alnovo settings",
                "Steve click 10 bottom", "Steve click outside", "Alex click 10", "Steve click 10",
                "Steve /heal", "Steve status");

        assertTrue(output.contains(lines("Steve click cancelled", "Steve click allowed", "Alex click allowed")));
        assertTrue(output.contains(lines("  10 GRAY_DYE Heal Health | Status: OFF |  | Click to toggle")));
        // The reopened menu prints after the click result, so the reopen happens in the tick that
        // follows the event and not inside the handler.
        assertTrue(output.contains(lines("Steve click cancelled", "Steve opened AlnoVo Settings")));
        // With Heal Health off, health stays at 10 while food and saturation still reach 20.
        assertTrue(output.endsWith(lines("Steve <- You have been healed!", "Steve health=10.0 food=20 saturation=20.0")));
        assertTrue(Files.readString(folder.toPath().resolve("plugins/AlnoVo/config.yml")).contains("health: false"));

        String restarted = run("join Steve 20 20 5", "Steve /alnovo settings");
        assertTrue(restarted.contains(lines("  10 GRAY_DYE Heal Health | Status: OFF |  | Click to toggle")));
        assertFalse(restarted.contains("Heal Hunger | Status: OFF"));
    }

}
