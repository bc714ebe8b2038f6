// Minecraft stand-in.
package net.minecraft.world.item.component;

import java.util.*;

import net.minecraft.core.component.DataComponentType;

/**
 * Minecraft's record also has a flag that hides the whole tooltip; it is absent here.
 */
public record TooltipDisplay(Set<DataComponentType<?>> hiddenComponents) {
	public static final TooltipDisplay DEFAULT = new TooltipDisplay(Set.of());

	public TooltipDisplay withHidden(DataComponentType<?> component, boolean hidden) {
		Set<DataComponentType<?>> hiddenComponents = new HashSet<>(this.hiddenComponents);
		if (hidden) {
			hiddenComponents.add(component);
		} else {
			hiddenComponents.remove(component);
		}
		return new TooltipDisplay(hiddenComponents);
	}

	public boolean shows(DataComponentType<?> component) {
		return !hiddenComponents.contains(component);
	}
}
