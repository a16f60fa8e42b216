/*
 * Mod entry point that runs in three phases. preInit reads entity ids and explosion powers from
 * config, then constructs and registers blocks and items. init sets up event buses, the network
 * channel, recipes, smelting, tile and mod entities, creative tabs, the fuel handler and finally
 * the sided renderers. postInit hides some blocks from NotEnoughItems when that mod is present.
 * Every block, item and id lives in a public static field read by other classes, and this object
 * also acts as fuel handler and tick listener for the two blasting gel blocks.
 */
package uk.co.jallafen.explodables;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.IFuelHandler;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.TickEvent;
import cpw.mods.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import cpw.mods.fml.common.registry.EntityRegistry;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;

import java.lang.reflect.Method;

import net.minecraft.block.Block;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;

import uk.co.jallafen.explodables.block.BlockBlastingGel;
import uk.co.jallafen.explodables.block.BlockBreachingCharge;
import uk.co.jallafen.explodables.block.BlockButtonObsidian;
import uk.co.jallafen.explodables.block.BlockClaymoreMine;
import uk.co.jallafen.explodables.block.BlockClaymoreMulti;
import uk.co.jallafen.explodables.block.BlockExplosivesChest;
import uk.co.jallafen.explodables.block.BlockObsidianDoor;
import uk.co.jallafen.explodables.block.BlockPlasticExplosive;
import uk.co.jallafen.explodables.block.BlockReinforcedGlass;
import uk.co.jallafen.explodables.block.BlockReinforcedGlassPane;
import uk.co.jallafen.explodables.block.BlockReinforcedIron;
import uk.co.jallafen.explodables.block.BlockShapedCharge;
import uk.co.jallafen.explodables.block.BlockSpokeBomb;
import uk.co.jallafen.explodables.entity.EntityBreachingChargePrimed;
import uk.co.jallafen.explodables.entity.EntityClaymoreMinePrimed;
import uk.co.jallafen.explodables.entity.EntityShapedChargePrimed;
import uk.co.jallafen.explodables.entity.EntitySpokeBombPrimed;
import uk.co.jallafen.explodables.entity.TileEntityExplosivesChest;
import uk.co.jallafen.explodables.item.ItemBlastingGel;
import uk.co.jallafen.explodables.item.ItemObsidianDoor;
import uk.co.jallafen.minecraft.JallafenItem;
import uk.co.jallafen.minecraft.JallafenMod;

@Mod(modid="Explodables", name = "Explodables", version = "1.9", useMetadata = true)
public class Explodables extends JallafenMod implements IFuelHandler  {
	
	/**
	 * Default mod entity ids. preInit overwrites them from config and init passes them to
	 * registerModEntity, so each must stay distinct.
	 */
	public static int shapedChargeEntityId = 220;
	public static int spokeBombEntityId = 221;
	public static int claymoreMineEntityId = 222;
	public static int breachingChargeEntityId = 223;
	
	/**
	 * Default explosion sizes, each replaced in preInit by a config value within its bounds. The
	 * float defaults are cast to int when passed in, so only whole-number defaults are offered.
	 */
	public static float shapedChargePower = 10.0f;
	public static int blastingGelPower = 4;
	public static int highExBlastingGelPower = 8;
	public static int spokeBombPower = 4;
	public static float claymoreMinePower = 8.0f;
	public static float breachingChargePower = 6.0f;

	/**
	 * When false, preInit skips registering the high-ex gel block, obsidian button, multi claymore
	 * and high-ex gel item, and init skips their recipes. The objects are still constructed either
	 * way.
	 */
	public static boolean enableNewBlocks = false;
	
	/**
	 * FML fills this with ClientProxy on the client and CommonProxy on a dedicated server, so
	 * proxy.setupRenderer() only does work on the client.
	 */
	@SidedProxy(
			clientSide = "uk.co.jallafen.explodables.ClientProxy", 
			serverSide = "uk.co.jallafen.explodables.CommonProxy"
			)
	public static CommonProxy proxy;
	
	/**
	 * Set by the constructor to the newly created mod object.
	 */
	public static Explodables instance;

	/**
	 * Created in init, so it is null during preInit.
	 */
	public static SimpleNetworkWrapper network;

