// Minecraft stand-in.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
	private final Abilities abilities = new Abilities();

	public Player(Level level) {
		super(EntityType.PLAYER, level);
	}

	public Abilities getAbilities() {
		return abilities;
	}

	public static class Abilities {
		/** Creative mode. */
		public boolean instabuild;
	}
}
