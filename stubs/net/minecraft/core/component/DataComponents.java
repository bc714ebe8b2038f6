// Minecraft stand-in.
package net.minecraft.core.component;

import net.minecraft.util.Unit;
import net.minecraft.world.item.component.TooltipDisplay;

public final class DataComponents {
	public static final DataComponentType<Unit> UNBREAKABLE = new DataComponentType<>();
	public static final DataComponentType<TooltipDisplay> TOOLTIP_DISPLAY = new DataComponentType<>();
}
