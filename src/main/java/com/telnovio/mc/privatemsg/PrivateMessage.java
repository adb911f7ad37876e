/*
 * Turns public chat lines of the form "@name message" into private messages and offers "@name" tab
 * completions. onEnable registers the plugin as its own listener, so both handlers run only after
 * the plugin is enabled. The chat handler cancels the public broadcast and echoes the text to the
 * sender. When the named player is online, it also delivers the text to them with a sound. The tab
 * handler builds completions from the current online player list through the two playerToName
 * helpers.
 */
package com.telnovio.mc.privatemsg;

import java.util.HashSet;
import java.util.Set;
import java.util.regex.Pattern;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerChatTabCompleteEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class PrivateMessage extends JavaPlugin implements Listener {

    public void onEnable() {
        getServer().getPluginManager().registerEvents(this, this);
    }

    @EventHandler
    public void onPlayerChat(AsyncPlayerChatEvent e) {
        // Requiring a space means a bare "@Steve" is left as ordinary public chat.
        if (e.getMessage().startsWith("@") && e.getMessage().contains(" ")) {
            e.setCancelled(true);
            String msg = e.getMessage();
            String[] splited = msg.split(" ");
            String player = "";
            if (splited.length > 0) {
                // For "@Steve hi there" this yields "Steve", and the strip below leaves "hi
                // there".
                player = splited[0].replaceFirst("@", "");
            }
            // strip the "@name " prefix; the name is typed by the player, so match it literally
            msg = msg.replaceFirst(Pattern.quote("@" + player + " "), "");
            // "@ hi" gives an empty name, which skips the lookup and reports the player as not
            // online.
            Player target = player.isEmpty() ? null : getServer().getPlayer(player);
            e.getPlayer().sendMessage(ChatColor.LIGHT_PURPLE + "@" + player + " <- " + msg);
            if (target != null) {
                // Played at the target's location and heard only by them.
                target.playSound(target.getLocation(), Sound.ORB_PICKUP, 1.5f, 1);
                target.sendMessage(ChatColor.LIGHT_PURPLE + "@" + e.getPlayer().getName() + " -> " + msg);
            } else {
                e.getPlayer().sendMessage(ChatColor.RED + "Player is not Online");
            }

        }

    }

    @EventHandler
    public void onTabComplete(PlayerChatTabCompleteEvent e) {
        if (e.getLastToken().startsWith("@")) {
            // A lone "@" leaves an empty prefix, which offers every online player.
            String playerstart = e.getLastToken().replaceFirst("@", "");
            if (!playerstart.isEmpty()) {
                e.getTabCompletions().addAll(playerToName(playerstart));
            } else {
                e.getTabCompletions().addAll(playerToName());
            }
        }
    }

    private Set<String> playerToName() {
        Set<String> h = new HashSet<>();
        for (Player p : getServer().getOnlinePlayers()) {
            h.add("@" + p.getName());
        }
        return h;
    }

    private Set<String> playerToName(String start) {
        Set<String> h = new HashSet<>();
        for (Player p : getServer().getOnlinePlayers()) {
            // Matching ignores case, but the suggestion keeps the player's real capitalisation.
            if (p.getName().toLowerCase().startsWith(start.toLowerCase())) {
                h.add("@" + p.getName());
            }
        }
        return h;
    }

}
