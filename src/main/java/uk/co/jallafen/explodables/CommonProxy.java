/*
 * Server-side proxy and base class of ClientProxy. It builds the two network messages from entity
 * or position data and sends each one to every client. Its render and effect hooks do nothing
 * here. Both send methods use Explodables.network, which exists only after init has run.
 */
package uk.co.jallafen.explodables;

import net.minecraft.world.ChunkPosition;

import uk.co.jallafen.explodables.entity.EntityDirectionalExplosive;

public class CommonProxy {

	public CommonProxy() {
	}

	public void sendFuseDirectionPacket(EntityDirectionalExplosive entity) {
		
		Packet.UpdateDirectionalExplosive packet = new Packet.UpdateDirectionalExplosive();
		packet.entity = entity.func_145782_y();
		packet.fuse = entity.fuse;
		packet.direction = entity.direction;
		Explodables.network.sendToAll(packet);
	}
	
	public void sendGelExplodePacket(int x, int y, int z, int power) {
		
		Packet.BlastingGelExplode packet = new Packet.BlastingGelExplode();
		packet.position = new ChunkPosition(x, y, z);
		packet.power = power;
		Explodables.network.sendToAll(packet);
	}
	
	public void setupRenderer() { }
	
	public void serverUpdateDirectionalExplosive(int entityID, int fuse, int direction) {}
	public void serverBlastingGelExplode(ChunkPosition chunkPosition, int power) {}
}
