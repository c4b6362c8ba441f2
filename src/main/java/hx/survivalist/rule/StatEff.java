/*
 * Effects that rules build and then apply to player stats. HP, Food and Potion pack their
 * arguments into ints for ModSurvivalist.proxy.requestStatEff. Add, Set and RangeAdd change a
 * PlayerStat directly, and Multi applies a list of effects in order. Calc parses a text assignment
 * once and evaluates it with exp4j against every stat's current value each time it is applied.
 */
package hx.survivalist.rule;

import de.congrace.exp4j.Calculable;
import de.congrace.exp4j.ExpressionBuilder;

import hx.survivalist.ModSurvivalist;
import hx.survivalist.common.StatEffReq;
import hx.survivalist.stat.PlayerStat;
import hx.utils.Debug;

import java.util.logging.Level;

import net.minecraft.util.DamageSource;

public interface StatEff 
{
	public void apply();
	static class HP implements StatEff
	{
		int value;
		int damageType;
		public HP(int value,DamageSource src)
		{
			this.value=value;
			// The damage source is kept only as the int from StatEffReq.ID, so the request carries
			// plain ints.
			damageType=StatEffReq.ID(src);
		}
		@Override
		public void apply()
		{	
			ModSurvivalist.proxy.requestStatEff(StatEffReq.HP,value,damageType,0);
		}
	}
	static class Add implements StatEff
	{
		float value;
		PlayerStat stat;
		public Add(float value, PlayerStat eff)
		{
			this.stat = eff;
			this.value = value;
		}
		
		public void apply()
		{	stat.add(value);	}
		@Override
		public String toString()
		{	return stat.name+'+'+value;	}
	}
	
	static class Food implements StatEff
	{
		int lvl;
		float sat,exh;
		public Food(int lvl, float sat, float exhaustion)
		{
			this.lvl = lvl;
			this.sat = sat;
			this.exh = exhaustion;
		}
		
		/**
		 * The saturation and exhaustion floats travel as raw bit patterns, so reading them back
		 * takes Float.intBitsToFloat.
		 */
		public void apply()
		{	ModSurvivalist.proxy.requestStatEff(StatEffReq.FOOD,lvl,Float.floatToIntBits(sat),Float.floatToIntBits(exh));	}
	}
	
	static class Potion implements StatEff
	{
		int pid;int amp;int dur;
		/**
		 * The arguments arrive as id, duration, amplifier and are sent to the proxy in that same
		 * order, not in field order.
		 */
		public Potion(int pid,int dur,int amp)
		{
			this.pid=pid;
			this.amp=amp;
			this.dur=dur;
		}
		public void apply()
		{	ModSurvivalist.proxy.requestStatEff(StatEffReq.POTION,pid,dur,amp);	}
	}
	/**
	 * Reuses Add's value and stat fields; only apply and toString differ.
	 */
	static class Set extends Add
	{
		public Set(float value, PlayerStat eff) {
			super(value, eff);
		}
		
		public void apply()
		{	stat.set(value);	}
		@Override
		public String toString()
		{	return stat.name+'='+value;	}
	}
	
	static class RangeAdd extends Add
	{
		public RangeAdd(float value, PlayerStat eff)
		{	super(value,eff);	}
		/**
		 * Raises or lowers the stat's maximum by value, never below half of init_range. For
		 * example, with init_range 100, e 60 and value -30, the result of 30 is lifted to 50.
		 */
		public void apply()
		{	stat.range.e += value;
			if(stat.range.e <stat.init_range/2f)
				stat.range.e =stat.init_range/2f;
			stat.animate(80,"maximum "+(value>0?" increased to ":" decreased to ")+stat.range.e+" !");
						}
	}
	
	static class Multi implements StatEff
	{
		StatEff effs[];
		public Multi(StatEff... effs)
		{this.effs = effs;}
		
		/**
		 * Effects run in array order, so a later effect sees the stat changes made by earlier
		 * ones.
		 */
		public void apply()
		{	for(StatEff eff:effs)
				eff.apply();
		}
		
		@Override
		public String toString()
		{	String s="";
			// Each entry is followed by a comma, including the last.
			for(StatEff eff:effs)
				s=s+eff.toString()+',';
			return s;
		}
	}
	
	public static class Calc implements StatEff
	{
		/**
		 * Group 1 is the target name, group 2 the operator and group 3 the expression. For
		 * example, "X_range += 2*X" yields X_range, += and 2*X.
		 */
		private static String pattern = "(\\w+)\\s*(=|\\+=|\\-=)\\s*(.*)";
		Calculable calc;
		private PlayerStat stat;
	    private String op;
	    private boolean isRange;
	        
	    public Calc(String exp) throws Exception
	    {
	        // The pattern covers the whole string, so each replaceAll returns just the chosen
	        // group.
	        String type = exp.replaceAll(pattern, "$1");
	        this.op = exp.replaceAll(pattern, "$2");
	        String num = exp.replaceAll(pattern, "$3");
	        ExpressionBuilder eb = new ExpressionBuilder(num);
	    	// Every non-null stat is declared as two variables, name and name_range, so the
	    	// expression may refer to any stat or its maximum.
	    	for (PlayerStat stat: PlayerStat.STATS)
	    	{
	    		if(stat!=null){	            eb = eb.withVariableNames(stat.name, stat.name + "_range");
		            if (type.startsWith(stat.name))
		            {
		                this.stat = stat;
		                // If several stat names are prefixes of type, the last matching stat in
		                // STATS wins. Any extra characters after the name, not only "_range",
		                // switch the effect to the maximum.
		                isRange = type.length() > stat.name.length();
		            }}
	        }
	        this.calc = eb.build();
	    }

	    @Override
	    public void apply()
	    {
	    	// Variables are refreshed on every apply, so the expression always uses current stat
	    	// values rather than those at parse time.
	    	for (PlayerStat stat: PlayerStat.STATS)
	        {
	    		if(stat!=null) {
	    		     calc.setVariable(stat.name, stat.get());
		            calc.setVariable(stat.name + "_range", stat.range.e);
	    		}}
	        
	        try
	        {
	            if (isRange)
	            {
	                if (op.equals("="))
	                {	stat.range.e = (float) calc.calculate();	}
		                        else if (op.equals("+="))
		                        {	stat.range.e += (float) calc.calculate();	}
		                else if (op.equals("-="))
		                {	stat.range.e -= (float) calc.calculate();	}
		                // The same floor as RangeAdd keeps the maximum at least half of
		                // init_range.
		                if (stat.range.e<stat.init_range/2f)
		                stat.range.e = stat.init_range/2f;
		            }
		            else
	                {
	                if (op.equals("="))
	                    stat.set((float)calc.calculate());
	                else if (op.equals("+="))
	                    stat.add((float)calc.calculate());
	                else if (op.equals("-="))
	                    stat.add(-(float) calc.calculate());
	            }
	        } catch (Exception e)
	        {
	        	// A failed calculation is logged at WARNING and the effect is skipped.
	        	Debug.log(Level.WARNING,e,null);
	        }
	    }
	}
	
}
