// Minecraft stand-in.
package net.minecraft.server.level;

import java.util.List;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
	public ServerLevel() {
		super(false);
	}

	public void tick() {
		gameTime++;
		for (Entity entity : List.copyOf(getEntities())) {
			if (!entity.isRemoved()) {
				entity.tick();
			}
		}
		getEntities().removeIf(Entity::isRemoved);
	}

	/** Damage falls off with distance, to none at twice the radius. */
	@Override
	public void explode(Entity source, double x, double y, double z, float radius, ExplosionInteraction interaction) {
		// Breaks no blocks and ignores cover, unlike the game's explosions.
		for (Entity entity : List.copyOf(getEntities())) {
			double impact = 1 - entity.position().add(-x, -y, -z).length() / (radius * 2);
			if (entity instanceof LivingEntity && impact > 0) {
				entity.hurtServer(this, new DamageSource("explosion", source), (float) ((impact * impact + impact) * 7 * radius + 1));
			}
		}
	}
}
