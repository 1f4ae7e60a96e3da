// Stand-in for the Paper server API: the console or a player; every message it receives prints
// as "NAME <- TEXT".
package org.bukkit.command;

import java.io.PrintStream;

import net.kyori.adventure.text.Component;
import net.kyori.adventure.text.serializer.plain.PlainTextComponentSerializer;

public class CommandSender {

    protected final PrintStream out;
    private final String name;

    public CommandSender(String name, PrintStream out) {
        this.name = name;
        this.out = out;
    }

    public String getName() {
        return name;
    }

    public void sendMessage(String message) {
        out.println(name + " <- " + message);
    }

    /**
     * Prints plain text only; Paper keeps the styling.
     */
    public void sendMessage(Component message) {
        sendMessage(plain(message));
    }

    protected static String plain(Component component) {
        return PlainTextComponentSerializer.plainText().serialize(component);
    }

}
