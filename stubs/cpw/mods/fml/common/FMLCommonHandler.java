// Stand-in for FML's FMLCommonHandler: the FML event bus and logger.
package cpw.mods.fml.common;

import cpw.mods.fml.common.eventhandler.EventBus;

import org.apache.logging.log4j.Logger;
import org.apache.logging.log4j.simple.SimpleLoggerContext;

public class FMLCommonHandler {
	private static final FMLCommonHandler INSTANCE = new FMLCommonHandler();
	private final EventBus bus = new EventBus();
	private final Logger logger = new SimpleLoggerContext().getLogger("FML");

	public static FMLCommonHandler instance() {
		return INSTANCE;
	}

	public EventBus bus() {
		return bus;
	}

	public Logger getFMLLogger() {
		return logger;
	}
}
