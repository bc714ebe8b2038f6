// Minecraft stand-in.
package net.minecraft.world.entity;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class EntityType<T extends Entity> {
	public static final EntityType<Player> PLAYER = new EntityType<>();
	public static final EntityType<LivingEntity> ZOMBIE = new EntityType<>();

	public interface EntityFactory<T extends Entity> {
		T create(EntityType<T> type, Level level);
	}

	/** Only the game's loading, drawing and tracking use what is built: here each type is just itself. */
	public static class Builder<T extends Entity> {
		public static <T extends Entity> Builder<T> of(EntityFactory<T> factory, MobCategory category) {
			return new Builder<>();
		}

		public Builder<T> sized(float width, float height) {
			return this;
		}

		public Builder<T> clientTrackingRange(int range) {
			return this;
		}

		public Builder<T> updateInterval(int interval) {
			return this;
		}

		public EntityType<T> build(ResourceKey<EntityType<?>> key) {
			return new EntityType<>();
		}
	}
}
