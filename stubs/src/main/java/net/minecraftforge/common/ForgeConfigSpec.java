// Stand-in for Forge.
package net.minecraftforge.common;

import java.util.concurrent.atomic.AtomicBoolean;

public class ForgeConfigSpec {
    public static class Builder {
        public void push(String path) {}

        public void pop() {}

        public Builder comment(String comment) { return this; }

        public BooleanValue define(String path, boolean value) { return new BooleanValue(value); }

        public ForgeConfigSpec build() { return new ForgeConfigSpec(); }
    }

    /**
     * Memory only; Forge's BooleanValue is backed by the config file.
     */
    public static class BooleanValue extends AtomicBoolean {
        BooleanValue(boolean value) { super(value); }
    }
}
