// Minecraft stand-in.
package net.minecraft.world.entity;

import java.util.*;

import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.minecraft.core.component.DataComponents;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.living.LivingIncomingDamageEvent;

public class LivingEntity extends Entity {
	private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
	private float health = 20;

	public LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
		super(type, level);
	}

	public float getHealth() {
		return health;
	}

	@Override
	public boolean isAlive() {
		return super.isAlive() && health > 0;
	}

	/** The loaders' incoming-damage hooks run before health is taken off. */
	@Override
	public boolean hurtServer(ServerLevel level, DamageSource source, float amount) {
		if (!isAlive() || !ServerLivingEntityEvents.ALLOW_DAMAGE.listeners.stream()
			.allMatch(listener -> listener.allowDamage(this, source, amount))) {
			return false;
		}
		// The event carries no amount, and nothing reads it back after posting, so listeners can
		// neither cancel nor change the damage here, unlike NeoForge's event.
		NeoForge.EVENT_BUS.post(new LivingIncomingDamageEvent(this, source));
		// The full amount comes off health here, with no armour reduction and no invulnerability
		// cooldown as in Minecraft.
		health = Math.max(0, health - amount);
		return true;
	}

	/** The melee hit: hurt the target with the weapon's damage, run its hurtEnemy, wear it one point. */
	public void attack(LivingEntity target) {
		ItemStack weapon = getMainHandItem();
		target.hurtServer((ServerLevel) level(), damageSources().mobAttack(this), weapon.getItem().properties().attackDamage);
		weapon.getItem().hurtEnemy(weapon, target, this);
		if (!weapon.getItem().properties().components.containsKey(DataComponents.UNBREAKABLE)) {
			weapon.setDamageValue(weapon.getDamageValue() + 1);
		}
	}

	/** Pushes this entity by strength against the direction (x, z), and up by lift. */
	public void knockback(double strength, double x, double z, DamageSource source, float lift) {
		Vec3 push = new Vec3(x, 0, z).normalize().scale(strength);
		push(-push.x, lift, -push.z);
	}

	public ItemStack getItemBySlot(EquipmentSlot slot) {
		return equipment.getOrDefault(slot, ItemStack.EMPTY);
	}

	public void setItemSlot(EquipmentSlot slot, ItemStack stack) {
		equipment.put(slot, stack);
	}

	public ItemStack getMainHandItem() {
		return getItemBySlot(EquipmentSlot.MAINHAND);
	}

	public ItemStack getItemInHand(InteractionHand hand) {
		return getItemBySlot(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND);
	}

	public int getArmorValue() {
		int armor = 0;
		for (Map.Entry<EquipmentSlot, ItemStack> entry : equipment.entrySet()) {
			Item.Properties piece = entry.getValue().getItem().properties();
			if (piece.armorType != null && piece.armorType.getSlot() == entry.getKey()) {
				armor += piece.defense;
			}
		}
		return armor;
	}
}
