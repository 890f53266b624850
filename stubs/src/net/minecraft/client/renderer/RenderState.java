// Stand-in for Minecraft 1.16.5's RenderState.
package net.minecraft.client.renderer;

public class RenderState {
    protected static final RenderState field_228511_c_ = new RenderState("lightning_transparency", null, null);
    protected static final RenderState field_228515_g_ = new RenderState("translucent_transparency", null, null);
    protected static final RenderState field_228517_i_ = new RenderState("default_alpha", null, null);
    protected static final RenderState field_228523_o_ = new RenderState("no_texture", null, null);
    protected static final RenderState field_228528_t_ = new RenderState("lightmap", null, null);
    protected static final RenderState field_228530_v_ = new RenderState("overlay", null, null);
    protected static final RenderState field_228533_y_ = new RenderState("diffuse_lighting", null, null);
    protected static final RenderState field_228491_A_ = new RenderState("no_cull", null, null);
    protected static final RenderState field_228492_B_ = new RenderState("depth_test", null, null);
    protected static final RenderState field_228496_F_ = new RenderState("write_mask", null, null);
    protected static final RenderState field_228501_K_ = new RenderState("no_fog", null, null);

    protected final String name;

    /**
     * Drops setup and clear, unlike Minecraft, which keeps them to run when the state is applied
     * and cleared.
     */
    public RenderState(String name, Runnable setup, Runnable clear) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
