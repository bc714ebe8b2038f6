// Minecraft stand-in.
package net.minecraft.world.item.enchantment;

import it.unimi.dsi.fastutil.objects.*;

import java.util.Set;

import net.minecraft.core.Holder;

public final class ItemEnchantments {
	public final Object2IntLinkedOpenHashMap<Holder<Enchantment>> levels = new Object2IntLinkedOpenHashMap<>();

	public Set<Object2IntMap.Entry<Holder<Enchantment>>> entrySet() {
		return levels.object2IntEntrySet();
	}
}
