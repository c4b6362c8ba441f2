/*
 * Forge event listeners that change the shared PlayerStat values. A player's jump spends stamina
 * and raises exhaustion. Finishing an item hands its stack to the food and flavor effects. A right
 * click with an empty hand while aimed at water adds thirst. The water check ray traces from the
 * player's eye position along the look direction, then rejects misses, non-tile hits, biomes named
 * "Ocean" and blocks whose material is not Material.field_76244_g. The PlayerStat calls take no
 * player, so every handler changes the same stats whichever player fired the event.
 */
package hx.survivalist.client;

import hx.survivalist.FoodFlavor;
import hx.survivalist.ModSurvivalist;
import hx.survivalist.stat.PlayerStat;

import net.minecraft.block.material.Material;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumMovingObjectType;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;
import net.minecraftforge.event.ForgeSubscribe;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;

public class StatEventHandler {
    
    @ForgeSubscribe
    public void onJumpingCostStamina(LivingEvent.LivingJumpEvent event) {
        // Other living entities fire jump events too; only players pay the cost.
        if (!(event.entityLiving instanceof EntityPlayer)) return;
        
        PlayerStat.STAMINA.add(-10f);
        // Raises exhaustion to at least 20 without lowering a larger value, e.g. 35 stays 35 while
        // 5 becomes 20.
        PlayerStat.EXHAUST.set(Math.max(20f, PlayerStat.EXHAUST.get()));
        
    }
    
    @ForgeSubscribe
    public void onEntityFinishUseItem(EntityFinishUseItemEvent event) {
        ModSurvivalist.instance.foodEff.applyFoodStat(event.is);
        FoodFlavor.applyFlavorEff(event.is);
        
    }
    
    @ForgeSubscribe
    public void onPlayerDrinkWater(PlayerInteractEvent event) {
        EntityPlayer ep = event.entityPlayer;
        World world = event.entityPlayer.field_70170_p;
        
        // Left clicks and other actions never drink.
        if(event.action == PlayerInteractEvent.Action.RIGHT_CLICK_AIR || event.action == PlayerInteractEvent.Action.RIGHT_CLICK_BLOCK) {
            
            ItemStack is = ep.func_71045_bC();
            // Drinking needs an empty hand, so any stack returned by func_71045_bC ends the
            // handler here.
            if (is != null) {
                return;
            }
            
            if(isLookingAtWater(ep)) {
                // The sound pitch is randomized between 0.9 and 1.0.
                event.entityPlayer.func_85030_a("random.drink", 0.5F, event.entityPlayer.field_70170_p.field_73012_v.nextFloat() * 0.1F + 0.9F);
                event.entityPlayer.func_71038_i();
                
                // Adds a tenth of the thirst range.e value, e.g. 2 when range.e is 20.
                PlayerStat.THIRST.add(PlayerStat.THIRST.range.e/10f);
            }
            
        }
    }
    
    public static boolean isLookingAtWater(EntityPlayer ep) {
        // Passing true lets the trace stop on liquid blocks, so a water surface can be hit instead
        // of the block below it.
        MovingObjectPosition mop = getMovingObjectPositionFromPlayer(ep.field_70170_p, ep, true);
        if (mop == null) return false;
        
        // Anything other than a tile hit counts as not water.
        if (mop.field_72313_a != EnumMovingObjectType.TILE) return false;
        int x = mop.field_72311_b;
        int y = mop.field_72312_c;
        int z = mop.field_72309_d;
        
        // ignore Ocean biomes
        if (ep.field_70170_p.func_72807_a(x, z).field_76791_y.equals("Ocean")) return false;
        // Only the material of the hit block decides the result.
        if (ep.field_70170_p.func_72803_f(x, y, z) != Material.field_76244_g) return false;
        return true;
        
    }
    
    // Ray traces from the player's eyes along the look direction up to the block reach distance
    public static MovingObjectPosition getMovingObjectPositionFromPlayer(World world, EntityPlayer player, boolean stopOnLiquid) {
        float partialTicks = 1.0f;
        // With partialTicks fixed at 1.0, each interpolation reduces to the current value, e.g. 10
        // + (30 - 10) * 1 = 30.
        float pitch = player.field_70127_C + (player.field_70125_A - player.field_70127_C) * partialTicks;
        float yaw = player.field_70126_B + (player.field_70177_z - player.field_70126_B) * partialTicks;
        double eyeX = player.field_70169_q + (player.field_70165_t - player.field_70169_q) * partialTicks;
        double eyeY = player.field_70167_r + (player.field_70163_u - player.field_70167_r) * partialTicks + 1.62D - player.field_70129_M;
        double eyeZ = player.field_70166_s + (player.field_70161_v - player.field_70166_s) * partialTicks;
        Vec3 start = world.func_82732_R().func_72345_a(eyeX, eyeY, eyeZ);
        // 0.017453292 converts degrees to radians, and subtracting pi turns the yaw so the vector
        // points the way the player faces.
        float cosYaw = MathHelper.func_76134_b(-yaw * 0.017453292F - (float) Math.PI);
        float sinYaw = MathHelper.func_76126_a(-yaw * 0.017453292F - (float) Math.PI);
        // The horizontal parts are scaled by -cos(-pitch), so looking straight up or down shrinks
        // them to zero.
        float negCosPitch = -MathHelper.func_76134_b(-pitch * 0.017453292F);
        float sinPitch = MathHelper.func_76126_a(-pitch * 0.017453292F);
        float dirX = sinYaw * negCosPitch;
        float dirZ = cosYaw * negCosPitch;
        double reach = 5.0D;
        // Server-side players use their interaction manager's reach distance; all others keep 5
        // blocks.
        if (player instanceof EntityPlayerMP) {
            reach = ((EntityPlayerMP) player).field_71134_c.getBlockReachDistance();
        }
        Vec3 end = start.func_72441_c(dirX * reach, sinPitch * reach, dirZ * reach);
        return world.func_72831_a(start, end, stopOnLiquid, !stopOnLiquid);

    }
    
}
