package uk.co.jallafen.minecraft;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraftforge.common.config.Configuration;

/**
 * Base for a mod: opens its config file and registers its blocks and items by name.
 */
public class JallafenMod {

	public Configuration config;

	public void preInit(FMLPreInitializationEvent event) {
		
		// preInit must run before any config_ getter, or config is still null.
		config = new Configuration(event.getSuggestedConfigurationFile());
		config.load();
	}
	
	public void init(FMLInitializationEvent event) {
	}
	
	/**
	 * The modid of the subclass's @Mod annotation, which prefixes icon names.
	 */
	public String getModId() {
		// The subclass must carry @Mod. Without it getAnnotation returns null and this throws.
		return getClass().getAnnotation(Mod.class).modid();
	}
	
	public int config_getEntityId(String name, int defaultId) {
		return config.get("entity", name, defaultId, null).getInt();
	}
	
	/**
	 * Reads a general value with its comment, held within min to max.
	 */
	public int config_getRangeValue(String name, String comment, int defaultValue, int min, int max) {
		int value = config.get(Configuration.CATEGORY_GENERAL, name, defaultValue, comment).getInt();
		// Example: min 1, max 10, stored 15 gives 10. The stored value is left as it is.
		return Math.max(min, Math.min(max, value));
	}
	
	public boolean config_getEnabled(String name, String comment, boolean defaultValue) {
		return config.get(Configuration.CATEGORY_GENERAL, name, defaultValue, comment).getBoolean(defaultValue);
	}
	
	public void registerBlock(Block block, String name) {
		// The name is set before registering. JallafenItem also builds its icon name from it.
		block.func_149663_c(name);
		GameRegistry.registerBlock(block, name);
	}
	
	public void registerItem(Item item, String name) {
		item.func_77655_b(name);
		GameRegistry.registerItem(item, name);
	}
}
