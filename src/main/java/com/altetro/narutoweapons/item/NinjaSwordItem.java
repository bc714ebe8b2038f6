package com.altetro.narutoweapons.item;

import net.minecraft.util.Mth;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ToolMaterial;

/**
 * Ninja weapon: a sword-like item built on the {@linkplain NinjaMaterial ninja
 * material}, with an optional per-hit knockback and optional single use (a hit
 * consumes one).
 */
public class NinjaSwordItem extends Item {
	/**
	 * Base attack damage of every ninja sword.
	 */
	public static final int DAMAGE = 3;

	/**
	 * Per-hit knockback for the Rasengan.
	 */
	public static final float RASENGAN_KNOCKBACK = 5;

	private final boolean singleUse;
	private final float knockback;

	/**
	 * Builds a sword: a positive {@code durability} uses that many uses before
	 * breaking, {@code 0} makes it unbreakable; {@code singleUse} consumes the
	 * sword on each hit; and {@code knockback} sets the per-hit shove
	 * ({@code 0} for none).
	 */
	public static Item create(final Item.Properties properties, final int durability, final float damage,
			final float speed, final boolean singleUse, final float knockback) {
		final ToolMaterial material = NinjaMaterial.of(durability, damage);
		final Item.Properties base = properties.sword(material, DAMAGE, speed);
		// Zero durability makes the sword unbreakable instead of leaving it to break on first use.
		return new NinjaSwordItem(durability == 0 ? NinjaMaterial.unbreakable(base) : base, singleUse, knockback);
	}

	private NinjaSwordItem(final Item.Properties properties, final boolean singleUse, final float knockback) {
		super(properties);
		this.singleUse = singleUse;
		this.knockback = knockback;
	}

	/**
	 * Runs after every successful melee hit by this item.
	 */
	@Override
	public void hurtEnemy(final ItemStack stack, final LivingEntity target, final LivingEntity attacker) {
		// The base call runs first so the stack is still present when the shrink happens.
		super.hurtEnemy(stack, target, attacker);
		strike(stack, target, attacker);
	}

	/**
	 * Applies the knockback and, for single-use swords, consumes one item
	 * unless the attacker is in creative mode.
	 */
	private void strike(final ItemStack stack, final LivingEntity target, final LivingEntity attacker) {
		if (knockback > 0) {
			// Yaw is in degrees; knockback pushes the target along the attacker's facing, e.g. yaw
			// 0 gives direction (0, -1), the reverse of the push.
			final float yaw = attacker.getYRot() * Mth.DEG_TO_RAD;
			target.knockback(knockback, Mth.sin(yaw), -Mth.cos(yaw), attacker.damageSources().mobAttack(attacker), 0);
		}
		// Creative players keep single-use swords; any non-player attacker always consumes one.
		if (singleUse && !(attacker instanceof final Player player && player.getAbilities().instabuild)) {
			stack.shrink(1);
		}
	}
}
