// Stand-in for Minecraft 1.16.5's PlayerModel: records each draw as text instead of drawing.
package net.minecraft.client.renderer.entity.model;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

public class PlayerModel<T> {
    public final List<String> draws = new ArrayList<>();

    public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
                               float red, float green, float blue, float alpha) {
        // Unlike the real model, writes no vertices; only logs a line.
        draws.add(String.format("%s scale %.3f light %d overlay %d rgba %.3f %.3f %.3f %.3f",
                buffer, matrixStack.scale(), packedLight, packedOverlay, red, green, blue, alpha));
    }
}
