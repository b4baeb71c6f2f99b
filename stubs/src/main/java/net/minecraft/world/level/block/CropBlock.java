// Stand-in for Minecraft.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockState;

public class CropBlock extends Block {
    private final int maxAge;

    public CropBlock(String id, int maxAge) {
        super(id);
        this.maxAge = maxAge;
    }

    public boolean m_52307_(BlockState state) { return state.age() >= maxAge; }
}
