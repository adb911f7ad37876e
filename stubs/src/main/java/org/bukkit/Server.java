// Stand-in for a Minecraft server with one plugin.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerChatTabCompleteEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
    List<Player> players = new ArrayList<>();
    Listener listener;

    public static void main(String[] names) throws Exception {
        Server server = new Server();
        for (String name : names) {
            Player player = new Player();
            player.name = name;
            server.players.add(player);
        }
        JavaPlugin plugin = (JavaPlugin) Class.forName(new Scanner(Server.class.getResourceAsStream("/plugin.yml"))
                .findWithinHorizon("(?<=main: ).*", 0)).newInstance();
        plugin.server = server;
        plugin.onEnable();
        Scanner console = new Scanner(System.in);
        while (console.hasNextLine()) {
            String[] line = console.nextLine().split(": ", 2);
            AsyncPlayerChatEvent chat = new AsyncPlayerChatEvent();
            chat.player = server.getPlayer(line[0]);
            chat.message = line[1];
            PlayerChatTabCompleteEvent tab = new PlayerChatTabCompleteEvent();
            tab.lastToken = line[1].replaceAll(".* |\t", "");
            Object event = line[1].endsWith("\t") ? tab : chat;
            for (Method method : server.listener.getClass().getMethods()) {
                if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0] == event.getClass()) {
                    method.invoke(server.listener, event);
                }
            }
            if (event == tab) {
                chat.player.sendMessage(tab.completions.toString());
            } else if (!chat.cancelled) {
                System.out.println("<" + chat.player.name + "> " + line[1]);
            }
        }
    }

    /**
     * Returns the server itself, unlike Bukkit, where the server hands back a separate plugin
     * manager.
     */
    public Server getPluginManager() {
        return this;
    }

    /**
     * Keeps only the most recent listener and ignores the plugin, unlike Bukkit, which registers
     * every listener for its plugin.
     */
    public void registerEvents(Listener listener, JavaPlugin plugin) {
        this.listener = listener;
    }

    public Player getPlayer(String name) {
        return players.stream().filter(player -> player.name.toLowerCase().startsWith(name.toLowerCase())).findAny().orElse(null);
    }

    public List<Player> getOnlinePlayers() {
        return players;
    }
}
