// Stand-in for Minecraft 1.16.5's RenderType.
package net.minecraft.client.renderer;

import net.minecraft.client.renderer.vertex.VertexFormat;

public class RenderType extends RenderState {
    public RenderType(String name, VertexFormat format, int drawMode, int bufferSize,
                      boolean useDelegate, boolean needsSorting, Runnable setup, Runnable clear) {
        super(name, setup, clear);
    }

    public static RenderType func_228633_a_(String name, VertexFormat format, int drawMode, int bufferSize,
                                            boolean useDelegate, boolean needsSorting, State state) {
        // Ignores the state, unlike Minecraft, which keeps it for drawing.
        return new RenderType(name, format, drawMode, bufferSize, useDelegate, needsSorting, null, null);
    }

    public static final class State {
        public static Builder func_228694_a_() {
            return new Builder();
        }

        public static final class Builder {
            /**
             * These setters ignore their arguments; Minecraft's builder stores each one in the
             * state.
             */
            public Builder func_228724_a_(RenderState texture) { return this; }
            public Builder func_228726_a_(RenderState transparency) { return this; }
            public Builder func_228716_a_(RenderState diffuseLighting) { return this; }
            public Builder func_228713_a_(RenderState alpha) { return this; }
            public Builder func_228714_a_(RenderState cull) { return this; }
            public Builder func_228715_a_(RenderState depthTest) { return this; }
            public Builder func_228719_a_(RenderState lightmap) { return this; }
            public Builder func_228722_a_(RenderState overlay) { return this; }
            public Builder func_228717_a_(RenderState fog) { return this; }
            public Builder func_228727_a_(RenderState writeMask) { return this; }

            public State func_228728_a_(boolean outline) {
                return new State();
            }
        }
    }
}
