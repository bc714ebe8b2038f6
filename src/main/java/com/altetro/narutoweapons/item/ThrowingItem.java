package com.altetro.narutoweapons.item;

import com.altetro.narutoweapons.entity.ThrownBlade;

import java.util.function.Supplier;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

/**
 * Ninja weapon thrown on use. Throws one copy and, unless in creative mode,
 * shrinks the held stack by one.
 */
public class ThrowingItem extends Item {
	/**
	 * Launch speed of a thrown blade.
	 */
	public static final float VELOCITY = 2;

	/**
	 * A supplier, because the entity type may not be registered yet when the item is built.
	 */
	private final Supplier<EntityType<ThrownBlade>> type;

	public ThrowingItem(final Item.Properties properties, final Supplier<EntityType<ThrownBlade>> type) {
		super(properties);
		this.type = type;
	}

	@Override
	public InteractionResult use(final Level level, final Player player, final InteractionHand hand) {
		toss(level, player, player.getItemInHand(hand));

		return InteractionResult.SUCCESS;
	}

	private void toss(final Level level, final Player player, final ItemStack stack) {
		// Only the server spawns the blade; the client still reports success so the swing plays.
		if (level.isClientSide()) {
			return;
		}

		// The blade carries a one-item copy, leaving the held stack free to shrink separately.
		final ThrownBlade blade = new ThrownBlade(type.get(), player, level, stack.copyWithCount(1));

		// throw blade straight forward
		final Vec3 look = player.getLookAngle();
		// Zero inaccuracy: the blade flies exactly along the look vector.
		blade.shoot(look.x, look.y, look.z, VELOCITY, 0);
		level.addFreshEntity(blade);

		// consume one item, except in creative mode
		if (!player.getAbilities().instabuild) {
			stack.shrink(1);
		}
	}
}
