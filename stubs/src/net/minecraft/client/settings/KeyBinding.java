// Stand-in for Minecraft 1.16.5's KeyBinding: counts presses not yet handled.
package net.minecraft.client.settings;

import net.minecraft.client.util.InputMappings;

public class KeyBinding {
    private final int keyCode;
    private int pressTime;

    public KeyBinding(String description, InputMappings.Type type, int keyCode, String category) {
        // Ignores description, type and category, which the real class keeps.
        this.keyCode = keyCode;
    }

    public int getKeyCode() {
        return keyCode;
    }

    public void press() {
        pressTime++;
    }

    public boolean func_151468_f() {
        if (pressTime == 0) {
            return false;
        }
        pressTime--;
        return true;
    }
}
