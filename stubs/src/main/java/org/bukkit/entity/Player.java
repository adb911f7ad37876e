// Stand-in for an online player, printing what they get.
package org.bukkit.entity;

import org.bukkit.Sound;

public class Player {
    public String name;

    public String getName() {
        return name;
    }

    public Player getLocation() {
        return this;
    }

    public void sendMessage(String message) {
        System.out.println("[" + name + "] " + message);
    }

    /**
     * Prints the sound name instead of playing it and ignores volume and pitch, unlike Bukkit.
     */
    public void playSound(Player at, Sound sound, float volume, float pitch) {
        if (at == this) {
            sendMessage("(" + sound + ")");
        }
    }
}
