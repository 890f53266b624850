// Stand-in for Minecraft 1.16.5's LayerRenderer.
package net.minecraft.client.renderer.entity.layers;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.entity.LivingRenderer;

public abstract class LayerRenderer<T, M> {
    private final LivingRenderer<T, M> renderer;

    public LayerRenderer(LivingRenderer<T, M> renderer) {
        this.renderer = renderer;
    }

    public M func_215332_c() {
        return renderer.func_217764_d();
    }

    /**
     * T and M are unbounded here, unlike Minecraft, where T extends Entity and M its EntityModel.
     */
    public abstract void func_225628_a_(MatrixStack matrixStack, IRenderTypeBuffer buffers, int packedLight, T entity,
                                        float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks,
                                        float netHeadYaw, float headPitch);
}
