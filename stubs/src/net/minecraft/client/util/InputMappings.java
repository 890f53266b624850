// Stand-in for Minecraft 1.16.5's InputMappings.
package net.minecraft.client.util;

public class InputMappings {
    public enum Type {
        KEYSYM, SCANCODE, MOUSE
    }
}
