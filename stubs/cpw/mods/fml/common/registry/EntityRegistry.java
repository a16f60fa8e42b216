// Stand-in for FML's EntityRegistry: keeps the mod entities by name.
package cpw.mods.fml.common.registry;

import java.util.LinkedHashMap;
import java.util.Map;

public class EntityRegistry {
	public static final Map<String, Class<?>> entities = new LinkedHashMap<String, Class<?>>();

	public static void registerModEntity(Class<?> entityClass, String entityName, int id, Object mod,
			int trackingRange, int updateFrequency, boolean sendsVelocityUpdates) {
		// Only name and class are kept; the other arguments are ignored.
		entities.put(entityName, entityClass);
	}
}
