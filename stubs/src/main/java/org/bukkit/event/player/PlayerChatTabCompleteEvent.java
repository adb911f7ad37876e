// Stand-in for Bukkit's chat Tab event.
package org.bukkit.event.player;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Unlike Bukkit's class, this one has no player or chat message getter.
 */
public class PlayerChatTabCompleteEvent {
    public String lastToken;
    public Collection<String> completions = new ArrayList<>();

    public String getLastToken() {
        return lastToken;
    }

    public Collection<String> getTabCompletions() {
        return completions;
    }
}
