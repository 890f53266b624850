/*
 * Defines the two render types the glow layer draws with: an inner fill and an outer bloom. Both
 * are built from the protected render state constants of RenderType and share the vertex format,
 * quad mode, buffer size of 256 and flags with the constructor.
 */
package com.normenex.mmnmteamhighlights.client;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;

import org.lwjgl.opengl.GL11;

public final class TeammateGlowRenderType extends RenderType {
    private TeammateGlowRenderType() {
        // Never instantiated. This subclass only gives us access to RenderState builders.
        super("mmnm_team_highlight_dummy", DefaultVertexFormats.field_227849_i_, GL11.GL_QUADS, 256, false, true, () -> {}, () -> {});
    }

    /**
     * Each call builds a fresh RenderType with its own name, so the fill and bloom passes get
     * separate types.
     */
    public static RenderType playerGlowFill() {
        State state = State.func_228694_a_()
                .func_228724_a_(field_228523_o_)
                .func_228726_a_(field_228515_g_)
                .func_228716_a_(field_228533_y_)
                .func_228713_a_(field_228517_i_)
                .func_228714_a_(field_228491_A_)
                .func_228715_a_(field_228492_B_)
                .func_228719_a_(field_228528_t_)
                .func_228722_a_(field_228530_v_)
                .func_228717_a_(field_228501_K_)
                .func_228727_a_(field_228496_F_)
                .func_228728_a_(false);
        // The name "mmnm_team_player_glow_fill" keeps this type distinct from the bloom type,
        // though they share every other argument.
        return func_228633_a_(
                "mmnm_team_player_glow_fill",
                DefaultVertexFormats.field_227849_i_,
                GL11.GL_QUADS,
                256,
                false,
                true,
                state
        );
    }

    public static RenderType playerGlowBloom() {
        // Same states as playerGlowFill except for the additive transparency.
        State state = State.func_228694_a_()
                .func_228724_a_(field_228523_o_)
                .func_228726_a_(field_228511_c_)
                .func_228716_a_(field_228533_y_)
                .func_228713_a_(field_228517_i_)
                .func_228714_a_(field_228491_A_)
                .func_228715_a_(field_228492_B_)
                .func_228719_a_(field_228528_t_)
                .func_228722_a_(field_228530_v_)
                .func_228717_a_(field_228501_K_)
                .func_228727_a_(field_228496_F_)
                .func_228728_a_(false);
        return func_228633_a_(
                "mmnm_team_player_glow_bloom",
                DefaultVertexFormats.field_227849_i_,
                GL11.GL_QUADS,
                256,
                false,
                true,
                state
        );
    }
}
