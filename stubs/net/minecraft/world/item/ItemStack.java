// Minecraft stand-in.
package net.minecraft.world.item;

import net.minecraft.core.Holder;
import net.minecraft.world.item.enchantment.*;
import net.minecraft.world.level.ItemLike;

public final class ItemStack {
	public static final ItemStack EMPTY = new ItemStack(null, 0);
	private final ItemEnchantments enchantments = new ItemEnchantments();
	private final Item item;
	private int count;
	private int damage;

	public ItemStack(ItemLike item) {
		this(item, 1);
	}

	public ItemStack(ItemLike item, int count) {
		this.item = item == null ? null : item.asItem();
		this.count = count;
	}

	/**
	 * For EMPTY this gives null here, while Minecraft gives the air item for any empty stack.
	 */
	public Item getItem() {
		return item;
	}

	public int getCount() {
		return count;
	}

	public boolean isEmpty() {
		return item == null || count <= 0;
	}

	public void shrink(int amount) {
		count -= amount;
	}

	public ItemStack copyWithCount(int count) {
		ItemStack copy = new ItemStack(item, count);
		copy.damage = damage;
		copy.enchantments.levels.putAll(enchantments.levels);
		return copy;
	}

	public int getDamageValue() {
		return damage;
	}

	public void setDamageValue(int damage) {
		// Stored unclamped here; Minecraft clamps it to between 0 and the stack's max damage.
		this.damage = damage;
	}

	public ItemEnchantments getEnchantments() {
		return enchantments;
	}

	public void enchant(Holder<Enchantment> enchantment, int level) {
		enchantments.levels.put(enchantment, level);
	}
}
