// Stand-in for Minecraft 1.16.5's DefaultVertexFormats.
package net.minecraft.client.renderer.vertex;

public class DefaultVertexFormats {
    public static final VertexFormat field_227849_i_ = new VertexFormat();
}
