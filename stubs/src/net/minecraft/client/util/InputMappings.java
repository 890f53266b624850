// Stand-in for Minecraft 1.16.5's InputMappings: the kinds of input a key binding listens to.
package net.minecraft.client.util;

public class InputMappings {
    public enum Type {
        KEYSYM, SCANCODE, MOUSE
    }
}
