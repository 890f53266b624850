/*
 * Draws the glow as an extra layer of the player renderer. For each player that ClientGlowManager
 * marks, it redraws the player model twice, scaled slightly up and tinted with the configured
 * color. The inner fill pass uses the full color alpha, and the larger bloom pass uses 55 percent
 * of it, so the outer shell is fainter.
 */
package com.normenex.mmnmteamhighlights.client;

import com.normenex.mmnmteamhighlights.config.ClientConfig;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.entity.player.AbstractClientPlayerEntity;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.LightTexture;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.PlayerRenderer;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.client.renderer.entity.model.PlayerModel;
import net.minecraft.client.renderer.texture.OverlayTexture;

public final class TeammateGlowLayer extends LayerRenderer<AbstractClientPlayerEntity, PlayerModel<AbstractClientPlayerEntity>> {
    // Scale of the inner fill pass and of the larger, fainter bloom pass around the player model.
    private static final float ARMOR_COVER_SCALE = 1.065F;
    private static final float OUTER_BLOOM_SCALE = 1.105F;

    public TeammateGlowLayer(final PlayerRenderer renderer) {
        super(renderer);
    }

    @Override
    public void func_225628_a_(final MatrixStack matrixStack,
                       final IRenderTypeBuffer buffers,
                       final int packedLight,
                       final AbstractClientPlayerEntity player,
                       final float limbSwing,
                       final float limbSwingAmount,
                       final float partialTicks,
                       final float ageInTicks,
                       final float netHeadYaw,
                       final float headPitch) {
        // Players who are not highlighted return before any color lookup or extra draw.
        if (!ClientGlowManager.isHighlighted(player)) {
            return;
        }

        HighlightColor color = ClientConfig.getHighlightColor();
        renderScaledGlow(matrixStack, buffers, TeammateGlowRenderType.playerGlowFill(), ARMOR_COVER_SCALE, color, color.alpha);
        // For example, an alpha of 0.8 draws the fill at 0.8 and the bloom at 0.44; the cap keeps
        // the product at most 1.
        renderScaledGlow(matrixStack, buffers, TeammateGlowRenderType.playerGlowBloom(), OUTER_BLOOM_SCALE, color, Math.min(1.0F, color.alpha * 0.55F));
    }

    private void renderScaledGlow(final MatrixStack matrixStack,
                                  final IRenderTypeBuffer buffers,
                                  final RenderType renderType,
                                  final float scale,
                                  final HighlightColor color,
                                  final float alpha) {
        // Push and pop bracket the scale, so each pass scales from the unscaled pose: the bloom
        // uses 1.105 rather than 1.065 times 1.105, and later layers see the matrix unchanged.
        matrixStack.func_227860_a_();
        matrixStack.func_227862_a_(scale, scale, scale);

        // Redraw the player model, scaled up and tinted, at full brightness.
        IVertexBuilder builder = buffers.getBuffer(renderType);
        // The model comes from the parent renderer, so the glow takes its shape from that same
        // player model.
        this.func_215332_c().func_225598_a_(
                matrixStack,
                builder,
                LightTexture.func_228451_a_(15, 15),
                OverlayTexture.field_229196_a_,
                color.red,
                color.green,
                color.blue,
                alpha
        );
        matrixStack.func_227865_b_();
    }
}
