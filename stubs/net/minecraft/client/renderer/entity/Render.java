// Stand-in for Minecraft's Render.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.renderer.RenderBlocks;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

/**
 * Binding a texture does nothing in this stub.
 */
public abstract class Render {
	protected RenderBlocks field_147909_c = new RenderBlocks();

	public abstract void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTicks);

	protected abstract ResourceLocation func_110775_a(Entity entity);

	protected void func_110776_a(ResourceLocation texture) {
	}
}
