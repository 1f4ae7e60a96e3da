// Stand-in for the Paper server API: the host that loads the plug-in named by plugin.yml and
// drives it from console lines (joins, commands, tab completion, clicks and status queries).
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.kyori.adventure.text.Component;
import org.yaml.snakeyaml.Yaml;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;

public class Server {

    private final File folder;
    private final PrintStream out;
    private final CommandSender console;
    private final PluginManager pluginManager = new PluginManager();
    private final BukkitScheduler scheduler = new BukkitScheduler();
    private final Map<String, PluginCommand> commands = new HashMap<>();
    private final Map<String, Player> players = new HashMap<>();
    private JavaPlugin plugin;

    public Server(File folder, PrintStream out) {
        this.folder = folder;
        this.out = out;
        this.console = new CommandSender("console", out);
    }

    /**
     * Loads the plug-in into the working folder, then reads console lines until "stop" or the end
     * of input.
     */
    public static void main(String[] args) throws Exception {
        Server server = new Server(new File("."), System.out);
        server.load();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        String line;
        while ((line = in.readLine()) != null && !line.equals("stop")) {
            server.console(line);
        }
        server.stop();
    }

    /**
     * Declares the commands of the plugin.yml on the class path, creates its main class with the
     * data folder plugins/NAME and enables it.
     */
    @SuppressWarnings("unchecked")
    public void load() throws ReflectiveOperationException {
        Map<String, Object> description = new Yaml().load(Server.class.getClassLoader().getResourceAsStream("plugin.yml"));
        String name = (String) description.get("name");
        ((Map<String, Map<String, String>>) description.get("commands"))
                .forEach((label, command) -> commands.put(label, new PluginCommand(command.get("usage"))));
        plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
        plugin.init(this, name, new File(folder, "plugins/" + name));
        plugin.onEnable();
    }

    public void stop() {
        plugin.onDisable();
    }

    /**
     * One console line: "join NAME HEALTH FOOD SATURATION [PERMISSION...]", or a sender's name
     * ("console" or a player's) followed by "/LABEL [ARGS...]", "tab /LABEL [ARGS...]",
     * "click SLOT [bottom]", "click outside" or "status". A tick follows each line.
     */
    public void console(String line) throws ReflectiveOperationException {
        String[] words = line.split(" ");
        if (words[0].equals("join")) {
            players.put(words[1], new Player(words[1], out, Double.parseDouble(words[2]), Integer.parseInt(words[3]),
                    Float.parseFloat(words[4]), Set.of(Arrays.copyOfRange(words, 5, words.length))));
            return;
        }
        CommandSender sender = words[0].equals("console") ? console : players.get(words[0]);
        String rest = line.substring(words[0].length() + 1);
        switch (words[1]) {
            case "tab" -> out.println(sender.getName() + " tab: " + String.join(", ", tabComplete(sender, rest.substring(4))));
            case "click" -> click((Player) sender, words[2], words.length > 3);
            case "status" -> {
                Player player = (Player) sender;
                out.println(player.getName() + " health=" + player.getHealth() + " food=" + player.getFoodLevel()
                        + " saturation=" + player.getSaturation());
            }
            default -> dispatch(sender, rest);
        }
        scheduler.tick();
    }

    private void dispatch(CommandSender sender, String commandLine) {
        String[] words = commandLine.substring(1).split(" ");
        PluginCommand command = commands.get(words[0]);
        if (command == null) {
            sender.sendMessage("Unknown command");
            return;
        }
        command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
    }

    /**
     * With no word after the label, the arguments are one empty string, as while typing the first.
     */
    private List<String> tabComplete(CommandSender sender, String commandLine) {
        String[] words = commandLine.substring(1).split(" ", -1);
        String[] args = words.length > 1 ? Arrays.copyOfRange(words, 1, words.length) : new String[] {""};
        PluginCommand command = commands.get(words[0]);
        return command == null ? List.of() : command.tabComplete(sender, words[0], args);
    }

    /**
     * A click in the player's open view: its top inventory, the player's own (bottom) or, outside
     * any window, none.
     */
    private void click(Player player, String slot, boolean bottom) throws ReflectiveOperationException {
        InventoryView view = player.getOpenInventory();
        Inventory clicked = slot.equals("outside") ? null : bottom ? view.getBottomInventory() : view.getTopInventory();
        InventoryClickEvent event = new InventoryClickEvent(view, clicked, clicked == null ? -999 : Integer.parseInt(slot), player);
        pluginManager.callEvent(event);
        out.println(player.getName() + " click " + (event.isCancelled() ? "cancelled" : "allowed"));
    }

    public PluginCommand getPluginCommand(String name) {
        return commands.get(name);
    }

    /**
     * Exact names only here; Bukkit's getPlayer also matches a case-insensitive name prefix.
     */
    public Player getPlayer(String name) {
        return players.get(name);
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public BukkitScheduler getScheduler() {
        return scheduler;
    }

    /**
     * The owner is ignored and any size is accepted here; Paper requires a multiple of 9 from 9 to
     * 54 and throws otherwise.
     */
    public Inventory createInventory(Player owner, int size, Component title) {
        return new Inventory(size, title);
    }

}
