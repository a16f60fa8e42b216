// Stand-in for Minecraft's GameRules, holding the game's default of the rule the mod reads.
package net.minecraft.world;

import java.util.HashMap;
import java.util.Map;

public class GameRules {
	private final Map<String, String> rules = new HashMap<String, String>();

	public GameRules() {
		rules.put("doTileDrops", "true");
	}

	/**
	 * Every other rule reads false here, not its game default.
	 */
	public boolean func_82766_b(String rule) {
		return "true".equals(rules.get(rule));
	}
}
