// Stand-in for Bukkit's chat event.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

/**
 * Unlike Bukkit's class, this one extends no event type and has no recipients or format.
 */
public class AsyncPlayerChatEvent {
    public Player player;
    public String message;
    public boolean cancelled;

    public Player getPlayer() {
        return player;
    }

    public String getMessage() {
        return message;
    }

    public void setCancelled(boolean cancel) {
        cancelled = cancel;
    }
}
