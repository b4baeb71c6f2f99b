// Stand-in for Minecraft.
package net.minecraft.world.level.block;

public class Blocks {
    public static final Block AIR = new Block("minecraft:air");
    public static final CropBlock f_50092_ = new CropBlock("minecraft:wheat", 7);
    public static final CropBlock f_50249_ = new CropBlock("minecraft:carrots", 7);
    public static final CropBlock f_50250_ = new CropBlock("minecraft:potatoes", 7);
    public static final CropBlock f_50444_ = new CropBlock("minecraft:beetroots", 3);
}
