// Stand-in for Minecraft 1.16.5's LivingRenderer.
package net.minecraft.client.renderer.entity;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;

public class LivingRenderer<T, M> {
    private final M model;
    private final List<LayerRenderer<T, M>> layers = new ArrayList<>();

    public LivingRenderer(M model) {
        this.model = model;
    }

    public M func_217764_d() {
        return model;
    }

    public final boolean func_177094_a(LayerRenderer<T, M> layer) {
        return layers.add(layer);
    }

    public void func_225623_a_(T entity, float entityYaw, float partialTicks, MatrixStack matrixStack,
                               IRenderTypeBuffer buffers, int packedLight) {
        // Runs only the layers, with zero angles; Minecraft also draws the model and computes
        // those.
        for (LayerRenderer<T, M> layer : layers) {
            layer.func_225628_a_(matrixStack, buffers, packedLight, entity, 0.0F, 0.0F, partialTicks, 0.0F, entityYaw, 0.0F);
        }
    }
}
