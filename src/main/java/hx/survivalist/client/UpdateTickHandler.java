/*
 * Player tick handler that acts only for the local client player. At tick start it detects the
 * last tick of using an item and posts EntityFinishUseItemEvent. At tick end it asks each
 * registered Tickable whether it fires, collects the changes of its enabled rules into effs,
 * applies them in order and then empties effs.
 */
package hx.survivalist.client;

import cpw.mods.fml.common.ITickHandler;
import cpw.mods.fml.common.TickType;

import hx.survivalist.rule.StatEff;
import hx.survivalist.rule.StatRule;
import hx.survivalist.tick.Tickable;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;

public class UpdateTickHandler implements ITickHandler {
    
    private HashMap<Tickable,StatRule[]> rules = new HashMap();
    private ArrayList<StatEff> effs = new ArrayList();
    
    /**
     * Registering the same Tickable again replaces its rule array instead of adding to it.
     */
    public void registerRule(Tickable tick, StatRule... tickRules) {
        rules.put(tick, tickRules);
    }
    
    /**
     * tick() is called once per pass for every key, even when all its rules are disabled. HashMap
     * order is unspecified, so rules of different Tickables run in no fixed order, while rules of
     * one Tickable keep their array order.
     */
    private void fillDeltaList(List list) {
        Set<Tickable> keys = rules.keySet();
        for(Tickable t : keys) {
            if(t.tick()) {
                for(StatRule rule : rules.get(t))
                    if (!rule.disabled()) list.add(rule.getChange());
            }
        }
    }
    
    @Override
    public void tickStart(EnumSet type, Object... tickData) {
        // tickData[0] is the ticking player; ticks for any other player are skipped.
        if(tickData[0] != Minecraft.func_71410_x().field_71439_g) return;
        
        EntityPlayer ep = (EntityPlayer) tickData[0];
      
        if(ep.func_71011_bu() != null) {
            ItemStack itemstack = ep.field_71071_by.func_70448_g();
            // A remaining use count of 1 marks the final tick of use, and the used stack must
            // still be the one in hand.
            if(itemstack == ep.func_71011_bu() && ep.func_71052_bv() == 1) {
                MinecraftForge.EVENT_BUS.post(new EntityFinishUseItemEvent(ep, itemstack));
            }
        }
    }
    
    @Override
    public void tickEnd(EnumSet type, Object... tickData) {
        if(tickData[0] != Minecraft.func_71410_x().field_71439_g) return;
        
        fillDeltaList(effs);
        
        for(StatEff eff : effs) {
            eff.apply();
        }
        effs.clear();
    }

    @Override
    public EnumSet ticks() {
        return EnumSet.of(TickType.PLAYER);
    }

    @Override
    public String getLabel() {
        return "Stat Update Tick";
    }
    
    public String getLastUpdates() {
        return effs.toString();
    }
    
}
