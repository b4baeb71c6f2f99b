// Stand-in for Minecraft.
package net.minecraft.world.item;

public class ItemStack {
    public static final ItemStack f_41583_ = new ItemStack(null, 0);
    private final Item item;
    private int count;

    /**
     * Minecraft's constructor takes ItemLike, not Item.
     */
    public ItemStack(Item item, int count) { this.item = item; this.count = count; }

    public boolean m_41619_() { return count <= 0; }

    public Item m_41720_() { return m_41619_() ? null : item; }

    public void m_41774_(int amount) { count -= amount; }

    public int getCount() { return count; }
}
