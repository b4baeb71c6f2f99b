// Stand-in for Forge.
package net.minecraftforge.registries;

import net.minecraft.world.level.block.Block;

public class ForgeRegistries {
    public static final BlockRegistry BLOCKS = new BlockRegistry();

    public static class BlockRegistry {
        /**
         * Returns id; Forge returns a ResourceLocation.
         */
        public String getKey(Block block) { return block.id; }
    }
}
