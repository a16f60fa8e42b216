/*
 * Defines the two client-bound messages and their wire layout. Each field is a 4-byte int written
 * and read in the same order, so toBytes and fromBytes must change together. An update message is
 * 12 bytes (entity id, fuse, direction). A gel message is 16 bytes (x, y, z, power), and its
 * position must be set before writing.
 */
package uk.co.jallafen.explodables;

import cpw.mods.fml.common.network.simpleimpl.IMessage;

import io.netty.buffer.ByteBuf;

import net.minecraft.world.ChunkPosition;

public class Packet {

	public Packet() {
	}

	// Update a directional explosive
	static public class UpdateDirectionalExplosive implements IMessage {
		
		public int entity;
		public int fuse;
		public int direction;
		
		@Override
		public void fromBytes(ByteBuf buf) {
			
			this.entity = buf.readInt();
			this.fuse = buf.readInt();
			this.direction = buf.readInt();
		}

		@Override
		public void toBytes(ByteBuf buf) {
			
			buf.writeInt(this.entity);
			buf.writeInt(this.fuse);
			buf.writeInt(this.direction);
		}
		
	}
	
	static public class BlastingGelExplode implements IMessage {
		
		public ChunkPosition position;
		public int power;
		
		@Override
		public void fromBytes(ByteBuf buf) {
			
			int x, y, z;
			
			x = buf.readInt();
			y = buf.readInt();
			z = buf.readInt();
			this.position = new ChunkPosition(x, y, z);
			this.power = buf.readInt();
		}

		@Override
		public void toBytes(ByteBuf buf) {
			
			buf.writeInt(this.position.field_151329_a);
			buf.writeInt(this.position.field_151327_b);
			buf.writeInt(this.position.field_151328_c);
			buf.writeInt(this.power);
		}
		
	}
}
