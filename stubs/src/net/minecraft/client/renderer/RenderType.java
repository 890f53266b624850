// Stand-in for Minecraft 1.16.5's RenderType: a named render type built from a vertex format and a State.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.renderer.vertex.VertexFormat;

public class RenderType extends RenderState {
    public RenderType(String name, VertexFormat format, int drawMode, int bufferSize,
                      boolean useDelegate, boolean needsSorting, Runnable setup, Runnable clear) {
        super(name, setup, clear);
    }

    public static RenderType func_228633_a_(String name, VertexFormat format, int drawMode, int bufferSize,
                                            boolean useDelegate, boolean needsSorting, State state) {
        return new RenderType(name, format, drawMode, bufferSize, useDelegate, needsSorting, () -> { }, () -> { });
    }

    public static final class State {
        public final List<RenderState> states;

        private State(List<RenderState> states) {
            this.states = states;
        }

        public static Builder func_228694_a_() {
            return new Builder();
        }

        public static final class Builder {
            private final List<RenderState> states = new ArrayList<>();

            private Builder with(RenderState state) {
                states.add(state);
                return this;
            }

            public Builder func_228724_a_(RenderState texture) { return with(texture); }
            public Builder func_228726_a_(RenderState transparency) { return with(transparency); }
            public Builder func_228716_a_(RenderState diffuseLighting) { return with(diffuseLighting); }
            public Builder func_228713_a_(RenderState alpha) { return with(alpha); }
            public Builder func_228714_a_(RenderState cull) { return with(cull); }
            public Builder func_228715_a_(RenderState depthTest) { return with(depthTest); }
            public Builder func_228719_a_(RenderState lightmap) { return with(lightmap); }
            public Builder func_228722_a_(RenderState overlay) { return with(overlay); }
            public Builder func_228717_a_(RenderState fog) { return with(fog); }
            public Builder func_228727_a_(RenderState writeMask) { return with(writeMask); }

            public State func_228728_a_(boolean outline) {
                return new State(states);
            }
        }
    }
}
