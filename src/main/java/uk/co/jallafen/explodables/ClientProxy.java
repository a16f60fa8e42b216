/*
 * Client-side proxy that sets up rendering at the end of mod init and turns the data carried by
 * the two network messages into local effects. setupRenderer allocates render ids, binds a block
 * renderer to each id, binds the chest's tile renderer, and binds a renderer for each primed
 * explosive entity. The two server* hooks mirror the messages that CommonProxy builds. One copies
 * fuse and direction into an existing explosive entity. The other plays a blasting gel explosion's
 * sound and effects.
 */
package uk.co.jallafen.explodables;

import cpw.mods.fml.client.registry.ClientRegistry;
import cpw.mods.fml.client.registry.RenderingRegistry;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.world.ChunkPosition;
import net.minecraft.world.World;

import uk.co.jallafen.explodables.entity.EntityBreachingChargePrimed;
import uk.co.jallafen.explodables.entity.EntityClaymoreMinePrimed;
import uk.co.jallafen.explodables.entity.EntityDirectionalExplosive;
import uk.co.jallafen.explodables.entity.EntityShapedChargePrimed;
import uk.co.jallafen.explodables.entity.EntitySpokeBombPrimed;
import uk.co.jallafen.explodables.entity.TileEntityExplosivesChest;
import uk.co.jallafen.explodables.render.BlockRenderer;
import uk.co.jallafen.explodables.render.RenderDirectionalExplosive;
import uk.co.jallafen.explodables.render.TileEntityExplosivesChestRenderer;

public class ClientProxy extends CommonProxy {

	/**
	 * Called last in Explodables.init, after preInit has built the blocks that the entity
	 * renderers below are given.
	 */
	@Override
	public void setupRenderer() {
	
		// Render models
		Explodables.modelShapedChargeId = RenderingRegistry.getNextAvailableRenderId();
		// Each call takes the next free id from the registry, so every model gets a distinct id.
		// The ids go into Explodables' public statics and must be set before the BlockRenderer
		// instances below are built with them.
		Explodables.modelBlastingGelId = RenderingRegistry.getNextAvailableRenderId();
		Explodables.modelSpokeBombId = RenderingRegistry.getNextAvailableRenderId();
		Explodables.modelReinforcedIronId = RenderingRegistry.getNextAvailableRenderId();
		Explodables.modelExplosivesChestId = RenderingRegistry.getNextAvailableRenderId();
		Explodables.modelClaymoreMineId = RenderingRegistry.getNextAvailableRenderId();
		Explodables.modelMultiClaymoreMineId = RenderingRegistry.getNextAvailableRenderId();
		Explodables.modelBreachingChargeId = RenderingRegistry.getNextAvailableRenderId();
		
		// One BlockRenderer per id. The boolean is passed as given: true for most, false only for
		// blasting gel and reinforced iron.
		RenderingRegistry.registerBlockHandler(new BlockRenderer(Explodables.modelShapedChargeId, true));
		RenderingRegistry.registerBlockHandler(new BlockRenderer(Explodables.modelBlastingGelId, false));
		RenderingRegistry.registerBlockHandler(new BlockRenderer(Explodables.modelSpokeBombId, true));
		RenderingRegistry.registerBlockHandler(new BlockRenderer(Explodables.modelReinforcedIronId, false));
		RenderingRegistry.registerBlockHandler(new BlockRenderer(Explodables.modelExplosivesChestId, true));
		RenderingRegistry.registerBlockHandler(new BlockRenderer(Explodables.modelClaymoreMineId, true));
		RenderingRegistry.registerBlockHandler(new BlockRenderer(Explodables.modelMultiClaymoreMineId, true));
		RenderingRegistry.registerBlockHandler(new BlockRenderer(Explodables.modelBreachingChargeId, true));
		
		// The explosives chest is drawn by a tile entity special renderer in addition to its block
		// render id.
		ClientRegistry.bindTileEntitySpecialRenderer(TileEntityExplosivesChest.class, new TileEntityExplosivesChestRenderer());
        
        // Render entities
		RenderingRegistry.registerEntityRenderingHandler(EntityShapedChargePrimed.class, new RenderDirectionalExplosive(Explodables.blockShapedCharge));
		// Each primed entity class is drawn by a RenderDirectionalExplosive built from its block.
		// If a block field were still null here, the renderer would receive null.
		RenderingRegistry.registerEntityRenderingHandler(EntitySpokeBombPrimed.class, new RenderDirectionalExplosive(Explodables.blockSpokeBomb));
        RenderingRegistry.registerEntityRenderingHandler(EntityClaymoreMinePrimed.class, new RenderDirectionalExplosive(Explodables.blockClaymoreMine));
        RenderingRegistry.registerEntityRenderingHandler(EntityBreachingChargePrimed.class, new RenderDirectionalExplosive(Explodables.blockBreachingCharge));

	}
	
	/**
	 * Looks up the entity by the sent id in the client's world. If it is a directional explosive,
	 * its fuse and direction are overwritten with the sent values.
	 */
	@Override
	public void serverUpdateDirectionalExplosive(int entityID, int fuse, int direction) {
	
		World world = Minecraft.func_71410_x().field_71441_e;
		Entity entity = world.func_73045_a(entityID);
		if(entity != null && entity instanceof EntityDirectionalExplosive) {
			
			((EntityDirectionalExplosive)entity).fuse = fuse;
			((EntityDirectionalExplosive)entity).direction = direction;
			
			// The fuse sound plays only for fuse values above 40: fuse 80 plays it, while 40 or 10
			// does not. It is placed at the entity's position plus 0.5 on each axis.
			if(fuse > 40)
				world.func_72908_a((float)entity.field_70165_t + 0.5f, (float)entity.field_70163_u + 0.5f, (float)entity.field_70161_v + 0.5f, "random.fuse", 1.0F, 1.0F);
			
		} else {
         
	        // Reached when no entity has that id locally or it is another type; the sent values
	        // are dropped.
	        System.out.println("get packet, error");
	    }
		
	}

	/**
	 * Plays the explosion sound at the gel position, then spawns a column of effects below it.
	 */
	@Override
	public void serverBlastingGelExplode(ChunkPosition chunkPosition, int power) {
		
		World worldObj = Minecraft.func_71410_x().field_71441_e;
		// Volume is 4. Pitch is (1 + (a - b) * 0.2) * 0.7 with a and b random in [0, 1), so it
		// falls between about 0.56 and 0.84. For example, a = 0.9 and b = 0.4 give (1 + 0.1) * 0.7
		// = 0.77.
		worldObj.func_72908_a(chunkPosition.field_151329_a,  chunkPosition.field_151327_b,  chunkPosition.field_151328_c, 
						"random.explode", 4.0F, (1.0F + (worldObj.field_73012_v.nextFloat() - worldObj.field_73012_v.nextFloat()) * 0.2F) * 0.7F);

        // Effects start one block below the position and go down power blocks. Power 4 at y = 60
        // gives y = 59, 58, 57 and 56. Power 0 or less spawns no effects, only the sound.
        for(int i = 1; i <= power; i++) {

	        worldObj.func_72869_a("explode", chunkPosition.field_151329_a,  chunkPosition.field_151327_b - i, chunkPosition.field_151328_c, 0.0D, 0.0D, 0.0D);
	        worldObj.func_72869_a("smoke", chunkPosition.field_151329_a,  chunkPosition.field_151327_b - i, chunkPosition.field_151328_c, 0.0D, 0.0D, 0.0D);
	    }
	}
	
}
