// Stand-in for Forge 36's @Mod.
package net.minecraftforge.fml.common;

public @interface Mod {
    String value();
}