	// Blocks
	public static Block blockShapedCharge;
	/**
	 * Kept as BlockBlastingGel so the tick handlers can call its update method.
	 */
	public static BlockBlastingGel blockBlastingGel;
	public static BlockBlastingGel blockHighExBlastingGel;
	public static Block blockSpokeBomb;
	public static Block blockReinforcedIron;
	public static Block blockPlasticExplosive;
	public static Block blockExplosivesChest;
	public static Block blockObsidianDoor;
	public static Block blockReinforcedGlass;
	public static Block blockClaymoreMine;
	public static Block blockClaymoreMulti;
	public static Block blockBreachingCharge;
	public static Block blockReinforcedGlassPane;
	public static Block blockObsidianButton;
	
	// Items
	public static Item itemBlastingGel;
	public static Item itemHighExBlastingGel;
	public static Item itemMoltenIron;
	public static Item itemScrapIron;
	public static Item itemGelatine;
	public static Item itemObsidianDoor;
	
	// Rendering IDs
	public static int modelBlastingGelId;
	/**
	 * Filled by ClientProxy.setupRenderer. On a dedicated server they keep the int default 0.
	 */
	public static int modelShapedChargeId;
	public static int modelSpokeBombId;
	public static int modelReinforcedIronId;
	public static int modelExplosivesChestId;
	public static int modelClaymoreMineId;
	public static int modelMultiClaymoreMineId;
	public static int modelBreachingChargeId;
	
	/**
	 * Publishes this object in instance once the base constructor, which may throw, has finished.
	 */
	public Explodables() throws Exception {
		
		super();
		instance = this;
	}
	
