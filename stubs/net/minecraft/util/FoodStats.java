// Stand-in for Minecraft 1.5.2's net.minecraft.util.FoodStats, not the real one: only what this mod, its example and tests use.
package net.minecraft.util;

public class FoodStats
{
    private int foodLevel = 20;
    private float saturation = 5f;
    private float exhaustion;

    public void func_75122_a(int level, float saturationModifier)
    {
        foodLevel = Math.min(foodLevel + level, 20);
        saturation = Math.min(saturation + level * saturationModifier * 2f, foodLevel);
    }

    public void func_75113_a(float amount)
    {
        exhaustion = Math.min(exhaustion + amount, 40f);
    }

    public int func_75116_a() { return foodLevel; }
    public float getExhaustion() { return exhaustion; }
    public void setFoodLevel(int level) { foodLevel = level; }
}
