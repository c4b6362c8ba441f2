/*
 * Server command "setplayerstat <username> <stat> value|maximum num" that sends a StatLoad packet
 * to the named player. It resolves the player, maps the stat name to an id with PlayerStat.toId
 * and packs one triple of id, value bits and maximum bits. The option not chosen stays -1, and
 * fromIntArray skips negative values, so one call changes either the value or the maximum. Only
 * the client's stats are changed; nothing here writes the server's StatStorage.
 */
package hx.survivalist.common;

import hx.survivalist.ModSurvivalist;
import hx.survivalist.stat.PlayerStat;

import java.util.List;

import net.minecraft.command.CommandBase;
import net.minecraft.command.ICommandSender;
import net.minecraft.command.WrongUsageException;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;

public class CommandSetStat extends CommandBase {
    
    private String[] stats = { "stamina" , "spirit" , "thirst" , "health", "temperature"};
    private String[] options = { "value" , "maximum" };

    public CommandSetStat() {
    }
    
    @Override
    public String func_71517_b() {
        return "setplayerstat";
    }

    @Override
    public int func_82362_a() {
        return 2;
    }

    @Override
    public String func_71518_a(ICommandSender sender) {
        return func_71517_b() + " <username> <stat> value|maximum num";
    }

    @Override
    public void func_71515_b(ICommandSender sender, String[] args) {
        // Exactly four arguments are required; any other count shows the usage text.
        if (args.length != 4) throw new WrongUsageException(func_71518_a(sender));
        
        String user = args[0];
        String stat = args[1];
        String option = args[2];
        String value = args[3];
        
        EntityPlayerMP epmp = MinecraftServer.func_71276_C().func_71203_ab().func_72361_f(user);
        int id = PlayerStat.toId(stat);
        // An offline or unknown player and a stat name that toId maps below 0 both show usage.
        if (epmp == null || id < 0) throw new WrongUsageException(func_71518_a(sender));
                
        float val = -1;
        float max = -1;
        
        if(option.equals("value")) {
            // A value that is not a number makes Float.parseFloat throw NumberFormatException.
            val = Float.parseFloat(value);
        } else if(option.equals("maximum")) {
            max = Float.parseFloat(value);
        } else {
            throw new WrongUsageException("Something is not right.");
        }
        
        // Floats travel as int bits, e.g. "value 50" sends {id, bits of 50.0f, bits of -1.0f}.
        ModSurvivalist.proxy.informClient(epmp, "StatLoad", new Object[] { new int[] { id , Float.floatToIntBits(val), Float.floatToIntBits(max)} });
        
    }
    
    @Override
    public List func_71516_a(ICommandSender sender, String[] args) {
        // The argument being typed picks the suggestions: the first gets online player names, the
        // second stat names and the third value or maximum. Later arguments get none.
        if (args.length == 3) {
            return func_71530_a(args, options);
        } else if (args.length == 2) {
            return func_71530_a(args, stats);
        } else if (args.length == 1) {
            return func_71530_a(args, getPlayers());
        }
        return null;
    }
    
    protected String[] getPlayers() {
        return MinecraftServer.func_71276_C().func_71213_z();
    }
    
    /**
     * Only argument 0 is reported as a username position.
     */
    @Override
    public boolean func_82358_a(String[] args, int index) {
        return index == 0;
    }

}
