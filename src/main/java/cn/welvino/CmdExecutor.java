/*
 * Handles the command that main binds to this executor; it does nothing and returns true, so
 * Bukkit never prints the command's usage text.
 */
package cn.welvino;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class CmdExecutor implements CommandExecutor {
    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String commandlable, String[] args) {
        return true;
    }
}
