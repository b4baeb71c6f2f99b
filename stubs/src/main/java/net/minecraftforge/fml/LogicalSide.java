// Stand-in for Forge.
package net.minecraftforge.fml;

public enum LogicalSide {
    SERVER
}
