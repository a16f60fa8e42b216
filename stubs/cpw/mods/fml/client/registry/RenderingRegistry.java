// Stand-in for FML's RenderingRegistry: keeps the block and entity renderers.
package cpw.mods.fml.client.registry;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.client.renderer.entity.Render;

public class RenderingRegistry {
	/** The game's own render types end at 41. */
	public static final int FIRST_MOD_RENDER_ID = 42;
	public static int nextRenderId = FIRST_MOD_RENDER_ID;
	public static final Map<Integer, ISimpleBlockRenderingHandler> blockHandlers = new LinkedHashMap<Integer, ISimpleBlockRenderingHandler>();
	public static final Map<Class<?>, Render> entityRenderers = new LinkedHashMap<Class<?>, Render>();

	public static int getNextAvailableRenderId() {
		return nextRenderId++;
	}

	public static void registerBlockHandler(ISimpleBlockRenderingHandler handler) {
		blockHandlers.put(handler.getRenderId(), handler);
	}

	public static void registerEntityRenderingHandler(Class<?> entityClass, Render renderer) {
		entityRenderers.put(entityClass, renderer);
	}
}
