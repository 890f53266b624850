// Stand-in for Minecraft 1.16.5's PlayerRenderer.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.entity.player.AbstractClientPlayerEntity;
import net.minecraft.client.renderer.entity.model.PlayerModel;

public class PlayerRenderer extends LivingRenderer<AbstractClientPlayerEntity, PlayerModel<AbstractClientPlayerEntity>> {
    public PlayerRenderer() {
        // Adds none of Minecraft's own player layers.
        super(new PlayerModel<>());
    }
}
