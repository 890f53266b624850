// Stand-in for Minecraft 1.16.5's MatrixStack: tracks only the scale.
package com.mojang.blaze3d.matrix;

import java.util.ArrayDeque;
import java.util.Deque;

public class MatrixStack {
    private final Deque<Float> scales = new ArrayDeque<>();
    private float scale = 1.0F;

    public void func_227860_a_() {
        scales.push(scale);
    }

    public void func_227862_a_(float x, float y, float z) {
        // Ignores y and z, unlike Minecraft, which scales all three axes.
        scale *= x;
    }

    public void func_227865_b_() {
        scale = scales.pop();
    }

    public float scale() {
        return scale;
    }
}
