/*
 * Survival rules and their triggers. Each StatRule holds a coefficient value, a reference stat ref
 * and an affected stat eff. When its tick fires, getChange builds a new StatEff from current stat
 * values. registerRules creates every rule as an anonymous subclass, defines ConditionLoopTick
 * triggers that test the player or a stat, and passes each trigger-rule pairing to the update
 * handler. Several rules and triggers read Minecraft's client player, so they need one loaded.
 */
package hx.survivalist.rule;

import hx.survivalist.ModSurvivalist;
import hx.survivalist.stat.PlayerStat;
import hx.survivalist.tick.ConditionLoopTick;
import hx.survivalist.tick.LoopTick;
import hx.survivalist.tick.RandomLoopTick;
import hx.survivalist.tick.Tickable;
import hx.utils.Debug;
import hx.utils.Range;

import java.util.ArrayList;
import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.potion.Potion;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Vec3;
import net.minecraft.world.biome.BiomeGenBase;

/**
 * manage stats. Takes a stat as reference and to be effected for stat calculation.
 */
public abstract class StatRule implements IStatRule
{
	/** the reference stat and effected stat. */
	protected PlayerStat ref,eff;
	/**
	 * Coefficient whose meaning depends on each rule's getChange; some rules do not read it.
	 */
	protected float value;
	public StatRule(float value, PlayerStat ref, PlayerStat eff)
	{
		this.value=value;
		this.ref= ref;
		this.eff = eff;
	}
	/**
	 * Looks stats up by index in PlayerStat.STATS, whose entries can be null; disabled reports
	 * that case.
	 */
	public StatRule(float value, int ref, int eff)
	{
		this.value=value;
		this.ref= PlayerStat.STATS[ref];
		this.eff = PlayerStat.STATS[eff];
	}
	
	public boolean disabled()
	{	return ref==null||eff==null;	}
	
	/**
	 * The same rule may be passed under several ticks, and each registration is handled
	 * separately.
	 */
	public static void registerRule(Tickable tick, StatRule... rule)
	{
		ModSurvivalist.instance.updateHandler.registerRule(tick, rule);
	}
	public abstract StatEff getChange();
	
