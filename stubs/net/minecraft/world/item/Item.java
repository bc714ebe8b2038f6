// Minecraft stand-in.
package net.minecraft.world.item;

import java.util.*;

import net.minecraft.core.component.DataComponentType;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.*;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.equipment.*;
import net.minecraft.world.level.*;

public class Item implements ItemLike {
	private final Properties properties;

	public Item(Properties properties) {
		this.properties = properties;
	}

	public Properties properties() {
		return properties;
	}

	public String getDescriptionId() {
		return properties.descriptionPrefix + "." + properties.id.identifier().toString().replace(':', '.');
	}

	@Override
	public Item asItem() {
		return this;
	}

	public InteractionResult use(Level level, Player player, InteractionHand hand) {
		return InteractionResult.PASS;
	}

	public void hurtEnemy(ItemStack stack, LivingEntity target, LivingEntity attacker) {
	}

	public static class Properties {
		public final Map<DataComponentType<?>, Object> components = new HashMap<>();
		public ResourceKey<Item> id;
		public String descriptionPrefix = "item";
		public float attackDamage = 1;
		public float attackSpeed;
		public int maxDamage;
		public int enchantable;
		public ArmorType armorType;
		public int defense;

		public Properties setId(ResourceKey<Item> id) {
			this.id = id;
			return this;
		}

		public Properties useBlockDescriptionPrefix() {
			descriptionPrefix = "block";
			return this;
		}

		public Properties sword(ToolMaterial material, float attackDamage, float attackSpeed) {
			this.maxDamage = material.durability();
			this.enchantable = material.enchantmentValue();
			// Stored as the whole hit, with no base added: damage 3 and bonus 2 hit for 5 here,
			// where a Minecraft player's base 1 makes 6.
			this.attackDamage = attackDamage + material.attackDamageBonus();
			this.attackSpeed = attackSpeed;
			return this;
		}

		public Properties humanoidArmor(ArmorMaterial material, ArmorType type) {
			this.maxDamage = material.durability();
			this.enchantable = material.enchantmentValue();
			this.armorType = type;
			this.defense = material.defense().get(type);
			return this;
		}

		public <T> Properties component(DataComponentType<T> type, T value) {
			components.put(type, value);
			return this;
		}
	}
}
