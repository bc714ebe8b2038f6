// Minecraft stand-in.
package net.minecraft.world.level;

import java.util.*;

import net.minecraft.core.*;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class Level {
	private final List<Entity> entities = new ArrayList<>();
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	private final DamageSources damageSources = new DamageSources();
	private final boolean clientSide;
	protected long gameTime;

	public Level(boolean clientSide) {
		this.clientSide = clientSide;
	}

	public boolean isClientSide() {
		return clientSide;
	}

	public long getGameTime() {
		return gameTime;
	}

	public DamageSources damageSources() {
		return damageSources;
	}

	public RegistryAccess registryAccess() {
		return new RegistryAccess();
	}

	public boolean addFreshEntity(Entity entity) {
		return entities.add(entity);
	}

	public List<Entity> getEntities() {
		return entities;
	}

	/** The block at pos, or null for air. */
	public BlockState getBlockState(BlockPos pos) {
		// Minecraft never gives null here and returns the air state instead.
		return blocks.get(pos);
	}

	/**
	 * flags is ignored here, so neighbours are always updated; Minecraft updates them only when
	 * flags ask for it.
	 */
	public boolean setBlock(BlockPos pos, BlockState state, int flags) {
		BlockState old = blocks.put(pos, state);
		state.onPlace(this, pos, old, false);
		updateNeighborsAt(pos, state.getBlock());
		return true;
	}

	public boolean removeBlock(BlockPos pos, boolean movedByPiston) {
		BlockState old = blocks.remove(pos);
		if (old != null) {
			updateNeighborsAt(pos, old.getBlock());
		}
		return old != null;
	}

	public boolean hasNeighborSignal(BlockPos pos) {
		return neighbours(pos).stream().map(blocks::get).anyMatch(state -> state != null && state.isSignalSource());
	}

	/**
	 * Does nothing here, while Minecraft's explode damages entities and breaks blocks.
	 */
	public void explode(Entity source, double x, double y, double z, float radius, ExplosionInteraction interaction) {
	}

	private void updateNeighborsAt(BlockPos pos, Block changed) {
		for (BlockPos neighbour : neighbours(pos)) {
			if (blocks.containsKey(neighbour)) {
				blocks.get(neighbour).handleNeighborChanged(this, neighbour, changed, null, false);
			}
		}
	}

	private static List<BlockPos> neighbours(BlockPos pos) {
		return List.of(pos.offset(1, 0, 0), pos.offset(-1, 0, 0), pos.offset(0, 1, 0), pos.offset(0, -1, 0),
			pos.offset(0, 0, 1), pos.offset(0, 0, -1));
	}

	public enum ExplosionInteraction {
		TNT
	}
}
