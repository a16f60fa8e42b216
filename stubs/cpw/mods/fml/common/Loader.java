// Stand-in for FML's Loader, the host's part: loads a @Mod class for a side as FML does when the
// game starts, and main() starts the mod on the client side and prints what it registered.
package cpw.mods.fml.common;

import codechicken.nei.api.API;

import cpw.mods.fml.client.registry.RenderingRegistry;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.registry.EntityRegistry;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;

import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.client.resources.I18n;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;

public class Loader {
	public static Object load(Class<?> modClass, Side side, File configDir) throws Exception {
		// Every call first clears each shared registry so one JVM can load the mod many times,
		// whereas FML loads mods once per game start.
		reset();
		Mod mod = modClass.getAnnotation(Mod.class);
		Object instance = modClass.getDeclaredConstructor().newInstance();
		for (Field field : modClass.getFields()) {
			SidedProxy proxy = field.getAnnotation(SidedProxy.class);
			if (proxy != null) {
				String name = side == Side.CLIENT ? proxy.clientSide() : proxy.serverSide();
				field.set(instance, Class.forName(name).getDeclaredConstructor().newInstance());
			}
		}
		File configFile = new File(configDir, mod.modid() + ".cfg");
		for (Object event : Arrays.asList(new FMLPreInitializationEvent(configFile), new FMLInitializationEvent(),
				new FMLPostInitializationEvent())) {
			for (Method method : modClass.getMethods()) {
				if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
					method.invoke(instance, event);
				}
			}
		}
		if (side == Side.CLIENT) {
			InputStream lang = modClass.getResourceAsStream("/assets/" + mod.modid().toLowerCase() + "/lang/en_US.lang");
			if (lang != null) {
				I18n.translations.load(new InputStreamReader(lang, StandardCharsets.UTF_8));
			}
			// Here icons are only their names, and they are registered right after loading on the
			// client, whereas the game does this when it stitches its texture atlas.
			IIconRegister icons = name -> () -> name;
			for (Block block : GameRegistry.blocks.values()) {
				block.func_149651_a(icons);
			}
			for (Item item : GameRegistry.items.values()) {
				item.func_94581_a(icons);
			}
		}
		return instance;
	}

	/** A new load starts from empty registries and event buses. */
	private static void reset() {
		for (Map<?, ?> map : Arrays.asList(GameRegistry.blocks, GameRegistry.items, GameRegistry.recipes,
				GameRegistry.smelting, GameRegistry.tileEntities, EntityRegistry.entities, RenderingRegistry.blockHandlers,
				RenderingRegistry.entityRenderers, TileEntityRendererDispatcher.field_147556_a.field_147559_m,
				I18n.translations)) {
			map.clear();
		}
		GameRegistry.fuelHandlers.clear();
		API.hiddenItems.clear();
		FMLCommonHandler.instance().bus().listeners.clear();
		MinecraftForge.EVENT_BUS.listeners.clear();
		RenderingRegistry.nextRenderId = RenderingRegistry.FIRST_MOD_RENDER_ID;
	}

	public static void main(String[] args) throws Exception {
		Class<?> modClass = Class.forName(args[0]);
		File configDir = new File("run/config");
		load(modClass, Side.CLIENT, configDir);
		World server = new World(false);
		Minecraft.func_71410_x().field_71441_e = new World(true);
		System.out.println("Blocks: " + GameRegistry.blocks.keySet());
		System.out.println("Items: " + GameRegistry.items.keySet());
		System.out.println("Recipes:");
		for (ItemStack output : GameRegistry.recipes.keySet()) {
			Item item = output.func_77973_b();
			System.out.println("  " + output.field_77994_a + " x " + (item == null ? "(no registered item)" : item.func_77658_a()));
		}
		System.out.println("Smelting: " + GameRegistry.smelting.size() + " recipes");
		System.out.println("Tile entities: " + GameRegistry.tileEntities.keySet());
		System.out.println("Entities: " + EntityRegistry.entities.keySet());
		System.out.println("Block render handlers: " + RenderingRegistry.blockHandlers.keySet());
		System.out.println("Entity renderers: " + RenderingRegistry.entityRenderers.size());
		System.out.println("Config: " + new File(configDir, modClass.getAnnotation(Mod.class).modid() + ".cfg").getAbsolutePath());
	}
}