	@Override
	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent event) {
		
		// Base setup runs before any config_* call below.
		super.preInit(event);
		
		shapedChargeEntityId = config_getEntityId("ShapedCharge", shapedChargeEntityId);
		spokeBombEntityId = config_getEntityId("SpokeBomb", spokeBombEntityId);
		claymoreMineEntityId = config_getEntityId("ClaymoreMine", claymoreMineEntityId);
		breachingChargeEntityId = config_getEntityId("BreachingCharge", breachingChargeEntityId);
		
		// Each call gives a key, a description, the default and bounds: 1 to 100 here, 1 to 20 for
		// blasting gel and up to 40 for claymore and breaching charges.
		shapedChargePower = config_getRangeValue("ShapedChargePower", "Controls size of explosion for Shaped Charges", (int)shapedChargePower, 1, 100);
		blastingGelPower = config_getRangeValue("BlastingGelPower", "Controls size of explosion for Blasting Gel (the number of blocks to remove)", blastingGelPower, 1, 20);
		highExBlastingGelPower = config_getRangeValue("HighExBlastingGelPower", "Controls size of explosion for High-Ex Blasting Gel (the number of blocks to remove)", highExBlastingGelPower, 1, 30);
		spokeBombPower = config_getRangeValue("SpokeBombPower", "Controls size of explosion for Spoke Bombs (the length of the tunnel)", spokeBombPower, 1, 30);
		claymoreMinePower = config_getRangeValue("ClaymoreMinePower", "Controls size of explosion for Claymore Mines", (int)claymoreMinePower, 1, 40);
		breachingChargePower = config_getRangeValue("BreachingChargePower", "Controls size of explosion for Breaching Charge", (int)breachingChargePower, 1, 40);
		enableNewBlocks = config_getEnabled("NewBlocks", "Enables the new blocks added in 1.9. Leave disabled to avoid problem upgrading worlds.", enableNewBlocks);
		
		// Saved once, after every entry has been read.
		config.save();
		
		// Gel items are built before the gel blocks because each block is given its item. The
		// boolean marks the high-ex variant, matching COLOUR_HIGHEX and highExBlastingGelPower
		// below.
		itemBlastingGel = new ItemBlastingGel(false, this);
		itemHighExBlastingGel = new ItemBlastingGel(true, this);
		blockShapedCharge = new BlockShapedCharge(this);
		// Each gel block gets a colour, its configured power (for example 4 by default) and its
		// item.
		blockBlastingGel = new BlockBlastingGel(BlockBlastingGel.COLOUR_NORMAL, blastingGelPower, itemBlastingGel);
		blockHighExBlastingGel = new BlockBlastingGel(BlockBlastingGel.COLOUR_HIGHEX, highExBlastingGelPower, itemHighExBlastingGel);
		blockSpokeBomb = new BlockSpokeBomb(this);
		blockReinforcedIron = new BlockReinforcedIron(this);
		blockPlasticExplosive = new BlockPlasticExplosive(this);
		blockExplosivesChest = new BlockExplosivesChest();
		blockObsidianDoor = new BlockObsidianDoor(this);
		blockReinforcedGlass = new BlockReinforcedGlass(this);
		blockClaymoreMine = new BlockClaymoreMine(this);
		blockClaymoreMulti = new BlockClaymoreMulti(this);
		blockBreachingCharge = new BlockBreachingCharge(this);
		blockReinforcedGlassPane = new BlockReinforcedGlassPane(this);
		blockObsidianButton = new BlockButtonObsidian();

		itemMoltenIron = new JallafenItem(this);
		itemScrapIron = new JallafenItem(this);
		itemGelatine = new JallafenItem(this);
		itemObsidianDoor = new ItemObsidianDoor(this);
		
		// Eleven blocks are registered unconditionally. The normal blasting gel is among them, but
		// its high-ex twin is registered only under enableNewBlocks.
		registerBlock(blockShapedCharge, "shapedCharge");
		registerBlock(blockBlastingGel, "blastingGel");
		registerBlock(blockSpokeBomb, "spokeBomb");
		registerBlock(blockReinforcedIron, "reinforcedIron");
		registerBlock(blockPlasticExplosive, "plasticExplosive");
		registerBlock(blockExplosivesChest, "explosivesChest");
		registerBlock(blockObsidianDoor, "doorObsidianBlock");
		registerBlock(blockReinforcedGlass, "reinforcedGlass");
		registerBlock(blockClaymoreMine, "claymore");
		registerBlock(blockBreachingCharge, "breachCharge");
		registerBlock(blockReinforcedGlassPane, "reinforcedGlassPane");
		
		// Gated by the config flag whose description warns about upgrading worlds.
		if(enableNewBlocks) {
			
			registerBlock(blockHighExBlastingGel, "blastingGelHE");
			registerBlock(blockObsidianButton, "obsidianButton");
			registerBlock(blockClaymoreMulti, "claymoreMulti");
			
			registerItem(itemHighExBlastingGel, "IBlastingGelHE");
		}
		
		// Items needed by both old and new content are registered regardless of the flag.
		registerItem(itemBlastingGel, "IBlastingGel");
		registerItem(itemMoltenIron, "moltenIron");
		registerItem(itemScrapIron, "scrapIron");
		registerItem(itemGelatine, "gelatine");
		registerItem(itemObsidianDoor, "doorObsidian");
	}
	
	@Override
	@Mod.EventHandler
	public void init(FMLInitializationEvent e) {
		
		super.init(e);
		
		// Registered on both the Forge bus and the FML bus; the tick subscriptions below arrive
		// through the FML one.
		MinecraftForge.EVENT_BUS.register(this);
		FMLCommonHandler.instance().bus().register(this);
		
		// Channel Explodables_C1 carries two messages with discriminators 1 and 2. Both handlers
		// are registered for Side.CLIENT, so messages flow only from server to clients.
		network = new SimpleNetworkWrapper("Explodables_C1");
		network.registerMessage(PacketHandler.BlastingGelExplodeHandler.class, Packet.BlastingGelExplode.class, 1, Side.CLIENT);
		network.registerMessage(PacketHandler.UpdateDirectionalExplosiveHandler.class, Packet.UpdateDirectionalExplosive.class, 2, Side.CLIENT);

        // Shaped recipe strings are rows of a crafting grid, and each character maps to the object
        // that follows it. A full 3x3 grid with plastic explosive in five slots yields 6 shaped
        // charges.
        GameRegistry.addRecipe(new ItemStack(blockShapedCharge, 6),
                new Object[] {"#X#", "###", "ZZZ", '#', blockPlasticExplosive, 'X', Items.field_151042_j, 'Z', Blocks.field_150343_Z});
		
        // Shapeless recipe: three ingredients in any arrangement give 4 blasting gel.
        GameRegistry.addShapelessRecipe(new ItemStack(itemBlastingGel, 4), 
				new Object[] {Items.field_151137_ax, Items.field_151016_H, itemGelatine});

        // The unbraced if governs only the next statement. High-ex gel takes one blasting gel plus
        // a stack with damage value 4.
        if(enableNewBlocks)
        GameRegistry.addShapelessRecipe(new ItemStack(itemHighExBlastingGel, 1), 
        		new Object[] {itemBlastingGel, new ItemStack(Items.field_151100_aR, 1, 4)});
        
        GameRegistry.addRecipe(new ItemStack(blockSpokeBomb, 1),
                new Object[] {" # ", "#X#", " # ", '#', itemMoltenIron, 'X', blockPlasticExplosive});
				
        // A one-wide column of three slots yields 20 molten iron. The spoke bomb recipe above uses
        // four of them around plastic explosive.
        GameRegistry.addRecipe(new ItemStack(itemMoltenIron, 20),
                new Object[] {"#", "#", "X", '#', Items.field_151042_j, 'X', Items.field_151129_at});

        // Two ingredients give 2 plastic explosive. It feeds the shaped charge, spoke bomb,
        // claymore and breaching charge recipes, and it also burns as fuel.
        GameRegistry.addShapelessRecipe(new ItemStack(blockPlasticExplosive, 2),
				new Object[] {Blocks.field_150335_W, Blocks.field_150435_aG});
	
        GameRegistry.addRecipe(new ItemStack(blockExplosivesChest, 1), 
                new Object[] {"#X#", "X X", "#X#", '#', Blocks.field_150343_Z, 'X', Items.field_151042_j });	
        
        GameRegistry.addRecipe(new ItemStack(itemObsidianDoor, 1),
                new Object[] {"##", "##", "##", '#', Blocks.field_150343_Z});
	
        // Four slots of one ingredient around a centre stack give 4 reinforced glass. Six of those
        // give 16 panes below.
        GameRegistry.addRecipe(new ItemStack(blockReinforcedGlass, 4),
               new Object[] {" X ", "X#X", " X ", '#', new ItemStack(Blocks.field_150359_w,4), 'X', Blocks.field_150343_Z});

        GameRegistry.addRecipe(new ItemStack(blockClaymoreMine, 4),
                new Object[] {"###", "X#X", "XXX", '#', blockPlasticExplosive, 'X', Items.field_151042_j});

        if(enableNewBlocks)
        GameRegistry.addRecipe(new ItemStack(blockClaymoreMulti, 1),
                new Object[] {"X#X", "XXX", '#', Items.field_151137_ax, 'X', Items.field_151042_j});
        
        // A 3x2 grid yields 6 breaching charges.
        GameRegistry.addRecipe(new ItemStack(blockBreachingCharge, 6),
                new Object[] {"XXX", "ZZZ", 'X', blockPlasticExplosive, 'Z', Blocks.field_150344_f});
        
        GameRegistry.addRecipe(new ItemStack(blockReinforcedGlassPane, 16),
                new Object[] {"###", "###", '#', blockReinforcedGlass});

        if(enableNewBlocks)
        GameRegistry.addShapelessRecipe(new ItemStack(blockObsidianButton, 1),
                                new Object[] {Blocks.field_150343_Z});

        
        // Each smelting result gives 0.3 experience. Scrap iron becomes one molten iron, and two
        // vanilla items each become gelatine.
        GameRegistry.addSmelting(itemScrapIron, new ItemStack(itemMoltenIron, 1), 0.3F);
        GameRegistry.addSmelting(Items.field_151103_aS, new ItemStack(itemGelatine, 1), 0.3F);
        GameRegistry.addSmelting(Items.field_151116_aA, new ItemStack(itemGelatine, 1), 0.3F);

        // Register tile entities
        GameRegistry.registerTileEntity(TileEntityExplosivesChest.class, "ExplosivesChest");
        
        // Register entities
		EntityRegistry.registerModEntity(EntityShapedChargePrimed.class, "ShapedChargePrimed", shapedChargeEntityId, this, 160, 5, false);
		// Each primed entity uses its configured id, a tracking range of 160, an update frequency
		// of 5 and no velocity updates.
		EntityRegistry.registerModEntity(EntitySpokeBombPrimed.class, "SpokeBombPrimed", spokeBombEntityId, this, 160, 5, false);
		EntityRegistry.registerModEntity(EntityClaymoreMinePrimed.class, "ClaymoreMinePrimed", claymoreMineEntityId, this, 160, 5, false);
		EntityRegistry.registerModEntity(EntityBreachingChargePrimed.class, "BreachingChargePrimed", breachingChargeEntityId, this, 160, 5, false);
        
        // Two tabs are used: the explosive items and blocks share one, and the crafting
        // ingredients (gelatine, molten iron, scrap iron, plastic explosive) share the other.
        itemBlastingGel.func_77637_a(CreativeTabs.field_78028_d);
        itemHighExBlastingGel.func_77637_a(CreativeTabs.field_78028_d);
        itemGelatine.func_77637_a(CreativeTabs.field_78035_l);
        itemMoltenIron.func_77637_a(CreativeTabs.field_78035_l);
        itemScrapIron.func_77637_a(CreativeTabs.field_78035_l);
        itemObsidianDoor.func_77637_a(CreativeTabs.field_78028_d);
        
        blockShapedCharge.func_149647_a(CreativeTabs.field_78028_d); // set the creative tab
        blockSpokeBomb.func_149647_a(CreativeTabs.field_78028_d);
        blockClaymoreMine.func_149647_a(CreativeTabs.field_78028_d);
        blockClaymoreMulti.func_149647_a(CreativeTabs.field_78028_d);
        blockBreachingCharge.func_149647_a(CreativeTabs.field_78028_d);
        blockPlasticExplosive.func_149647_a(CreativeTabs.field_78035_l);
        blockObsidianButton.func_149647_a(CreativeTabs.field_78028_d);
        
        // Register fuels
        GameRegistry.registerFuelHandler(this);
        
        // Setup the renderers
        proxy.setupRenderer();
	}
	
	/**
	 * Fuel callback. Only a block item whose block is plastic explosive burns, for 800. Any other
	 * stack, including non-block items, returns 0, which gives no burn time from this handler.
	 */
	public int getBurnTime(ItemStack fuel) {
		
	    if (fuel.func_77973_b() instanceof ItemBlock) {
	        Block block = ((ItemBlock)fuel.func_77973_b()).field_150939_a;
	        if (block == blockPlasticExplosive) {
	        	
	            return 800;
	        }
	    }
	
	    return 0;
	}
	
	@Mod.EventHandler
    public void postInit(FMLPostInitializationEvent evt) {
        // The proxy is null when NotEnoughItems is absent, and the mod then runs without it. Its
        // API is reached only by reflection.
        Object neiAPI = evt.buildSoftDependProxy("NotEnoughItems", "codechicken.nei.api.API");

        if(neiAPI != null) {
        	
            try {
            	
                // hideItem takes an int, so each block is turned into its numeric id first. If a
                // reflective call throws, the blocks after it are not hidden and the exception is
                // ignored.
                Method hideItem = neiAPI.getClass().getMethod("hideItem", int.class);
                hideItem.invoke(neiAPI, Block.func_149682_b(blockObsidianDoor));
                hideItem.invoke(neiAPI, Block.func_149682_b(blockReinforcedIron));
                hideItem.invoke(neiAPI, Block.func_149682_b(blockBlastingGel));
                hideItem.invoke(neiAPI, Block.func_149682_b(blockHighExBlastingGel));
                
            } catch(Exception e) {}
         }
    }
	
	// Tick the blasting gel blocks.
	@SubscribeEvent
	public void onClientTick(TickEvent.ClientTickEvent e) {
		
		// Ticks fire in a START and an END phase; filtering on END makes each gel block update
		// once per client tick.
		if(e.phase == TickEvent.Phase.END) {
			
			blockBlastingGel.update();
			blockHighExBlastingGel.update();
		}
	}

	/**
	 * The same updates run on the server tick. When a client and a server run in one game, update
	 * is called from both handlers.
	 */
	@SubscribeEvent
	public void onServerTick(TickEvent.ServerTickEvent e) {
		
		if(e.phase == TickEvent.Phase.END) {
			
			blockBlastingGel.update();
			blockHighExBlastingGel.update();
		}
	}
}
