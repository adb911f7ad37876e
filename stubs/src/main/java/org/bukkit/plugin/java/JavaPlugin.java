// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import org.bukkit.Server;

/**
 * Not abstract here, unlike Bukkit's JavaPlugin.
 */
public class JavaPlugin {
    public Server server;

    public Server getServer() {
        return server;
    }

    public void onEnable() {
    }
}
