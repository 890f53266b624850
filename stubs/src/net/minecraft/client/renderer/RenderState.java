// Stand-in for Minecraft 1.16.5's RenderState: a named piece of GL state, with the shared states the mod uses.
package net.minecraft.client.renderer;

public class RenderState {
    private static final Runnable NONE = () -> { };
    protected static final RenderState field_228511_c_ = new RenderState("lightning_transparency", NONE, NONE);
    protected static final RenderState field_228515_g_ = new RenderState("translucent_transparency", NONE, NONE);
    protected static final RenderState field_228517_i_ = new RenderState("default_alpha", NONE, NONE);
    protected static final RenderState field_228523_o_ = new RenderState("no_texture", NONE, NONE);
    protected static final RenderState field_228528_t_ = new RenderState("lightmap", NONE, NONE);
    protected static final RenderState field_228530_v_ = new RenderState("overlay", NONE, NONE);
    protected static final RenderState field_228533_y_ = new RenderState("diffuse_lighting", NONE, NONE);
    protected static final RenderState field_228491_A_ = new RenderState("no_cull", NONE, NONE);
    protected static final RenderState field_228492_B_ = new RenderState("depth_test", NONE, NONE);
    protected static final RenderState field_228496_F_ = new RenderState("write_mask", NONE, NONE);
    protected static final RenderState field_228501_K_ = new RenderState("no_fog", NONE, NONE);

    protected final String name;

    public RenderState(String name, Runnable setup, Runnable clear) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
