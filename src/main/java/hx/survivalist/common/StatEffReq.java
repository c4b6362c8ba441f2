/*
 * Server handler for StatEffReq packets through which a client asks for an effect on its own
 * player. type picks the action: POTION adds or removes a potion effect, FOOD passes val1 and the
 * float in val2 to func_75122_a and the float in val3 to func_75113_a, and HP heals or damages.
 * The meaning of the three ints depends on type.
 */
package hx.survivalist.common;

import cpw.mods.fml.common.network.Player;

import hx.utils.IHandledPacket;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.network.INetworkManager;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;

public class StatEffReq implements IHandledPacket {

    public static final byte POTION = 0x00;
    public static final byte FOOD = 0x01;
    public static final byte HP = 0x02;
    
    /**
     * Position in this array is the wire format, because ID() and HP requests refer to sources by
     * index; reordering it changes which source a sent index names.
     */
    public static DamageSource[] DMG_SRC = {DamageSource.field_76372_a, DamageSource.field_76370_b, DamageSource.field_76371_c, DamageSource.field_76368_d, DamageSource.field_76369_e, DamageSource.field_76366_f, DamageSource.field_76367_g, DamageSource.field_76379_h, DamageSource.field_76380_i, DamageSource.field_76377_j, DamageSource.field_76376_m, DamageSource.field_82727_n, DamageSource.field_82728_o, DamageSource.field_82729_p};
    
    /**
     * Linear search by identity; a source not in the table gives -1.
     */
    public static int ID(DamageSource ds) {
        for(int i = 0; i < DMG_SRC.length; i++)
            if(DMG_SRC[i] == ds) return i;
        return -1;
    }
    
    public byte type;
    public int val1, val2, val3;

    public StatEffReq() {
    }

    @Override
    public boolean isActive(String channel) {
        return channel.equals("StatEffReq");
    }

    @Override
    public void onPacketReceived(INetworkManager manager, Player player) {
        EntityPlayer ep = (EntityPlayer) player;
        // An unknown type does nothing.
        switch (type) {
            case POTION:
                // a negative duration removes the potion effect; an id that names no potion is ignored
                if (val2 < 0) {
                    ep.func_82170_o(val1);
                } else if (val1 >= 0 && val1 < Potion.field_76425_a.length && Potion.field_76425_a[val1] != null) {
                    ep.func_70690_d(new PotionEffect(val1, val2, val3));
                }
                break;
            case FOOD:
                ep.func_71024_bL().func_75122_a(val1, Float.intBitsToFloat(val2));
                ep.func_71024_bL().func_75113_a(Float.intBitsToFloat(val3));
                break;
            case HP:
                // A positive val1 heals by that amount. Otherwise -val1 damage comes from
                // DMG_SRC[val2], e.g. val1 -4 with val2 0 deals 4 from the first source. An index
                // outside the table does nothing.
                if(val1 > 0) ep.func_70691_i(val1); else if(val2 >= 0 && val2 < DMG_SRC.length) ep.func_70097_a(DMG_SRC[val2], -val1);   
                break;
        }
    }
}
