// Stand-in for Minecraft's TileEntityRendererDispatcher: renderers by tile entity class.
package net.minecraft.client.renderer.tileentity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.tileentity.TileEntity;

/**
 * Looks up the exact class only; the game also tries superclasses.
 */
public class TileEntityRendererDispatcher {
	public static TileEntityRendererDispatcher field_147556_a = new TileEntityRendererDispatcher();

	public final Map<Class<?>, TileEntitySpecialRenderer> field_147559_m = new HashMap<Class<?>, TileEntitySpecialRenderer>();

	public void func_147549_a(TileEntity tileEntity, double x, double y, double z, float partialTicks) {
		TileEntitySpecialRenderer renderer = field_147559_m.get(tileEntity.getClass());
		if (renderer != null) {
			renderer.func_147500_a(tileEntity, x, y, z, partialTicks);
		}
	}
}
