package uk.co.jallafen.minecraft;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.item.Item;

/**
 * An item that keeps the mod it belongs to. Its icon is named after the name it was registered
 * under, in lower case.
 */
public class JallafenItem extends Item {
	
	JallafenMod mod;
	
	/**
	 * The mod's id prefixes the icon name, so the mod must be set before icons register.
	 */
	public JallafenItem(JallafenMod mod) {
		this.mod = mod;
	}
	
	@SideOnly(Side.CLIENT)
	@Override
	public void func_94581_a(IIconRegister iconRegister)
	{
		// The unlocalized name is "item." followed by the registered name.
		field_77791_bV = iconRegister.func_94245_a(mod.getModId() + ":" + func_77658_a().substring(5).toLowerCase());
	}
}