	public static void registerRules()
	{
		// Stamina drops by 3, exhaust is reset to 8, and TEMP moves slightly toward 3. For
		// example, at TEMP 1 it gains (3-1)*0.0003 = 0.0006.
		StatRule consumeStamina = new StatRule(10, PlayerStat.EXHAUST,PlayerStat.STAMINA)
		{
			public StatEff getChange()
			{	return new StatEff.Multi(
					new StatEff.Add(-3f,eff),
					new StatEff.Set(8f, ref),
					new StatEff.Add(((3f-PlayerStat.TEMP.get())*0.0003f),
						PlayerStat.TEMP));	}
		};
		
		// Stamina gain is 0.1 plus s*(max-s)/max/value, scaled by TEMP through Range(0,2), so it
		// peaks when stamina is half full. For example, max 100, s 50 and TEMP 1 give 0.1 +
		// 25/25*1 = 1.1.
		StatRule regenStamina = new StatRule(25, PlayerStat.TEMP,PlayerStat.STAMINA)
		{
			private Range tempRange = new Range(0,2);
			public StatEff getChange()
			{	return new StatEff.Add(0.1f+eff.get()*(eff.range.e-eff.get())/eff.range.e /value*tempRange.restricted(ref.get()),eff);	}
		};
		
		// Exhaust falls by value times thirst's fraction of its maximum. For example, thirst at
		// 95% of its maximum removes 0.95.
		StatRule consumeExhaust = new StatRule(1, PlayerStat.THIRST,PlayerStat.EXHAUST)
		{
			public StatEff getChange()
			{	return new StatEff.Add(-value*ref.get()/ref.range.e,eff);	}
		};
		
		// Applies three potion effects of 100 ticks each, with amplifiers 4, 1 and 1.
		StatRule onDepleteStamina = new StatRule(0, PlayerStat.STAMINA,PlayerStat.STAMINA)
		{
			public StatEff getChange()
			{	return new StatEff.Multi(
						new StatEff.Potion(Potion.field_76419_f.field_76415_H,100,4),
						new StatEff.Potion(Potion.field_76421_d.field_76415_H,100,1),
						new StatEff.Potion(Potion.field_76437_t.field_76415_H,100,1)
					);	}
		};
		
		// Thirst falls by 0.4 times TEMP passed through Range(1,3). For example, TEMP 2 drains 0.8
		// per firing.
		StatRule consumeThirst = new StatRule(0.4f, PlayerStat.TEMP,PlayerStat.THIRST)
		{
			private Range tempRange = new Range(1,3);
			public StatEff getChange()
			{	return new StatEff.Add(-value * tempRange.restricted(ref.get()),eff);	}
		};
		
		// Ignores both stats and requests one point of HP loss with the given damage source.
		StatRule onDepleteThirst = new StatRule(0, PlayerStat.THIRST,PlayerStat.EXHAUST)
		{
			public StatEff getChange()
			{	return new StatEff.HP(-1,DamageSource.field_76366_f);	}
		};
		
		// Moves TEMP 0.2% of the gap toward the value read from the biome at the player's
		// truncated x and z. For example, biome 0.8 and TEMP 1.8 give -0.002.
		StatRule onBiomeTemp = new StatRule(0.002F, PlayerStat.TEMP,PlayerStat.TEMP)
		{
			public StatEff getChange()
			{	
				EntityPlayer ep = Minecraft.func_71410_x().field_71439_g;
				Vec3 pos = ep.func_70666_h(1);
				float biomeTemp=ep.field_70170_p.func_72807_a((int)pos.field_72450_a, (int)pos.field_72449_c).field_76750_F;
				return new StatEff.Add((biomeTemp-ref.get())*value,eff);
			}
		};
		
		// Pulls TEMP toward 0 by 0.2% of its value each firing.
		StatRule onPlayerWet = new StatRule(0.002F, PlayerStat.TEMP,PlayerStat.TEMP)
		{
			public StatEff getChange()
			{
				return new StatEff.Add(-ref.get()*value,eff);
			}
		};
		
		// Pulls TEMP toward 3 by 0.2% of the gap each firing.
		StatRule onCatchFire = new StatRule(0.002F, PlayerStat.TEMP,PlayerStat.TEMP)
		{
			public StatEff getChange()
			{	return new StatEff.Add((3-ref.get())*value,eff);	}
		};
		
		// Bound both to the plain loop and to noScreenOpen, so with no screen open both
		// subtractions happen.
		StatRule consumeSpirit = new StatRule(1, PlayerStat.SPIRIT,PlayerStat.SPIRIT)
		{
			
			public StatEff getChange()
			{	return new StatEff.Add(-value,eff);	}
		};
		
		// Registered twice for isInHell, so in that biome spirit gains 1 per firing instead of
		// 0.5.
		StatRule regenHalfSpirit = new StatRule(1, PlayerStat.SPIRIT,PlayerStat.SPIRIT)
		{
			
			public StatEff getChange()
			{	return new StatEff.Add(value*0.5f,eff);	}
		};
		
		StatRule fullRecoverSpirit = new StatRule(1, PlayerStat.SPIRIT,PlayerStat.SPIRIT)
		{
			public StatEff getChange()
			{	return new StatEff.Set(ref.range.e*value,eff);	}
		};
		
		// The save request is the real work, made inside getChange; the returned effect does
		// nothing.
		StatRule saveStatOnServer = new StatRule(0, PlayerStat.EXHAUST,PlayerStat.EXHAUST)
		{
			public StatEff getChange()
			{	ModSurvivalist.proxy.requestStatSav(PlayerStat.STAMINA,PlayerStat.EXHAUST,PlayerStat.THIRST,PlayerStat.TEMP,PlayerStat.SPIRIT,PlayerStat.HEALTH);
				return new StatEff(){	@Override public void apply(){}	};
			}
		};
		
		StatRule regenHealth = new StatRule(0,PlayerStat.SPIRIT,PlayerStat.HEALTH)
			{
				// Adds spirit's fraction of its maximum to health, so the gain ranges from 0 to 1.
				public StatEff getChange()
			{	return new StatEff.Add(ref.get()/ref.range.e,eff);	}
		};
		
		StatRule consumeHealth = new StatRule(1, PlayerStat.SPIRIT, PlayerStat.HEALTH)
		{
			public StatEff getChange()
			{	return new StatEff.Add(-value,eff);	}
		};
		
		StatRule randomModify = new StatRule(0,PlayerStat.HEALTH,PlayerStat.STAMINA)
		{
			private StatEff effMap[] = new StatEff[]
					{
						new StatEff.RangeAdd(30,PlayerStat.STAMINA),
						new StatEff.RangeAdd(-30,PlayerStat.STAMINA),
						new StatEff.RangeAdd(2000,PlayerStat.THIRST),
						new StatEff.RangeAdd(-2000,PlayerStat.THIRST),
						new StatEff.RangeAdd(6000,PlayerStat.SPIRIT),
						new StatEff.RangeAdd(-6000,PlayerStat.SPIRIT),
						new StatEff.Potion(Potion.field_76436_u.field_76415_H,8*20,1)
					};
			private ArrayList effs=new ArrayList();
			private Random rand = new Random();
			private int probability[] = {30,-50,30,-50,30,-50,-80};
			public StatEff getChange()
			{
				// health_prob is health minus 100, and entry i fires when a draw from 0 to 99,
				// times 100, is below health_prob*probability[i]. For example, health 150 gives
				// 50*30 = 1500, a 15% chance for positive entries. Health 60 gives -40*-50 = 2000,
				// a 20% chance for negative entries. A positive entry never fires at health 100 or
				// below.
				int health_prob = (int)(ref.get()-100);
				// The list is reused between calls and emptied first; Multi receives a new array,
				// so earlier results are not changed.
				effs.clear();
				for(int i=0;i<effMap.length;++i)
				{
					if(rand.nextInt(100)*100<health_prob*probability[i])
					{
						effs.add(effMap[i]);
						// The last entry in effMap is the one announced as a heart attack.
						if(i==effMap.length-1)
						PlayerStat.notify("Heart Attack!!!");
					}
				}
				// These two checks do not depend on chance and add a potion whenever their
				// condition holds.
				if(PlayerStat.TEMP.get()>2.5f)
				{
					effs.add(new StatEff.Potion(Potion.field_76431_k.field_76415_H,8*20,1));
					PlayerStat.notify("Dizzy from the heat!");
				}
				if(PlayerStat.SPIRIT.get()==0)
				{
					effs.add(new StatEff.Potion(Potion.field_76440_q.field_76415_H,8*20,1));
					PlayerStat.notify("Too tired!");
				}
				Debug.trace(effs);
				return new StatEff.Multi((StatEff[])effs.toArray(new StatEff[effs.size()]));
			}
		};

		ConditionLoopTick isRunning = new ConditionLoopTick(1) {
			@Override
			public boolean isTrue() {
				return Minecraft.func_71410_x().field_71439_g.func_70051_ag();
			}
		};

		ConditionLoopTick isSwinging = new ConditionLoopTick(1) {
			@Override
			public boolean isTrue() {
				return Minecraft.func_71410_x().field_71439_g.field_82175_bq;
			}
		};

		ConditionLoopTick depleteExhaust = new ConditionLoopTick(1) {
			@Override
			public boolean isTrue() {
				return PlayerStat.EXHAUST.get() == 0;
			}
		};

		ConditionLoopTick depleteStamina = new ConditionLoopTick(100) {
			@Override
			public boolean isTrue() {
				return PlayerStat.STAMINA.get() == 0;
			}
		};

		ConditionLoopTick depleteThirst = new ConditionLoopTick(80) {
			@Override
			public boolean isTrue() {
				return PlayerStat.THIRST.get() == 0;
			}
		};

		ConditionLoopTick isThirsty = new ConditionLoopTick(1) {
			@Override
			public boolean isTrue() {
				// True when thirst is at or above 95% of its maximum.
				return PlayerStat.THIRST.get() >= PlayerStat.THIRST.range.e*0.95;
			}
		};

		ConditionLoopTick isWet = new ConditionLoopTick(10) {
			@Override
			public boolean isTrue() {
				return Minecraft.func_71410_x().field_71439_g.func_70026_G();
			}
		};

		ConditionLoopTick isRiding = new ConditionLoopTick(1) {
			@Override
			public boolean isTrue() {
				return Minecraft.func_71410_x().field_71439_g.func_70115_ae();
			}
		};

		ConditionLoopTick isSleeping = new ConditionLoopTick(1) {
			@Override
			public boolean isTrue() {
				return Minecraft.func_71410_x().field_71439_g.func_70608_bn();
			}
		};

		ConditionLoopTick isOnFire = new ConditionLoopTick(1) {
			@Override
			public boolean isTrue() {
				return Minecraft.func_71410_x().field_71439_g.func_70027_ad();
			}
		};

		ConditionLoopTick noScreenOpen = new ConditionLoopTick(1) {
			@Override
			public boolean isTrue() {
				return Minecraft.func_71410_x().field_71462_r == null;
			}
		};

		ConditionLoopTick isInHell = new ConditionLoopTick(1) {
			@Override
			public boolean isTrue() {
				EntityPlayer ep = Minecraft.func_71410_x().field_71439_g;
				Vec3 pos = ep.func_70666_h(1);
				return ep.field_70170_p.func_72807_a((int) pos.field_72450_a, (int) pos.field_72449_c) == BiomeGenBase.field_76778_j;
			}
		};

		ConditionLoopTick goodHabit = new ConditionLoopTick(100) {
			private Range goodTemp = new Range(1,2);
			@Override
			public boolean isTrue() {
				// All four must hold: thirst above 0, TEMP in Range(1,2), and two player readings
				// each above 18.
				return PlayerStat.THIRST.get() > 0 &&
						Minecraft.func_71410_x().field_71439_g.func_71024_bL().func_75116_a() > 18 &&
						goodTemp.isIn(PlayerStat.TEMP.get()) &&
					Minecraft.func_71410_x().field_71439_g.func_70630_aN() > 18;
			}
		};
		ConditionLoopTick badHabit = new ConditionLoopTick(30) {
			@Override
			public boolean isTrue() {
				// Any one is enough: thirst at 0, or either of the two player readings below 7.
				return PlayerStat.THIRST.get() == 0 ||
						Minecraft.func_71410_x().field_71439_g.func_71024_bL().func_75116_a() < 7 ||
				Minecraft.func_71410_x().field_71439_g.func_70630_aN() < 7;
			}
		};
		// consumeStamina is bound to both running and swinging, so doing both applies it twice.
		registerRule(isRunning, consumeStamina);
		registerRule(isSwinging, consumeStamina);
		registerRule(depleteExhaust, regenStamina);
		registerRule(new LoopTick(1),consumeThirst, consumeExhaust, consumeSpirit);
		registerRule(depleteStamina,onDepleteStamina);
		registerRule(depleteThirst,onDepleteThirst);
		registerRule(isOnFire,onCatchFire);
		registerRule(new LoopTick(10),onBiomeTemp);
		registerRule(isWet,onPlayerWet);
		registerRule(isRiding,regenHalfSpirit);
		registerRule(noScreenOpen,consumeSpirit);
		registerRule(isSleeping,fullRecoverSpirit);
		registerRule(isInHell,regenHalfSpirit,regenHalfSpirit);
		registerRule(goodHabit,regenHealth);
		registerRule(badHabit,consumeHealth);
		// randomModify is the only rule on a RandomLoopTick; every other trigger is a fixed
		// LoopTick or a condition.
		registerRule(new RandomLoopTick(3000,6000),randomModify);
		// Saving is bound to its own LoopTick, apart from any stat condition.
		registerRule(new LoopTick(20),saveStatOnServer);
	}
}
