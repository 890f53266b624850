// Stand-in for Minecraft 1.16.5's PlayerModel: drawing is not rebuilt; each draw is recorded so a caller can read it.
package net.minecraft.client.renderer.entity.model;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

public class PlayerModel<T> {
    public final List<Draw> draws = new ArrayList<>();

    public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
                               float red, float green, float blue, float alpha) {
        draws.add(new Draw(buffer, matrixStack.scale(), packedLight, packedOverlay, red, green, blue, alpha));
    }

    public static final class Draw {
        public final IVertexBuilder buffer;
        public final float scale;
        public final int light;
        public final int overlay;
        public final float red, green, blue, alpha;

        Draw(IVertexBuilder buffer, float scale, int light, int overlay, float red, float green, float blue, float alpha) {
            this.buffer = buffer;
            this.scale = scale;
            this.light = light;
            this.overlay = overlay;
            this.red = red;
            this.green = green;
            this.blue = blue;
            this.alpha = alpha;
        }
    }
}
