package com.altetro.narutoweapons.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.redstone.Orientation;
import net.minecraft.world.phys.Vec3;

/**
 * The Explosive Tag: a paper tag that, once it gets a redstone signal, removes
 * itself and explodes at its centre.
 */
public class ExplosiveTagBlock extends Block {
	/**
	 * Explosion strength, the same as the game's own TNT.
	 */
	public static final float EXPLOSION_POWER = 4.0F;

	public ExplosiveTagBlock(final BlockBehaviour.Properties properties) {
		super(properties);
	}

	/**
	 * A tag placed where it is already powered goes off at once.
	 */
	@Override
	protected void onPlace(final BlockState state, final Level level, final BlockPos pos, final BlockState oldState,
			final boolean movedByPiston) {
		explodeIfPowered(level, pos);
	}

	/**
	 * Any neighbour change, including one that brings power, rechecks the signal.
	 */
	@Override
	protected void neighborChanged(final BlockState state, final Level level, final BlockPos pos, final Block neighborBlock,
			final Orientation orientation, final boolean movedByPiston) {
		explodeIfPowered(level, pos);
	}

	/**
	 * Shared by both hooks. Power from any side counts.
	 */
	private static void explodeIfPowered(final Level level, final BlockPos pos) {
		if (level.hasNeighborSignal(pos)) {
			// The tag is gone before the blast, so it goes off only once.
			level.removeBlock(pos, false);
			// The centre is half a block in from the corner, so (2, 0, 0) gives (2.5, 0.5, 0.5).
			final Vec3 centre = Vec3.atCenterOf(pos);
			// No entity is named as the cause of the blast.
			level.explode(null, centre.x, centre.y, centre.z, EXPLOSION_POWER, Level.ExplosionInteraction.TNT);
		}
	}
}
