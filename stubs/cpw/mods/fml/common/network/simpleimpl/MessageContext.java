// Stand-in for FML's MessageContext.
package cpw.mods.fml.common.network.simpleimpl;

import cpw.mods.fml.relauncher.Side;

/**
 * FML's version also carries the net handler.
 */
public class MessageContext {
	public final Side side;

	public MessageContext(Side side) {
		this.side = side;
	}
}
