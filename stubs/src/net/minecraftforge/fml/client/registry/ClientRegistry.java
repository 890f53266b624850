// Stand-in for Forge 36's ClientRegistry: keeps the key bindings, for the host to press.
package net.minecraftforge.fml.client.registry;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.settings.KeyBinding;

public class ClientRegistry {
    private static final List<KeyBinding> KEY_BINDINGS = new ArrayList<>();

    public static void registerKeyBinding(KeyBinding keyBinding) {
        KEY_BINDINGS.add(keyBinding);
    }

    public static void press(int keyCode) {
        for (KeyBinding keyBinding : KEY_BINDINGS) {
            if (keyBinding.getKeyCode() == keyCode) {
                keyBinding.press();
            }
        }
    }
}
