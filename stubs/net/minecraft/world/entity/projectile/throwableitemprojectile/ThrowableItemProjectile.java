// Minecraft stand-in.
package net.minecraft.world.entity.projectile.throwableitemprojectile;

import net.minecraft.core.BlockPos;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.*;

public abstract class ThrowableItemProjectile extends Entity {
	private Entity owner;
	private ItemStack item = ItemStack.EMPTY;

	protected ThrowableItemProjectile(EntityType<? extends ThrowableItemProjectile> type, Level level) {
		super(type, level);
	}

	protected ThrowableItemProjectile(EntityType<? extends ThrowableItemProjectile> type, LivingEntity owner, Level level,
			ItemStack item) {
		this(type, level);
		this.owner = owner;
		this.item = item;
		setPos(owner.position().x, owner.getEyeY() - 0.1, owner.position().z);
	}

	protected abstract Item getDefaultItem();

	protected double getDefaultGravity() {
		return 0.03;
	}

	public Entity getOwner() {
		return owner;
	}

	public ItemStack getItem() {
		return item.isEmpty() ? new ItemStack(getDefaultItem()) : item;
	}

	public void shoot(double x, double y, double z, float velocity, float inaccuracy) {
		double spread = 0.0075 * inaccuracy;
		setDeltaMovement(new Vec3(x, y, z).normalize().add(random.nextGaussian() * spread,
			random.nextGaussian() * spread, random.nextGaussian() * spread).scale(velocity));
	}

	@Override
	public void tick() {
		Vec3 start = position();
		Vec3 motion = getDeltaMovement();
		int steps = Math.max(1, Mth.ceil(motion.length() * 4));
		for (int step = 1; step <= steps; step++) {
			Vec3 at = start.add(motion.x * step / steps, motion.y * step / steps, motion.z * step / steps);
			for (Entity entity : level().getEntities()) {
				if (entity instanceof LivingEntity && entity != owner && entity.isAlive() && entity.contains(at, 0.25)) {
					onHit(new EntityHitResult(entity));
					return;
				}
			}
			if (level().getBlockState(BlockPos.containing(at)) != null) {
				onHit(new HitResult());
				return;
			}
		}
		setPos(start.x + motion.x, start.y + motion.y, start.z + motion.z);
		// Only gravity changes the motion here; Minecraft also scales it by 0.99 each tick in air
		// as drag.
		setDeltaMovement(motion.add(0, -getDefaultGravity(), 0));
	}

	protected void onHit(HitResult result) {
		// Only entity hits are passed on here; Minecraft's onHit also sends block hits to
		// onHitBlock.
		if (result instanceof EntityHitResult entityHit) {
			onHitEntity(entityHit);
		}
	}

	protected void onHitEntity(EntityHitResult result) {
	}
}
