/*
 * Defines one armor material with fixed defense per slot, plus four factories that each turn the
 * given item properties into an unbreakable humanoid armor piece of that material. Each public
 * factory forwards to create with its slot, which applies the material and slot first and then the
 * shared unbreakable helper from NinjaMaterial.
 */
package com.altetro.narutoweapons.item;

import com.altetro.narutoweapons.NarutoWeaponsMod;

import java.util.Map;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.equipment.ArmorMaterial;
import net.minecraft.world.item.equipment.ArmorType;
import net.minecraft.world.item.equipment.EquipmentAsset;
import net.minecraft.world.item.equipment.EquipmentAssets;

/**
 * The Shinobi armor set. All pieces are unbreakable.
 */
public class ShinobiArmorItem {
	/**
	 * A full four-piece set adds up to 4 + 7 + 6 + 4 = 21 defense points.
	 */
	public static final int HELMET_DEFENSE = 4;
	public static final int CHESTPLATE_DEFENSE = 7;
	public static final int LEGGINGS_DEFENSE = 6;
	public static final int BOOTS_DEFENSE = 4;
	public static final int ENCHANTABILITY = 18;

	/**
	 * No durability; the pieces are made unbreakable.
	 */
	public static final int USES = 0;

	public static final ResourceKey<EquipmentAsset> ASSET =
			ResourceKey.create(EquipmentAssets.ROOT_ID, NarutoWeaponsMod.id("shinobi"));

	public static final TagKey<Item> REPAIRS =
			TagKey.create(Registries.ITEM, NarutoWeaponsMod.id("shinobi_armor_materials"));

	/**
	 * The two zero arguments are toughness and knockback resistance. BODY reuses the chestplate
	 * value, though no factory here builds a body piece.
	 */
	public static final ArmorMaterial MATERIAL = new ArmorMaterial(USES,
			Map.of(
					ArmorType.BOOTS, BOOTS_DEFENSE,
					ArmorType.LEGGINGS, LEGGINGS_DEFENSE,
					ArmorType.CHESTPLATE, CHESTPLATE_DEFENSE,
					ArmorType.HELMET, HELMET_DEFENSE,
					ArmorType.BODY, CHESTPLATE_DEFENSE),
			ENCHANTABILITY,
			SoundEvents.ARMOR_EQUIP_GENERIC,
			0,
			0,
			REPAIRS,
			ASSET);

	public static Item helmet(final Item.Properties properties) {
		return create(properties, ArmorType.HELMET);
	}

	public static Item chestplate(final Item.Properties properties) {
		return create(properties, ArmorType.CHESTPLATE);
	}

	public static Item leggings(final Item.Properties properties) {
		return create(properties, ArmorType.LEGGINGS);
	}

	public static Item boots(final Item.Properties properties) {
		return create(properties, ArmorType.BOOTS);
	}

	private static Item create(final Item.Properties properties, final ArmorType type) {
		// humanoidArmor fills in slot, defense and equipment asset from MATERIAL; wrapping the
		// result in unbreakable then adds the unbreakable component and hides its tooltip line, so
		// a USES of 0 is never used as a wear limit.
		return new Item(NinjaMaterial.unbreakable(properties.humanoidArmor(MATERIAL, type)));
	}
}
