package com.altetro.narutoweapons.item;

import com.altetro.narutoweapons.NarutoWeaponsMod;

import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.Registries;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.util.Unit;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ToolMaterial;
import net.minecraft.world.item.component.TooltipDisplay;

/**
 * Shared tool material for ninja weapons, and a helper that makes item
 * properties unbreakable.
 */
public class NinjaMaterial {
	/**
	 * Mining speed shared by all ninja tools.
	 */
	public static final float SPEED = 4.0F;
	/**
	 * Enchantability shared by every ninja tool; kept low so tools draw weak enchantments.
	 */
	public static final int ENCHANTABILITY = 2;

	/**
	 * Items that can repair ninja tools.
	 */
	public static final TagKey<Item> REPAIRS =
			TagKey.create(Registries.ITEM, NarutoWeaponsMod.id("ninja_tool_materials"));

	/**
	 * Builds a stone-tier material with the given durability and attack bonus.
	 */
	public static ToolMaterial of(int durability, float damage) {
		// Blocks tagged incorrect for stone tools drop nothing when mined, so ninja tools mine
		// like stone tier.
		return new ToolMaterial(BlockTags.INCORRECT_FOR_STONE_TOOL, durability, SPEED, damage,
				ENCHANTABILITY, REPAIRS);
	}

	/**
	 * Makes the item unbreakable and hides the "Unbreakable" tooltip line.
	 */
	public static Item.Properties unbreakable(final Item.Properties properties) {
		// Both components go on together; hiding only works when the unbreakable component is
		// present.
		return properties
				.component(DataComponents.UNBREAKABLE, Unit.INSTANCE)
				.component(DataComponents.TOOLTIP_DISPLAY,
						TooltipDisplay.DEFAULT.withHidden(DataComponents.UNBREAKABLE, true));
	}
}
