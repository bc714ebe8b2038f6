package com.altetro.narutoweapons.entity;

import com.altetro.narutoweapons.NarutoWeapons;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.throwableitemprojectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

/**
 * A thrown kunai or shuriken; the entity type tells which one it is.
 * Damage is ceil(speed * per-blade factor) plus a random bonus of 0 to
 * half of that plus one. The projectile is removed on any hit.
 */
public class ThrownBlade extends ThrowableItemProjectile {
    public static final double KUNAI_DAMAGE = 5.0;
    public static final double SHURIKEN_DAMAGE = 6.0;
    public static final double KNOCKBACK = 5.0;
    public static final double KNOCKBACK_SCALE = 0.6; // horizontal knockback scalar
    public static final double KNOCKBACK_LIFT = 0.1; // hardcoded upward bump
    public static final double GRAVITY = 0.05;

    public ThrownBlade(EntityType<? extends ThrownBlade> type, Level level) {
        super(type, level);
    }

    public ThrownBlade(EntityType<? extends ThrownBlade> type, LivingEntity owner,
                       Level level, ItemStack item
    ) {
        super(type, owner, level, item);
    }

    private boolean isShuriken() {
        // Any type other than the shuriken type, including the kunai type, is treated as a kunai.
        return this.getType() == NarutoWeapons.SHURIKEN_ENTITY.get();
    }

    @Override
    protected Item getDefaultItem() {
        return this.isShuriken() ? NarutoWeapons.SHURIKEN.get() : NarutoWeapons.KUNAI.get();
    }

    @Override
    protected void onHitEntity(EntityHitResult result) {
        super.onHitEntity(result);
        if (this.level() instanceof ServerLevel level) {
            Entity target = result.getEntity();
            Vec3 motion = this.getDeltaMovement();
            double speed = motion.length();
            int base = Mth.ceil(speed * (this.isShuriken() ? SHURIKEN_DAMAGE : KUNAI_DAMAGE));
            // Draws 0 to base/2 + 1 inclusive; the + 2 keeps the bound positive when base is 0 (a
            // still blade) or 1. With speed 1.5 a kunai gives base ceil(7.5) = 8, so damage is 8
            // to 13.
            int damage = base + this.random.nextInt(base / 2 + 2); // bonus of 0..base/2 + 1
            boolean hurt = target.hurtServer(level, this.damageSources().thrown(this, this.getOwner()), damage);
            if (hurt && target instanceof LivingEntity living) {
                // Only the horizontal direction of travel is kept, then scaled to a length of 5.0
                // * 0.6 = 3.0.
                Vec3 push = motion.multiply(1.0, 0.0, 1.0).normalize().scale(KNOCKBACK * KNOCKBACK_SCALE);
                // A straight-down hit normalizes to zero length, so no push is applied.
                if (push.lengthSqr() > 0.0) {
                    living.push(push.x, KNOCKBACK_LIFT, push.z);
                }
            }
        }
    }

    @Override
    protected void onHit(HitResult result) {
        super.onHit(result);
        if (!this.level().isClientSide()) {
            // Discarding on the server after any hit, whether block or entity, means a blade never
            // drops or sticks.
            this.discard();
        }
    }

    @Override
    protected double getDefaultGravity() {
        return GRAVITY;
    }
}
