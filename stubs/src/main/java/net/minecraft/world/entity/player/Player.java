// Stand-in for Minecraft.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.item.ItemStack;

public class Player {
    /**
     * A plain public field here; Minecraft's Player has none.
     */
    public ItemStack mainHand = ItemStack.f_41583_;
    private final Inventory inventory = new Inventory();

    public boolean m_7500_() { return false; }

    public ItemStack m_21205_() { return mainHand; }

    public ItemStack m_21206_() { return ItemStack.f_41583_; }

    public Inventory m_150109_() { return inventory; }

    public static class Inventory {
        public final List<ItemStack> f_35974_ = new ArrayList<>();
    }
}
