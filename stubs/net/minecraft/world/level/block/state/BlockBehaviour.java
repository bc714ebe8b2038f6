// Minecraft stand-in.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.redstone.Orientation;

public abstract class BlockBehaviour {
	protected BlockBehaviour(Properties properties) {
	}

	protected void onPlace(BlockState state, Level level, BlockPos pos, BlockState oldState, boolean movedByPiston) {
	}

	protected void neighborChanged(BlockState state, Level level, BlockPos pos, Block neighborBlock, Orientation orientation,
			boolean movedByPiston) {
	}

	protected boolean isSignalSource(BlockState state) {
		return false;
	}

	public interface StatePredicate {
		boolean test(BlockState state, Level level, BlockPos pos);
	}

	/** Hardness, sound, map colour, occlusion and conduction only matter to the drawn and mined game: none is kept. */
	public static class Properties {
		public static Properties of() {
			return new Properties();
		}

		public Properties setId(ResourceKey<Block> id) {
			return this;
		}

		public Properties mapColor(MapColor mapColor) {
			return this;
		}

		public Properties sound(SoundType soundType) {
			return this;
		}

		public Properties strength(float destroyTime, float explosionResistance) {
			return this;
		}

		public Properties noOcclusion() {
			return this;
		}

		public Properties isRedstoneConductor(StatePredicate isRedstoneConductor) {
			return this;
		}
	}
}
