// Stand-in for FML's FMLPostInitializationEvent.
package cpw.mods.fml.common.event;

public class FMLPostInitializationEvent {
	/**
	 * An instance of the class when the optional mod is on the class path, else null.
	 */
	public Object buildSoftDependProxy(String modId, String className) {
		try {
			// modId is ignored here. FML returns null unless that mod is loaded.
			return Class.forName(className).getDeclaredConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			return null;
		}
	}
}
