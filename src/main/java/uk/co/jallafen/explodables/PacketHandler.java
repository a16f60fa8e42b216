/*
 * Holds the network message handlers, each of which passes the fields of a received packet
 * unchanged to the shared Explodables.proxy. Each handler returns null, so no reply message is
 * sent back.
 */
package uk.co.jallafen.explodables;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

public class PacketHandler {

	public static class BlastingGelExplodeHandler implements IMessageHandler<Packet.BlastingGelExplode, IMessage> {
		@Override
		public IMessage onMessage(Packet.BlastingGelExplode message, MessageContext ctx) {
			// No check is made here on position or power before they reach the proxy.
			Explodables.proxy.serverBlastingGelExplode(message.position, message.power);
			return null;
		}
	}
	
	public static class UpdateDirectionalExplosiveHandler implements IMessageHandler<Packet.UpdateDirectionalExplosive, IMessage> {
		@Override
		public IMessage onMessage(Packet.UpdateDirectionalExplosive message, MessageContext ctx) {
			Explodables.proxy.serverUpdateDirectionalExplosive(message.entity, message.fuse, message.direction);
			return null;
		}
	}
	
}
